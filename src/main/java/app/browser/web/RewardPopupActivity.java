/*
 * Shows a portrait reward popup with a title, a reward amount, an optional top button and extra
 * button, and an ad placed in adLayout, plus a close control that unlocks only after a countdown.
 * onCreate calls readIntent to parse the serialized config and build the ad slot, then findViews
 * to bind views and build the looping animator, then loadAd, then populateViews to fill the views
 * and call showAd. The base class then drives prepareAdView, onAdLoaded, onAdEnded and releaseAd,
 * which share countDownTimer and the enabled state of the close area. Clicks turn config data
 * strings into reportAdEvent calls.
 */
package app.browser.web;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.model.AdConfig2;
import ad.config.AdRequest;
import app.ui.CountTextView;
import app.browser.web.sdk.ui.activity.AbstractAdActivity;
import app.browser.web.R;

import app.ads.mediation.AdSdk;

import span.IconSpan;

import codec.StringDecoder;

import app.util5.ScreenUtil;
import app.util5.AdManager2;
import app.util5.DeviceInfoCollector;
import app.util5.ImageLoader;
import app.util5.DeviceUtils;

/**
 * Most state used here is inherited: adConfig, adContainer (the close area), muteButton (the top
 * close icon), closeButton, skipText, countDownTimer and the adClicked, adLoaded and adShown
 * flags. When adConfig.topCloseButton is set, the top close icon is the close control; otherwise
 * adContainer is.
 */
public class RewardPopupActivity extends AbstractAdActivity implements View.OnClickListener {

    private TextView titleText;
    private CountTextView descText;
    private TextView rewardText;

    private TextView topText;
    private TextView multText;
    private ImageView topVideoIcon;

    private RelativeLayout topLayout;
    private TextView extraText;

    private Context context;

