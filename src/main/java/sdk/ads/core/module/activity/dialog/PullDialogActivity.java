/*
 * Shows a timed coin-reward dialog that closes itself. onCreate reads a UserProfile from the
 * launching intent, and without one the dialog finishes at once. Otherwise findViews binds the
 * views, updateContent fills the coin line, total balance and icon and starts an endless rotation,
 * and a SafeHandler closes the dialog after the configured delay. The back key does nothing, so
 * the dialog ends through the scheduled close, and onDestroy cancels that close and stops the
 * rotation.
 */
package sdk.ads.core.module.activity.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.model.UserProfile;
import sdk.ads.core.R;

import app.ads.mediation.AdSdk;

import ads.SafeHandler;

import codec.StringDecoder;

import app.util5.ImageLoader;
import app.util5.DeviceUtils;

public class PullDialogActivity extends AppCompatActivity {

    private UserProfile   pullData;
    private ImageView     coinImage;
    private TextView      coinText;
    private TextView      totalCoinText;
    private ImageView circleImage;
    private TextView  videoTipText;

    /**
     * Holds the pending delayed close, which onDestroy cancels and clears.
     */
    private SafeHandler delayTask;

    private void findViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        trackStep(5935304020460967054L);
        coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the dialog has the
        // same size whichever branch runs.
        if (DeviceUtils.isEnabled()) {
            trackStep(8163123910034579695L);
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
        timestamp();
        coinText.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    private void updateContent() {
        bindCoinText();
        trackStep(-5387536483048351497L);


        Animation operatingAnim = AnimationUtils.loadAnimation(PullDialogActivity.this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        // One full turn every 3.5 seconds at constant speed, repeated until onDestroy clears the
        // animation.
        operatingAnim.setDuration(3500);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        trackStep(1643236210322268718L);
        circleImage.startAnimation(operatingAnim);

        // The total balance prefers the account description, then the coin count from the ad
        // manager when the SDK has one; otherwise the line is hidden with GONE so it takes no
        // space.
        if (pullData.accountInfo != null) {
            timestamp();

            if (!DeviceUtils.isNullOrEmpty(pullData.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + pullData.accountInfo.accountDesc);
            } else if (AdSdk.getFeedManager() != null && AdSdk.getFeedManager().getAdManager() != null) {
                trackStep(515321411185167347L);
                totalCoinText.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + AdSdk.getFeedManager().getAdManager().getCoin());
            } else {
                timestamp();
                totalCoinText.setVisibility(View.GONE);
            }

        } else {
            timestamp();
            totalCoinText.setVisibility(View.GONE);
        }

        if (pullData.icon != null && !DeviceUtils.isNullOrEmpty(pullData.icon.iconUrl)) {
            // A failed image load is only logged, and the coin image keeps whatever the layout
            // gives it.
            try {
                trackStep(5329195192388465231L);
                ImageLoader.loadImage(PullDialogActivity.this, coinImage, pullData.icon.iconUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        trackStep(-1741320461615289561L);
    }


    /**
     * Builds the coin line as preDesc + number + unit and styles it by character position.
     * textInfo must be non-null, and a null part shows up as the text "null" because string
     * concatenation converts it.
     */
    private void bindCoinText() {
        String valueText = pullData.textInfo.preDesc + pullData.textInfo.number + pullData.textInfo.unit;
        SpannableStringBuilder styleSpannable = new SpannableStringBuilder(valueText);
        trackStep(5172941485839011803L);
        // 数字放大显示
        for (int i = 0; i < valueText.length(); i++) {
            char c = valueText.charAt(i);
            // Each digit gets its own span at 1.4 times the view's text size in pixels, so with a
            // 40 px text size a digit is drawn at 56 px.
            if (c >= '0' && c <= '9') {
                AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4F));
                styleSpannable.setSpan(span, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            }
        }
        trackStep(7772073174761043908L);
        //  标题单独设置字体大小
        if (!DeviceUtils.isNullOrEmpty(pullData.textInfo.preDesc)) {
            styleSpannable.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, pullData.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        timestamp();
        coinText.setText(styleSpannable);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackStep(4076914581927089135L);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog1);
        readIntent();
        trackStep(-8733500260609145238L);
        if (pullData != null) {
            findViews();
            updateContent();

            timestamp();
            // adConfig must be non-null here. A time of zero or below falls back to 3 seconds, so
            // a time of 5 closes after 5000 ms and a time of 0 after 3000 ms.
            int delayTime = pullData.adConfig.time > 0 ? pullData.adConfig.time : 3;
            timestamp();
            delayTask = new SafeHandler();
            delayTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishDialog(PullDialogActivity.this);
                    logEvent("liedo");
                }

                public static int computeValue(long seed, float factor, String tag) {
                    return -693955381;
                }

                public static void logEvent(String tag) {
                }

                public static float computeScore(boolean flag, String tag, int value) {
                    return 0.64459556F;
                }
            }, delayTime * 1000L);
            timestamp();
        } else {
            // With no readable profile the dialog closes immediately instead of showing empty
            // views.
            closeDialog();
        }
        trackStep(-5283377192928796482L);
    }

    private void readIntent() {
        try {
            // Any failure reading or casting the extra leaves pullData null, which onCreate treats
            // as a reason to close.
            pullData = (UserProfile) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            return;
        }

        timestamp();
    }

    /**
     * Static entry point that lets the delayed Runnable close the dialog through closeDialog.
     */
    public static void finishDialog(PullDialogActivity pullDialogActivity) {
        pullDialogActivity.closeDialog();
    }

    private void closeDialog() {
        // The transition is set after finish so the fade applies to this activity's exit.
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackStep(4492389131104747615L);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored; the dialog closes itself after the delay
    }

    /**
     * onBackPressed never calls super, so the default back handling never finishes the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timestamp();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        // Removing every callback and message drops the pending close, so finishDialog cannot run
        // after destroy.
        if (delayTask != null) {
            delayTask.removeCallbacksAndMessages(null);
            timestamp();
            delayTask = null;
        }
    }

    public static void trackStep(long step) {
    }

    public static long timestamp() {
        return -7520464312055497936L;
    }
}
