/*
 * Opens CaptchaDialogActivity the way the app does, through start() on a plain host activity, and
 * records the callback's answer in result. open() rebuilds the screen from the intent the host
 * started, so it receives the same extras. The second test points the ad config at a captcha page
 * on AdConfigRule's server and then feeds answers straight into the page's JsBridge.
 */
package sdk.ads.core.module.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfigRule;

/** The captcha screen: passed without a captcha page, failed after three wrong answers. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaDialogActivityTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Stays null until the callback runs. A null token prints as "null", which is why the expected
     * strings end in "null".
     */
    private String result;

    @Test
    public void passesWithoutCaptchaPage() {
        CaptchaDialogActivity screen = open();
        // The verdict is posted to the main looper, so the looper is idled before the result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("true null", result);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failsAfterThreeWrongAnswers() throws Exception {
        // Changing the server's value is not enough on its own: loadConfig must run before open()
        // so the screen reads the captcha URL.
        ads.server.putAdConfig("captchaUrl", ads.server.baseUrl() + "captcha.html");
        ads.loadConfig();
        CaptchaDialogActivity screen = open();
        CaptchaDialogActivity.JsBridge page = new CaptchaDialogActivity.JsBridge(screen);

        page.notifyCaptchaResult(false, null);
        page.notifyCaptchaResult(false, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Two misses keep the screen open; only the third one ends it with a failure.
        assertFalse(screen.isFinishing());
        page.notifyCaptchaResult(false, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("false null", result);
        assertTrue(screen.isFinishing());
    }

    private CaptchaDialogActivity open() {
        CaptchaDialogActivity.start(host, (success, token) -> result = success + " " + token);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CaptchaDialogActivity.class, started).setup().get();
    }
}
