package wechat.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wechat.share.LoginStateHolder;
import pub.core.egret.ui.wxapi.WXEntryActivity;
import reward.StandInRule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat's callback page (the wxapi alias), with the app's WeChat app id from the app template and the WeChat
 * app absent: the real OpenSDK then gives no API, so the callback is not read and nothing is asked of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryActivityTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    @Test
    public void withoutWeChatTheCallbackIsNotHandled() throws InterruptedException {
        stand.earning(true);
        int before = stand.server.requests().size();
        Intent fromWeChat = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageName() + ".wxapi.WXEntryActivity");
        assertEquals(WXEntryActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(fromWeChat, 0).activityInfo.targetActivity);

        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, stand.server.requests().size());
        assertFalse(LoginStateHolder.getInstance().getFlag());
        // the page waits for a response that WeChat never sends
        assertFalse(entry.isFinishing());
    }

    /**
     * The open id, the user info and the login flag are stored under hidden keys that read as "", so the flag,
     * written last, is what "" holds.
     */
    @Test
    public void anAuthorisationWithAnOpenIdStoresTheLoginFlag() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        entry.handleUserInfo(new JSONObject().put("", "open-id-1"));

        assertTrue(QfqPreferencesUtil.getBoolean(RuntimeEnvironment.getApplication(), "", false));
    }
}
