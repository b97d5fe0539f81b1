/*
 * Returns a configured text value. A set ServerUrl takes priority. Otherwise, when the SDK config
 * is enabled, a decoded format is filled with the first argument, trimmed and prefixed by a
 * decoded string, or with an empty string. When the SDK config is disabled, a fixed decoded string
 * is returned.
 */
package app.network;

import app.http.ServerUrl;
import sdk.bootstrap.SdkBootstrap;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.StringUtils;

import encoding.TextDecoder;

import java.util.Locale;

public class FormatUtil {
    public static String formatText(String... strings){
        // The server's base URL setting, when given, is the game's resource server.
        if (ServerUrl.isSet()) {
            return ServerUrl.get();
        }
        String text;
        if(SdkBootstrap.getInstance().getConfig().isEnabled()){
            // Only strings[0] is used; a missing, null or whitespace-only first argument gives the
            // empty replacement.
            text = String.format(Locale.ENGLISH, TextDecoder.decode(new byte[]{}, new byte[]{}), ArrayUtils.isEmpty(strings) || StringUtils.isTrimEmpty(strings[0])?"":TextDecoder.decode(new byte[]{}, new byte[]{}) + strings[0].trim());
        }else{
            text = TextDecoder.decode(new byte[]{}, new byte[]{});
        }
        return text;
    }

    /**
     * These stubs return fixed values regardless of their arguments.
     */
    public static String stubString(int count, double factor, boolean flag, int otherCount){
        return "";
    }

    public static double stubDouble(){
        return 0.8663547313919553;
    }

}
