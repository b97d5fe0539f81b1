/*
 * Shows the text passed in the launching intent, spins the background image through one full turn
 * over 2000 ms, and closes the screen when the turn ends. The description line comes from a
 * Base64-encoded string resource. onDestroy cancels the animation if the screen goes away before
 * the turn completes.
 */
package app.checkin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.host.R;

import app.util.StatusBarUtil;

import codec.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

/**
 * 展示传入的文案并播放旋转动画，动画结束后关闭页面
 */
public class VideoRewardActivity extends AppCompatActivity {

    public static double reportStat(boolean z, boolean z1, String s, String s2) {
        return 0.9015404443670788D;
    }

    public static String formatDouble(double d, boolean z) {
        return "";
    }

    public static float scaleFor(boolean z) {
        return 0.07636374F;
    }

    public static double computeRatio(long l, double d, double d2, boolean z) {
        return 0.9866929506568676D;
    }

    /**
     * Kept as a field so onDestroy can cancel the same animation that onCreate started.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        /*自定义状态栏颜色*/
        StatusBarUtil.applyStatusBarColor(this, Color.TRANSPARENT);
        computeRatio(7338312245637565439L, 0.7795154026595653D, 0.11472493108847437D, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        scaleFor(true);
        // A null intent leaves the layout's own text; a missing extra gives null, which TextView
        // shows as empty text.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView title = findViewById(R.id.tv_content);
            title.setText(content);
        }
        reportStat(false, true, "", "");
        // Pivots on the view's centre (0.5 of its own width and height) and turns it from 0 to 360
        // degrees.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With no repeat count set, the animation runs once, so this closes the screen
                // about 2000 ms after it starts.
                finish();
                blankValue();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static void pivotAngle(float f, float f2, String str) {
            }

            public static String encodeKey(String str) {
                return "";
            }

            public static void recordEvent(String str, int i, long j) {
            }

            public static void setRepeatCount(int i) {
            }

            public static String blankValue() {
                return "";
            }
        });
        computeRatio(-1371379628965955453L, 0.19452183463824035D, 0.6218969969294555D, true);
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
        /*真正的描述内容*/
        TextView describe = findViewById(R.id.tv_desc);
        describe.setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        // Guards the case where the screen is destroyed mid-spin, so the end callback does not
        // call finish on a dead activity.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        reportStat(true, false, "", "");
        super.onDestroy();

    }
}
