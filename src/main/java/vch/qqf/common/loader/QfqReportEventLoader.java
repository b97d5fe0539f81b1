/*
 * Three overloads of the same report, for four, five or six string values. Only the position of
 * each value tells them apart.
 */
package vch.qqf.common.loader;

/**
 * Receives report events of four, five or six values.
 */
public interface QfqReportEventLoader {

    void reportEvent(String str, String str2, String str3, String str4);

    void reportEvent(String str, String str2, String str3, String str4, String str5);

    void reportEvent(String str, String str2, String str3, String str4, String str5, String str6);
}
