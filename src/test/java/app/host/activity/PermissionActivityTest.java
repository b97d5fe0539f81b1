/*
 * Drives PermissionActivity through its static item list: setItems fills it before the activity is
 * built, and clearItems sets it back to null after each test so the list does not carry into the
 * next one. With two TextCard items the blank layout is hidden, the RecyclerView holds two rows
 * and a row click starts the app-details settings screen. With no list the blank layout shows and
 * the back button finishes the activity.
 */
package app.host.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.host.R;
import reward.model.TextCard;

/**
 * The permission list as the game hands it over (setItems) before the web bridge opens the screen: one row per
 * permission, whose click opens the app's system settings; with no list, the blank page.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @After
    public void clearItems() {
        PermissionActivity.setItems(null);
    }

    @Test
    public void listsThePermissionsAndARowOpensTheAppSettings() {
        // Items are set before buildActivity, since the screen reads the list as it is created.
        PermissionActivity.setItems(List.of(new TextCard("Storage", "Saves pictures"),
                new TextCard("Phone", "Keeps the account safe")));
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Idling lets the RecyclerView lay out its rows, so getChildAt finds the second one.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_list);

        assertEquals(View.GONE, screen.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Index 1 is the second card, Phone, so the test also checks order.
        View row = list.getChildAt(1);
        assertEquals("Phone", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Keeps the account safe", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        row.performClick();
        // Only the intent's action is checked, not the package it names.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutAListTheBlankPageShowsAndBackCloses() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_blank).getVisibility());
        screen.findViewById(R.id.iv_back).performClick();
        assertEquals(true, screen.isFinishing());
    }
}
