/*
 * Reads and writes small UTF-8 text files, named by the caller, inside one folder under the
 * external storage root. The constructor fixes the folder path, and writeText creates the folder
 * when needed. readText returns null for an empty name, a missing file or an I/O error. No
 * permission or storage state is checked here, so callers ask EnvironmentChecker.isSupported
 * first.
 */
package app.util5;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small text values kept in a hidden folder of shared external storage, so they outlive a reinstall of the app
 * (e.g. the device id). Use only where {@link EnvironmentChecker#isSupported(Context)}.
 */
public class SecureStore {

    /** Folder under the external storage root. */
    private static final String FOLDER = ".appstore";

    private final File dir;

    public SecureStore(Context context) {
        // The context is not used; every instance points at the same folder.
        dir = new File(Environment.getExternalStorageDirectory(), FOLDER);
    }

    /** @return the text stored under the name, or null */
    public String readText(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length at read time, so an n-byte file is read
            // into n bytes; the cast assumes the length fits in an int.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                // A read may return fewer bytes than asked, so the loop resumes at the offset
                // until the buffer is full or the stream ends; only the bytes actually read become
                // text.
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores the text under the name; failures are ignored. */
    public void writeText(String name, String text) {
        if (TextUtils.isEmpty(name) || text == null) {
            return;
        }
        // If the folder is missing and cannot be created, the write is dropped silently.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
