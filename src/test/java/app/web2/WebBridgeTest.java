/*
 * Calls WebBridge methods on a plain FragmentActivity and reads the screen each call starts.
 * openInnerWeb and module type 0 open BaseWebActivity, and type 2 opens MyWebViewActivity. A tab
 * switch and a reload start nothing, and the reload shows an empty toast.
 */
package app.web2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.web.BaseWebActivity;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * The tab bridge of the web pages (tabs, inner pages, reload). No screen of the app is a tab host
 * (BaseHostActivity has no subclass), so tab switches and reloads take their other branch.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /**
     * Field initialisers run for each test instance, so every test gets a new screen and bridge.
     */
    private final FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final WebBridge bridge = new WebBridge(screen);

    /**
     * Idles first because starts may be posted to the main looper. It throws NullPointerException
     * if nothing was started.
     */
    private String nextScreen() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void innerPagesOpenInTheirContainers() {
        bridge.openInnerWeb("http://127.0.0.1/inner", "Inner");
        assertEquals(BaseWebActivity.class.getName(), nextScreen());
        // Type 0 uses the same container as openInnerWeb.
        bridge.openWebModuleWithType(0, "http://127.0.0.1/inner", "");
        assertEquals(BaseWebActivity.class.getName(), nextScreen());
        // Type 2 uses MyWebViewActivity.
        bridge.openWebModuleWithType(2, "http://127.0.0.1/module", "{}");
        assertEquals(MyWebViewActivity.class.getName(), nextScreen());
    }

    @Test
    public void tabSwitchAndReloadOutsideATabHost() {
        bridge.switchTab("task");
        bridge.reloadPage();
        // Idling lets any posted work run before the test checks that nothing started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // the reload's toast text is a hidden string
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
