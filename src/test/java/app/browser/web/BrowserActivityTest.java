package app.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ad.config.UserInfoResponse;

import ads.AdSlotRegistry;
import app.ads.AdSdkManager;
import app.coin.PubService;
import app.util5.DeviceInfoCollector;
import plib.core.common.bean.WebConfig;

/**
 * The system-WebView container registers its page in the web ad callback registry under the md5 of
 * its address, for an ad screen's result to reach the page as a script. The digest's algorithm name is a hidden
 * string, so the page key is "", which the registry refuses: the result never reaches the page (the branch that
 * runs), and the page stays on its address. With back interception on, only the back key runs the page's back script.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void pageWithoutKeyIsNotCalledBack() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller,
                new WebConfig().setUrl("http://127.0.0.1/tasks").setSelfActivity(BrowserActivity.class));
        BrowserActivity page =
                Robolectric.buildActivity(BrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        String url = lastLoaded(page);
        String pageKey = DeviceInfoCollector.md5Hex(url);
        assertEquals("", pageKey);

        AdSlotRegistry.getInstance().updateCallback(pageKey, "done:");
        assertEquals(url, lastLoaded(page));
    }

    @Test
    public void volumeKeyIsNotInterceptedAsBack() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller, new WebConfig().setUrl("http://127.0.0.1/tasks")
                .setHasInterceptBackBtn(true).setSelfActivity(BrowserActivity.class));
        BrowserActivity page =
                Robolectric.buildActivity(BrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        String url = lastLoaded(page);

        assertFalse("volume key taken as back", page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(url, lastLoaded(page));
    }

    @Test
    public void recreatedPageStaysOnItsAddress() {
        // a signed-in user, so a restored page is kept
        AdSdkManager.getInstance().setAdSettings(
                new Gson().fromJson("{\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{\"token\":\"t\"}}", UserInfoResponse.class));
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            PubService.getWebService().openWeb(caller,
                    new WebConfig().setUrl("http://127.0.0.1/tasks").setSelfActivity(BrowserActivity.class));
            ActivityController<BrowserActivity> controller =
                    Robolectric.buildActivity(BrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
            String url = lastLoaded(controller.get());

            controller.recreate();
            assertFalse("restored page finished", controller.get().isFinishing());
            assertEquals(url, lastLoaded(controller.get()));
        } finally {
            AdSdkManager.getInstance().setAdSettings(null);
        }
    }

    private static String lastLoaded(BrowserActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }
}
