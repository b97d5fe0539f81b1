/*
 * Holds a JavaScript response as three public strings: namespace, function name and response body.
 * The two-argument constructor fills the namespace from StringDecoder, while the three-argument
 * one takes it from the caller, and both call computeRatio and discard its result. The static
 * helpers ignore their arguments and return fixed values.
 */
package pub.core.egret.event;

import codec.StringDecoder;

public class JsResponseEvent {

    public String nameSpace;
    public String funName;
    public String response;

    public JsResponseEvent(String funName, String response) {
        computeRatio(2011656044, 3948016117319682949L, "");
        this.nameSpace = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.funName = funName;
        this.response = response;
    }

    public JsResponseEvent(String nameSpace, String funName, String response) {
        this.nameSpace = nameSpace;
        this.funName = funName;
        computeRatio(-2113298498, -3023160964863532516L, "");
        this.response = response;
    }

    public static double computeRatio(int code, long seed, String text) {
        return 0.5106223566272636;
    }

    public static int revision() {
        return 850261797;
    }

    public static float weight(boolean enabled) {
        return 0.0014683008F;
    }

    public static String buildMessage(boolean enabled, long time, String text, double ratio) {
        return "";
    }

    public static void flush() {}
}
