/*
 * Works out which manifest entries must be downloaded and reports the result through one callback.
 * Entries flagged as resource are treated as a single package, compared by the MD5 of one local
 * file against the first such entry. The other entries are matched file by file under the resource
 * directory. Local files whose MD5 differs, or which have no manifest entry, are deleted, and
 * entries never found on disk are added. The success flag is false only when the cache directory
 * cannot be created; even then the list can still carry the package entry.
 */
package app.cache.config;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import decoder.StringDecoder;

import app.util3.FileUtils2;

import app.util2.DigestUtils;

/**
 * 通过比较文件哈希找出需要下载的文件
 * <p>
 * 如果没有需要更新的文件，则返回空列表，并返回true
 * 如果有需要更新的文件，则返回需要更新的文件，并返回true
 * 如果缓存目录创建失败，则返回false
 */

public class ResourceDiffTask implements Runnable {
    private static final String TAG = ResourceDiffTask.class.getSimpleName();


    /**
     * Called exactly once, at the end of run, on whatever thread runs this task.
     */
    private OnDiffComplete callback;
    /**
     * Kept by reference, not copied; the diff reads it only when run is called.
     */
    private List<GameInfo.Detail> pendingDetails; // 需要计算的文件

    public ResourceDiffTask(List<GameInfo.Detail> files, OnDiffComplete callback) {
        this.pendingDetails = files;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 1. 准备脚本包列表
        List<GameInfo.Detail> scriptList = new ArrayList<>();
        List<GameInfo.Detail> resourceList = new ArrayList<>();
        // Splits the entries into two groups. The resource group is checked by the hash of a
        // single file, and the rest are checked per file.
        for (GameInfo.Detail detail : pendingDetails) {
            if (detail.isResource()) {
                resourceList.add(detail);
            } else {
                scriptList.add(detail);
            }
        }

        // 2. 计算文件
        List<GameInfo.Detail> fileList = new ArrayList<>();
        List<GameInfo.Detail> list = buildDownloadList(scriptList);
        boolean ret = true;
        // A failed directory creation does not stop the resource check below, so fileList can be
        // non-empty while ret is false.
        if (list == null) { // null代表缓存目录创建失败
            ret = false;
        } else {
            fileList.addAll(list);
        }
        // Script results come first and the package entry, if any, comes last.
        fileList.addAll(checkFirstItemChanged(resourceList)); // 检查资源包是否需要更新

        // 3. 抛出结果
        callback.onDiffComplete(ret, fileList);
    }

    /**
     * 查找不匹配的文件列表，返回为空列表的时候，认为不需要进行升级，不为空的时候需要升级
     */
    private List<GameInfo.Detail> buildDownloadList(List<GameInfo.Detail> targetList) {
        // 1. 建立本地路径到文件信息的映射
        File cacheDir = ResourceUpdater.getInstance().getResourceDir();
        // Keys are the cache directory's absolute path joined directly to detail.getPath() with no
        // separator added. Example: "/data/cache" + "/js/a.js" gives "/data/cache/js/a.js", which
        // must equal File.getAbsolutePath() in collectStaleFiles. Duplicate paths keep the later
        // entry.
        Map<String, GameInfo.Detail> todoMap = new HashMap<>();
        for (GameInfo.Detail detail : targetList) {
            if (!detail.isResource()) { // 这里永远都是false
                todoMap.put(cacheDir.getAbsolutePath() + detail.getPath(), detail);
            }
        }

        // 2. 缓存目录不存在或为空（首次运行）时创建，并复制初始资源
        String[] cachedNames = cacheDir.list();
        // File.list() returns null when the path is missing or not a directory, and an empty array
        // when the directory is empty. Either case is treated as a first run and seeded from
        // assets.
        if (cachedNames == null || cachedNames.length == 0) {
            // Only a missing directory that mkdirs cannot create makes this method return null. An
            // existing but empty directory goes straight to the asset copy.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {// 创建失败
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return null;
            } else {
                 StringDecoder.decode(new byte[]{}, new byte[]{});
                 boolean ret = FileUtils2.copyAssets(EgretConfigure.appContext.getApplicationContext(),
                         StringDecoder.decode(new byte[]{}, new byte[]{}),
                         ResourceUpdater.getInstance().getResourceDir().getAbsolutePath());
                 // A failed copy does not abort. The scan below runs on whatever is present, and
                 // step 4 queues any files that are missing.
                 if (!ret) {
                     StringDecoder.decode(new byte[]{}, new byte[]{});
                 }
            }
        }

