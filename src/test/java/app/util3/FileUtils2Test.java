package app.util3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Copying an assets folder to local storage. The app ships no assets; the system's "images" folder is used. */
@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void anAssetsFolderIsCopiedIntoAFreshFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File store = new File(temp.getRoot(), "images");

        assertTrue(FileUtils2.copyAssets(context, "images", store.getAbsolutePath()));

        String[] names = context.getAssets().list("images");
        assertTrue(names.length > 0);
        for (String name : names) {
            assertTrue(name, new File(store, name).isFile());
        }
    }

    @Test
    public void aFileThatCannotBeCopiedFailsTheFolderCopy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File store = new File(temp.getRoot(), "images");
        // a folder already stands where the first file is to be written
        assertTrue(new File(store, context.getAssets().list("images")[0]).mkdirs());

        assertFalse(FileUtils2.copyAssets(context, "images", store.getAbsolutePath()));
    }
}
