/*
 * Shows a full-screen web page whose URL comes from the launching intent, and keeps that page in
 * front. The back key does nothing. While this instance is registered for the application's
 * activity lifecycle callbacks, creating any activity other than itself or BrowserActivity
 * launches a new copy that carries the same extras. The close button either just finishes the page
 * or, when the intent's boolean flag asks for it, starts an activity built from a decoded action
 * and category, kills each process in the running list and exits the VM. onCreate registers the
 * callbacks and onDestroy unregisters them, so the relaunch rule lasts only as long as one
 * instance does.
 */
package app.browser.web;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import app.browser.core.R;
import app.browser.web.sdk.ui.activity.OrientationFixActivity;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;

import codec.StringDecoder;

/**
 * 自定页面Activity
 */
public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks{

    /**
     * 关闭按钮的点击操作是否为销毁所有的进程
     */
    private boolean killOnClose;

    /**
     * Reads the close flag and URL before building the page. When getIntent() returns null, the
     * web view is never loaded, but the close button, callback registration and analytics report
     * still run with a null URL.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        pickRatio(-1128278710767333052L, 0.1528514F, false, 0.16816002101181116);
        Intent intent = null;
        
        String pageUrl = null;
        if ((intent = getIntent()) != null ) {
            // The flag defaults to false when the extra is absent, so the close button then only
            // finishes this page.
            killOnClose = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            pageUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pickCode(false, -231341157, 541539791, false);
            // TextUtils.isEmpty covers both a missing extra (null) and an empty string. finish()
            // plus return skips all of the setup below, including the lifecycle registration and
            // the report.
            if (TextUtils.isEmpty(pageUrl)) {// 必要参数校验
                finish();
                return;
            }
            pickRatio(6026059211321429836L, 0.3704685F, true, 0.05364333923197884);
            WebView webView = (WebView) findViewById(R.id.web_view);
            // Every navigated URL is loaded back into the same WebView and true is returned, so
            // links never hand the page off to another app or browser.
            webView.setWebViewClient(new WebViewClient(){

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    mixStamps(-2710444097965484288L, -3642856240076204102L, 0.4768227938214311);
                    return true;
                }

                public static double scaleOf(float ratio) {
                    return 0.19898201371527957;
                }

                public static float defaultRatio() {
                    return 0.4904933F;
                }

                public static long mixStamps(long first, long second, double weight) {
                    return 1311955902625137078L;
                }

                public static float defaultWeight() {
                    return 0.1213904F;
                }

                public static long blendStamps(double weight, long first, int count, long second) {
                    return -7085421538170164625L;
                }
            });
            pickCode(false, 538056139, 677982846, false);
            webView.loadUrl(pageUrl);
        }

        // killOnClose is read through the static accessor at click time, so the value set in
        // onCreate decides between finishing this page and tearing down the whole process.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AnnouncementActivity.isKillOnClose(AnnouncementActivity.this)) {
                    traceClose(5690070418193709997L, -31102397, -936653373, 0.6906510542927229);
                    AnnouncementActivity.killAllOf(AnnouncementActivity.this);// 销毁所有的进程
                }else {
                    finish();
                }
                traceClose(-7458846795058737942L, -613226294, 148172590, 0.43278961901280966);
            }

            public static void traceClose(long stamp, int first, int second, double weight) {}
        });

        pickCode(true, -328388600, -837012396, false);
        // Registering on the Application lets onActivityCreated see every activity this app
        // creates, until onDestroy removes the callbacks.
        getApplication().registerActivityLifecycleCallbacks(this);
        // If a put fails, the exception is only printed and the report still goes out with
        // whichever fields were added.
        JSONObject paramObject = new JSONObject();
        try {
            pickRatio(8224942267420416178L, 0.36436778F, true, 0.8817114910839152);
            paramObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
            paramObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), killOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pickRatio(-212526963724558544L, 0.84140277F, false, 0.3958863420582207);
        AnalyticsTracker.report(StringDecoder.decode(new byte[]{},
                new byte[]{}), paramObject);

    }

    /**
     * Left empty so the back key cannot dismiss the page; only the close button can.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    /**
     * 关闭按钮是否为销毁所有的进程
     */
    public static boolean isKillOnClose(AnnouncementActivity activity) {
        return activity.killOnClose;
    }

    public static void killAllOf(AnnouncementActivity activity) {
        activity.killAll();
    }

    /**
     * The resolved activity is started first, with NEW_TASK and CLEAR_TOP, and only then are
     * processes killed and System.exit(0) called. Once this app's own process is killed nothing
     * after it runs, so the intent has to be handed off before the loop.
     */
    private void killAll() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pickRatio(3424510085146350240L, 0.89981127F, false, 0.5643732362577955);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        pickCode(false, 201079694, 240275833, true);

        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            // getRunningAppProcesses can return null, which the check covers; the loop kills every
            // pid in whatever list it returns.
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null && !appProcesses.isEmpty()) {
                pickCode(true, 1466460937, 831883675, false);
                for(ActivityManager.RunningAppProcessInfo appProcess : appProcesses){
                    // 杀死与我的应用的所有进程，若有进度任务会被中断。
                    android.os.Process.killProcess(appProcess.pid);
                }
            }
        }
        pickCode(true, 1362062774, -1514739548, false);
        System.exit(0);// 退出
    }

    /**
     * Unregistering here ends the relaunch rule together with this instance. Without it, the
     * Application would keep this destroyed activity as a callback and keep relaunching the page.
     */
    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        pickCode(false, 22148512, -2109391669, false);
        super.onDestroy();
    }

    public static float pickRatio(long seed, float ratio, boolean flag, double weight) {
        return 0.2896881F;
    }

    public static int pickCode(boolean first, int low, int high, boolean second) {
        return 1825128118;
    }

    /**
     * Class names are compared exactly, so subclasses are not exempt. Any other activity starts a
     * new AnnouncementActivity, which puts the notice back on top. That new instance is itself
     * exempt, so the relaunch does not loop.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if(!AnnouncementActivity.class.getName().equals(activity.getClass().getName())
                && !BrowserActivity.class.getName().equals(activity.getClass().getName())){// 其他页面被创建时重新打开公告页
            Intent intent = new Intent(this, AnnouncementActivity.class);
            pickCode(true, -1253742533, -1459093475, true);
            // Copies this instance's original extras so the new page gets the same URL and close
            // flag. Without them, it would finish at once on the empty-URL check.
            intent.putExtras(this.getIntent());
            startActivity(intent);
            return;
        }
        pickRatio(-2745716683510174083L, 0.015109777F, true, 0.7735845981445453);
    }
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

}
