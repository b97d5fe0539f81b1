package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.AdInfo;
import ad.config.AdRequest;
import app.ads.AdConfigRule;
import app.ads.callback.AdStopCallback;
import app.ads.mediation.SplashAdapter;

/**
 * The CSJ splash controller preloading and showing through the Pangle stand-in, built as the factory builds it for
 * the CSJ channel. The stand-in fails a splash load whose code id is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjSplashAdapterTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void eachFailedLoadReportsItsError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build();
        CsjSplashAdapter splash = new CsjSplashAdapter(request, new AdInfo("", "csj", 0), activity);
        List<Integer> errors = new ArrayList<>();
        // A success is recorded as 0, so it would show up as a wrong entry in the expected list.
        AdStopCallback callback = new AdStopCallback() {
            @Override
            public void onSuccess() {
                errors.add(0);
            }

            @Override
            public void onError(int code, String message) {
                errors.add(code);
            }
        };

        splash.onAdInfo(callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The second load on the same adapter checks that a failed first load does not stop a
        // later one from reporting its own error.
        splash.onAdInfo(callback);
        shadowOf(Looper.getMainLooper()).idle();

        // Two entries with the same code: one per call and no success between them.
        assertEquals(List.of(10001, 10001), errors);
    }

    @Test
    public void eachShownAdReportsItsShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a container on the screen's window (Robolectric reports that window GONE)
        FrameLayout container = new FrameLayout(activity) {
            @Override
            public int getWindowVisibility() {
                return VISIBLE;
            }
        };
        // Setting the container as content attaches it to the activity's window, whose visibility
        // the override reports as VISIBLE.
        activity.setContentView(container);
        AdRequest request = new AdRequest.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build();
        CsjSplashAdapter splash = new CsjSplashAdapter(request, new AdInfo("splash-1", "csj", 0), activity);
        List<String> shows = new ArrayList<>();
        SplashAdapter.SplashCallback callback = recording(shows);

        splash.show(container, callback);
        shadowOf(Looper.getMainLooper()).idle();
        // A second show on the same adapter with the same callback must report its own onAdShow
        // too.
        splash.show(container, callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("show", "show"), shows);
    }

    @Test
    public void showWithoutContainerReportsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build();
        CsjSplashAdapter splash = new CsjSplashAdapter(request, new AdInfo("splash-1", "csj", 0), activity);
        List<String> events = new ArrayList<>();
        SplashAdapter.SplashCallback callback = recording(events);

        // A missing container is reported through the callback's onError rather than thrown.
        splash.show(null, callback);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the error is recorded, so no show follows it.
        assertEquals(List.of("error 10003"), events);
    }

    /** A splash callback that notes each show and each error's code. */
    private static SplashAdapter.SplashCallback recording(List<String> events) {
        // Only show and error are recorded; click, close, timeout and skip do nothing, so those
        // events cannot change the compared list.
        return new SplashAdapter.SplashCallback() {
            public void onAdShow(String code, String ecpm) { events.add("show"); }
            public void onError(int code, String message) { events.add("error " + code); }
            public void onAdClicked() { }
            public void onAdClose() { }
            public void onTimeout() { }
            public void onSkip() { }
        };
    }
}
