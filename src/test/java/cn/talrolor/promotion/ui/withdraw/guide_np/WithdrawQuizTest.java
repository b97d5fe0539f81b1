/*
 * Drives the withdraw guide screens through Robolectric, with StandInRule answering the app's
 * requests. QuestionGuideActivity receives an amount under "npWithdraw" and shakes the
 * wrong-answer image. After the right answer it starts AnswerResultAndWithdrawActivity with that
 * amount under "withdraw" and finishes. That page shows the amount divided by 10000, and its close
 * button posts the withdrawal to the server. AnswerWithdrawResultActivity formats the withdrawal
 * time it is given and closes on confirm.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.talrolor.promotion.R;
import reward.StandInRule;

/** The withdraw guide: the quiz, then the withdraw page that posts the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawQuizTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    @Test
    public void wrongAnswerShakesAndRightAnswerOpensTheWithdrawPage() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QuestionGuideActivity.class).putExtra("npWithdraw", 3000);
        QuestionGuideActivity quiz = Robolectric.buildActivity(QuestionGuideActivity.class, start).setup().get();

        quiz.findViewById(R.id.iv_wrong).performClick();
        // A wrong answer starts an animation on the tapped image. Three seconds later the quiz is
        // still open and has started nothing.
        assertNotNull(quiz.findViewById(R.id.iv_wrong).getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(quiz.isFinishing());
        assertNull(shadowOf(quiz).getNextStartedActivity());

        quiz.findViewById(R.id.iv_correct).performClick();
        // Moving on after the right answer takes time, so the looper runs three seconds before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(AnswerResultAndWithdrawActivity.class.getName(), next.getComponent().getClassName());
        // The amount passes unchanged from the "npWithdraw" extra to the "withdraw" extra.
        assertEquals(3000, next.getIntExtra("withdraw", 0));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void theWithdrawPageShowsTheAmountToTheCent() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AnswerResultAndWithdrawActivity.class)
                .putExtra("withdraw", 1100);
        AnswerResultAndWithdrawActivity page = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, start)
                .setup().get();

        String title = ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
        // Worked numbers: 1100 divided by 10000 is 0.11, shown to two decimals.
        assertTrue(title, title.contains("0.11"));
    }

    @Test
    public void aSecondTapDuringTheMoveOpensTheWithdrawPageOnce() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QuestionGuideActivity.class).putExtra("npWithdraw", 3000);
        QuestionGuideActivity quiz = Robolectric.buildActivity(QuestionGuideActivity.class, start).setup().get();

        quiz.findViewById(R.id.iv_correct).performClick();
        // The second tap comes 900 ms in, while the first tap's move is still running, and it must
        // not start a second page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        quiz.findViewById(R.id.iv_correct).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // getNextStartedActivity removes the intent it returns, so the second call is null only if
        // exactly one start was made.
        assertNotNull(shadowOf(quiz).getNextStartedActivity());
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void withoutWeChatConfirmStopsAndClosingPostsTheWithdrawal() throws Exception {
        stand.earning(true);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AnswerResultAndWithdrawActivity.class)
                .putExtra("withdraw", 3000);
        AnswerResultAndWithdrawActivity page = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, start)
                .setup().get();
        // the texts around the amount are kept Base64-encoded in the code and are not decoded
        assertTrue(((TextView) page.findViewById(R.id.tv_title)).getText().toString().contains("0.3"));

        page.findViewById(R.id.iv_action).performClick();
        // the real OpenSDK finds no WeChat app here: the page says so in a toast
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The action tap must post nothing, because the flow stops at the toast.
        assertTrue(stand.server.withdraws().isEmpty());

        page.findViewById(R.id.iv_close).performClick();
        // Closing is asynchronous, so waitFor polls until the page is finishing before the
        // server's withdrawals are counted.
        assertTrue(StandInRule.waitFor(page::isFinishing));
        assertEquals(1, stand.server.withdraws().size());
        String withdrawal = stand.server.requests().stream()
                .filter(r -> r.startsWith("POST /application/per-with-draw-add ")).findFirst().get();
        // The recorded request line is followed by its JSON body, so parsing from the first brace
        // yields the posted fields type, drawtype and isactivate.
        JSONObject posted = new JSONObject(withdrawal.substring(withdrawal.indexOf('{')));
        assertEquals(1, posted.getInt("type"));
        assertEquals(1, posted.getInt("drawtype"));
        assertEquals(0, posted.getInt("isactivate"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void resultPageShowsTheTimeAndClosesOnConfirm() {
        // GregorianCalendar months count from zero, so month 2 is shown as "03" in the formatted
        // text.
        long time = new java.util.GregorianCalendar(2026, 2, 5, 14, 7).getTimeInMillis();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AnswerWithdrawResultActivity.class)
                .putExtra("withdraw", 3000).putExtra("withdrawTime", time);
        AnswerWithdrawResultActivity page = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, start)
                .setup().get();

        // The expected format is two-digit month and day, then 24-hour hours and minutes, read in
        // the default time zone.
        assertEquals("03月05日 14:07", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
        page.findViewById(R.id.tv_positive).performClick();
        assertTrue(page.isFinishing());
    }
}
