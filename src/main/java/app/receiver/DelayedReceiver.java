/*
 * Debounces broadcasts: each receive cancels the pending task and schedules
 * ReceiverManager.fetchConfig 500 ms later on the main thread, so a burst of broadcasts leads to
 * one fetch after the last of them.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.ReceiverManager;

/**
 * 类说明 广播接收器管理类（BroadcastReceiver防抖优化）
 */
public class DelayedReceiver extends BroadcastReceiver {
    // Handler关联主线程Looper（确保延迟任务在主线程执行）
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // 重置计时器（防抖核心：相同时间段内仅执行最后一次任务）
        handler.removeCallbacksAndMessages(null);
        // 创建延迟任务
        handler.postDelayed(()-> ReceiverManager.fetchConfig(context), 500);
    }
}