        // 3. 收集需要重新下载的文件
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The scan must run before the loop below, because it deletes stale files and sets the
        // exists flag that the loop reads.
        List<GameInfo.Detail> result = new ArrayList<>(collectStaleFiles(todoMap, cacheDir));

        // 4. 补上本地不存在的文件
        for (Map.Entry<String, GameInfo.Detail> entry : todoMap.entrySet()) {
            GameInfo.Detail detail = entry.getValue();
            // The scan has already set exists on stale entries, so this adds only entries never
            // seen on disk; contains guards against duplicates.
            if (!detail.isExists() && !result.contains(detail)) { // 本地没有找到且未加入列表，则加入列表
                result.add(entry.getValue());
            }
        }
        return result;
    }

    /**
     * 遍历目录，删除哈希不匹配或不在目标映射表中的文件，并收集需要重新下载的文件信息；子目录递归处理。
     *
     * @param todoMap 目标文件映射表：key=文件绝对路径，value=该文件的下载任务信息（含目标哈希等）
     * @param dir     待扫描的目录（递归调用时为子目录，初次调用为资源根目录）；若为null/不存在则直接返回空列表
     * @return 哈希不匹配的目标文件对应的下载任务列表
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> todoMap, File dir) {
        // Returns an empty list when dir is null, missing, not a directory, or has no children.
        List<GameInfo.Detail> detailList = new ArrayList<>();
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null && files.length != 0) {
                    for (File file : files) {
                        if (file.isDirectory()) { // 如果是目录
                            // Directories whose path ends with this suffix are skipped whole, so
                            // their files are neither hashed nor deleted and their entries stay
                            // unmarked.
                            if (file.getPath().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) { // 跳过匹配该后缀的目录
                                continue;
                            }

                            List<GameInfo.Detail> lists = collectStaleFiles(todoMap, file); // 每个子目录都继续排查
                            if (!lists.isEmpty()) {
                                detailList.addAll(lists);
                            }
                        } else { // 如果是文件
                            GameInfo.Detail detail = todoMap.get(file.getAbsolutePath());
                            // A file with no manifest entry is deleted whatever its hash.
                            // TextUtils.equals treats two nulls as equal.
                            if (detail == null || !TextUtils.equals(DigestUtils.md5File(file), detail.getHash())) {
                                // The delete result only changes the message text. In both
                                // branches a known entry is still queued for download.
                                if (file.delete()) {
                                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath();
                                } else {
                                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath();
                                }

                                // 哈希不匹配的目标文件需要重新下载
                                if (detail != null) {
                                    detailList.add(detail);
                                }
                            }
                            // Set even on a hash mismatch, so step 4 of buildDownloadList does not
                            // add the entry a second time.
                            if (detail != null) {
                                detail.setExists(true); // 设置存在
                            }
                        }
                    }
                }
            }
        }
        return detailList;
    }

    /**
     * 比较是否有资源包，如果有资源包，则判断有没有文件变化，如果有了，则下载资源包
     */
    private List<GameInfo.Detail> checkFirstItemChanged(List<GameInfo.Detail> targetList) {
        // Only the first entry is examined; any further resource entries are ignored.
        if (!targetList.isEmpty()) { // 存在资源包数据
            File file = new File(ResourceUpdater.getInstance().getResourceDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String hash = DigestUtils.md5File(file);
            // An empty or null hash counts as changed, so the package entry is returned.
            if (!TextUtils.isEmpty(hash) && hash.equals(targetList.get(0).getHash())) {  // 本地资源包与远程一致，不用更新
                return Collections.emptyList();
            }
            return Collections.singletonList(targetList.get(0)); // 需要更新资源包
        }
        return Collections.emptyList(); // 没有资源包数据
    }

    /**
     * Always returns an empty string and reads no state.
     */
    public static String stubString() {
        return "";
    }

    /**
     * 比较结束回调
     */
    public interface OnDiffComplete {
        /**
         * success is false only when the cache directory could not be created, and fileList may
         * still be non-empty in that case.
         */
        void onDiffComplete(boolean success, List<GameInfo.Detail> fileList);
    }



}
