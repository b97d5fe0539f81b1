/*
 * Carries the display data of one ad (image, title, source, tag and landing page) and, for
 * download-type ads, an AppInfo with app details. The toString method formats the app fields,
 * title and tag into one string.
 */
package ad.config;

import androidx.annotation.NonNull;

import strings.StringDecoder;

/**
 * 广告的展示信息
 */
public class AdDetail {
    public String imageUrl; // 广告资源链接 - 图片
    public String title; // 标题
    public String source;// 广告来源
    public String adTag; // 广告图标
    public String targetUrl; // 广告落地页
    public AppInfo app;// 下载型app

    public static class AppInfo {//下载型广告内容
        public String appName; // app名称
        public String appVersion;// app版本
        public String appDeveloperName;// app开发者
        public String appDownloadUrl;// app下载url
        public String appPackageName;// app包名
    }

    @NonNull
    @Override
    public String toString() {
        AppInfo app = this.app != null ? this.app : new AppInfo(); // 非下载型广告没有app信息
        // Arguments are passed in a fixed order: app name, version, download URL, package name,
        // title, tag. The pattern from StringDecoder must expect them in that order.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}) ,
                app.appName,
                app.appVersion,
                app.appDownloadUrl,
                app.appPackageName,
                this.title,
                this.adTag
        );
    }
}
