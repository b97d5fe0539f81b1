/*
 * Reads a whole text file as UTF-8 into one string.
 */
package app.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils2 {

    public static String readFile(String path, String filename) {
        StringBuilder sBuilder = new StringBuilder();
        BufferedReader reader = null;
        InputStreamReader reader1 = null;
        String line = null;
        try {
            File file = new File(path, filename);
            // A missing file yields null, while a read error yields whatever text was gathered so
            // far, possibly an empty string.
            if (!file.exists()) {
                return null;
            }

            reader1 = new InputStreamReader(new FileInputStream(file), "UTF-8");
            reader = new BufferedReader(reader1);
            // readLine strips line breaks, so the lines run together: a file holding a, a newline,
            // then b returns ab.
            while ((line = reader.readLine()) != null) {
                sBuilder.append(line);
            }
        } catch (IOException e) {
        } finally {
            try {
                // If opening failed, reader is still null, and the catch below absorbs the
                // resulting exception too.
                reader.close();
            } catch (Throwable throwable) {

            }
        }
        return sBuilder.toString();
    }
}
