/*
 * A single-method callback that receives the dialog's result string when the dialog closes.
 */
package app.ads2;

/**
 * 广告弹窗结果回调：关闭时回传结果链接（无则为空串）。
 */
public interface ResultCallback {

    void onResult(String result);
}
