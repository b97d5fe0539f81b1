/*
 * Initialises WebFragmentModule from a module JSON while a StandInServer answers the app's
 * requests. The test adds the fragment the module creates to a FragmentActivity and waits for the
 * inner system WebView to load. It then checks the loaded value and that a WebBridge is registered
 * as the page's JavaScript interface.
 */
package app.web;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.config4.WebFragmentModule;
import app.http.ServerUrl;
import app.web2.WebBridge;
import standin.StandInServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The web page of a bottom tab: the web module's fragment (X5) loads its page once the account is there,
 * with the tab bridge. Its arguments share the hidden key "": the page address is the tab's ext JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebFragmentTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server answers the account requests that the page waits for before loading.
        server = StandInServer.start();
        ServerUrl.set(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        ServerUrl.set(null);
    }

    @Test
    public void tabPageLoadsAfterLoginWithTheTabBridge() {
        WebFragmentModule module = new WebFragmentModule();
        // The config names the module, its url and an ext object with tab 1.
        module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson(
                "{\"name\":\"WebFragmentModule\",\"url\":\"http://127.0.0.1/tab\",\"ext\":{\"tab\":1}}",
                QfqModuleConfig.class));
        Fragment tab = module.createFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before getWebView is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // getWebView returns a container whose first child is the android.webkit.WebView that
        // Robolectric can shadow.
        ShadowWebView web = shadowOf((android.webkit.WebView) ((CommonWebFragment) tab).getWebView().getChildAt(0));
        // The page loads only after the account arrives from the server, so the test waits.
        assertTrue(waitFor(() -> web.getLastLoadedUrl() != null));
        // The int 1 in ext comes back as 1.0, because the JSON was parsed into values that keep
        // numbers as doubles.
        assertEquals("{\"tab\":1.0,\"\":false}", web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("") instanceof WebBridge);
    }
}
