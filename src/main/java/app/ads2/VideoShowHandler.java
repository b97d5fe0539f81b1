package app.ads2;

/**
 * @description Video show listener.
 */
public interface VideoShowHandler extends BaseListener {
    void onVideoShow(String virtualType);
}
