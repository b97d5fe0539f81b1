/*
 * Follows the notice page through its life. It is opened by an intent carrying the address and
 * loads that address into its com.tencent.smtt WebView. It refuses the back key and starts itself
 * again when any other activity is created. It finishes only when its close button is clicked.
 */
package app.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.browser.core.R;

/**
 * The X5 notice page (no caller in the code: opened by its intent). It keeps itself in front: back does
 * nothing and any other screen that opens brings it back; its close button closes it (the kill-all branch needs
 * a boolean under the same hidden key as the page address, so it never meets a page).
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementActivityTest {

    @Test
    public void noticeStaysInFrontUntilClosed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class)
                .putExtra("", "http://127.0.0.1/notice");
        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        // The smtt WebView holds a system WebView as its first child, which is where Robolectric
        // records the loaded URL.
        WebView webView = notice.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/notice",
                shadowOf((android.webkit.WebView) webView.getChildAt(0)).getLastLoadedUrl());

        notice.onBackPressed();
        // Back is swallowed, so the page is not finishing.
        assertFalse(notice.isFinishing());

        // Only creating another activity is enough for the notice to start itself again; the other
        // activity need not be resumed.
        Robolectric.buildActivity(Activity.class).create();
        Intent reopened = shadowOf(notice).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), reopened.getComponent().getClassName());
        // The relaunch carries the same address under the same extra key, so the reopened page
        // shows the same notice.
        assertEquals("http://127.0.0.1/notice", reopened.getStringExtra(""));

        notice.findViewById(R.id.iv_close).performClick();
        // The close view is the way this test sees the page end.
        assertTrue(notice.isFinishing());
    }
}
