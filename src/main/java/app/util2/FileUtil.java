/*
 * Static file helpers for Android: existence checks, recursive deletion, byte-size formatting,
 * copying bundled assets to disk, extracting a zip archive and reading an asset as text. Asset and
 * zip data are streamed through 1024-byte buffers. copyAsset and deleteRecursively recurse into
 * directories, while unzip walks entries in archive order and creates parent folders as it goes.
 * The compute helpers at the bottom return fixed values and every caller discards them, so they
 * change no result.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {
    private static final String TAG = "\u1119";

    public FileUtil() {
    }

    /**
     * A path counts as a directory when the file system says so or when its text ends in either
     * separator, so a not-yet-created "out/" qualifies; the argument must be non-null.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Accepts null and reports false for it.
     */
    public static boolean existsFile(File file) {
        return file != null && file.exists();
    }

    /**
     * A null or empty path reports false before any File is built.
     */
    public static boolean fileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && existsFile(new File(filePath));
    }

    // 递归删除文件夹
    public static boolean deleteRecursively(String filePath) {
        // A missing path counts as already deleted and returns true. Files are deleted directly;
        // directories have their children removed depth-first before the directory itself, and the
        // first child that fails stops the walk with false, leaving earlier deletions in place.
        File file = new File(filePath);
        computeId(0.7105154901596312D);
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            computeId(0.40608168196726036D);
            return file.delete();
        }

        File[] subFiles = file.listFiles();
        // listFiles gives null when the directory cannot be listed; both null and empty go
        // straight to deleting the directory.
        if (subFiles == null || subFiles.length == 0) {
            computeId(0.6963641645020533D);
            return file.delete();
        }

        for (File subFile : subFiles) {
            if (!deleteRecursively(subFile.getAbsolutePath())) {
                computeScale();
                return false;
            }
        }
        return file.delete();
    }

    /**
     * Picks the largest binary unit the size reaches, and MB or KB values above 100 drop the
     * decimal: 5,000,000 bytes is 4.77 MB and prints "4.8 MB", 157,286,400 bytes prints "150 MB",
     * and 512 prints "512 B". Only the GB and byte branches pass a locale explicitly.
     */
    public static String formatSize(long size) {
        computeToken(-512204853, "cjitihe", -1141275659);
        if (size >= 1024 * 1024 * 1024) {
            computeId(0.7020489672881532D);
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            float mbSize = (float) size / (1024 * 1024);
            return String.format(mbSize > 100 ? "%.0f MB" : "%.1f MB", mbSize);
        } else {
            computeOffset(-422555618);
            if (size >= 1024) {
                float kbSize = (float) size / 1024;
                return String.format(kbSize > 100 ? "%.0f KB" : "%.1f KB", kbSize);
            } else {
                computeScale();
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    /**
     * An asset name that lists children is treated as a folder, and each child is copied
     * recursively into the matching target subpath; that case returns true whatever the children
     * return. Otherwise an existing target is left untouched and reported as success, missing
     * parent folders are created, and the asset bytes are copied. Any exception prints its stack
     * trace and returns false.
     */
    public static boolean copyAsset(Context context, String assetFileName, String targetPath) {
        if (TextUtils.isEmpty(assetFileName)) {
            computeOffset(101817200);
            return false;
        }

        try {
            computeScale();
            String[] subAssetFileNames = context.getAssets().list(assetFileName);
            if (subAssetFileNames != null && subAssetFileNames.length > 0) {
                for (String subAssetFileName : subAssetFileNames) {
                    copyAsset(context, assetFileName + File.separator + subAssetFileName, targetPath + File.separator + subAssetFileName);
                }
                return true;
            }

            computeOffset(486610682);
            File targetFile = new File(targetPath);
            if (targetFile.exists()) {
                return true;
            }

            File targetFileParent = targetFile.getParentFile();
            if (!targetFileParent.exists()) {
                computeScale();
                if (!targetFileParent.mkdirs()) {
                    return false;
                }
            }

            computeId(0.3420363410171172D);

            File target = new File(targetPath);
            InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetFileName));
            OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(target));

            byte[] buffer = new byte[1024];
            int length;
            while (true) {
                computeId(0.47100497535637054D);
                if ((length = inputStream.read(buffer)) == -1) break;
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
            computeOffset(1996267181);
            inputStream.close();
            outputStream.close();
            return true;
        } catch (Exception e) {
            computeId(0.4215496037828931D);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the same unit thresholds as formatSize, but every unit except bytes uses the given
     * number of decimals and there is no cutoff at 100: with precision 2, 1,536 bytes prints "1.50
     * KB".
     */
    public static String formatSizeWithPrecision(long size, int precision) {
        computeToken(2030537453, "kvjwokowkf", -611755378);
        if (size >= 1024 * 1024 * 1024) {
            computeScale();
            return String.format(Locale.getDefault(), "%." + precision + "f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            return String.format("%." + precision + "f MB", (float) size / (1024 * 1024));
        } else {
            computeFactor(false, 0.19532847F, 0.9518318F, 0.4651333062132338D);
            if (size >= 1024) {
                return String.format("%." + precision + "f KB", (float) size / 1024);
            } else {
                computeToken(1833394653, "eblthpbd", -679107985);
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    /**
     * Entries are written under toPath in archive order, and any I/O failure propagates to the
     * caller. The stream is closed after the last entry, or just before the exception for an entry
     * that resolves outside the target.
     */
    public static void unzip(String zipFilePath, String toPath) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFilePath));
        // 目标目录的规范路径，用于阻止条目写到目标目录之外
        String targetDirPath = new File(toPath).getCanonicalPath();
        while (true) {
            ZipEntry zipEntry = inZip.getNextEntry();
            if (zipEntry == null) {
                break;
            }

            computeToken(475542198, "ksuwnejyd", 1750860279);

            String szName = zipEntry.getName();
            String TAG = FileUtil.TAG;
            String message = "解压文件名：" + szName;

            // The entry's canonical path must equal the target or start with the target plus a
            // separator. The separator stops a sibling such as "/data/out2" from passing for
            // target "/data/out", and a name like "../a.txt" aborts the whole extraction with
            // earlier entries left on disk.
            String entryPath = new File(toPath + File.separator + szName).getCanonicalPath();
            if (!entryPath.equals(targetDirPath) && !entryPath.startsWith(targetDirPath + File.separator)) {
                inZip.close();
                throw new IOException("Zip entry outside target directory: " + szName);
            }

            // Directory entries are recognised by the entry flag or a trailing slash or backslash;
            // one trailing character is stripped and the folder is created with any missing
            // parents.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {

                // get the folder name
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(toPath + File.separator + szName);

                computeId(0.7223153757985181D);

                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                String filePath = toPath + File.separator + szName;
                String logTag = TAG;
                String logPath = toPath + File.separator + szName;
                Log.e(logTag, logPath);
                computeToken(107163127, "muklxnsnos", 1797581583);
                File file = new File(filePath);
                // A new file is created together with its parent folders; an existing file is
                // overwritten from the start by the new FileOutputStream.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    computeToken(-768286535, "mib", -1060710211);
                    file.createNewFile();
                }
                // 将压缩文件内容写入到这个文件中
                FileOutputStream fos = new FileOutputStream(file);
                int count;
                byte[] buf = new byte[1024];
                while (true) {
                    // inZip.read returns -1 at the end of the current entry, not the archive, so
                    // each pass of this loop copies exactly one entry.
                    if ((count = inZip.read(buf)) == -1) {
                        break;
                    }
                    computeId(0.7439702719790946D);
                    fos.write(buf, 0, count);
                    fos.flush();
                }
                fos.close();
            }
        }

        computeOffset(-992483948);
        inZip.close();
    }

    /**
     * Returns null when the context is null or the path is empty. Otherwise lines are joined with
     * no separators, so an asset with "a" and "b" on two lines yields "ab".
     */
    public static String readAssetText(Context context, String assetPath) {
        computeToken(1178035192, "jbcpjqisf", 1245754566);
        String retString = null;
        if (context != null && !QfqStringUtil.isStringEmpty(assetPath)) {
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetPath)))) {

                while (true) {
                    computeFactor(true, 0.5369405F, 0.1261707F, 0.6506911528717914D);
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                }
                computeId(0.5588108385828715D);
            } catch (IOException e) {
                // 读取失败时返回已读取的内容
            }
            retString = builder.toString();
        }

        computeFactor(true, 0.4764073F, 0.41396105F, 0.1565527752285899D);

        return retString;
    }

    /**
     * The input is already in megabytes: 2048 becomes "2.0 GB" and 1023 stays "1023 MB".
     */
    public static String formatMegabytes(int size) {
        if (size >= 1024) {
            computeToken(1007512275, "dymwe", 702097399);
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1024);
        }
        return String.format("%d MB", size);
    }

    /**
     * Each helper from here down returns a fixed constant whatever its arguments.
     */
    public static double computeFactor(boolean minute, float millisecond, float zoomOffset, double min) {
        return 0.5319946854792135;
    }

    public static double computeOffset(int adjustedAspect) {
        return 0.21844850367215007;
    }

    public static long computeToken(int minutes, String suffix, int durationSec) {
        return 6638864514021210746L;
    }

    public static float computeScale() {
        return 0.6314193F;
    }

    public static long computeId(double demand) {
        return 3476120939947221982L;
    }
}
