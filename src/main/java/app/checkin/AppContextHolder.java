/*
 * Gives static access to the application Context and to the server addresses that requests are
 * built on. Every server getter here comes down to getBaseUrl, which asks the web service
 * registered in PubService on each call and turns a missing service or URL into an empty string
 * instead of null. Host URLs come from ResourceStrings instead.
 */
package app.checkin;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import app.coin.ContextInfo;
import app.coin.PubService;
import app.util5.ResourceStrings;

/**
 * 应用上下文与服务器地址：地址来自注册在 {@link PubService} 的网页服务（{@link ContextInfo}），
 * 主机地址按 key 从 {@link ResourceStrings} 读取。
 * 不能经由 ContextInfo.getHostUrl 取主机地址：它的实现（UrlProvider）回调这里。
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    /** 应用的 Context */
    public static Context getContext() {
        return Utils.getApp();
    }

    /** 按 key 读取主机地址，needPrefix 时带协议前缀；没有时返回 null */
    public static String getHostUrl(String key, boolean needPrefix) {
        return ResourceStrings.getLocalizedString(getContext(), key, needPrefix);
    }

    /** 应用服务器的基础地址，接口路径拼在其后 */
    public static String getBaseUrl() {
        // The service is looked up on every call, so one registered later is picked up.
        ContextInfo web = PubService.getWebService();
        String url = web == null ? null : web.getBaseUrl();
        return url == null ? "" : url;
    }

    /** 会员信息接口所在的服务器：即应用服务器 */
    public static String getServerUrl() {
        return getBaseUrl();
    }

    /** 微信授权码换取用户信息的服务器：即应用服务器 */
    public static String getAuthUrl() {
        return getBaseUrl();
    }

    /** 站内链接的地址前缀 */
    public static String getLinkPrefix() {
        ContextInfo web = PubService.getWebService();
        String prefix = web == null ? null : web.getUrlPrefix();
        // Follows the same null-to-empty rule as getBaseUrl, so callers can concatenate without a
        // null check.
        return prefix == null ? "" : prefix;
    }

    /** Qfq SDK 的网络加载器取主机地址：同 {@link #getHostUrl(String, boolean)} */
    public static String resolveHostUrl(String key, boolean needPrefix) {
        return getHostUrl(key, needPrefix);
    }

    /** Qfq SDK 的网络加载器的主服务器：即应用服务器 */
    public static String resolveMainUrl() {
        return getBaseUrl();
    }
}
