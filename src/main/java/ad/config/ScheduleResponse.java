/*
 * Schedule reply type whose model groups five integer settings: turn, times, due, interval and
 * slide. jsonObjToJavaBean returns null without reading its argument, so the model is filled only
 * through setModel and the NormalModel setters. The record and report helpers have empty bodies or
 * return a fixed value, so the setters only store their argument.
 */
package ad.config;

import org.json.JSONObject;

public class ScheduleResponse extends BaseResponse {
    private NormalModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        // recordEvent returns a fixed value that is discarded, so setting the model has no other
        // effect.
        recordEvent("wyxx", "nnniu", 114204836, "scaig");
    }

    /**
     * NormalModel is an inner class, so an instance needs an enclosing ScheduleResponse, for
     * example response.new NormalModel(). Its fields start at 0, and no setter checks ranges or
     * signs.
     */
    public class NormalModel {
        private int turn;
        private int times;
        private int due;
        private int interval;
        private int slide;

        public int getTurn() {
            return turn;
        }

        public int getTimes() {
            return times;
        }

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public void setTimes(int times) {
            this.times = times;
            recordTimes(1682959694, -3581847960377819118L);
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            recordInterval(0.63005316f);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            recordSlide(-6389204136425724915L, 0.95738953f, 0.13686758f);
        }

        /**
         * reportSchedule, recordInterval, recordTimes and recordSlide have empty bodies, so calls
         * to them from the setters change nothing.
         */
        public static void reportSchedule(String bdid, double angle, int count, long time) {

        }

        public static void recordInterval(float delay) {

        }

        public static void recordTimes(int count, long dueMs) {

        }

        public static void recordSlide(long time, float angle, float dis) {

        }
    }

    public static long recordEvent(String seed, String eid, int code, String adid) {
        return -5148237867966398989L;
    }
}
