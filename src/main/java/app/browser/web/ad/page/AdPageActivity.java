/*
 * Shows a full-screen ad page. onCreate inflates the layout, sizes the card and image from the
 * screen width, looks up ad info for an ad code taken from the launching Intent, and hands the ad
 * container to an AccountService. When that service reports the ad shown or an error, a
 * four-second CountDownTimer counts down on screen and then enables the close button, which starts
 * disabled. Back presses are ignored. The page closes through the close button, through the get
 * button after one second, or early when there is no ad info or no service. onDestroy cancels the
 * timer.
 */
package app.browser.web.ad.page;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.browser.web.R;
import ad.config.AdInfo;
import ad.config.AdRequest;
import app.browser.web.sdk.ui.activity.OrientationFixActivity;

import app.ads.mediation.AccountService;

import codec.StringDecoder;

import app.util5.ScreenUtil;
import app.util5.AdManager2;

public class AdPageActivity extends OrientationFixActivity implements View.OnClickListener {
    private RelativeLayout redpackLayout;
    private FrameLayout adImageLayout;
    private TextView adDownText, adContentText, countDownText;
    private ImageView adImage, getImageView, defaultImageView, countdownImage;
    private RelativeLayout closeLayout;

    /**
     * Built in loadAd with the ad code and accepted width; createAd and showAd read it afterward.
     */
    public AdRequest adRequest;
    /**
     * Null after loadAd means no ad info was found for the code, and the activity then finishes.
     */
    public AdInfo adData;

    private CountDownTimer countDownTimer;

    private Context context;

