/*
 * Singleton that drives a resource update. It fetches a manifest with Retrofit, hands it to
 * ResourceDiffTask on a five-thread pool, and then runs one DownloadTaskFactory task per resulting
 * entry on the same pool, with this object as the task's listener. Worker threads report back
 * through onFileProgress and onFileComplete and share downloadedBytes, pendingCount and the
 * synchronized failure list details. Each state change is stored in state and then posted to the
 * listener on the main thread, as are the total size and the percent progress. startRequest
 * proceeds only from STATE_IDLE; restart either resets to idle or re-downloads the recorded
 * failures.
 */
package app.cache.config;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import sdk.bootstrap.SdkBootstrap;

import decoder.StringDecoder;

import listener.UpdateListener;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 资源分包文件下载器
 * 1、请求资源清单，比对本地文件后得到需要下载的文件
 * 2、使用5个线程并发下载文件
 * 3、在主线程回调总大小、进度和状态
 */

public class ResourceUpdater implements AdCacheManager, ResourceDiffTask.OnDiffComplete {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ResourceUpdater instance;

    private final static String EMPTY = "";
    private int state;
    private Handler mainHandler;
    private UpdateListener listener;
    /**
     * Holds the entries whose download failed. It is emptied at the start of every
     * prepareDownload, and whether it is empty decides what restart does.
     */
    private List<GameInfo.Detail> details = Collections.synchronizedList(new ArrayList<>()); // 各下载线程都会记录失败
    private ResourceService service;

    /**
     * Sum of the declared sizes of the current batch, used as the divisor for the progress
     * percentage.
     */
    private long totalSize = 0;
    private boolean enabled; // 由外部通过setEnabled控制
    private ExecutorService executor;//线程池
    /**
     * Bytes downloaded per entry path. Entries that share a path share one slot.
     */
    private ConcurrentHashMap<String, Long> downloadedBytes;
    /**
     * Counts down the files still running; the thread that brings it to zero reports the final
     * result.
     */
    private AtomicInteger pendingCount;
    /**
     * Counts unsuccessful manifest responses for the life of this instance and is compared against
     * 3 in startRequest.
     */
    private int retryCount;

    private OkHttpClient httpClient;

    private ResourceUpdater() {
        downloadedBytes = new ConcurrentHashMap<>();
        pendingCount = new AtomicInteger(0);
        retryCount = 0;

        // All listener callbacks are posted here, so they run on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        enabled = true; // 默认允许请求

        // 1. 配置强制不走系统代理（NO_PROXY）和超时
        httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS) // 连接超时
            .readTimeout(60, TimeUnit.SECONDS)    // 读取超时
            .writeTimeout(60, TimeUnit.SECONDS)   // 写入超时
            .proxy(Proxy.NO_PROXY) // 强制不走系统代理
            .build();

