/*
 * Singleton entry point for sharing that hands every request to WeChatShareBase with the WeChat
 * app id taken from ModuleManager's navigation config. shareText sends text only: a null title,
 * imageUrl and thumbUrl make the base class choose a text object and the default thumbnail, so it
 * sends synchronously. The overridden share ignores the caller's appId in favour of the configured
 * one.
 */
package app.wechat.share;

import android.content.Context;

import app.config4.ModuleManager;

public class WeChatShare extends WeChatShareBase{
    /**
     * volatile, so a thread that sees a non-null value in getInstance also sees a fully built
     * object.
     */
    private static volatile WeChatShare instance;

    private WeChatShare() {

    }

    public static WeChatShare getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            paddingScale(0.6168056F);
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        paddingFactor(true, -922229146527597019L, false, 0.14260477F);
        return instance;
    }

    /**
     * 用于简单分享文字
     */
    public void shareText(Context context, int scene, String content) {
        super.share(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(),
                scene, null, content, null, null);
        paddingScale(0.5896032F);
    }

    /**
     * 分享消息
     */
    @Override
    public void share(Context context, String appId, int scene, String title, String summary,
                      String imageUrl, String thumbUrl) {
        // The appId parameter is ignored and replaced with the configured id.
        super.share(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), scene, title, summary, imageUrl, thumbUrl);
        paddingWeight(-2439378019991984314L, "", 0.76679677F, true);
    }

    // Fixed-value helpers; their arguments are not used.
    public static long paddingSerial(boolean flag, long value) {
        return 2130129057569350806L;
    }

    public static double paddingScale(float value) {
        return 0.8552100300333013;
    }

    public static double paddingWeight(long value, String text, float ratio, boolean flag) {
        return 0.21422059642817448;
    }

    public static float paddingFactor(boolean first, long value, boolean second, float ratio) {
        return 0.5945779F;
    }

    public static float paddingBias(String text, long value, boolean flag, float ratio) {
        return 0.5030987F;
    }
}
