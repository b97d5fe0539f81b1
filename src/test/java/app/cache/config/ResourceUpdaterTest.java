/*
 * Checks ResourceUpdater's launch-time update against a local HTTP server whose address is
 * installed through ServerUrl. setUp resets the static singletons of EgretConfigure and
 * ResourceUpdater by reflection and then configures the game, so each test starts as a first
 * launch would. The update helper releases the updater, attaches a listener that records state
 * changes, starts the request and polls the main looper until a first state arrives. The single
 * test walks three launches: an initial sync, a changed file being applied, and a tampered file
 * plus a large pack that must end in failure with no file left behind.
 */
package app.cache.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.config.ResourceUpdater.DownloadStatus;
import app.http.ServerUrl;
import app.network.FormatUtil;
import listener.UpdateListener;
import pub.core.egret.EgretConfigure;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceUpdaterTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Points the app's server address at this server for the length of the test.
        ServerUrl.set(server.baseUrl());
        // The game's singletons outlive a test in this JVM; a fresh start of the app has none.
        clearStatic(EgretConfigure.class, "instance");
        clearStatic(ResourceUpdater.class, "instance");
        // cachePath is cleared as well, so a resource folder worked out in an earlier test is not
        // reused.
        clearStatic(ResourceUpdater.class, "cachePath");
        // as the game host's preInit configures the game
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", FormatUtil.formatText(),
                "vip/qfq/1077101", false);
    }

    @After
    public void tearDown() {
        server.stop();
        ServerUrl.set(null);
    }

    /** Each launch diffs resource.json against the folder, fetches what changed and keeps only files whose md5 matches. */
    @Test
    public void updateAppliesChangedFileAndRejectsBadMd5() throws Exception {
        // The first launch syncs whatever the server already holds, and STATE_COMPLETE is the
        // first state reported.
        assertEquals(DownloadStatus.STATE_COMPLETE, update());
        File dir = ResourceUpdater.getInstance().getResourceDir();
        File script = new File(dir, "main.js");

        // Replacing main.js on the server changes its entry in resource.json, so the next launch
        // fetches it and overwrites the local copy.
        server.putGameFile("main.js", "v2".getBytes(StandardCharsets.UTF_8));
        assertEquals(DownloadStatus.STATE_COMPLETE, update());
        assertEquals("v2", new String(Files.readAllBytes(script.toPath()), StandardCharsets.UTF_8));

        server.putGameFile("main.js", "v3".getBytes(StandardCharsets.UTF_8));
        // serveInstead makes the server send other bytes than the ones it lists, so the downloaded
        // main.js does not match its md5.
        server.serveInstead("main.js", "tampered".getBytes(StandardCharsets.UTF_8));
        // a big pack that ends last: the failure must still be the state reported
        server.putGameFile("resource.zip", new byte[8 << 20]);
        assertEquals(DownloadStatus.STATE_FAILED, update());
        // After the failed check, neither the old main.js nor its temporary download remains in
        // the resource folder.
        assertFalse(script.exists());
        assertFalse(new File(dir, "main.js.tmp").exists());
    }

    /** One launch's update from a fresh updater, as the game host starts it; returns the first state it reports. */
    private static int update() throws InterruptedException {
        // release drops the running updater's state, so the getInstance calls after it act as a
        // new launch's updater.
        ResourceUpdater.getInstance().release();
        List<Integer> states = new ArrayList<>();
        ResourceUpdater.getInstance().setListener(new UpdateListener() {
            @Override
            public void onTotalSize(long totalSize) {
            }

            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onStateChanged(int state) {
                states.add(state);
            }
        });
        ResourceUpdater.getInstance().startRequest();
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds, idling the main looper each
        // time so callbacks posted there are delivered.
        for (int i = 0; i < 250 && states.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns -1 when nothing arrived within the wait, and otherwise only the first state, so
        // a later state can't hide an earlier failure.
        return states.isEmpty() ? -1 : states.get(0);
    }

    /**
     * Sets a static field to null by reflection; getDeclaredField throws if the class has no field
     * of that name, which fails setUp.
     */
    private static void clearStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
