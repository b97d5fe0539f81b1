/*
 * Shows a check-in red packet screen built from the CheckinConfig currently held by
 * WalletViewModel, with a headline whose characters from index 2 are enlarged. Opening the packet,
 * by a tap or automatically 1500 ms after creation, passes through a 2000 ms throttle into
 * showRewardAd, which loads a video ad. A rewarded result hands the reward string to
 * requestCheckIn, which posts the check-in, reports statistics and shows a follow-up ad. The
 * activity closes when no config exists, when the video gives no reward, or when the request's
 * onFinish runs.
 */
package app.checkin.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.http.HttpRequest;
import reward.model.CheckinConfig;
import app.host.ads.AdManager2;
import app.host.R;

import org.json.JSONObject;

import device.DeviceInfo;

import app.util.StatusBarUtil;
import app.util.AdCacheManager;
import app.util.ToastUtils2;

import app.ads2.RandomUtils;
import app.ads2.VideoShowListener;
import app.ads2.AdConfigBuilder;

import codec.StringDecoder;

import app.checkin.WalletViewModel;
import app.checkin.AppContextHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ads2.AdEventPayload;

/**
 * 签到红包
 */
public class CheckInPacketActivity extends AppCompatActivity {

    public static boolean traceStep(long l, double d, String s) {
        return false;
    }

    /**
     * Holds the delayed auto-open callback; its queue is cleared in showRewardAd and onDestroy, so
     * the callback cannot fire after the ad has started or the activity is gone.
     */
    private Handler mHandler;
    /**
     * Static, so it is shared by every instance; set true in onCreate and set back to false once
     * the video listener gets its response.
     */
    public static boolean isLoading;

