/*
 * Forwards results exactly as VideoCallbackAdapter does, under the reward dialog flow's name.
 */
package adapter;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 互动奖励弹窗：弹窗流程结束时把结果转给 Qfq 视频回调。
 */
public class VideoDialogAdapter extends VideoCallbackAdapter {

    public VideoDialogAdapter(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
