/*
 * Drives the captcha screen through its static start method, which takes a callback and starts the
 * screen from a host activity. Each test then builds the started intent into the screen. The
 * callback joins success and token with a space into result, so "true null" means passed with no
 * token. The ad config rule's server supplies the captcha page address and records requests. That
 * record lets one test show that a second host name for the same server is neither loaded nor
 * fetched.
 */
package sdk.ads.core.module.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfigRule;
import app.sdk.core.R;

/**
 * The captcha screen: passed without a captcha page, failed after three wrong answers; its page and the page's
 * get calls reach only the captcha page's host and the app's server.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaDialogActivityTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private String result;

    @Test
    public void passesWithoutCaptchaPage() {
        CaptchaDialogActivity screen = open();
        // Runs the main-thread work queued while the screen opened, before the result is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("true null", result);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failsAfterThreeWrongAnswers() throws Exception {
        ads.server.putAdConfig("captchaUrl", ads.server.baseUrl() + "captcha.html");
        ads.loadConfig();
        CaptchaDialogActivity screen = open();
        CaptchaDialogActivity.JsBridge page = new CaptchaDialogActivity.JsBridge(screen);

        page.notifyCaptchaResult(false, null);
        page.notifyCaptchaResult(false, null);
        // After two wrong answers the screen must still be open. The third wrong answer, below, is
        // the one that fails it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        page.notifyCaptchaResult(false, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("false null", result);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pageReachesNoOtherHost() throws Exception {
        String captchaUrl = ads.server.baseUrl() + "captcha.html";
        ads.server.putAdConfig("captchaUrl", captchaUrl);
        ads.loadConfig();
        CaptchaDialogActivity screen = open();
        WebView webView = screen.findViewById(R.id.web_view);
        // the same server under another host name
        String otherHost = ads.server.baseUrl().replace("127.0.0.1", "localhost");

        // Navigation to the other host is not loaded: the last loaded address is still the captcha
        // page.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, otherHost + "elsewhere.html");
        assertEquals(captchaUrl, shadowOf(webView).getLastLoadedUrl());
        // doGet to that host returns null. The server's request log, which is printed if the
        // assertion fails, shows no request for the probe path.
        assertNull(new CaptchaDialogActivity.JsBridge(screen).doGet(otherHost + "probe"));
        assertFalse(ads.server.requests().toString(), ads.server.requests().toString().contains("/probe"));
    }

    private CaptchaDialogActivity open() {
        CaptchaDialogActivity.start(host, (success, token) -> result = success + " " + token);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CaptchaDialogActivity.class, started).setup().get();
    }
}