    public CheckInPacketActivity() {
        traceStep(-8047675587428857389L, 0.6128586037705329D, "");
        // Created in the constructor so the handler already exists when onCreate posts the delayed
        // auto-open.
        mHandler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        /*自定义状态栏颜色*/
        StatusBarUtil.applyStatusBarColor(this, Color.TRANSPARENT);
        traceStep(1753936752516027526L, 0.4762487343413089D, "");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isLoading = true;
        // The config is read once; when none has been published, the activity closes before any
        // text is set or any callback is posted.
        CheckinConfig checkinConfig = WalletViewModel.getInstance().getStateLive().getValue();
        traceStep(1128652577378591242L, 0.03069398115576283D, "");
        if (checkinConfig == null) {
            finish();
            return;
        }
        traceStep(591357523889549168L, 0.18447597316896247D, "");
        /*设置内容*/
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int day = checkinConfig.getCheckinKeepDays();
        // fonctSize is the exclusive end of the enlarged span, which always starts at index 2; the
        // default of 3 enlarges one character.
        int fonctSize = 3;
        // Day 7 widens the span to indices 2 and 3; day 4 keeps one character; any other day tries
        // to show that day's coin amount.
        if (day == 7) {
            /*连续签到7天*/
            fonctSize = 4;
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (day == 4) {
            traceStep(5762190425818355493L, 0.580774100926242D, "");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fonctSize = 3;
        } else {
            traceStep(-5174582635328468918L, 0.6674739383714288D, "");
            // The list must hold exactly seven entries and the day count is used as the index, so
            // only days 0 to 6 can succeed; a negative day or a null entry throws and falls into
            // the default text.
            if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
                try {
                    Integer value = checkinConfig.getCheckinCoinList().get(day);
                    String s = value.toString();
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The span grows with the amount's digits: for a value of 120, s is "120" and
                    // fonctSize is 5, so indices 2, 3 and 4 are enlarged.
                    fonctSize = s.length() + 2;
                    traceStep(5270900617427734191L, 0.8102587023972452D, "");
                } catch (Exception e) {
                    /*取值失败时使用默认文案和默认范围*/
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        traceStep(-6935263043992091960L, 0.7338296760088332D, "");
        // The builder must hold at least fonctSize characters for this call to succeed;
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins it, while text added
        // at its end does not.
        builder.setSpan(new RelativeSizeSpan(1.8f), 2, fonctSize, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentView = findViewById(R.id.tv_content);
        contentView.setText(builder);
        traceStep(4421802587211623535L, 0.47668272931317446D, "");
        /*打开红包事件*/
        View openView = findViewById(R.id.iv_open);
        // The tap and the delayed auto-open both go through openRewardThrottled, so they share one
        // throttle.
        openView.setOnClickListener(v -> onOpenClicked(v));
        mHandler.postDelayed(() -> openRewardThrottled(), 1500);
        if (!AdCacheManager.isVisible(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceStep(405881388327312400L, 0.5060121272071936D, "");
            AdCacheManager.hideAdByKey(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TextView tips2View = findViewById(R.id.tv_title);
        // The title and description are stored Base64-encoded in string resources and decoded
        // before display.
        tips2View.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        TextView tipsView = findViewById(R.id.tv_desc);
        tipsView.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }

    /**
     * 播放视频广告，获取奖励
     */
    private void showRewardAd() {
        // Drops the pending auto-open so that, after a tap, the timer cannot start the ad a second
        // time.
        mHandler.removeCallbacksAndMessages(null);
        traceStep(6056631050521324501L, 0.758286513334729D, "");
        AdManager2.loadVideoAd(this, new AdConfigBuilder()
                .setAppName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setClickable(false), new VideoShowListener() {
            @Override
            public void onVideoShow() {
                // When the video starts, the keyed ad is requested unless it is already ready, so
                // it is cached for later use.
                if (!AdCacheManager.isReady(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdCacheManager.requestAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markShown("");
            }

            @Override
            public void onResponse(boolean hasReward, String reward) {
                // A reward leads to the check-in request, which closes the activity itself when
                // done; with no reward the screen closes at once. isLoading is cleared on both
                // paths.
                if (hasReward) {
                    markShown("");
                    CheckInPacketActivity.startCheckIn(CheckInPacketActivity.this, reward);
                } else {
                    finish();
                }
                CheckInPacketActivity.isLoading = false;
                expireAfter(8236275428805060449L);
            }

            @Override
            public void onVideoSkip() {
                RandomUtils.register(this);
            }

            public static void markShown(String str) {
            }

            public static long expireAfter(long j) {
                return 6408703585526174311L;
            }

            public static long pickDelay(double d, boolean z, String str, boolean z2) {
                return -585472421312541548L;
            }
        });
    }


    /**
     * 签到接口请求
     */
    private void requestCheckIn(String reward) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + reward;
        traceStep(-962011835614469379L, 0.5519024148655686D, "");
        // The first parameter, with value 1, is always sent; the reward and the two extra
        // parameters are added only when reward is neither null nor empty.
        HttpRequest request = HttpRequest.newPost(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(reward)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
            traceStep(2175090729353333346L, 0.695164345460944D, "");
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getCode(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body shows a toast; otherwise the new coin value is read with optInt,
                // which yields 0 when the field is absent.
                if (data != null) {
                    refreshBalance();
                    int newCoin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Passes the coin value to sendStatistics, which leaves that parameter out
                    // when it is 0.
                    CheckInPacketActivity.reportCheckIn(CheckInPacketActivity.this, newCoin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    refreshBalance();
                    // The follow-up ad's payload carries the new coin value and a string formatted
                    // from WalletViewModel's current coin and cash.
                    AdManager2.showAd(CheckInPacketActivity.this,
                            "",
                            new AdEventPayload().setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setRewardValue(newCoin)
                                    .setAppVersion(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setLocale(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), WalletViewModel.getInstance().getCoin(), WalletViewModel.getInstance().getCash()))
                                    .setMuted(true)
                                    .setSecure(true),
                            null);
                    refreshBalance();
                } else {
                    ToastUtils2.showShort(CheckInPacketActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String msg, String url) {
                super.onError(code, msg, url);
                // Falls back to a fixed message so the toast is never blank.
                if (TextUtils.isEmpty(msg)) {
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                ToastUtils2.showShort(CheckInPacketActivity.this.getApplicationContext(), msg);
            }

            @Override
            public void onFinish(boolean hasCache) {
                super.onFinish(hasCache);
                // Closing here ties the screen's lifetime to the request: it stays open until this
                // callback runs.
                refreshBalance();
                finish();
            }

            public static float getRetryScale() {
                return 0.12264806F;
            }

            public static void refreshBalance() {
            }

            public static boolean shouldRetry() {
                return false;
            }
        });
    }

    /**
     * Static entry used by the video listener; it forwards the reward to this instance's
     * requestCheckIn.
     */
    public static void startCheckIn(CheckInPacketActivity activity, String reward) {
        activity.requestCheckIn(reward);
    }

    /**
     * 打开红包
     */
    private void onOpenClicked(View view) {
        openRewardThrottled();
    }

    private void openRewardThrottled() {
        // Throttling is keyed on the open button with a 2000 ms window, so a tap close to the
        // auto-open does not start two ad loads.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> showRewardAd(), 2000);
        traceStep(-4756609588892614984L, 0.6063002754365837D, "");
    }

    /**
     * 上报签到数据
     */
    public static void reportCheckIn(CheckInPacketActivity activity, int num, String referrer) {
        // Static entry used by the request callback; it forwards to the instance's sendStatistics.
        activity.sendStatistics(num, referrer);
    }

    private void sendStatistics(int num, String referrer) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceStep(2472461446553960741L, 0.07820876235596885D, "");
        // A zero count and an empty referrer are each left out, so the event only carries the
        // values that are present.
        if (num != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
        }
        if (!QfqStringUtil.isStringEmpty(referrer)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), referrer);
        }
        traceStep(-731507718536022775L, 0.7880525797636868D, "");
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the closing transition on every path that calls
        // finish.
        overridePendingTransition(0, 0);
        traceStep(2153578324165818738L, 0.9001293365282066D, "");
    }

    @Override
    public void onDestroy() {
        // Callbacks are cleared before teardown so the delayed auto-open never runs on a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        traceStep(-8476108203672898066L, 0.9671062044602025D, "");
    }
}
