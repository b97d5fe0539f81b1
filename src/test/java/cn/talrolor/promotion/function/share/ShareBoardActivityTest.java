/*
 * Builds the share panel with a title and a message extra, clicks its copy-link and WeChat
 * buttons, and reads the outcome from the system clipboard, the latest toast and whether the panel
 * is finishing. Each open() builds a new activity, so a test can compare panels with and without a
 * message.
 */
package cn.talrolor.promotion.function.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.talrolor.promotion.R;

/** Sharing: the share panel as a web page opens it, with the WeChat app absent (the real OpenSDK says so). */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardActivityTest {

    private ShareBoardActivity open(String message) {
        // The message may be null, as in the WeChat test, and is then put as a null extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivity.class)
                .putExtra("SHARE_TITLE", "Idioms").putExtra("SHARE_MSG", message);
        return Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the current clip, and null when nothing has been copied yet.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void copyLinkCopiesTheTitledMessage() {
        ShareBoardActivity panel = open("Guess with me");

        panel.findViewById(R.id.shareCopylinkTv).performClick();

        // The copied text is the title wrapped in 【】, followed directly by the message.
        assertEquals("【Idioms】Guess with me", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareToWeChatCopiesTheTextAndClosesWithoutWeChat() {
        // With a null message the WeChat button leaves the panel open.
        ShareBoardActivity empty = open(null);
        empty.findViewById(R.id.shareWechatTv).performClick();
        assertFalse(empty.isFinishing());

        // The clipboard check below concerns this second panel's copy.
        ShareBoardActivity panel = open("Guess with me");
        panel.findViewById(R.id.shareWechatTv).performClick();

        assertEquals("【Idioms】Guess with me", clipboard());
        assertTrue(panel.isFinishing());
    }
}