    public AdPageActivity() {
        super();
        mark(-120157249127133579L);
        context = this;

        mark(-6572376901108849055L);
        // Created here but started only from the AccountService listener in showAd: 4000 ms in
        // total, with 1000 ms ticks.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so 2990 ms gives 2990 / 1000 = 2. Below 1000
                // ms the result is 0, which hides the number and enables closing before onFinish
                // does the same.
                int second = (int) millisUntilFinished / 1000;
                tickStart();
                if (second > 0) {
                    countDownText.setText(second + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    tickZero();
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                tickEnd("maunilds", false, true, -791451861034375314L);
            }
            @Override
            public void onFinish() {
                // Repeats the zero-tick steps so the close button is enabled even if no tick
                // reached zero.
                countDownText.setText("");
                finishTag(6503431113825093370L, "kibld");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }

            // No-op markers.
            public static int finishTag(long value, String tag) {
                return 956992907;
            }

            public static int tickTag(long value) {
                return -227059013;
            }

            public static int tickStart() {
                return 1465331175;
            }

            public static int tickEnd(String tag, boolean first, boolean second, long value) {
                return 703634676;
            }

            public static int tickZero() {
                return -102552686;
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair applies to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        mark(-8692330178457949934L);
        setContentView(R.layout.qfq_activity_page_ad_layout);

        initViews();

        mark(-8233567001592944170L);
        // The extra's key comes from StringDecoder, and the extra's value is used as the ad code.
        loadAd(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        mark(758309121419357871L);
        // finish() inside loadAd only schedules closing, so execution still reaches showAd, which
        // finishes again if createAd returns null.
        showAd(adImageLayout);
    }

    /**
     * Empty body: the back key has no effect, so the close and get buttons are the user's only
     * exits.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        mark(-7595566756477536801L);
        // Stops pending ticks so they don't update views of a destroyed activity.
        countDownTimer.cancel();
    }



    @Override
    public void onClick(View view) {
        // The close layout exits at once with a fade, the get image closes after one second, and
        // any other view does nothing.
        if (view.getId() == R.id.closeBtnRl){
            closeWithAnimation();
        }else {
            mark(-7352431916794835304L);
            if (view.getId() == R.id.adGet){
                finishWithDelay();
            }
        }
        mark(-15030246975595199L);

    }

    private void initViews(){
        redpackLayout = findViewById(R.id.redpackRl);
        mark(1918965976010445002L);
        adDownText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        getImageView= findViewById(R.id.adGet);

        mark(688311877406858942L);
        defaultImageView = findViewById(R.id.adDefaultIv);
        closeLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);

        mark(7473275810732317911L);
        getImageView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero, so the ad can't be dismissed before
        // then.
        closeLayout.setEnabled(false);

        mark(-1654798728942086843L);
        ViewGroup.LayoutParams params = redpackLayout.getLayoutParams();
        // Card width is a fixed fraction of screen width, and height is a fixed multiple of that
        // width. On a 1080 px screen, 1080 × 0.81333 truncates to 878 px wide, and 878 × 1.26230
        // truncates to 1108 px tall.
        params.width = (int) (ScreenUtil.getScreenWidth(this) * 0.8133333333333334);
        params.height = (int) (params.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(params);

        mark(549983782098963034L);
        ViewGroup.LayoutParams p = adImage.getLayoutParams();
        // Same scheme for the ad image: 1080 × 0.71733 gives 774 px wide, and 774 × 0.53903 gives
        // 417 px tall.
        p.width = (int) (ScreenUtil.getScreenWidth(this) * 0.7173333333333334);
        p.height = (int) (p.width * 0.5390334572490706);
        adImage.setLayoutParams(p);
        mark(257916803930297908L);
        // 播放红包点亮动画
        playGetAnimation();
    }

    // 播放红包点亮动画
    private void playGetAnimation() {
        // The cast requires the resource to be an animation drawable; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        mark(74566640341535565L);
        getImageView.setImageDrawable(drawable);
        drawable.start();
    }

    // 延时结束窗口
    private void finishWithDelay(){
        // Whether this measuring block completes or throws, the activity finishes 1000 ms later.
        // An Exception is swallowed, while any other Throwable is rethrown after the delayed
        // finish has been posted.
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();

            mark(-7305677579877875956L);
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        }catch (Exception e){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    afterFinish(true, 1795071750, false);
                }

                // No-op marker.
                public static boolean afterFinish(boolean first, int value, boolean second) {
                    return true;
                }
            }, 1000);
            return;
        }catch (Throwable e){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    afterFinish(true, 1795071750, false);
                }

                // No-op marker.
                public static boolean afterFinish(boolean first, int value, boolean second) {
                    return true;
                }
            }, 1000);
            throw e;
        }

        mark(8855592862570369249L);
        // new Handler() binds to the calling thread's Looper, which here is the main thread
        // because this runs from onClick. This path finishes without the fade used by
        // closeWithAnimation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                afterFinish(true, 1795071750, false);
            }

            // No-op marker.
            public static boolean afterFinish(boolean first, int value, boolean second) {
                return true;
            }
        }, 1000);
        mark(6242229099228035128L);
    }

    // 带动画的关闭窗口
    private void closeWithAnimation(){
        finish();
        // Applied right after finish() so the fade pair replaces the default exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        mark(-7657329836086706167L);
    }

    private void loadAd(String accountId){
        // Accepted width is the screen width minus 110 dp as converted by dpToPx; for example,
        // 1080 px minus a 330 px conversion gives 750. Height 0 is passed as the accepted height.
        int adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 110.0F);
        mark(-8413081864742067428L);
        adRequest = new AdRequest.Builder()
                .adCode(accountId)
                .adViewAcceptedSize(adWidth, 0)
                .build();

        mark(-3550235430570688418L);
        // The second argument 0 is passed unchanged to AdManager2.getAdInfo.
        adData = AdManager2.getAdInfo(adRequest.getAdCode(),0);

        // With no ad info for the code, the page ends before anything is shown.
        if (adData == null){
            finish();
            mark(2996300289477492540L);
        }

    }

    /**
     * Returns null when adData is null, which makes showAd finish the activity.
     */
    private AccountService createAd(AdRequest adRequest){
        if (adData != null) {
            // mark always returns true, so this condition rests on the channel comparison alone.
            if (mark(3621123274427195486L) && adData.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){

            }
        }else {
            return null;
        }

        return null;
    }

    private void showAd(ViewGroup adContainer){

        AccountService svc = createAd(adRequest);
        if (svc == null){
            mark(3058113941685388115L);
            finish();
            return;
        }

        mark(7381074401309271620L);
        // The countdown starts on either show or error, so the close button becomes usable about
        // four seconds later in both cases. A click on the ad changes nothing here.
        svc.show(adContainer, new AccountService.AdEventListener() {

            @Override
            public void onAdShow() {
                countDownTimer.start();
                showTag(0.10906754975497801, 3693606167038653540L, 2032099220759397969L);
            }

            @Override
            public void onError(int code, String message) {
                countDownTimer.start();
                errorTag(-1758807260, 0.7904403665605763);
            }

            // No-op markers.
            public static void listenerTag(boolean flag, float value) {}

            public static boolean showTag(double value, long first, long second) {
                return true;
            }

            public static String errorTag(int code, double value) {
                return "";
            }

            @Override
            public void onAdClicked() {}
        });
    }

    // No-op marker.
    public static boolean mark(long value) {
        // Ignores its argument and always returns true; callers use it as a statement, or in
        // createAd as a condition that always passes.
        return true;
    }
}
