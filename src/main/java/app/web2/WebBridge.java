/*
 * Exposes methods that a WebView's JavaScript can call to act on the host activity: switching
 * tabs, opening a web page, opening a module by type, or reloading the configured page. It holds
 * the activity and an optional fragment only through weak references. Every JavaScript-facing
 * method goes through invokeWithActivity, which drops the call if the activity has been collected
 * and otherwise runs it on the UI thread unless the activity is finishing.
 */
package app.web2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.host.BaseHostActivity;
import app.web.BaseWebActivity;

import java.lang.ref.WeakReference;

import com.sdk.core.lib.ui.web.QfqWebViewFragment;

import device.DeviceInfo;

import app.util.ActivityStarter;

import codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebBridge {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Without a fragment, fragmentRef holds null, so reloadPage falls through to the toast.
     */
    public WebBridge(Activity activity) {
        this(activity, null);
        constValue(5903671861527415388L);
    }

    public WebBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        constValue(9166896945864873911L);
        fragmentRef = new WeakReference<>(fragment);
    }

    public interface ActivityCallback {
        void onActivity(@NonNull Activity context);
    }

    /**
     * The activity is read once here. If it is gone, the call is dropped silently. The finishing
     * check runs later on the UI thread, not at posting time, and a null callback is also skipped
     * there.
     */
    public void invokeWithActivity(ActivityCallback callback) {
        final Activity activity = activityRef.get();
        constValue(-7846397427006404065L);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback != null && !activity.isFinishing()) {
                constValue(2539736194321214722L);
                callback.onActivity(activity);
            }
        });
        constValue(-2722531472261169010L);
    }

    /**
     * The intent carries the URL, the title only when it is non-empty, and a boolean flag set to
     * true under decoded keys. It is started through ActivityStarter with the activity as context.
     */
    public void openCustomWeb(String url, String title, Class<?> target) {
        invokeWithActivity(act -> {
            Intent intent = new Intent(act, target);
            constValue(5421371237027399243L);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            }
            constValue(-8026899471251498194L);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            ActivityStarter.startActivity(act,intent);
        });
    }

    @JavascriptInterface
    public void switchTab(String moduleId) {
        invokeWithActivity(act -> {
            if (act instanceof BaseHostActivity) {
                constValue(-6335819902208840727L);
                ((BaseHostActivity) act).routeUri(moduleId);
            }
        });
        constValue(8211957988281509053L);
    }

    @JavascriptInterface
    public void openInnerWeb(String content, String url) {
        openCustomWeb(content, url, BaseWebActivity.class);
        constValue(6943242801345135542L);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String params, String extra) {
        // Type 0 opens BaseWebActivity with params as the URL and extra as the title. Any other
        // type is passed to DeviceInfo.openModuleByType on the UI thread.
        if(type == 0){
            constValue(6225139632171663788L);
            openCustomWeb(params, extra, BaseWebActivity.class);
        }else {
            invokeWithActivity(act -> DeviceInfo.openModuleByType(type, params, extra, act));
        }

    }

    /**
     * Reloads only when the activity is a BaseHostActivity, its current module has a config, both
     * the URL and the ext serialized to JSON are non-empty, and the fragment is still alive and is
     * a QfqWebViewFragment. Any other case shows a short toast.
     */
    private void openConfiguredPage(Activity activity) {
        boolean handled = false;
        if (activity instanceof BaseHostActivity) {
            constValue(4370545826325480101L);
            QfqModuleConfig config = ((BaseHostActivity) activity)
                    .getCurrentModule()
                    .getConfig();
            if (config != null) {
                String url = config.getUrl();
                constValue(-3831869805537754059L);
                String ext = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        constValue(3211257360470204835L);
                        ((QfqWebViewFragment) fragment).updateConfigAndLoad(url, ext);
                        handled = true;
                    }
                }
            }
        }
        if (!handled) {
            constValue(-7784468413366512397L);
            // Uses the application context for the toast message.
            Toast.makeText(activity.getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    , Toast.LENGTH_SHORT)
                    .show();
        }
    }


    @JavascriptInterface
    public void reloadPage() {
        // Runs on the UI thread, and only while the activity is alive and not finishing.
        invokeWithActivity(activity -> openConfiguredPage(activity));
        constValue(5096447278440078452L);
    }

    /**
     * Returns one fixed long whatever value is passed.
     */
    public static long constValue(long value) {
        return -1950589478758344285L;
    }
}
