package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.coin.PubService;
import plib.core.common.bean.WebConfig;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * J10: the page bridge base (back key, inner pages, device info) as the main container's page reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private MyWebViewActivity page;
    private JsBridge<?> bridge;

    @Before
    public void openPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller, new WebConfig().setUrl("http://127.0.0.1/me"));
        ActivityController<MyWebViewActivity> controller =
                Robolectric.buildActivity(MyWebViewActivity.class, shadowOf(caller).getNextStartedActivity());
        // the container stops at BaseWebActivity's keyboard fixer (a hidden dimension name), its page and bridges set
        assertThrows(Resources.NotFoundException.class, controller::create);
        page = controller.get();
        bridge = (JsBridge<?>) shadowOf(page.getWebView()).getJavascriptInterface("");
    }

    @Test
    public void pageTakesTheBackKeyThenClosesTheScreen() {
        bridge.registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        page.onBackPressed();
        assertFalse(page.isFinishing());
        bridge.onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void innerPageOpensInTheWebServiceScreen() {
        bridge.openInnerWeb("http://127.0.0.1/inner", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyWebViewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceInfoIsOneJsonObject() throws Exception {
        // every key is a hidden string: the object keeps the last value under ""
        JSONObject info = new JSONObject(bridge.getDeviceInfo());
        assertEquals(1, info.length());
        assertTrue(info.has(""));
    }
}
