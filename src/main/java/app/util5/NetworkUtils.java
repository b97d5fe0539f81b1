/*
 * Static helpers that read connectivity state from ConnectivityManager and TelephonyManager. One
 * copies the active link's properties into a JSON object, one reports whether an active network is
 * available, and two map the current connection to a label string. getConnectionType checks mobile
 * before Wi-Fi and hands the mobile case to getNetworkType. Every service name, JSON key and label
 * comes from StringCodec.Strings.decode.
 */
package app.util5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public class NetworkUtils {

    /**
     * Each key is produced by StringCodec.Strings.decode when the class is first initialised, not
     * at each access.
     */
    public class Constants {

        public static final String KEY_A = StringCodec.Strings.decode(new byte[]{}, new byte[]{});

        public static final String KEY_B = StringCodec.Strings.decode(new byte[]{}, new byte[]{});

        public static final String KEY_C = StringCodec.Strings.decode(new byte[]{}, new byte[]{});

        public static final String KEY_D = StringCodec.Strings.decode(new byte[]{}, new byte[]{});

        public static final String KEY_E = StringCodec.Strings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 将网络属性信息添加到 JSON 对象
     */
    public static void addLinkProperties(Context context, JSONObject jsonObject) {
        // With a null argument the JSON object is left unchanged.
        if (context == null || jsonObject == null) {
            return;
        }

        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            Network network = manager.getActiveNetwork();
            LinkProperties linkProperties = manager.getLinkProperties(network);
            // With no link properties nothing is written. Any exception here, including a missing
            // service, is swallowed by the catch below.
            if (linkProperties != null) {
                // The whole LinkProperties is stored as its toString text, not as separate JSON
                // fields.
                jsonObject.put(StringCodec.Strings.decode(new byte[]{}, new byte[]{}), linkProperties.toString());
            }
        } catch (Throwable t) {
            // Ignore
        }
    }

    /**
     * 检测网络连接是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            // Unlike addLinkProperties, this method catches nothing, so an exception from the
            // service lookup reaches the caller.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringCodec.Strings.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // This uses isAvailable rather than isConnected, so a network reported available
                // but not yet connected still yields true.
                return networkInfo.isAvailable();
            }
        }

        return false;
    }

    /**
     * 获取当前网络类型
     */
    public static String getConnectionType(Context context) {
        // The context is not null-checked here, so a null context throws when getSystemService is
        // called.
        String key = StringCodec.Strings.decode(new byte[]{}, new byte[]{});
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(key);

        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Mobile is tested first, so when both mobile and Wi-Fi report connected, the mobile label
        // from getNetworkType wins.
        if (mobile != null && mobile.isConnected()) {
            return getNetworkType(context);
        }

        if (wifi != null && wifi.isConnected()) {
            return StringCodec.Strings.decode(new byte[]{}, new byte[]{});
        }

        // An empty string means neither mobile nor Wi-Fi is connected, or the manager has no info
        // for either type.
        return "";
    }

    /**
     * 获取移动网络的具体类型信息
     */
    public static String getNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCodec.Strings.decode(new byte[]{}, new byte[]{}));

        // The cases group the raw codes returned by getNetworkType into four labels. For example,
        // 11 returns the same label as 7. Any code not listed falls to the default label.
        switch (telephonyManager.getNetworkType()) {
            case 7:
            case 1:
            case 4:
            case 2:
            case 11:
                return StringCodec.Strings.decode(new byte[]{}, new byte[]{});
            case 20:
                return StringCodec.Strings.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringCodec.Strings.decode(new byte[]{}, new byte[]{});
            case 6:
            case 5:
            case 12:
            case 10:
            case 3:
            case 14:
            case 9:
            case 8:
            case 15:
                return StringCodec.Strings.decode(new byte[]{}, new byte[]{});
            default:
                return StringCodec.Strings.decode(new byte[]{}, new byte[]{});
        }
    }
}
