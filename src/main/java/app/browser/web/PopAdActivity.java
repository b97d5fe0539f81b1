/*
 * Shows one ad as a pop-up layer. The ad unit code and a skip-animation flag come from the intent,
 * a request is sized for the screen orientation, ad data is fetched through AdManager2, and
 * AdFactory turns it into a view that is shown in the container. onCreate runs these steps in a
 * fixed order (load, find views, show), and a missing code, data or view finishes the activity.
 * The close area is held disabled behind a countdown, which restarts once the ad reports it was
 * shown. Clicks on the close area consult adSource, adClicked, adShown and closeRequested, which
 * the anonymous listeners read and write through static accessors.
 */
package app.browser.web;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.browser.core.R;
import ad.config.AdInfo;
import ad.config.AdRequest;

import app.ads.mediation.AccountService;

import codec.StringDecoder;

import app.util5.AdManager2;
import ads.AdFactory;
import app.util5.ScreenUtil;
import app.util5.DeviceUtils;

/**
 * 广告弹层
 */
public class PopAdActivity extends AppCompatActivity {

    /**
     * 广告单元
     */
    private String adCode;
    /**
     * 广告配置
     */
    private AdRequest adConfig;
    /**
     * 广告数据
     */
    private AdInfo adData;
    /**
     * 关闭图标
     */
    private ImageView closeIcon;
    /**
     * 关闭区域布局
     */
    private RelativeLayout closeLayout;
    /**
     * 广告区域布局
     */
    private RelativeLayout adContainer;
    /**
     * 根布局
     */
    private RelativeLayout rootLayout;
    /**
     * 广告宽度
     */
    private int adWidth;
    /**
     * 广告样式
     */
    private AccountService adView;
    /**
     * 广告渠道
     */
    private int adSource;
    /**
     * 广告方向 横项，纵向
     */
    private int orientation;
    /**
     * 广告计时器
     */
    private CountDownTimer countDownTimer;
    /**
     * 跳过动画
     */
    private boolean skipAnimation;
    /**
     * 计数提醒
     */
    private TextView countText;
    /**
     * 是否点击广告
     */
    private boolean adClicked = false;
    /**
     * 是否展示广告
     */
    private boolean adShown = false;
    /**
     * 是否请求关闭
     */
    private boolean closeRequested = false;

