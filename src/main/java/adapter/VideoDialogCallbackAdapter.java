/*
 * Adds nothing to VideoCallbackAdapter: the reward-dialog video's result reaches onFinish the same
 * way.
 */
package adapter;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 带奖励弹窗的激励视频：弹窗流程结束时把结果转给 Qfq 视频回调。
 */
public class VideoDialogCallbackAdapter extends VideoCallbackAdapter {

    public VideoDialogCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
