package plib.core.common_main.ui.dialog_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;

/**
 * The storage prompt as the web bridge shows it before saving an image (its bridge shows it only below Android 10):
 * its permission name is hidden (""), which the manifest does not list: "allow" asks for it, the permission
 * helper answers at once and the prompt closes; "cancel" answers no and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionDialogFragmentTest {

    @Test
    public void allowAsksAnswersAndCloses() {
        List<Boolean> results = new ArrayList<>();
        StoragePermissionDialogFragment prompt = showPrompt(results);

        prompt.rootView.findViewById(R.id.tv_granted).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(results.isEmpty());
        assertFalse(prompt.dialog.isShowing());
    }

    @Test
    public void cancelAnswersNo() {
        List<Boolean> results = new ArrayList<>();
        StoragePermissionDialogFragment prompt = showPrompt(results);

        prompt.rootView.findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of(false), results);
        assertFalse(prompt.dialog.isShowing());
    }

    /** Shows the prompt on a page, as the bridge does, with its answers going to results. */
    private static StoragePermissionDialogFragment showPrompt(List<Boolean> results) {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StoragePermissionDialogFragment prompt = new StoragePermissionDialogFragment();
        prompt.setListener(results::add);

        prompt.showDialog(page.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prompt.dialog.isShowing());
        return prompt;
    }
}
