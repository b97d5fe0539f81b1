/*
 * Serves a three-byte clip from a local StandInServer and makes the media store's video entry fail
 * on every write. It then checks that MediaFileSaver.download reports onCancel rather than
 * onResult. The server is stopped in finally. Results go into a CopyOnWriteArrayList because the
 * download reports them while the test thread polls the list.
 */
package app.media2;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callback.ResultCallback;
import standin.StandInServer;

/** A downloaded video saved to the media store, as the page bridge's capture mode saves it. */
@RunWith(RobolectricTestRunner.class)
public class MediaFileSaverTest {

    @Test
    public void videoTheMediaStoreCannotWriteIsNotReportedSaved() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // The file is stored under the game path that the download URL below points to.
            server.putGameFile("clip.mp4", new byte[]{1, 2, 3});
            // the media store's new entry (its first insert) cannot be written, e.g. the storage is full
            ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            // Starting insert ids at 0 makes the first insert's URI end in 1, which is the URI
            // whose stream is replaced next.
            shadowOf(resolver).setNextDatabaseIdForInserts(0);
            shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"), new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    // Every write fails, so no byte of the clip can reach the entry.
                    throw new IOException();
                }
            });
            List<String> heard = new CopyOnWriteArrayList<>();
            new MediaFileSaver(RuntimeEnvironment.getApplication()).download(server.baseUrl() + "game/clip.mp4", null, false, new ResultCallback<String>() {
                @Override
                public void onResult(ArrayList<String> result) {
                    heard.add("saved");
                }

                @Override
                public void onCancel() {
                    heard.add("cancelled");
                }
            });
            // waitFor returns false if no callback arrives in time, which fails here instead of
            // reading an empty list.
            assertTrue(waitFor(() -> !heard.isEmpty()));
            // Only the first reported event is checked.
            assertEquals("cancelled", heard.get(0));
        } finally {
            server.stop();
        }
    }
}
