/*
 * Replaces the static WeChat API in WeChatMiniProgram with a dynamic proxy that records sent
 * requests. It then shares text through ShareHelper and checks that the request's scene is the
 * chat session. The static field is reset to null in finally, so later tests do not see the proxy.
 */
package app.share;

import static org.junit.Assert.assertEquals;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.wechat.share.WeChatMiniProgram;

/** WeChat shares: the scene the caller names is the one the request goes to. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void sessionSceneSharesToAChat() {
        List<BaseReq> sent = new ArrayList<>();
        // WeChat is not installed here: a WeChat API that keeps what is sent
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    // Only sendReq is recorded; any other method call is answered without side
                    // effects.
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    // Boolean methods answer true, so any yes-or-no check ShareHelper makes on the
                    // API passes; other methods get null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        ReflectionHelpers.setStaticField(WeChatMiniProgram.class, "api", api);
        try {
            ShareHelper.getInstance().shareText(RuntimeEnvironment.getApplication(), ShareHelper.SCENE_SESSION, "Hello");

            // The first request sent must carry WXSceneSession for the SCENE_SESSION the caller
            // named.
            assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) sent.get(0)).scene);
        } finally {
            ReflectionHelpers.setStaticField(WeChatMiniProgram.class, "api", null);
        }
    }
}
