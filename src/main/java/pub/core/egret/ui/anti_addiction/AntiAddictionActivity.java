/*
 * Shows a notice screen whose description text depends on an integer type carried in the launching
 * intent. launch builds that intent, and initData reads the type back with a default of 0, sets
 * the text and, for types 1 and 2, sets redirectOnClose. The positive button calls exitActivity,
 * which finishes the screen and also kills the app when redirectOnClose is set. Back presses and
 * the back key are both ignored, so the screen cannot be dismissed by backing out.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import annotation.ViewAttrs;

import app.util.SignatureUtils;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionActivity extends BaseActivity {
    /**
     * Starts false and becomes true only in initData for types 1 and 2; exitActivity reads it
     * after finishing.
     */
    private boolean redirectOnClose;

    public static float getRatio(double value, int index, double factor) {
        return 0.858012F;
    }

    /**
     * finish runs before the kill, so for type 0 or any unknown type the user simply returns to
     * the previous screen.
     */
    private void exitActivity() {
        this.finish();
        trackEvent(-1760030672610804128L, false, -6005633711596128819L);
        if (this.redirectOnClose) {
            SignatureUtils.killApp(this);
        }
    }

    /**
     * Left empty so that system back navigation cannot dismiss the notice.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * RealNameAuthActivity calls this with type 0. The extra key must match the one initData
     * reads, or the type falls back to 0.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        computeDelay(0.9632151416233079);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        trackEvent(3882342235003538453L, true, 5425648281505492231L);
        context.startActivity(intent);
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK; returning true marks it handled, and every other key
     * goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key
        if (keyCode == 4) {
            return true;
        } else {
            markExit(true);
            return super.onKeyDown(keyCode, event);
        }
    }

    public static int trackEvent(long first, boolean flag, long second) {
        return -1509291061;
    }

    public static double markExit(boolean flag) {
        return 0.3953161405238226;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    public static long computeDelay(double value) {
        return 7149987209806312675L;
    }

    @Override
    public void initData(@Nullable @ViewAttrs Bundle savedInstanceState) {
        int type = this.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // For example, type 2 sets its text and redirectOnClose, so tapping the button finishes
        // the screen and kills the app; a missing extra reads as 0 and takes the default branch.
        switch (type) {
            case 1:
                reportKey(1733689925349535494L, "");
                this.setTextView(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.redirectOnClose = true;
                break;
            case 2:
                this.setTextView(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackEvent(3818539915033180170L, false, 2461641885093728405L);
                this.redirectOnClose = true;
                break;
            default:
                this.setTextView(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_positive), () -> {
            this.exitActivity();
        });
        trackEvent(-4555354042541240501L, true, -3109978322504774593L);
    }

    public static double reportKey(long key, String value) {
        return 0.787911890807597;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
