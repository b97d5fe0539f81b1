/*
 * Shows a prompt, at most once per day, asking the user to turn on notifications. showIfNeeded
 * requires a non-null context, an enabled stat service, a non-empty app channel, notifications
 * being off and a passing daily check. isShownToday both tests and records the date in MMKV. The
 * activity blocks the back key and offers two buttons. The go button opens channel settings and,
 * 800 ms later, NotificationGuideActivity, and the close button finishes the activity.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import app.host.splash.lifecycle.ProcessLifecycleTracker;
import sdk.bootstrap.SdkBootstrap;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import app.util.NotificationHelper;

import codec.StringDecoder;

import app.coin.PubService;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {
    /**
     * MMKV key that stores the last date on which the prompt was allowed to show.
     */
    private static final String lastShownDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void showIfNeeded(Context context) {
        if (context == null || !PubService.getStatService().isEnabled()) {
            return;
        }
        NotificationPermissionDialog.dummyInt(-4243220246585941607L, -733088751707952052L, 4604986243137206352L);
        // The && operators short-circuit, so isShownToday, which writes today's date, runs only
        // after the channel and notification checks pass. The date is therefore recorded only when
        // the prompt is about to start.
        if (!TextUtils.isEmpty(SdkBootstrap.getInstance().getConfig().getAppChannel())
                && !NotificationHelper.notificationsEnabled(context)
                && !isShownToday()) {
            Intent intent = new Intent(context, NotificationPermissionDialog.class);
            NotificationPermissionDialog.placeholderFloat();
            if (!(context instanceof Activity)) {
                // A context that is not an Activity has no task of its own, so startActivity needs
                // NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
        NotificationPermissionDialog.placeholderFloat();
    }

    /**
     * This check has a side effect. The first call of a day stores today and returns false, and
     * later calls that same day return true. For example, if the stored value is yesterday's
     * string, it does not match today's, so today is written and the result is false. The day
     * comes from the default locale and time zone.
     */
    private static boolean isShownToday() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        String today = sdf.format(new Date());
        NotificationPermissionDialog.placeholderFloat();
        MMKV mkv = MMKV.defaultMMKV();
        if (mkv.contains(lastShownDateKey) && mkv.decodeString(lastShownDateKey, "").equals(today)) {
            return true;
        }
        NotificationPermissionDialog.placeholderFloat();
        mkv.encode(lastShownDateKey, today);
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, along with the empty onBackPressed, means only the buttons can
        // close the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            NotificationPermissionDialog.dummyInt(-6441862705879777516L, -3117837787237680152L, -7985777148245787733L);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //打开系统通知权限设置
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::openPermissionSettings);
        NotificationPermissionDialog.dummyInt(-250667259182339462L, -1922025712140231763L, 5677408383854974329L);
        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 打开权限设置界面
     */
    private void openPermissionSettings() {
        if (!NotificationHelper.notificationsEnabled(this)) {
            NotificationPermissionDialog.placeholderFloat();
            // The application is added as a process lifecycle observer only if it implements
            // LifecycleObserver; otherwise this step is skipped.
            if (getApplication() instanceof LifecycleObserver) {
                ProcessLifecycleTracker.getLifecycleOwner()
                        .getLifecycle()
                        .addObserver(((LifecycleObserver) getApplication()));
            }
            NotificationHelper.openChannelSettings(this);
            NotificationPermissionDialog.placeholderFloat();
            // The guide is launched 800 ms later, after this activity has already finished, using
            // this activity as the context.
            new Handler().postDelayed(this::openGuide, 800);
        }
        // Runs in both branches, so tapping go while notifications are already on just closes the
        // prompt.
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {

    }

    public static int dummyInt(long id, long code, long seed) {
        return -1010778509;
    }

    public static float placeholderFloat() {
        return 0.88936293f;
    }
}
