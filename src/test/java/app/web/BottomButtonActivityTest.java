/*
 * Opens the internal page through AdLauncher from a plain screen and checks that
 * BottomButtonActivity is the screen started. It then creates that screen from the same Intent.
 * Create throws Resources.NotFoundException, but by then the WebView has already loaded the
 * address from the Intent's extra.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.AdLauncher;

/**
 * The internal page with a bottom button, opened as the task list opens it. Its page options come last under
 * the shared hidden key "" and are loaded as the page; then BaseWebActivity's keyboard fixer asks for the
 * status-bar height by a hidden dimension name and fails, before the bottom button is added.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomButtonActivityTest {

    @Test
    public void internalPageLoadsThenStopsAtTheKeyboardFixer() {
        Activity tasks = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the page the way the task list does; the Intent is read back from the caller's
        // shadow.
        AdLauncher.openInternalPage(tasks);
        Intent started = shadowOf(tasks).getNextStartedActivity();
        assertEquals(BottomButtonActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<BottomButtonActivity> page = Robolectric.buildActivity(BottomButtonActivity.class, started);
        // Create fails partway through; the controller still holds the activity for the check
        // below.
        assertThrows(Resources.NotFoundException.class, page::create);
        // The load happened before the failure, so the WebView's last URL equals the extra in the
        // Intent.
        assertEquals(started.getStringExtra(""), shadowOf(page.get().getWebView()).getLastLoadedUrl());
    }
}
