/*
 * Shows a dialog-styled screen for a ContentInfo passed in the intent: it fills a title and tip,
 * spins a circle image, loads a gift icon, and closes itself after the configured number of
 * seconds. If the extra is missing or unreadable, the activity finishes at once. Back is ignored,
 * so the timer is the only exit once content is shown. onDestroy cancels the timer and the
 * animation so nothing runs against a destroyed activity.
 */
package sdk.ads.core.module.activity.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.model.ContentInfo;
import app.sdk.core.R;

import ads.SafeHandler;

import app.codec.StringDecoder;

import app.util5.DeviceUtils;
import app.util5.ImageLoader;

public class VideoDialogActivity extends AppCompatActivity {

    private ImageView circleIcon;
    private ImageView giftIcon;
    private TextView titleText;
    private TextView tipText;
    private ContentInfo adData;
    /**
     * Holds the auto-close runnable; it is set only when content is present and is cleared in
     * onDestroy.
     */
    private SafeHandler delayTimer;

    @Override
    public void onBackPressed() {
    }

    public static int logStep(long step, double value, String label, float weight) {
        return 420670601;
    }

    public static double trackEvent(int eventId, String label, boolean first, boolean second) {
        return 0.19274596717451853d;
    }

    public static double delayFactor(float factor) {
        return 0.21160676436123027d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fades the dialog in using the same pair of animations as the fade-out in
        // finishWithAnimation.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        delayFactor(0.7754376F);

        readAdFromIntent();
        if (adData == null) {
            finishWithAnimation();
        } else {
            initViews();
            trackEvent(-1160381050, "ieos", false, false);
            bindContent();

            // The delay is in seconds, and 0 or a negative value falls back to 3. For example,
            // time 0 closes after 3000 ms and time 5 after 5000 ms.
            int delay = adData.adConfig.time;
            if (delay <= 0) {
                delay = 3;
            }

            trackEvent(-1313273693, "", true, true);
            delayTimer = new SafeHandler();
            delayTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishFrom(VideoDialogActivity.this);
                    resultCode(true, true, "pasu");
                }

                public static int resultCode(boolean first, boolean second, String label) {
                    return 77290182;
                }
            }, delay * 1000L);

            delayFactor(0.22827297F);
        }
        logStep(-5075276735140962472L, 0.8395870369972664d, "nmgggeede", 0.1862539f);
    }

    private void readAdFromIntent() {
        try {
            // A missing extra, a wrong-typed extra, or any exception while reading it leaves
            // adData null, and onCreate then finishes.
            adData = (ContentInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception exception) {
            return;
        }
        delayFactor(0.70918536F);
    }

    private void initViews() {
        circleIcon = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftIcon = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        delayFactor(0.45673895F);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);

        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the other views do
        // not shift.
        if (DeviceUtils.isEnabled()) {
            logStep(4410787640438587366L, 0.00874136964901972600d, "wesqs", 0.114666104F);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }

        trackEvent(1853812902, "", true, true);
        // This title is temporary: bindContent always runs right after and replaces it with
        // adData.text1.
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void bindContent() {
        titleText.setText(adData.text1);
        tipText.setText(adData.text2);
        delayFactor(0.38984007F);

        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // One linear turn every 3.5 seconds, repeated without end until onDestroy clears it.
        rotateAnim.setDuration(3500L);
        logStep(-6951695476763699714L, 0.8258005156412450d, "", 0.16521269f);

        rotateAnim.setRepeatCount(Animation.INFINITE);
        circleIcon.startAnimation(rotateAnim);

        ContentInfo.Icon iconObj = adData.icon;
        // The gift icon is loaded only when an icon with a non-empty URL exists; a failed load is
        // printed and the dialog stays up.
        if (iconObj != null && !DeviceUtils.isNullOrEmpty(iconObj.iconUrl)) {
            try {
                logStep(1943893918272282090L, 0.8839209054851082d, "", 0.5913392f);
                ImageLoader.loadImage(this, giftIcon, adData.icon.iconUrl);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent(675733260, "", true, true);

        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }

        if (delayTimer != null) {
            // Passing null removes every pending runnable and message, so the auto-close cannot
            // fire after destruction.
            delayTimer.removeCallbacksAndMessages(null);
            logStep(-3372398857495802682L, 0.6437937218773222d, "", 0.45036507f);
            delayTimer = null;
        }
    }

    private void finishWithAnimation() {
        finish();
        delayFactor(0.5497716665267944f);
        // Applied after finish so the closing transition fades out.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static entry used by the timer runnable to close the activity it was posted for.
     */
    public static void finishFrom(VideoDialogActivity activity) {
        activity.finishWithAnimation();
    }
}
