/*
 * An activity shown as a dialog that lists daily withdrawal amounts and lets the user withdraw
 * today's amount to Alipay. initData reads the list model from the intent and checks that the
 * 1-based currentDay points into the list. It then builds the day rows and enables the button only
 * when today's enum equals ENUM_AVAILABLE. A tap withdraws at once if Alipay is bound, otherwise
 * it authorises through the auth service first. Every exit runs through finishWithResult, which
 * reports to DayWithdrawManager before closing.
 */
package plib.core.day.withdraw.ali.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.checkin.MemberInfo;
import app.checkin.WalletViewModel;
import app.coin.PubService;
import app.http.HttpRequest;
import app.util2.ToastHelper;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawItemModel;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawListModel;
import plib.core.tt.advert.PubFeedAdView;
import vch.qqf.common.utils.QfqFunctionUtil;
import withdraw.DayWithdrawManager;
import withdrawtext.WithdrawTextDecoder;

/**
 * 每日提现弹窗：按天列出可提现金额，当天可提现时（枚举 3）绑定支付宝后发起提现。
 * 结果交给 {@link DayWithdrawManager}：成功时状态码 1，关闭或失败时 0。
 */
public class DayWithdrawDialog extends BaseActivity {

    /** 支付宝的提现/绑定类型（同 WxWithdrawTipDialog 的支付宝类型） */
    private static final int PAY_TYPE_ALIPAY = 2;
    /** 当天可以提现的枚举值 */
    private static final int ENUM_AVAILABLE = 3;

    private DayWithdrawListModel model;
    /**
     * True from sending until the request's onFinish, so taps in between are ignored.
     */
    private boolean requesting;

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 与 DayWithdrawManager 放入列表时用同一个 key
        model = getSerializableExtraCompat(WithdrawTextDecoder.decode(new byte[]{}, new byte[]{}),
                DayWithdrawListModel.class);
        // Example: with 7 days, currentDay 3 passes and picks index 2, while currentDay 0 or 8
        // closes the dialog with result 0 before any view is bound.
        if (model == null || model.list == null || model.list.isEmpty()
                || model.currentDay < 1 || model.currentDay > model.list.size()) {
            finishWithResult(0, getString(R.string.pub_day_withdraw_4_fail));
            return;
        }
        bindDays();
        DayWithdrawItemModel today = model.list.get(model.currentDay - 1);
        // The extra text is shown when it is non-empty, otherwise the enum's label; when both are
        // null an empty string is shown.
        String desc = !TextUtils.isEmpty(today.additional) ? today.additional : today.alipayEveryDayWithdrawEnumStr;
        setTextView(R.id.tv_desc, desc == null ? "" : desc);

        boolean available = today.alipayEveryDayWithdrawEnum == ENUM_AVAILABLE;
        setTextView(R.id.tv_positive_text, getString(available
                ? R.string.pub_day_withdraw_4_btn : R.string.pub_day_withdraw_4_btn_wait));
        View positive = findViewById(R.id.btn_positive);
        // Any enum value other than 3 shows the waiting label and a disabled button.
        positive.setEnabled(available);
        QfqFunctionUtil.setClickEvent(positive, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> finishWithResult(0, ""));

        // The feed ad is shown unless the model's rtaNoAd or the manager's ad rule
        // ignoreDaWithdrawAlipayFeed turns it off.
        if (!model.rtaNoAd && !DayWithdrawManager.getInstance().getAdRule().ignoreDaWithdrawAlipayFeed) {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.show();
            }
        }
    }

    /** 每天一行：第 N 天 + 金额，当天加粗 */
    private void bindDays() {
        LinearLayout days = findViewById(R.id.ll_days);
        // Rows are cleared first so that rebuilding never duplicates them; the row at currentDay -
        // 1 is set bold.
        days.removeAllViews();
        for (int i = 0; i < model.list.size(); i++) {
            DayWithdrawItemModel item = model.list.get(i);
            TextView row = new TextView(this);
            row.setText(getString(R.string.pub_day_withdraw_4_day, i + 1) + "  "
                    + getString(R.string.pub_day_withdraw_4_amount, item.getCoinText()));
            if (i == model.currentDay - 1) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            }
            days.addView(row);
        }
    }

    private void onWithdrawClick() {
        if (requesting) {
            return;
        }
        MemberInfo member = WalletViewModel.getInstance().getNavigator();
        // A missing member record counts as unbound and goes through authorisation.
        if (member != null && member.isAlipayBound()) {
            requestWithdraw();
        } else {
            // 先绑定支付宝
            PubService.getAuthService().withdraw(activityRef.get(), PAY_TYPE_ALIPAY, (success, message) -> {
                // A successful authorisation goes straight on to the withdrawal. A failure shows
                // the auth message, or the generic failure text when that message is empty.
                if (success) {
                    requestWithdraw();
                } else {
                    ToastHelper.showToast(TextUtils.isEmpty(message)
                            ? getString(R.string.pub_day_withdraw_4_fail) : message);
                }
            });
        }
    }

    /** 支付宝提现：与答题提现同一接口，提现方式为支付宝 */
    private void requestWithdraw() {
        requesting = true;
        HttpRequest.newPost(PubService.getWebService().getBaseUrl(), "application/per-with-draw-add")
                .addParam("type", 1)
                .addParam("drawtype", PAY_TYPE_ALIPAY)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Only a body with result true closes the dialog with code 1. A false
                        // result shows the failure toast and leaves the dialog open for another
                        // try.
                        if (data != null && data.optBoolean("result")) {
                            ToastHelper.showToast(getString(R.string.pub_day_withdraw_4_success));
                            finishWithResult(1, "");
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_day_withdraw_4_fail));
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ToastHelper.showToast(TextUtils.isEmpty(message)
                                ? getString(R.string.pub_day_withdraw_4_fail) : message);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Reset after either outcome, so a failed or rejected request can be sent
                        // again.
                        requesting = false;
                    }
                });
    }

    private void finishWithResult(int code, String message) {
        // postResult gets true only for code 1, the callbacks get the raw code and message, and
        // then the activity closes.
        DayWithdrawManager.getInstance().postResult(code == 1);
        DayWithdrawManager.getInstance().notifyCallbacks(code, message);
        finish();
    }
}
