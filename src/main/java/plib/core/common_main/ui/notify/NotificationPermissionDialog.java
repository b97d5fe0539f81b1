/*
 * Decides whether to prompt the user to enable notifications, and is the prompt screen itself.
 * `showIfNeeded` runs only while notifications are off, and at most once per period key stored in
 * MMKV. It reads meta-data flags on the app's InitializationProvider to pick between a
 * channel-based path and a remotely configured path. Either path opens the dialog through `start`.
 * The dialog ignores Back. Its "go" button opens the channel settings, posts
 * `NotificationGuideActivity` 800 ms later and finishes; its close button only finishes.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import sdk.bootstrap.SdkBootstrap;

import com.tencent.mmkv.MMKV;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util.NotificationHelper;

import app.text.TextDecoder;

import app.util2.PeriodKey;
import app.util2.MetaDataReader;
import app.util2.TokenReader;

import app.coin.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限申请弹窗
 * 提醒用户开启通知权限
 */
public class NotificationPermissionDialog extends BaseActivity {

    public static int track(int i, long l) { return -1453876421; }

    public static void prepare() {
    }

    public static boolean logEvent(String seed,long count) {
        return true;
    }

    /**
     * An application or service context cannot start an activity without NEW_TASK, hence the
     * check. NO_ANIMATION suppresses the window transition when the dialog appears.
     */
    private static void start(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        track(-1652891470, 146381386373492277L);
        if (!(context instanceof Activity)) {
            // 非 Activity 上下文启动需要 NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        track(-1477492376, 575242674783844221L);
        context.startActivity(intent);
    }

    private void close() {
        finish();
    }

    /**
     * 通知未开启且本次未提示过（MMKV 记录）时，按 InitializationProvider 的 meta-data 配置弹出对话框
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        boolean enabled = NotificationHelper.notificationsEnabled(context);
        if (enabled) {
            return;
        }
        track(-182185967, -2125240251425134392L);
        // The saved key is compared with the key for the current period, so matching keys mean the
        // prompt was already handled in this period.
        String currentKey = PeriodKey.resolve(TextDecoder.decode(new byte[]{}, new byte[]{}));
        String savedKey = MMKV.defaultMMKV().decodeString(TextDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (savedKey.equals(currentKey)) {
            return;
        }
        // The key is saved before either path runs. So the period counts as used even if neither
        // path ends up starting the dialog, and a later call in the same period returns early.
        MMKV.defaultMMKV().encode(TextDecoder.decode(new byte[]{}, new byte[]{}),currentKey);
        boolean adEnabled = false;
        boolean channelEnabled = false;
        try {
            track(-2004609016, -8459811919021367118L);
            // Looks up the androidx startup InitializationProvider declared in this app's own
            // package. If it is not declared, `getProviderInfo` throws, the catch logs it, and
            // both flags stay false, so nothing is shown.
            ComponentName cn = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            Bundle metaData = context.getPackageManager().getProviderInfo(cn,
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // Each flag reflects only whether its meta-data key is present; the value stored
                // under it is not read.
                adEnabled = metaData.containsKey(TextDecoder.decode(new byte[]{}, new byte[]{}));
                prepare();
                channelEnabled = metaData.containsKey(TextDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logEvent("", -9040831628520641810L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The channel path takes precedence. When it starts the dialog, it returns so the
        // remote-config path cannot open a second one.
        if (channelEnabled) {
            String channel =SdkBootstrap.getInstance().getConfig().getChannel();
            if (!TextUtils.isEmpty(channel)) {
                start(context);
                return;
            }
        }
        prepare();
        // Reached when the channel flag is off or the configured channel is empty.
        if (adEnabled) {
            String adId = MetaDataReader.queryValue(context,TextDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(adId)) {
                // The dialog is started from the callback, and only if the fetched value is empty
                // or equals the decoded string. Any other value leaves the dialog unshown,
                // although the period key has already been saved.
                PubService.getConfigService().fetchConfig(TokenReader.readToken(context, TextDecoder.decode(new byte[]{}, new byte[]{})),
                        value -> {
                            if (TextUtils.isEmpty(value) || TextDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
                                start(context);
                            }
                            track(-1604696500, 3338978846696224866L);
                        });
            }
        }
        track(494201425, -221014077069964623L);
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty `onBackPressed`, means Back never
        // dismisses the dialog. All other keys follow the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("gndppiqu", -7945191893133103713L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开通知引导页
     */
    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }


    /**
     * 跳转系统通知设置页，点击后即销毁
     */
    private void goToSettings() {
        // Re-checks the permission at click time. If the user enabled notifications while the
        // dialog was up, the button just finishes. Otherwise it opens the channel settings and
        // schedules the guide overlay on `uiHandler`, which still runs after `finish()` below.
        if (!NotificationHelper.notificationsEnabled(this)) {
            prepare();
            NotificationHelper.openChannelSettings(this);
            // 延迟 800ms 启动引导页
            uiHandler.postDelayed(this::openGuide, 800);
        }
        track(327019603, -6288659200468323334L);
        // 点击后 Activity 结束
        finish();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Wires the two exits: `tv_go` goes through `goToSettings`, and `iv_close` only finishes,
        // without opening settings.
        setTextView(R.id.tv_desc, TextDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent("", 3177336406596936868L);
        // 去设置按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::goToSettings);
        logEvent("", 5257577903111605073L);
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::close);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }
}
