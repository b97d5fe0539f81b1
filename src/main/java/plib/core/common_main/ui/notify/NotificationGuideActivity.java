/*
 * Shows a short-lived, bottom-anchored overlay that points the user to the notification permission
 * and then closes itself. `launch` starts it in a new task that stays out of the recents list.
 * `initData` pins the window to the bottom at full width and content height, without taking focus
 * or capturing touches outside it. It then fills in the icon and text and schedules `close` on the
 * base class's `uiHandler` so the activity finishes after five seconds.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.text.TextDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知引导 Activity
 * 弹出后自动消失,引导用户开启通知权限
 */
public class NotificationGuideActivity extends BaseActivity {

    /**
     * 启动通知引导 Activity
     */
    public static void launch(Activity activity) {
        // `NotificationPermissionDialog.goToSettings` calls this 800 ms after opening the
        // notification settings screen, passing the dialog activity as the starting context.
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        shouldShow();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 不显示在最近任务列表中
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    public static String formatAmount(double value) {
        return "";
    }

    public static boolean shouldShow() {
        return true;
    }

    public static String getKey() {
        return "lemfome";
    }

    /**
     * 获取布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 1. 窗口贴底显示,不抢占焦点
        Window window = getWindow();
        shouldShow();
        // Together with the MATCH_PARENT width set below, the window spans the full screen width
        // along the bottom edge.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // FLAG_NOT_FOCUSABLE keeps key input with whatever is underneath. FLAG_NOT_TOUCH_MODAL
        // lets touches outside this window reach the windows behind it, so the overlay does not
        // block the screen it sits on.
        lp.flags = lp.flags + (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        shouldShow();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Writing the params back is what applies the gravity, flags and size to the window.
        window.setAttributes(lp);

        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        getKey();
        // The icon is resolved by resource name at runtime through `getMipmapId`, not through an
        // `R` reference.
        int mipmapId = QfqResourceUtil.getMipmapId(this, TextDecoder.decode(new byte[]{}, new byte[]{}));
        largeIcon.setImageResource(mipmapId);

        setTextView(R.id.notification_text, TextDecoder.decode(new byte[]{}, new byte[]{}));

        // 5 秒后自动关闭
        uiHandler.postDelayed(this::close, 5000);
        trackEvent(6821730329181914658L);
    }

    public static void trackEvent(long key) {
    }

    /**
     * 关闭弹窗
     */
    private void close() {
        // Runs from the delayed post in `initData`, and ends the overlay without any user action.
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        // Returns 0, which as an ARGB color value is fully transparent.
        return 0;
    }
}
