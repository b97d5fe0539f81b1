/*
 * Shows the user's wallet, meaning the coin total, cash and today's earnings, by observing
 * WalletViewModel user info and redrawing on every update. refreshData asks the view model to load
 * and runs on creation, whenever the fragment becomes visible and on each resume after the first.
 * As written here, refreshData always calls loadExt and never calls loadUserInfo. onInitData
 * switches between the wallet panels and an icon-and-name view depending on a device flag. Fifteen
 * quick taps on the coin icon open a test screen.
 */
package app.checkin.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.checkin.R;
import app.checkin.MemberInfo;
import reward.model.ApiResponse;
import app.test.TestActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.util.AdLauncher;
import app.util.DeviceInfo;

import app.strings.StringDecoder;

import app.checkin.WalletViewModel;
import app.checkin.MenuItem;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "wmtj5")
public class UserCenterFragment extends AbstractTaskFragment {

    public static final String logTag = UserCenterFragment.class.getSimpleName();
    /**
     * Tap counter and time of the last tap for the coin icon sequence.
     */
    private long clickCount2;
    private long lastClickTime2;

    private void onMoneyInfoClicked(View view) {
        AdLauncher.openWithSession(getActivity());
    }

    private void onWithdrawClicked(View view) {
        AdLauncher.openWithSession(getActivity());
    }

    /**
     * Any exception while filling the views is caught and printed, so a bad value or span range
     * leaves the views partly filled instead of crashing.
     */
    private void showWalletInfo(ApiResponse<MemberInfo> walletInfo) {
        try {
            if (walletInfo == null || walletInfo.ext == null) {
                return;
            }
            ((TextView) findViewById(R.id.totalBeanTv)).setText(walletInfo.ext.getCoin() + "");
            ((TextView) findViewById(R.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    walletInfo.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(walletInfo.ext.getToday() + "");
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + walletInfo.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Colours from index 4 to two characters before the end, which assumes a
            // four-character prefix and a two-character suffix around the number; a shorter string
            // makes setSpan throw into the catch.
            spannableStringBuilder.setSpan(colorSpan, 4, str.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(spannableStringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A gap over 800 ms restarts the count at 1; otherwise the count goes up, and the 15th tap
     * opens the test screen and resets it to 0. E.g. tapping every 500 ms opens it about seven
     * seconds after the first tap.
     */
    private void onCoinIconClicked(View view) {
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            clickCount2++;
        }
        if (clickCount2 == 15) {
            clickCount2 = 0;
            TestActivity.launch(getContext());
        }

        lastClickTime2 = System.currentTimeMillis();
    }

    /**
     * Factory that attaches the given bundle as arguments.
     */
    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment taskFragment = new UserCenterFragment();
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();

        UserCenterFragment listFragment = new UserCenterFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    /**
     * Returns null, so this fragment supplies no cached task list.
     */
    @Override
    public ArrayList<MenuItem> getCachedTasks() {
        return null;
    }

    public boolean needsTaskRefresh() {
        return false;
    }

    /**
     * Triggers a load first, then observes with this fragment as lifecycle owner so updates stop
     * when it is destroyed.
     */
    private void observeWallet() {
        refreshData();
        WalletViewModel.getInstance().observeUserInfo(this, walletInfo -> {
            showWalletInfo(walletInfo);
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The money panel and the withdraw button both open the same launcher screen.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClicked);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClicked);
        observeWallet();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinIconClicked);
        TextView coinTitleTv = (TextView) findViewById(R.id.coin_tv);
        // Titles and button text are stored Base64-encoded in string resources and decoded before
        // display.
        coinTitleTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        TextView titleTv = (TextView) findViewById(R.id.welfareTitleTv);
        titleTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));
        Button btnTv = (Button) findViewById(R.id.withdrawBtn);
        btnTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));
    }

    /**
     * True only until the first onResume.
     */
    private boolean needsRefresh = true;

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        if (isFragmentVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次 onResume 不刷新，之后每次恢复时刷新
        if (!needsRefresh) {
            refreshData();
        }
        needsRefresh = false;
    }

    public boolean isUserLoggedIn() {
        return true;
    }

    public void refreshData() {
        if (isUserLoggedIn()) {
            WalletViewModel.getInstance().loadExt();
        }
        if (needsTaskRefresh()) {
            WalletViewModel.getInstance().loadUserInfo();
        }
    }

    @Override
    public void onInitData() {
        // When the device flag is false, the money, welfare and task panels are hidden and the
        // icon and app name are shown; otherwise it is the reverse.
        boolean isSample = !DeviceInfo.isDeviceFlagA();
        findViewById(R.id.moneyInfoPnl).setVisibility(isSample ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isSample ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isSample ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isSample ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isSample ? View.VISIBLE : View.GONE);
    }
}