    /**
     * 初始化
     */
    public PopAdActivity(){
        nextStamp(0.46078116F, -954962589694506345L);
        checkFlag(-1636634555, 0.07601839F);
        // Vertical is only the starting value; computeAdWidth overwrites it before the request is
        // built.
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * 加载参数广告
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        checkFlag(-533943298, 0.19543993F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        // loadAdFromIntent may call finish() but returns normally, so initViews and showAdLayout
        // still run afterward with whatever adConfig and adData were set.
        checkFlag(517961486, 0.72086203F);

        // 布局位置
        isPortrait();
        // 打开广告
        loadAdFromIntent();
        checkFlag(-177434751, 0.33160788F);
        // 初始控件
        initViews();
        // 显示广告
        showAdLayout();
        sampleWeight(-1696174489, false, "", false);
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        // 初始布局
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        trace(-1509888800, 1016508398, "", 2710115554977170426L);
        // 初始控件
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // The close area starts disabled; only a countdown tick below one second, or onFinish,
        // enables it again.
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);

        // 点击事件
        closeLayout.setOnClickListener(new View.OnClickListener() {
            // Traced by state: with adSource 0 the first click finishes. Otherwise, if the ad was
            // clicked, the click finishes. Otherwise the first click sets closeRequested and calls
            // closeAdIfShown, and a second click finishes with the fade transition.
            @Override
            public void onClick(View v) {
                if (PopAdActivity.getAdSource(PopAdActivity.this) == 0) {
                    mixWeights(0.941110389517387, 0.42081538607071156);
                    finish();
                } else {
                    if (PopAdActivity.isAdClicked(PopAdActivity.this)) {
                        stampOf(0.12669718F, -8921777146895670024L);
                        finish();  // 完全关闭
                        return;
                    }
                    mixWeights(0.9788291078568387, 0.21671575685531164);
                    if (!PopAdActivity.isCloseRequested(PopAdActivity.this)) {
                        PopAdActivity.setCloseRequested(PopAdActivity.this, true);
                        PopAdActivity.closeAdIfShownOf(PopAdActivity.this);  // 关闭广告
                    } else {
                        finish();  // 完全关闭
                        stampOf(0.65302956F, 9059545207187210929L);
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }

            public static double weightOf(int code, String tag) {
                return 0.9152205303507942;
            }

            public static long stampOf(float ratio, long seed) {
                return 3831851805719487961L;
            }

            public static double mixWeights(double first, double second) {
                return 0.7247947130451333;
            }

            public static double weightFor(boolean flag, float ratio, int code) {
                return 0.4912711916265151;
            }

            public static int codeOf(int code, boolean flag) {
                return 1849372386;
            }
        });

        nextStamp(0.27712512F, -4408877015576698736L);
        // 全局布局
        applyTheme(skipAnimation);
    }

    /**
     * 应用主题
     */
    private void applyTheme(boolean theme) {
        // Only when skipAnimation is true do the root background, translucent theme and black
        // close background change; otherwise the layout's own styling stays.
        if(theme){
            sampleWeight(-628521983, true, "", true);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            this.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        checkFlag(1245391810, 0.5441105F);
    }


    /**
     * 是否竖屏
     */
    private boolean isPortrait(){
        // Configuration.ORIENTATION_PORTRAIT is 1, so any other value, including the undefined
        // value 0, counts as landscape here.
        int orientation = this.getResources().getConfiguration().orientation;
        trace(-1206436407, -328715492, "", 2482513795990402727L);
        if (orientation == 1){// 竖屏
            return true;
        }else {// 横屏
            return false;
        }
    }

    /**
     * 加载参数广告
     */
    private void loadAdFromIntent() {
        //打开广告
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlag(1061723397, 0.7710901F);
        skipAnimation = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A null or empty code finishes and returns before adWidth, adConfig and adData are set.
        if (DeviceUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        sampleWeight(574324316, false, "", true);

        //广告宽度
        computeAdWidth();
        // 广告配置
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        nextStamp(0.8660544F, -6675601857903581551L);
        // A null result, or one with an empty ad id, finishes the activity and leaves adSource at
        // 0.
        adData = AdManager2.getAdInfo(adConfig.getAdCode(), 0);
        if(adData == null || DeviceUtils.isNullOrEmpty(adData.getAdId())){
            nextStamp(0.25327742F, -4866142744618025388L);
            finish();
            return;
        }
        // When the channel is empty, adSource keeps its default 0, and a click on the close area
        // then finishes on the first tap.
        if (!DeviceUtils.isNullOrEmpty(adData.getChannel())){
            trace(-664862379, 1028671363, "", -2713720140945576591L);
            adSource = AdManager2.resolveAdType(adCode, adData.getChannel());
        }
    }

    /**
     * 广告宽度
     */
    private void computeAdWidth(){
        // Worked example: if dpToPx gives 228 px for 76 dp on a 1080 px wide portrait screen,
        // adWidth is 852. In landscape on a 2340 px width, with 141 px for 47 dp, it is 1170 − 141
        // = 1029.
        if(isPortrait()){// 竖屏
            adWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        }else {//横屏
            adWidth = (ScreenUtil.getScreenWidth(this) / 2) - ScreenUtil.dpToPx(this, 47.0F);
            checkFlag(838702441, 0.015374541F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 显示弹层子布局
     */
    private void showAdLayout(){
        showAdIn(adContainer);// 显示广告
        checkFlag(619911841, 0.50676745F);
        updateContainerWidth();// 更新容器宽度,定制尺寸
    }

    /**
     * 更新容器宽度,定制尺寸
     */
    private void updateContainerWidth(){
        // Only the width is changed, so the container's height stays as the layout defines it; the
        // request also gave adWidth as width and 0 as height.
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        nextStamp(0.84675527F, 6485624571390233639L);
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * 广告展示回调
     */
    public void showAdIn(RelativeLayout container){
        // A null ad view finishes the activity before the listener or any countdown is set up.
        adView = AdFactory.createAdByChannel(adConfig, adData, this);
        trace(-539749604, -1996938363, "", -4885826237965027634L);
        if(adView == null){
            finish();
            return;
        }
        nextStamp(0.5017763F, -3734908979123923200L);
        // onAdShow marks adShown and restarts the countdown with the close area visible. onError
        // only makes the close area visible, leaving its enabled state to the running countdown.
        // onAdClicked marks adClicked for the close logic.
        adView.show(container, new AccountService.AdListener(){
            @Override
            public void onAdShow() {
                PopAdActivity.setAdShown(PopAdActivity.this, true);
                codeFor("", "", -1195771875);
                restartCountdown();
            }
            @Override
            public void onError(int code, String m) {
                closeLayout.setVisibility(View.VISIBLE);
                codeFor("", "", 2135657885);
            }
            @Override
            public void onAdClicked() {
                PopAdActivity.setAdClicked(PopAdActivity.this, true);
                checkStamps(2827025296366233250L, false, 0.88300544F, -3655050608025430139L);
            }

            public static boolean checkStamps(long first, boolean flag, float ratio, long second) {
                return true;
            }

            public static int codeFor(String first, String second, int code) {
                return 773388647;
            }
        });
        // The first countdown starts right after show() returns, with the close area invisible;
        // onAdShow later replaces it with a visible one.
        startCountdown();
        sampleWeight(991728802, false, "", false);
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        checkFlag(-1953990275, 0.13564312F);
        createCountDown(3).start();
    }

    /**
     * 重启倒计时
     */
    public void restartCountdown(){
        // Cancelling matters because createCountDown overwrites countDownTimer; an uncancelled
        // earlier timer would keep ticking and change the same views.
        if(countDownTimer != null) countDownTimer.cancel();
        checkFlag(-577368268, 0.22552985F);
        closeLayout.setVisibility(View.VISIBLE);
        createCountDown(3).start();
    }

    /**
     * 创建倒计时器
     */
    private CountDownTimer createCountDown(int seconds) {
        closeLayout.setEnabled(false);
        nextStamp(0.964019F, -3277391852817928722L);

        // 计算时间
        long duration = seconds > 0 ? (seconds + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so millis are truncated to int first; at
                // these sizes the result is the same, e.g. 2999 gives 2.
                int reamin = (int) millisUntilFinished / 1000;
                traceTick("", "", 1768070247, 0.1925127070397623);
                if (reamin > 0) {
                    countText.setText(""+ reamin);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    traceTick("", "", -1894080722, 0.19737851001701756);
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Sets the same end state as a final tick and also makes the close area visible.
                // This covers the first countdown, which hid the area, when no onAdShow arrives.
                countText.setText("");
                traceTick("", "", 1861117426, 0.453744580703455);
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

            public static void traceTick(String first, String second, int code, double weight) {}
        };
        checkFlag(974578979, 0.93761235F);
        return countDownTimer;
    }

    /**
     * 关闭广告
     */
    private void closeAdIfShown() {
        // Before the ad is shown, this finishes the activity. After it is shown, it only reads the
        // container's on-screen position and leaves the page open, so the next click
        // (closeRequested now true) finishes it. Exceptions from getLocationOnScreen are
        // swallowed.
        if (!adShown) {
            finish();
            return;
        }
        int[] location = new int[2];
        try {
            sampleWeight(1742055287, true, "", false);
            adContainer.getLocationOnScreen(location);
        } catch (Exception ignored) {
            return;
        }
        trace(-1301082915, 2112643099, "", 8629312115825637993L);
    }

    /**
     * 是否点击广告
     */
    public static boolean isAdClicked(PopAdActivity activity){
        // These static accessors let the anonymous listeners read and set instance state through
        // an explicit activity reference; the setters return the value they stored.
        return activity.adClicked;
    }

    /**
     * 设置是否点击广告
     */
    public static boolean setAdClicked(PopAdActivity activity, boolean clicked){
        activity.adClicked = clicked;
        return clicked;
    }

    /**
     * 设置是否展示广告
     */
    public static boolean setAdShown(PopAdActivity activity, boolean shown){
        activity.adShown = shown;
        return shown;
    }

    /**
     * 广告是否请求关闭
     */
    public static boolean isCloseRequested(PopAdActivity activity) {
        return activity.closeRequested;
    }

    /**
     * 设置请求关闭
     */
    public static boolean setCloseRequested(PopAdActivity activity, boolean requested){
        activity.closeRequested = requested;
        return requested;
    }

    /**
     * 关闭取消广告
     */
    public static void closeAdIfShownOf(PopAdActivity activity){
        activity.closeAdIfShown();
    }

    /**
     * 获得广告渠道
     */
    public static int getAdSource(PopAdActivity activity){
        return activity.adSource;
    }

    /**
     * 获得关闭按钮
     */
    public static RelativeLayout getCloseLayout(PopAdActivity activity){
        // Returns a view found in initViews, so it is null before onCreate reaches that step.
        return activity.closeLayout;
    }

    /**
     * 获得广告计时提醒控件
     */
    public static TextView getCountText(PopAdActivity activity){
        return activity.countText;
    }
    public static ImageView getCloseIcon(PopAdActivity activity){
        return activity.closeIcon;
    }

    public static boolean checkFlag(int code, float ratio) {
        return true;
    }

    public static long nextStamp(float ratio, long seed) {
        return 3281090370941765774L;
    }

    public static void trace(int first, int second, String tag, long stamp) {}

    public static double sampleWeight(int code, boolean first, String tag, boolean second) {
        return 0.2293197139475628;
    }
}
