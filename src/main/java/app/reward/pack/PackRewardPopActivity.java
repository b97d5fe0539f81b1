package app.reward.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.browser.web.R;

import codec.StringDecoder;

public class PackRewardPopActivity extends AbstractPackRewardActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private FrameLayout openButtonLayout;
    private TextView openButtonView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(R.id.packRewardTv);
        text1View = findViewById(R.id.packRewardText1Tv);
        text2View = findViewById(R.id.packRewardText2Tv);
        text3View = findViewById(R.id.packRewardText3Tv);
        openButtonLayout = findViewById(R.id.packRewardOpenFl);
        openButtonView = findViewById(R.id.packRewardOpenIv);
        adContainer2 = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);

        openButtonLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);

        rewardTv.setText(StringDecoder.decode(new byte[0], new byte[0]));
        text1View.setText(StringDecoder.decode(new byte[0], new byte[0]));
        text2View.setText(StringDecoder.decode(new byte[0], new byte[0]));
        openButtonView.setText(StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public void bindData() {
        applyTitleAndLoadAd(1.6f,280);
        if (rewardData != null) {
            text1View.setText(rewardData.text1);
            text2View.setText(rewardData.text2);
            text3View.setText(rewardData.text3);
            openButtonView.setText(rewardData.topButtonInfo.text);
            if (rewardData.topButtonInfo.isVideo == 1) {
                applyVideoIcon(openButtonView);
            }
        }
    }


}
