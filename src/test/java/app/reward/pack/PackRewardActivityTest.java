/*
 * Builds PackRewardActivity from an Intent that carries an AdDialogInfo, with AdSdkManager's ad
 * config first cleared by reflection. It then checks that the title and first text are shown. With
 * no ad for the "pack" code, the close button is enabled and visible at once, even though the info
 * asks for a 2-second close countdown.
 */
package app.reward.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.model.AdDialogInfo;
import app.ads.AdSdkManager;
import sdk.ads.core.R;

/**
 * The pack reward popup (nothing in the app starts it; an ad dialog would hand it its info under the hidden
 * extra key ""): it shows the reward texts; with no ad for its code there is no close countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class PackRewardActivityTest {

    @Test
    public void showsTheRewardAndWithoutAnAdTheCloseButtonAtOnce() throws ReflectiveOperationException {
        // as in a fresh process, no ad config has arrived yet (earlier tests leave the singleton's)
        Field adConfig = AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        // Sets the singleton's private field to null and leaves it that way; nothing in this class
        // restores it.
        adConfig.set(AdSdkManager.getInstance(), null);
        AdDialogInfo info = new AdDialogInfo();
        info.title = "0.3 yuan";
        info.text1 = "Open it";
        // No ad exists for this code once the config is cleared.
        info.adCode = "pack";
        info.closeButton = new AdDialogInfo.CloseButton();
        // A 2-second countdown that would otherwise hold back the close button; without an ad it
        // is skipped.
        info.closeButton.time = 2;
        // The info goes under the same extra key that the popup reads it from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackRewardActivity.class).putExtra("", info);
        PackRewardActivity popup = Robolectric.buildActivity(PackRewardActivity.class, intent).setup().get();

        assertEquals("0.3 yuan", ((TextView) popup.findViewById(R.id.packRewardTv)).getText().toString());
        assertEquals("Open it", ((TextView) popup.findViewById(R.id.packRewardText1Tv)).getText().toString());
        View close = popup.findViewById(R.id.packRewardCloseIv);
        // Enabled and visible right after setup shows that no countdown is running.
        assertTrue(close.isEnabled());
        assertEquals(View.VISIBLE, close.getVisibility());
        // The popup stays open; nothing closes it on its own.
        assertFalse(popup.isFinishing());
    }
}
