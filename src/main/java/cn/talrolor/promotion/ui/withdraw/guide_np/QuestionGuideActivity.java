/*
 * Runs a one-question quiz in front of the withdrawal page. Tapping the wrong image shakes it, and
 * tapping the correct one moves it onto the question mark and restyles the info texts. After a
 * delay it opens AnswerResultAndWithdrawActivity with the same amount. The correctAnswered flag
 * makes that sequence run at most once, and back presses are swallowed, so a correct answer is the
 * only way forward. Each step is reported with the npWithdraw_win event.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import plib.core.common.ui.base_abstract.BaseActivity;

import annotation.ViewAttrs;

import app.util3.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuestionGuideActivity extends BaseActivity {

    /**
     * Set on the first correct tap. Later taps return early, so the move, the report and the
     * launch of the next page each happen once.
     */
    private boolean correctAnswered;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public void initData(@Nullable @ViewAttrs Bundle savedInstanceState) {
        // The amount arrives as "npWithdraw" but is passed on as "withdraw". A missing or
        // non-positive value closes the page.
        int withdraw = getIntent().getIntExtra("npWithdraw", 0);
        if (withdraw <= 0) {
            finish();
            return;
        }
        //提现
        setLabeledText(R.id.tv_money, "JXPlhYM=", JsonUtils.formatAmount(withdraw));
        //绑定控件
        ImageView ivCorrect = findViewById(R.id.iv_correct);
        ImageView ivWrong = findViewById(R.id.iv_wrong);
        LottieAnimationView lvHandClick = findViewById(R.id.lv_hand_click);
        LottieAnimationView lvQuestion = findViewById(R.id.lv_question);
        TextView[] infoTextViews = {
                findViewById(R.id.tv_info_1),
                findViewById(R.id.tv_info_2_1),
                findViewById(R.id.tv_info_2_2),
                findViewById(R.id.tv_info_2_3),
                findViewById(R.id.tv_info_2_4),
                findViewById(R.id.tv_info_3),
                findViewById(R.id.tv_info_4)};
        //错误答案抖动动画
        RotateAnimation shake = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Rotates between -15 and 15 degrees around the view's centre. A repeat count of 2 with
        // REVERSE gives three 150 ms passes, 450 ms in all.
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(2);
        shake.setDuration(150);
        shake.setInterpolator(new LinearInterpolator());
        //绑定点击事件
        QfqFunctionUtil.setClickEvent(ivWrong, () -> ivWrong.startAnimation(shake));
        QfqFunctionUtil.setClickEvent(ivCorrect, () -> playCorrectAnswer(lvHandClick, lvQuestion, ivCorrect, infoTextViews, withdraw));
        reportAnswer("答题");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed does nothing, so neither path closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    private void playCorrectAnswer(
            LottieAnimationView lvHandClick,
            LottieAnimationView lvQuestion,
            ImageView ivCorrect,
            TextView[] infoTextViews,
            int wthdraw) {
        if (correctAnswered) {
            return;
        }
        correctAnswered = true;
        reportAnswer("答对");
        //手的点击动画
        lvHandClick.cancelAnimation();
        // Hidden before the move so the hand hint stops once the answer is chosen.
        lvHandClick.setVisibility(View.INVISIBLE);
        //正确答案移动动画
        int[] leftLoc = new int[2];
        //问号中心
        lvQuestion.getLocationOnScreen(leftLoc);
        // Both locations are top-left corners on screen, so the translation lines up the two
        // views' corners. For example, question at (100, 400) and answer at (300, 900) move the
        // answer by (-200, -500) over 1000 ms.
        int[] rightLoc = new int[2];
        //正确答案的图片
        ivCorrect.getLocationOnScreen(rightLoc);
        //播放动画
        ivCorrect.animate()
                .translationX(leftLoc[0] - rightLoc[0])
                .translationY(leftLoc[1] - rightLoc[1])
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Runs once the move has finished; all seven info views get white text and
                        // the correct-answer background.
                        for (int i = 0; i < infoTextViews.length; i++) {
                            //改变提现了多少的背景
                            infoTextViews[i].setTextColor(Color.WHITE);
                            infoTextViews[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }
                        //隐藏正确答案和问号动画
                        ivCorrect.setVisibility(View.INVISIBLE);
                        lvQuestion.cancelAnimation();
                        // The question animation becomes GONE and gives up its layout space, while
                        // the answer image is only INVISIBLE and keeps its place.
                        lvQuestion.setVisibility(View.GONE);
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
                        //问号的放大缩小动画
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        // Scales ll_question from 1 to 1.1 about its centre over 500 ms.
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        // 设置匀速
                        scaleAnimation.setInterpolator(new LinearInterpolator());
                        scaleAnimation.setDuration(500);
                        findViewById(R.id.ll_question).startAnimation(scaleAnimation);
                        // The next page opens 1.5 s after the move ends, giving the scale
                        // animation time to play. With the 1 s move, about 2.5 s pass after the
                        // tap.
                        uiHandler.postDelayed(() -> {
                            launchResult(wthdraw);
                        }, 1500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    private void launchResult(int withdraw) {
        // Finishes after starting the next page, so the quiz cannot be returned to.
        startActivity(new Intent(activityRef.get(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", withdraw));
        finish();
    }

    private void reportAnswer(String result) {
        // All answer reports share the npWithdraw_win event and differ only in the description
        // value.
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", result).send();
    }
}
