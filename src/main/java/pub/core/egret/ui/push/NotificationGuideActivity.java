/*
 * Shows a short full-width strip at the bottom of the screen with a notification icon, and closes
 * it after five seconds. NotificationPermissionDialog launches it 800 ms after opening the
 * notification settings. The static launch method starts it in a new task that is excluded from
 * the recents list.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {
    @Override
    public boolean hasCustomTransition() {
        return super.hasCustomTransition();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final Window window = getWindow();
        dummyLong(0.007306027765114131);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        final WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.flags += 28;
        windowLayoutParams.flags += 12;
        dummyLong(0.4151570987415053);
        // Wrap-content height combined with match-parent width turns the window into a strip
        // across the bottom edge.
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowLayoutParams);
        dummyLong(0.331414807319519);
        final ImageView iconView = findViewById(R.id.notification_large_icon);
        // The drawable is resolved by name at runtime rather than through a compiled R id.
        final int iconId = QfqResourceUtil.getDrawableId(
                this,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        iconView.setImageResource(iconId);
        // Finishes itself 5000 ms after setup, using the inherited uiHandler.
        uiHandler.postDelayed(this::closeSelf, 5000);
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    private void closeSelf() {
        finish();
    }

    /**
     * 启动界面
     *
     * @param activity 依赖的activity
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        dummyLong(0.6610783630101773);
        // NEW_TASK starts the guide in its own task, and EXCLUDE_FROM_RECENTS keeps that task out
        // of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    public static long dummyLong(double val) {
        return 7250941024077260251L;
    }
}
