/*
 * Types three wrong passwords into TestActivity's password field, clicking the confirm button
 * after each. It checks that the field and button stay visible and the app info text stays empty.
 */
package app.test;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.host.R;

/** The debug screen stays locked behind its password check (the MD5 of the password against a hidden one). */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void wrongPasswordsAreRefusedAndTheInfoStaysHidden() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.edit_pwd);

        // Each attempt replaces the field's text before the click.
        for (String attempt : new String[]{"123456", "admin", "qfq"}) {
            password.setText(attempt);
            activity.findViewById(R.id.btn_positive).performClick();
            // Moves the system clock one second between clicks, so each attempt comes at a
            // different time.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }

        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_positive).getVisibility());
        // The info text is filled only after a correct password, so it stays empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
