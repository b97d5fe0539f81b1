/*
 * Shows a reward amount and unit taken from the intent, then counts down once per second on
 * uiHandler before switching to a final title and revealing the close icon. Subclasses supply the
 * countdown text and the title. finish clears pending ticks and notifies NewcomerManager of the
 * dismissal.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import codec.TextDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果页面
 */
public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {

	/**
	 * 结果：倒计时秒数
	 */
	public int countdownSeconds = 1;

	public TextView countdownText;

	@Override
	public boolean canGoBack() {
		return false;
	}

	@Override
	public boolean hasCustomTransition() {
		return true;
	}

	@Override
	public int getThemeStatusBarColor() {
		return 0;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// 展示金额

		String money = getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, new byte[]{}));
		String unit = getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, new byte[]{}));

		setTextView(R.id.tv_money, money);
		setTextView(R.id.tv_unit, unit);

		countdownText = (TextView) findViewById(R.id.tv_countdown);

		// 关闭按钮
		QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
			closeDialog();
		});


		// With the initial value 1, the first run (immediate) shows formatCountdown, schedules the
		// next run and drops the count to 0. One second later showFinalState runs, the count
		// becomes -1 and nothing more is posted.
		uiHandler.post(new Runnable() {
			@Override
			public void run() {

				if (countdownSeconds <= 0) {
					showFinalState();
				} else {
					countdownText.setText(formatCountdown());
					uiHandler.postDelayed(this::run, 1000);
				}

				countdownSeconds -= 1;
			}
		});

	}

	@Override
	public void finish() {
		// Removing pending ticks stops the runnable from touching views after the screen closes.
		uiHandler.removeCallbacksAndMessages(null);
		NewcomerManager.getInstance().onDialogDismissed(true);
		super.finish();
	}

	private void closeDialog() {
		finish();
	}


	/**
	 * 倒计时结束：展示最终状态：关闭按钮，以及倒计时结果
	 */
	public void showFinalState() {
		countdownText.setText(getResultTitle());
		findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
	}

	public abstract String getResultTitle();

	public abstract String formatCountdown();
}
