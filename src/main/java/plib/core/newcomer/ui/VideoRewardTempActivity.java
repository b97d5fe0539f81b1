/*
 * Shows a message taken from the launching intent, then spins a background image one full turn
 * over two seconds and closes itself when the spin ends. canGoBack returns false, and the
 * animation listener's end callback is where finish is called. Layout and status-bar colour come
 * from the BaseActivity overrides.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;

import codec.TextDecoder;

public  class VideoRewardTempActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    private RotateAnimation spinAnimation;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra may be absent, in which case getStringExtra yields null and the text view
            // receives null.
            String msg = intent.getStringExtra(TextDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(msg);
        }

        // Both pivots are 0.5 relative to the view itself, so the image turns about its own
        // centre, from 0 to 360 degrees. With the default repeat count of zero, onAnimationEnd
        // fires once, 2000 ms after start.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);

        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        // Starting the animation last ensures the listener is already attached when the turn
        // begins.
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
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
