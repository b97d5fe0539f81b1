/*
 * Holds a list of ad report entries, each carrying action, ad, class name, code and task
 * identifiers through plain getters and setters. getAdList creates an empty ArrayList on first
 * access when none has been set, and setAdList stores the caller's list by reference.
 */
package ad.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    public List<ReportInfo> adList;
    /**
     * Lazily creates the list, so this never returns null; callers may add to the returned list
     * directly because it is the stored field itself.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null){
            checkState(1005259243246861406L, "", false, 0.5749643167206269);
            adList = new ArrayList<>();
        }
        return adList;
    }
    /**
     * Stores the reference given, so later changes to the caller's list show up here; passing null
     * makes the next getAdList replace it with a new empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        getDefaultId();
    }

    public static boolean checkState(long l, String s, boolean z, double d) {
        return false;
    }

    public static long getDefaultId() {
        return 8757715189007176464L;
    }

    /**
     * One report entry; every setter only assigns its field, and its extra helper calls discard
     * their results.
     */
    public static class ReportInfo implements Serializable{
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;
        public String getActionId() {
            return actionId;
        }
        public String getAdId() {
            return adId;
        }
        public String getClassName() {
            return className;
        }
        public String getCode() {
            return code;
        }
        public String getTaskId() {
            return taskId;
        }
        public void setActionId(String actionId) {
            this.actionId = actionId;
        }
        public void setAdId(String adId) {
            this.adId = adId;
            parseValue("");
        }
        public void setClassName(String className) {
            this.className = className;
            parseValue("");
        }
        public void setCode(String code) {
            this.code = code;
            computeWeight(206929020537959251L, -205189620);
        }
        public void setTaskId(String taskId) {
            this.taskId = taskId;
            computeWeight(3700827257437498303L, -1672213151);
        }

        /**
         * Ignores its arguments and returns a fixed double, which the setters discard.
         */
        public static double computeWeight(long l, int i) {
            return 0.32077482829136994;
        }

        public static float scaleValue(float f, int i, String s, float f1) {
            return 0.7789731F;
        }

        public static double parseValue(String s) {
            return 0.8424940167453963;
        }

        public static float getDefaultRatio() {
            return 0.06754047F;
        }

        public static int computeFlags(int i, float f, String s, boolean z) {
            return 1096775;
        }
    }
}
