package app.report;

import request.ReportRequest;

public class ReportStub {
    public static void report(ReportRequest request) {
    }
}