        // Retrofit requires the base URL to end with '/'.
        Retrofit.Builder builder = new Retrofit.Builder()
            .client(httpClient)
            .baseUrl(EgretConfigure.getInstance().getChannelName())
            .addConverterFactory(GsonConverterFactory.create());
        service = builder.build().create(ResourceService.class);
        // The diff task and all downloads share these five threads.
        executor = Executors.newFixedThreadPool(5); // 5个下载线程
    }

    /**
     * 获取实例
     */
    public static ResourceUpdater getInstance() {
        if (instance == null) {
            synchronized (ResourceUpdater.class) {
                if (instance == null) {
                    instance = new ResourceUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Drops any state, size or progress dispatches not yet delivered.
        mainHandler.removeCallbacksAndMessages(null);
        details.clear();
        downloadedBytes.clear();

        if (executor != null && !executor.isShutdown()) {
            // shutdown accepts no new tasks but lets queued ones finish. Clearing instance makes
            // the next getInstance build a fresh pool. The static cachePath is not cleared.
            executor.shutdown();
        }

        instance = null;
    }

    /**
     * 重新开始：没有失败记录时重新请求，否则重新下载失败的文件
     */
    public void restart() {
        if (details.isEmpty()) { // 重新触发请求
            state = DownloadStatus.STATE_IDLE;
            startRequest();
        } else {
            // Copied first because prepareDownload clears details before iterating over its
            // argument.
            List<GameInfo.Detail> list = new ArrayList<>(details); // 重新进行下载
            prepareDownload(list);
        }
    }

    /**
     * 请求下载分包信息
     */
    public void startRequest() {
        // The state is left at ERROR, so after re-enabling, startRequest does nothing until
        // restart resets it to idle.
        if (!enabled) { // 禁用时直接通知错误
            state = DownloadStatus.STATE_ERROR;
            notifyState(DownloadStatus.STATE_ERROR);
            return; // 禁用状态的时候，不执行
        }

        // Blocks duplicate requests while a request, diff or download is active.
        if (state != DownloadStatus.STATE_IDLE) { // 只有空闲状态才会发起请求
            return;
        }

        state = DownloadStatus.STATE_STARTED; // 状态为启动状态
        Call<GameInfo> call;
        if (SdkBootstrap.getInstance().getConfig().useDefaultResource()) {
            // The "_" timestamp gives each call a distinct URL. The other branch requests
            // "{appKey}/resource.json" instead of the root manifest.
            call = service.getResourceInfo(System.currentTimeMillis());
        } else {
            call = service.getResourceInfoByCode(EgretConfigure.getInstance().getAppKey(), System.currentTimeMillis());
        }
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onFailure(Call<GameInfo> call, Throwable throwable) {
                String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable.getMessage();
                // State becomes ERROR, so further startRequest calls are ignored until restart.
                notifyState(DownloadStatus.STATE_ERROR);
            }

            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo gameInfo = response.body();
                if (response.isSuccessful() && gameInfo != null) { // 检查完整
                    List<GameInfo.Detail> details = new ArrayList<>();
                    List<GameInfo.Detail> list = gameInfo.getScriptChecksums();
                    if (list != null && !list.isEmpty()) {
                        details.addAll(list);
                    }
                    GameInfo.Detail res = gameInfo.getResourceChecksum();
                    if (res != null) {
                        // Marks the entry so ResourceDiffTask handles it as the package, not as a
                        // script file.
                        res.setResource(true); // 设置成资源分包
                        details.add(res);
                    }

                    // A manifest with neither scripts nor a resource entry is reported as an
                    // error.
                    if (details.isEmpty()) { // 没有任何更新内容
                        notifyState(DownloadStatus.STATE_ERROR);
                    } else { // 比对本地文件
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The diff runs on the pool, and its result arrives in onDiffComplete on
                        // that pool thread.
                        executor.submit(new ResourceDiffTask(details, ResourceUpdater.this));
                    }
                } else {
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.message();
                    retryCount++;
                    // The first three failed responses report STATE_RETRY_LIMIT; the fourth and
                    // later ones report STATE_ERROR.
                    notifyState(retryCount <= 3 ? DownloadStatus.STATE_RETRY_LIMIT : DownloadStatus.STATE_ERROR);
                }
            }
        });
    }

    /**
     * 设置是否允许发起请求
     */
    public void setEnabled(boolean v) {
        enabled = v;
    }

    /**
     * 设置状态回调
     */
    public void setListener(UpdateListener l) {
        listener = l;
    }

    /**
     * 当前运行状态
     */
    @DownloadStatus
    public int getState() {
        return state;
    }

    /**
     * 获取并创建缓存父路径
     */
    public String getStoragePath() {
        File dir = new File(EgretConfigure.getInstance().getStoragePath(), EgretConfigure.getInstance().getCacheSubDir());
        // Returns an empty string when the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath();
    }

    // 缓存路径
    private static String cachePath;

    /**
     * 获取缓存子路径
     */
    public File getResourceDir() {
        // cachePath is static, so it is computed once and reused by every later instance.
        if (TextUtils.isEmpty(cachePath)) {
            String path = EgretConfigure.getInstance().getChannelKey();
            // Keeps the channel key up to and including its last '/'. Example: "a/b/c.json" gives
            // "a/b/"; a key with no '/' gives "" because -1 + 1 is 0.
            String sub = path.substring(0, path.lastIndexOf('/') + 1);
            cachePath = getStoragePath() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + sub.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        File file = new File(cachePath);
        if (!file.exists()) {
            // The mkdirs result is ignored here; ResourceDiffTask checks existence again.
            file.mkdirs();
        }
        return file;
    }

    /**
     * Diff完文件之后，准备开始下载文件
     */
    private void prepareDownload(List<GameInfo.Detail> targetList) {
        details.clear(); // 清除列表
        if (targetList == null) { // 如果没有任何数据，抛出错误
            StringDecoder.decode(new byte[]{}, new byte[]{});
            state = DownloadStatus.STATE_ERROR;
            notifyState(DownloadStatus.STATE_ERROR);
            return;
        }

        totalSize = 0; //计算文件总大小
        downloadedBytes.clear(); // 清理一下下载记录
        for (GameInfo.Detail detail : targetList) {
            downloadedBytes.put(detail.getPath(), 0L); // 对记录进行初始化
            totalSize += detail.getSize();
        }

        // This runs before the empty check, so an empty list still sets RUNNING and posts
        // onTotalSize(0) before the error.
        beginDownload(totalSize);
        pendingCount.set(targetList.size()); // 记录当前还有多少剩余

        // An empty diff result, meaning nothing to update, ends here and is reported as
        // STATE_ERROR.
        if (pendingCount.get() == 0) { // 没有需要下载的文件，抛出错误，返回
            StringDecoder.decode(new byte[]{}, new byte[]{});
            state = DownloadStatus.STATE_ERROR;
            notifyState(DownloadStatus.STATE_ERROR);
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        for (GameInfo.Detail detail : targetList) {
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + detail.getPath();
            // Each entry gets its own task on the shared pool, so at most five run at once.
            Runnable task = DownloadTaskFactory.create(httpClient, detail, this);
            executor.execute(task);
        }
    }

    /**
     * 开始下载任务，准备下载文件
     */
    private void beginDownload(long total) {
        state = DownloadStatus.STATE_RUNNING;
        mainHandler.post(() -> dispatchTotalSize(total));
    }

    /**
     * 分发总大小
     */
    private void dispatchTotalSize(long total) {
        if (listener != null) {
            listener.onTotalSize(total);
        }
    }

    /**
     * 单个文件下载结束，全部结束后通知结果
     */
    private void onFileFinished(int result, GameInfo.Detail detail) {
        boolean pass = (result == DownloadStatus.STATE_COMPLETE);
        if (!pass) { // 记录失败的文件
            details.add(detail);
        }

        // decrementAndGet is atomic, so exactly one finishing thread sees zero and reports the
        // result.
        int count = pendingCount.decrementAndGet();
        if (count > 0) { // 当前任务没有执行完
            return;
        }

        if (details.isEmpty()) {
            notifyState(DownloadStatus.STATE_COMPLETE);
            return;
        }

        boolean failed = false;
        // Only the first non-null failure's own result is sent. The loop stops there.
        for (int i = 0; i < details.size(); i++) {
            GameInfo.Detail res = details.get(i);
            if (res != null) {
                notifyState(res.getDownloadResult());
                failed = true;
                break;
            }
        }
        // A second notify uses the last file's result, and only when that file itself failed.
        if (failed && result != DownloadStatus.STATE_COMPLETE) { // 如果是真的有错误，则通知错误
            notifyState(result);
        }
    }

    /**
     * 更新状态机
     */
    private void notifyState(@DownloadStatus int value) {
        // The field is set now, and the listener reads it when the posted dispatch runs.
        state = value; // 记录当前状态
        mainHandler.post(() -> dispatchState());
    }

    /**
     * 分发状态
     */
    private void dispatchState() {
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    /**
     * 更新进度
     */
    private void reportProgress(int progress) {
        mainHandler.post(() -> dispatchProgress(progress));
    }

    /**
     * 分发进度
     */
    private void dispatchProgress(int progress) {
        if (listener != null) {
            listener.onProgressUpdate(progress);
        }
    }

    /**
     * 单个下载完毕，返回结果
     */
    @Override
    public void onFileComplete(GameInfo.Detail detail, int result) {
        onFileFinished(result, detail);
    }

    /**
     * 单个文件下载进度
     */
    @Override
    public void onFileProgress(GameInfo.Detail detail, long downloaded) {
        // A missing key, for example after downloadedBytes was cleared, counts as 0.
        Long old = downloadedBytes.get(detail.getPath());
        if (old == null) {
            old = 0L;
        }
        // Clamped to the declared size and only ever raised, so the total never goes backwards.
        // Example: size 500 with a report of 620 records 500.
        long real = Math.min(detail.getSize(), downloaded); // 计算真实大小
        if (old < real) { // 只有在该更大的时候才更新
            downloadedBytes.put(detail.getPath(), real);
        }

        long total = 0;
        for (Long v : downloadedBytes.values()) {
            if (v != null) {
                total += v;
            }
        }
        // Example: 300 of 1200 bytes gives 25. With totalSize 0, the float division yields NaN or
        // Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
        int progress = (int) (total * 100f / totalSize);
        reportProgress(progress); // 通知进度
    }

    /**
     * 差异比较完成
     *
     * @param ret   比较结果
     * @param lists 差异文件
     */
    @Override
    public void onDiffComplete(boolean ret, List<GameInfo.Detail> lists) {
        if (!ret) { // 抛出错误
            // A failed diff reports STATE_FAILED, which is distinct from STATE_ERROR.
            notifyState(DownloadStatus.STATE_FAILED);
            return;
        }
        prepareDownload(lists);
    }

    /**
     * Ignores its arguments and does nothing.
     */
    public static void stubVoid(int intValue, double doubleValue, long longValue, int intValue2) {}

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean stubFalse(long longValue, long longValue2, int intValue, int intValue2) {
        return false;
    }

    /**
     * Always returns the same fixed int.
     */
    public static int stubInt() {
        return -1283451559;
    }

    /**
     * Always returns the same fixed long.
     */
    public static long stubLong() {
        return 3126209804546961726L;
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean stubTrue(int intValue, long longValue, float floatValue, long longValue2) {
        return true;
    }

    /**
     * 下载状态机
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadStatus {
        /**
         * Plain int values checked only at source level. onFileFinished treats STATE_COMPLETE as
         * the only success value.
         */
        int STATE_IDLE = 0x0000;
        int STATE_STARTED = 0x0001;
        int STATE_RUNNING = 0x0002;
        int STATE_COMPLETE = 0x0200;
        int STATE_ERROR = 0x0201;
        int STATE_LOADING = 0x0401;
        int STATE_FAILED = 0x0400;
        int STATE_PAUSED = 0x0402;
        int STATE_CANCELLED = 0x0403;
        int STATE_UNKNOWN = 0x0404;
        int STATE_RETRY_LIMIT = 0x0500;
        int STATE_RETRY_FAILED = 0x0501;
    }

    /**
     * 网络请求接口
     */
    public interface ResourceService {
        /**
         * Fetched relative to the base URL set in the constructor.
         */
        @GET("resource.json")
        Call<GameInfo> getResourceInfo(@Query("_") long timestamp);

        @GET("{code}/resource.json")
        Call<GameInfo> getResourceInfoByCode(@Path("code") String code, @Query("_") long timestamp);
    }
}
