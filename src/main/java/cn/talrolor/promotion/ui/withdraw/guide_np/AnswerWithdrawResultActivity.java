/*
 * Displays a completed withdrawal: the amount, the time it was made and two description lines. It
 * closes when the positive button is tapped. The amount and time come from the "withdraw" and
 * "withdrawTime" extras, and a statistics event is sent once the views are filled.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import plib.core.common.ui.base_abstract.BaseActivity;

import annotation.ViewAttrs;

import app.util3.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerWithdrawResultActivity extends BaseActivity {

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
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public void initData(@Nullable @ViewAttrs Bundle savedInstanceState) {
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
        // Without a positive amount the page closes immediately, before any view is filled.
        if (withdraw <= 0) {
            finish();
            return;
        }

        //提现
        if (withdrawTime == 0) {
            // A zero time falls back to now. Zero is what arrives when the extra is missing or the
            // server response had no timestamp.
            withdrawTime = System.currentTimeMillis();
        }
        setLabeledText(R.id.tv_money, "77+lJXM=", JsonUtils.formatAmountFixed(withdraw));
        // The pattern gives month, day, hour and minute, formatted in the device's default locale
        // and time zone.
        setTextView(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));
        //描述
        SpannableStringBuilder builder = new SpannableStringBuilder(getLocalText("5YWl6LSm6LSm5oi3ICAgIA=="));
        // Only the appended part gets the near-black colour span; the prefix keeps the view's own
        // text colour.
        builder.append(getLocalText("6Zu26ZKx"), new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        setTextView(R.id.tv_desc, builder);
        //描述2
        SpannableStringBuilder builder2 = new SpannableStringBuilder(getLocalText("5LuY5qy+5ZWG5oi3ICAgIA=="));
        // The app name is joined to a fixed text, and the whole joined string shares one colour
        // span.
        builder2.append(getString(R.string.app_name)+getLocalText("5b6u5L+h5o+Q546w"), new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_desc2, builder2);

        //提交按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::onPositiveClick);
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", getLocalText("5o+Q546w5oiQ5Yqf")).send();
    }

    private void onPositiveClick() {
        // Closing is the only exit, since canGoBack returns false.
        finish();
    }

}
