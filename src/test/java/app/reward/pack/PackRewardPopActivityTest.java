/*
 * Builds PackRewardPopActivity from an AdDialogInfo carrying three texts, a source page and a top
 * button, with AdSdkManager's ad config cleared by reflection. It checks that each text and the
 * open button's label appear in their views. It then clicks the open container and expects the
 * popup to stay open. The key made from fromUrl is empty, so the click reports nothing.
 */
package app.reward.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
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
 * The second pack reward popup (the pop style, under the hidden extra key ""): it shows the reward's three
 * texts and its open button. The page's key is the MD5 of its address, whose algorithm name is hidden (""), so
 * the key is empty and the open click reports nothing and leaves the popup open: the job as written.
 */
@RunWith(RobolectricTestRunner.class)
public class PackRewardPopActivityTest {

    @Test
    public void showsTheTextsAndOpenReportsNothingWithoutAPageKey() throws ReflectiveOperationException {
        // as in a fresh process, no ad config (earlier tests leave the singleton's)
        Field adConfig = AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        // Left as null after the test, since nothing here restores the field.
        adConfig.set(AdSdkManager.getInstance(), null);
        AdDialogInfo info = new AdDialogInfo();
        info.title = "0.5";
        info.text1 = "Lucky pack";
        info.text2 = "for you";
        info.text3 = "today";
        info.adCode = "pack";
        // The page address that the popup's key is computed from.
        info.fromUrl = "http://127.0.0.1/page";
        info.topButtonInfo = new AdDialogInfo.TopButtonInfo();
        // The label that the open view shows; its data "open" goes with the click.
        info.topButtonInfo.text = "Open";
        info.topButtonInfo.data = "open";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackRewardPopActivity.class).putExtra("", info);
        PackRewardPopActivity popup = Robolectric.buildActivity(PackRewardPopActivity.class, intent).setup().get();

        assertEquals("Lucky pack", text(popup, R.id.packRewardText1Tv));
        assertEquals("for you", text(popup, R.id.packRewardText2Tv));
        assertEquals("today", text(popup, R.id.packRewardText3Tv));
        // packRewardOpenIv is read as a TextView, and the cast in text() requires that.
        assertEquals("Open", text(popup, R.id.packRewardOpenIv));
        // The click goes to the surrounding packRewardOpenFl frame, not to the label view.
        popup.findViewById(R.id.packRewardOpenFl).performClick();

        // With an empty key, the click reports nothing and does not finish the popup.
        assertFalse(popup.isFinishing());
    }

    /**
     * Casts the view to TextView, so a view of another type would throw ClassCastException.
     */
    private static String text(PackRewardPopActivity popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }
}
