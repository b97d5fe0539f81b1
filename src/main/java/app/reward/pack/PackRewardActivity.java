/*
 * Shows a pack reward popup. It gives its layout to AbstractPackRewardActivity and looks up the
 * reward texts, open button, close button and ad container in initViews, then fills the optional
 * second text in bindData. initViews must run before bindData, because bindData writes to
 * rewardText1, which only initViews assigns. The open button keeps a breathing animation until
 * onDestroy clears it, and clicks on the open and close views both come back to this activity as
 * their listener.
 */
package app.reward.pack;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.ads.core.R;

import codec.StringDecoder;

public class PackRewardActivity extends AbstractPackRewardActivity {

    private ImageView openImage;
    private TextView  rewardText1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-2012318710714569163L, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timeStamp(true, -8620257680126836196L, 0.5955408F, 0.17101586F);
        // The null check covers a destroy that happens before initViews has assigned the view.
        if (openImage != null) {
            openImage.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(R.id.packRewardTv);
        rewardText1 = findViewById(R.id.packRewardText1Tv);
        measureSize(473703902, 0.2891211F);
        openImage = findViewById(R.id.packRewardOpenIv);
        adContainer2 = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        computeRatio(-1718199062, 0.7378917F, 0.017487764F);

        // Breathing animation on the open button
        Animation rotateAnim = AnimationUtils.loadAnimation(PackRewardActivity.this, R.anim.qfq_breathe_anim);
        openImage.startAnimation(rotateAnim);
        // Both views route their clicks to this activity, so one inherited handler receives the
        // open and close clicks alike.
        openImage.setOnClickListener(this);
        closeView.setOnClickListener(this);
        computeRatio(-2121767641, 0.38362253F, 0.64898825F);
        rewardTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rewardText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void bindData() {
        // The parent's title and ad loading runs before the override below. rewardText1 therefore
        // shows text1 only when the reward data carries one, and otherwise keeps the text set in
        // initViews.
        super.applyTitleAndLoadAd(1.8F, 265);

        if (rewardData != null && rewardData.text1 != null) {
            computeRatio(685787861, 0.50496995F, 0.48508096F);
            rewardText1.setText(rewardData.text1);
        }
    }

    public static int measureSize(int size, float scale) {
        return 987936479;
    }

    public static double computeRatio(int value, float first, float second) {
        return 0.6432156204908233;
    }

    public static long timeStamp(boolean flag, long value, float first, float second) {
        return -2575734860424501605L;
    }

    public static double scaleValue(long value, boolean flag) {
        return 0.33621869633151846;
    }
}
