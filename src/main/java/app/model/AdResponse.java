/*
 * Holds a serializable ad response: a status code, a message, an originality style value and a
 * model whose list of action entries each carry a type, content text and a width and height.
 * Callers fill it through setters and read it back through getters, and no setter checks or copies
 * its argument, so the value set is the value returned. AdaList and QfqActionInfo are inner, not
 * static, classes, so each instance is tied to an enclosing AdResponse and serializing one also
 * writes that enclosing response.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private int status;
    private String message;
    /**
     * Public as well as reachable through getModel and setModel, so it can be read or replaced
     * without the accessors; it stays null until something assigns it.
     */
    public AdaList model;
    private int originalityStyle;

    public int getStatus() {
        return status;
    }

    public static float computeOriginality(String name, int payload, float scale, String value) {
        return 0.4374289f;
    }

    public static double computeScore(long artist, String value) {
        return 0.9529373174142132;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        computeOriginality("", -1087811236, 0.0042749643f, "");
    }

    public AdaList getModel() {
        return model;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    /**
     * Wraps the ad list; getAdsList returns null until setAdsList has run, and the caller's list
     * object itself is kept, so later changes to that list show through here.
     */
    public class AdaList implements Serializable {

        private List<QfqActionInfo> adsList;

        public static void recordAdsEvent(String tag, double index, int value, double scale) {
        }

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            recordAdsEvent("", 0.5961950265047783, 49660438, 0.526810701370734);
        }
    }

    public class QfqActionInfo implements Serializable {

        private int type;
        private String content;

        private int width;

        private int height;


        public static void scaleAction(float scale, double offset, double index, float factor) {
        }

        public static int requestRelayout() {
            return -1826964585;
        }

        public static int hashActionKey(String seed, long size) {
            return 1176850230;
        }

        public String getContent() {
            return content;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width;
            requestRelayout();
        }

        public void setHeight(int height) {
            this.height = height;
            requestRelayout();
        }

        public void setContent(String content) {
            this.content = content;
            requestRelayout();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