    /**
     * Built in findViews and started in onAdLoaded. releaseAd cancels it and sets it to null, so
     * any later onAdLoaded call starts nothing.
     */
    private ObjectAnimator lightAnimator;
    private RelativeLayout adLayout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_popwindow);

        // The order matters: populateViews reads adConfig from readIntent and the views bound by
        // findViews, and it calls showAd last.
        readIntent();
        findViews();
        loadAd();
        populateViews();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed without closing unless noIntercept is 1, because super.onBackPressed is
        // never called.
        if (adConfig.noIntercept == 1) {
            finishAd();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            // Reads topButtonInfo without a null check; populateViews hides topLayout when
            // topButtonInfo is null, so this branch needs that layout to be shown.
            reportAdEvent(adConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            String data = null;
            // topCloseButton data wins over closeButton data. If neither has data, the tap does
            // nothing.
            if (adConfig.topCloseButton != null && !DeviceUtils.isNullOrEmpty(adConfig.topCloseButton.data)) {
                data = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !DeviceUtils.isNullOrEmpty(adConfig.closeButton.data)) {
                data = adConfig.closeButton.data;
            }
            if (!DeviceUtils.isNullOrEmpty(data)) {
                // A matching action string is not reported directly. The outcome depends on
                // whether the ad was clicked, whether retryCount is zero, and whether adLoaded is
                // already set.
                if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (retryCount == 0) {
                        reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (!adLoaded) {
                        // adLoaded is set before handleAction, so a second tap takes the final
                        // else branch, and onResume starts reporting adUnitId.
                        adLoaded = true;
                        handleAction(data);
                    } else {
                        reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    reportAdEvent(data);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            reportAdEvent(adConfig.extraButton.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //处理奖励弹窗展示广告时，数据上报
    @Override
    public void onResume() {
        super.onResume();
        // Once adLoaded is true, every resume reports the current adUnitId, including any value
        // that handleAction stored.
        if (adLoaded) {
            reportAdEvent(adUnitId);
        }
    }

    @Override
    public void onAdEnded() {
        // With a top close icon, the icon is hidden while a new countdown runs, and the timer's
        // onFinish shows it again. A time of 0 or less shows it at once.
        if (adConfig.topCloseButton != null) {
            muteButton.setVisibility(View.INVISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            int time = adConfig.topCloseButton.time;
            if (time > 0) {
                countDownTimer = createCountDown(time);
                countDownTimer.start();
            } else {
                muteButton.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else {
            //广告播放完成
            if (adConfig.closeButton == null || adConfig.closeButton.visible == 1) {
                adContainer.setVisibility(View.VISIBLE);//广告播放完成，默认配置关闭按钮显示
                //如果有倒计时，重新开始
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // If there is no closeButton config, the countdown falls back to 3 seconds, as in
                // prepareAdView.
                int time = adConfig.closeButton == null ? 3 : adConfig.closeButton.time;
                if (time > 0) {
                    countDownTimer = createCountDown(time);
                    countDownTimer.start();
                } else {
                    adContainer.setEnabled(true);
                }
            } else {
                adContainer.setVisibility(View.GONE);//广告播放完成，默认配置关闭按钮隐藏
            }
        }

    }

    @Override
    public void onAdLoaded() {
        if (lightAnimator != null) {
            lightAnimator.start();
        }
    }

    @Override
    public void releaseAd() {
        if (lightAnimator != null) {
            lightAnimator.cancel();
            lightAnimator = null;
        }
    }

    @Override
    public void prepareAdView() {
        // The close area starts invisible. A positive configured time starts a countdown, and a
        // zero or negative time shows and enables the close area at once.
        adContainer.setVisibility(View.INVISIBLE);
        //打开倒计时关闭按钮
        if (adConfig.closeButton != null) {
            int time = adConfig.closeButton.time;
            if (time > 0) {
                countDownTimer = createCountDown(time);
                countDownTimer.start();
            } else {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else {//如果云控数据没有这个节点，则默认显示3秒后关闭按钮。
            countDownTimer = createCountDown(3);
            countDownTimer.start();
        }
    }

    private CountDownTimer createCountDown(int countTime) {
        // The close area stays disabled until the timer reveals it, so it cannot be tapped early.
        adContainer.setEnabled(false);
        // One extra second is added so the label can show the full count. For example, countTime 3
        // gives 4000 ms with 1000 ms ticks, so the label reads 3, 2, 1. Input of 0 or less falls
        // back to 4000 ms.
        long millis = countTime > 0 ? (countTime + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long l) {
                // The tick updates only the bottom close area. In top-close mode only onFinish
                // acts.
                if (adConfig.topCloseButton == null) {
                    // The cast applies before the division, so 3999 ms gives 3 seconds. When less
                    // than one second remains, the value is 0, which clears the label and reveals
                    // the close icon before onFinish.
                    int seconds = (int) l / 1000;
                    if (seconds > 0) {
                        skipText.setText("" + seconds);
                        closeButton.setVisibility(View.GONE);
                    } else {
                        skipText.setText("");
                        closeButton.setVisibility(View.VISIBLE);
                        adContainer.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                // This repeats the reveal in case the last tick did not reach 0, and it makes the
                // close area visible, since prepareAdView left it invisible.
                if (adConfig.topCloseButton == null) {
                    skipText.setText("");
                    closeButton.setVisibility(View.VISIBLE);
                    adContainer.setEnabled(true);
                    adContainer.setVisibility(View.VISIBLE);
                } else {
                    muteButton.setVisibility(View.VISIBLE);
                }
            }
        };
        return countDownTimer;
    }

    private void readIntent() {
        Intent intent = getIntent();
        adConfig = (AdConfig2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            return;
        }
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            // placementId is set only for a non-empty fromUrl, as the MD5 hex of that URL.
            // Otherwise it keeps its inherited value.
            placementId = DeviceInfoCollector.md5Hex(adConfig.fromUrl);
        }

        // The accepted ad width is the screen width minus 76 dp. For example, a 1080 px screen at
        // density 3 gives 1080 − 228 = 852 px, and a height of 0 leaves the height open.
        int showWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76.0F);

        final AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adConfig.adCode)
                .adViewAcceptedSize(showWidth, 0);
        adSlot = builder.build();

        adRequest = AdManager2.getAdInfo(adSlot.getAdCode(), 0);
        // If no ad info or ad id is found, an event is reported and retryCount is not looked up.
        if (adRequest == null || DeviceUtils.isNullOrEmpty(adRequest.getAdId())) {
            reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!DeviceUtils.isNullOrEmpty(adRequest.getChannel())) {
            // The retry count is fetched per ad code and channel, and only when a channel is
            // present. The close-tap logic in onClick reads it.
            retryCount = AdManager2.getRetryCount(adConfig.adCode, adRequest.getChannel());
        }
    }

    private void findViews() {
        titleText = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        descText = (CountTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);

        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        // The close area starts disabled, and only the countdown paths or a non-positive time
        // enable it.
        adContainer.setEnabled(false);

        muteButton = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        closeButton = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        skipText = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        logoView = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);
        bannerView = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topText = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multText = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraText = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);
        topVideoIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_video_iv);

        //点击事件
        topLayout.setOnClickListener(this);

        // Animates a float property of logoView from 0 to 359. The animation loops forever at a
        // constant rate with a 5-second period, and it does not start until onAdLoaded.
        lightAnimator = ObjectAnimator.ofFloat(logoView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000);

        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        descText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        topText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    private void populateViews() {
        loadIcon();
        if (!DeviceUtils.isNullOrEmpty(adConfig.coinDesc)) {
            SpannableString span = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.coinDesc);
            IconSpan iconSpan = new IconSpan(this, R.mipmap.qfq_pop_scoin);
            // The icon span covers index 4 up to 5, so it replaces the fifth character of the
            // decoded prefix. The prefix needs at least five characters.
            span.setSpan(iconSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(span);
        } else {
            // If coinDesc is empty, the coin value comes from the feed manager's reward info. If
            // that is missing, the reward line is hidden.
            if (AdSdk.getFeedManager() != null && AdSdk.getFeedManager().getRewardInfo() != null) {
                IconSpan iconSpan = new IconSpan(this, R.mipmap.qfq_pop_scoin);

                SpannableString span = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getFeedManager().getRewardInfo().getCoin());
                span.setSpan(iconSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                rewardText.setText(span);
            } else {
                rewardText.setVisibility(View.GONE);
            }
        }


        // An extra button with text replaces the reward line, which is hidden even if it was just
        // filled.
        if (adConfig.extraButton != null && !DeviceUtils.isNullOrEmpty(adConfig.extraButton.text)) {
            rewardText.setVisibility(View.GONE);
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(adConfig.extraButton.text);
            extraText.setOnClickListener(this);
        } else {
            extraText.setVisibility(View.GONE);
        }

        // Only the active close control gets the click listener. The other one is hidden, which
        // matches the branch that onAdEnded takes.
        if (adConfig.topCloseButton != null) {
            adContainer.setVisibility(View.GONE);
            muteButton.setOnClickListener(this);
        } else {
            muteButton.setVisibility(View.GONE);
            adContainer.setOnClickListener(this);
        }
        titleText.setText(adConfig.title);

        if (adConfig.hasReward == 1) {
            descText.setDuration(1000);
            // Spaces are removed from rewardCount first, so the later substring offsets work on
            // the compact number.
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            if (!DeviceUtils.isNullOrEmpty(adConfig.rewardCount)) {
                String descString = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (descString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    descText.setPrefixString(descString.subSequence(0, 1).toString());
                }
                // The postfix is the last (1 + unit length) characters. For example, count "120"
                // and unit "coins" give "120 coins", and unitLength 6 takes " coins".
                int unitLength = (" " + adConfig.rewardUnit).length();
                descText.setPostfixString(descString.subSequence(descString.length() - unitLength, descString.length()).toString());
                String countString = adConfig.rewardCount;
                if (countString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // When the count starts with the prefix character, that first character is
                    // dropped so only the number is passed to the counter view.
                    String numValue = countString.substring(1, countString.length());
                    descText.setNumberString(numValue);
                } else {
                    descText.setNumberString(countString);
                }
            }
        } else {
            // Without a reward, the plain desc text is shown at 30 in a color parsed from the
            // config string.
            descText.setTextSize(30.0F);
            descText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descText.setText(adConfig.desc);
        }

        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topText.setText(adConfig.topButtonInfo.text);
            // A positive multipleCount shows the multiplier label and always shows the video icon.
            // Otherwise the icon follows isVideo.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multText.setVisibility(View.VISIBLE);
                multText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multText.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }

            // The top button row is fixed at 38 dp.
            int topHeight = ScreenUtil.dpToPx(this, 38.0F);
            ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
            layoutParams.height = topHeight;
            topLayout.setLayoutParams(layoutParams);
        } else {

            RelativeLayout.LayoutParams para;
            // With no top button, the description gets a 15 dp top margin, and the row is hidden.
            para = (RelativeLayout.LayoutParams) descText.getLayoutParams();
            para.setMargins(0, ScreenUtil.dpToPx(context, 15.0F), 0, 0);

            descText.setLayoutParams(para);
            topLayout.setVisibility(View.GONE);
        }
        showAd(adLayout);
    }

    private void loadIcon() {
        // A remote icon is loaded when a URL is present, and loader exceptions are printed and
        // ignored. Otherwise a bundled coin image is used.
        if (!DeviceUtils.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                ImageLoader.loadImage(this, bannerView, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bannerView.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }


    private void handleAction(final String data) {
        // Before the ad is shown, the data is reported after 500 ms. Once it is shown, the data is
        // stored in adUnitId, and onResume reports it.
        if (!adShown) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    reportAdEvent(data);
                }
            }, 500);
        } else {
            adUnitId = data;
            try {
                int viewWidth = adLayout.getMeasuredWidth();
                int viewHeight = adLayout.getMeasuredHeight();
                int[] locat = new int[2];
                adLayout.getLocationOnScreen(locat);
            } catch (Exception e) {

            }
        }
    }
}
