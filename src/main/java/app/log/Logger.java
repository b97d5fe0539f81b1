/*
 * Builds log text from a format plus alternating label/value arguments, but only while the static
 * enabled flag is on. Only error passes the built text to android.util.Log under the tag. verbose,
 * debug and info build the text and then drop it. setDebug switches every level at once.
 */
package app.log;

import android.util.Log;

public class Logger {

    public static final String TAG = "OpenId";

    public static boolean enabled;

    public static void setDebug(boolean useDebug) {
        String message = "setDebug:" + useDebug;
        enabled = useDebug;
    }

    public static String formatPair(Object label, Object message){
        return String.format("", label == null ? "" : label, message == null ? "" : message);
    }

    public static String buildMessage(String format, Object... args) {
        // The method returns early only when both inputs are null; a null format with arguments
        // still gets the "-" placeholder.
        if(format == null && args == null){
            return "";
        }

        StringBuilder builder = new StringBuilder();

        builder.append(String.format("", format == null ? "-" : format));

        int index = 0;

        if(args != null) {
            // Arguments are read in pairs; with 5 args, pairs (0,1) and (2,3) are formatted. A
            // comma follows each pair, because index+1 is 1 and then 3, both below 4. The loop
            // ends at index 4.
            for (; index + 1 < args.length; index += 2) {
                builder.append(formatPair(args[index], args[index + 1]));
                // With 4 args, the second pair has index+1 = 3, which is not below 3, so no comma
                // follows the last pair.
                if (index + 1 < args.length - 1) {
                    builder.append(",");
                }
            }

            // a trailing unpaired argument is appended as is
            if (index == args.length - 1) {
                builder.append(args[index]);
            }
        }

        String content = builder.toString();
        return content;
    }

    public static void verbose(String format, Object... args) {
        // Returning first means a disabled logger does not format anything.
        if(!enabled) {
            return;
        }
        buildMessage(format, args);
    }

    public static void debug(String format, Object... args) {
        if(!enabled) {
            return;
        }
        buildMessage(format, args);
    }

    public static void info(String format, Object... args) {
        if(!enabled) {
            return;
        }
        buildMessage(format, args);
    }

    public static void error(String format, Object... args){
        if(!enabled) {
            return;
        }
        Log.e(TAG, buildMessage(format, args));
    }
}
