/*
 * Shows a reward result screen after a newcomer check-in: start() passes the amount and unit as
 * Intent extras, and initData() reads them back, fills the text views and runs a one-second
 * countdown on the UI thread. When the countdown ends, the action button is given its final image
 * and click handler, and the close icon appears and forwards its click to that button. Whether an
 * ad is shown is decided once, as closeAD, before the countdown starts. Closing always goes
 * through finish(), which then tells NewcomerManager to run its resume check.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import fullscreen.BaseFullScreenAdapter;

import util.TextDecoder;

import ad.popup.AdConfig2;

import app.coin.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人第四版签到领奖弹窗
 */
public class NewcomerCheckinResultDialog extends BaseActivity {

    public static void start(Activity act, String money, String unit) {
        act.startActivity(
                new Intent(act, NewcomerCheckinResultDialog.class)
                        .putExtra(TextDecoder.decode(new byte[]{}, new byte[]{-58, 11}), money)
                        .putExtra(TextDecoder.decode(new byte[]{}, new byte[]{}), unit)
        );
    }

    /**
     * Delegates to the three-argument start() with a unit produced by TextDecoder.
     */
    public static void start(Activity act, String money) {
        start(act, money, TextDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Seconds left before the action button becomes usable; it is read and decremented only inside
     * the countdown Runnable on the UI thread.
     */
    private int countdown;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so NewcomerManager checks state every time this dialog
        // closes.
        NewcomerManager.getInstance().onResumeCheck();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, new byte[]{}));
        String unit = getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, new byte[]{}));
        NewcomerRewardModel model = NewcomerManager.getInstance().getRewardModel();
        // Ads are used if the reward model asks for them or a full-screen ad is already loaded; a
        // null model falls back to the loaded check alone.
        boolean closeAD = (model != null && model.checkinCloseAD)
                || BaseFullScreenAdapter.getInstance().isLoaded();
        // Defaults to 1 when the extra is absent, giving a one-second wait.
        countdown = getIntent().getIntExtra(TextDecoder.decode(new byte[]{}, new byte[]{}), 1);
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);
        setTextView(R.id.tv_desc, String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), PubService.getAccountService().getCheckinDays(), PubService.getAccountService().getBalance()));
        ImageView btnAction = findViewById(R.id.btn_action);
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            // The first tick is posted at once, and later ticks go through uiHandler one second
            // apart; with countdown 3 the text shows 3, 2, 1, and the button switches at about 3
            // seconds.
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvCountdown.setText(String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        // this::run re-enters the same anonymous instance, so it keeps reading the
                        // shared countdown field.
                        uiHandler.postDelayed(this::run, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            if (closeAD) {
                                // Skipping is disabled, and the dialog finishes in the callback
                                // whether or not isOk is true.
                                PubService.getAdService().loadAd(new AdConfig2(activityRef.get()).setUrl(TextDecoder.decode(new byte[]{}, new byte[]{})).setSkipEnabled(false), (isOk, msg) -> {
                                    finish();
                                });
                            } else {
                                finish();
                            }
                        });
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            // The close icon reuses the action button's current click behaviour rather than
            // finishing directly.
            btnAction.performClick();
        });
        if (!BaseFullScreenAdapter.getInstance().isFeedDisabled()) {
            PubFeedAdView adContainer = findViewById(R.id.qfq_feed);
            adContainer.loadFeed(TextDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This ad opens as soon as the dialog is set up, independent of the countdown.
        if (closeAD) {
            PubService.getAuthApi().openAd(activityRef.get(), TextDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        // Reports false to the base class for back navigation.
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }
}
