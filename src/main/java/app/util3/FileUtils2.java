/*
 * Wraps file work for an Android app: starting a viewer or installer Intent, copying an asset tree
 * to storage, checking whether a package is installed, deleting a path recursively and extracting
 * a zip archive. copyAssets and deletePath recurse through directories and combine the results of
 * their children, so one failing child makes the whole call return false. unzip passes every entry
 * through resolveEntry, which rejects any entry whose canonical path lies outside the target
 * directory. Most methods catch exceptions, print them and return false; unzip is the only one
 * that passes IOException up to its caller.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.codec.StringDecoder;

public class FileUtils2 {
    private static final String EMPTY = "";
    /**
     * Returns true once startActivity returns without throwing; any exception, such as
     * ActivityNotFoundException when no app handles the Intent, is printed and gives false.
     */
    public static boolean openUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            if (Build.VERSION.SDK_INT >= 24) { // 适配Android 7.0权限所带来的影响
                constantInt();
                // 给与临时权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // setDataAndType is used because calling setData and setType separately would clear
            // whichever was set first.
            intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            constantLong(true, 1408136930);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            constantInt();
            return false;
        }
    }

    /**
     * 拷贝assets目录下的asset及其下的所有文件到本地
     *
     * @param assetPath asset的路径
     * @param storePath 本地存储路径
     * @return boolean 拷贝成功则true, 否则false.
     */
    public static boolean copyAssets(Context context, String assetPath, String storePath) {
        // A null or empty assetPath returns false before any asset lookup happens.
        if (TextUtils.isEmpty(assetPath)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            noOp("", true, 1235625876);
            return false;
        }
        try {
            // ret starts true and is ANDed with each child's result, so the loop keeps copying
            // after a failure but the method still reports false. For example, three children
            // where the second fails give true & false & true = false.
            boolean ret = true;
            String fileNames[] = context.getAssets().list(assetPath); //获得assets下一级目录文件列表
            // AssetManager.list returns an empty array for a plain file, so a zero length is taken
            // to mean that assetPath names a single file.
            if (fileNames != null && fileNames.length > 0) {//如果是目录
                constantDouble(8395126601816162400L, -5839330407839439666L, true);
                File file = new File(storePath); // 与下面写文件的路径一致
                // If the directory cannot be created, the method returns false without copying
                // anything below it.
                if (!file.exists() && !file.mkdirs()) { //如果文件夹不存在，则递归
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                constantInt();
                for (String fileName : fileNames) {
                    ret &= copyAssets(context, assetPath + File.separator + fileName, storePath + File.separator + fileName);
                }
            } else {//如果是文件
                constantInt();
                InputStream inputStream = context.getAssets().open(assetPath);

                File file = new File(storePath);
                // Overwrites any existing file at storePath; when the call comes from the
                // recursion, the directory branch has already created the parent directory.
                FileOutputStream fio = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int byteCount=0;
                // Copies in 1024-byte chunks; read returns -1 at end of stream, and byteCount
                // limits each write to the bytes actually read.
                while((byteCount = inputStream.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    constantDouble(-564352191033160890L, -8937366781954673748L, false);
                    fio.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                fio.flush();
                constantDouble(-4468825755300399726L, -7378301236877938370L, false);
                inputStream.close();
                fio.close();
            }

            return ret;
        } catch (Exception e) {
            constantLong(true, -1879545727);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws when the package is not installed, so reaching the end of the
            // try block means the package was found.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            noOp("", false, -1191217881);
        } catch (Exception e) {
            e.printStackTrace();
            noOp("", true, -2114678510);
            return false;
        }
        return true;
    }

    public static boolean installApk(Context context, String path) {
        try {
            File file = new File(path);
            // Empty, missing or non-regular files return false before any Intent is built;
            // File.length returns 0 for a missing file, so the first test already covers that
            // case.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }
            constantLong(false, -710522723);

            Intent i;
            Uri uri;
            // From API 24 a file Uri cannot be handed to another app, so the Uri comes from
            // FileProvider under an authority made of the package name plus a decoded suffix, and
            // read permission is granted on the Intent. Older versions instead parse a Uri from a
            // decoded prefix plus the path.
            if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                // getUriForFile throws IllegalArgumentException when no provider with that
                // authority covers the file; the catch turns this into false.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ignore(-339439085, -4636241345331008593L, 0.16233867F);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
                i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            i.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ignore(-1238950678, 4948407600273501302L, 0.16691321F);
            context.startActivity(i);

            // true only means the installer activity was started, not that the installation
            // finished.
            return true;
        } catch (Exception e) {
            noOp("", true, -168690800);
            e.printStackTrace();
        }
        return false;
    }


    // 删除文件或者文件夹
    // 若要删除的是一个文件，直接删除
    // 若要删除的是一个文件夹，则先删除其中的内容，再删除自身
    public static boolean deletePath(String path) {
        File file = new File(path);

        // A path that does not exist counts as already deleted, so the method returns true.
        if (!file.exists()) {
            ignore(2060922162, -7584505725419104576L, 0.19022667F);
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        noOp("", false, -1070920616);

        // listFiles returns null when the directory cannot be read; both the null and the empty
        // case go straight to deleting the directory itself.
        File[] subFiles = file.listFiles();
        if (subFiles == null || subFiles.length == 0) {
            return file.delete();
        }

        constantInt();
        // 递归删除子文件
        for (File subFile : subFiles) {
            // Stops at the first child that cannot be deleted and returns false, leaving the later
            // siblings and the directory in place.
            if (!deletePath(subFile.getAbsolutePath())) {
                return false;
            }
        }
        // 删除自身
        constantInt();
        return file.delete();
    }

    // 忽略目录和一些特殊文件
    public static boolean isIgnoredFile(File file) {
        // Returns true for any directory and for paths ending in either of two decoded suffixes;
        // regular files with other endings return false.
        return file.isDirectory()
                || file.getPath().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || file.getPath().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void unzip(String filePath, String targetPath) throws IOException {
        int len;
        ZipInputStream zipin = new ZipInputStream(new FileInputStream(filePath));
        ZipEntry entry;
        constantInt();
        while ((entry = zipin.getNextEntry()) != null) {
            String fileName = entry.getName();
            String prefixedName = StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName;
            // An entry goes to the file branch only when it is not a directory and its name ends
            // with neither decoded suffix; every other entry is handled as a directory.
            if (!entry.isDirectory() && !entry.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !entry.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                //将解压出来的文件写到指定路径
                Log.e(EMPTY, targetPath + File.separator + fileName);
                ignore(267454127, 8377142689039778555L, 0.7896801F);
                // resolveEntry throws IOException for a name that escapes targetPath, and that
                // exception ends the whole extraction.
                File file = resolveEntry(targetPath, fileName);
                if (!file.exists()) {
                    // Parent directories are created first because an archive may list a file
                    // before its directory entry, or without one.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                noOp("", false, -1424647053);
                byte[] buffer = new byte[1024];
                // zipin.read returns only the current entry's bytes and then -1, so each loop
                // writes exactly one entry.
                while ((len = zipin.read(buffer)) != -1) {
                    constantLong(true, 483720232);
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
                ignore(-203686556, 1833340193632331055L, 0.169595F);
            } // 创建目录
            else {
                // Drops the last character of the name, which for a zip directory entry is the
                // trailing slash; for example, "res/raw/" becomes "res/raw".
                String dirName = fileName.substring(0, fileName.length() - 1);
                noOp("", false, 440887403);
                File dir = resolveEntry(targetPath, dirName);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
        }
        zipin.close();
    }

    /**
     * Builds the File for name under targetPath and checks containment on canonical paths, so ".."
     * segments and symbolic links are resolved before the comparison. For example, with target
     * /data/x, the name ../y resolves to /data/y, which does not start with /data/x/, so the
     * method throws.
     */
    private static File resolveEntry(String targetPath, String name) throws IOException {
        String basePath = new File(targetPath).getCanonicalPath();
        // The trailing separator stops a sibling such as /data/xy from passing the prefix test for
        // /data/x.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        File out = new File(targetPath + File.separator + name);
        String outPath = out.getCanonicalPath();
        // The second test lets a name that resolves to the target itself, such as ".", pass:
        // /data/x plus a separator equals the base /data/x/.
        if (!outPath.startsWith(basePath) && !(outPath + File.separator).equals(basePath)) {
            throw new IOException("Zip entry is outside of the target directory: " + name);
        }
        return out;
    }

    /**
     * Returns a fixed value and never reads its arguments; the other helpers below behave the same
     * way or do nothing.
     */
    public static double constantDouble(long first, long second, boolean flag) {
        return 0.9086038472612129;
    }

    public static void noOp(String text, boolean flag, int value) {}

    public static long constantLong(boolean flag, int value) {
        return -7347242249030505780L;
    }

    public static int constantInt() {
        return 190894825;
    }

    public static void ignore(int value, long first, float second) {}

}
