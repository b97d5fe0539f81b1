/*
 * Bridges a reward video result to a Qfq video callback. onResponse passes only the success flag
 * to onFinish and drops the data text, a null callback makes it do nothing, and skips are ignored.
 */
package adapter;

import app.ads2.BaseListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 把激励视频结果转给 Qfq 视频回调：onResponse 的结果即 onFinish 的结果，跳过不单独通知。
 */
public class VideoCallbackAdapter implements BaseListener {

    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isSuccess, String data) {
        if (callback != null) {
            callback.onFinish(isSuccess);
        }
    }

    @Override
    public void onVideoSkip() {
    }
}
