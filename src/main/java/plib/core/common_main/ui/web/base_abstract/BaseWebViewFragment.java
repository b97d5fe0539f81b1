/*
 * Hosts a WebView that fills a FrameLayout root, and lets the page steer back navigation and
 * overlay ads. onCreateView builds the view, calls the onViewInit hook, then loads the URL from
 * the arguments. setCanGoBack and goBack flip handlingBack around the page's own back handling.
 * handleAdvert keeps at most one feed view and one banner view above the web page, and replaces,
 * closes or clicks them as the model asks.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import codec.StringDecoder;
import plib.core.common_main.widget.advert.BaseAdvertView;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * 网页碎片：{@link BaseWebViewActivity} 的碎片版。页面 URL 取自参数，页面可接管返回键，
 * 并可在网页上方显示信息流或 Banner 广告。
 */
public class BaseWebViewFragment extends Fragment {

    /** 参数中页面 URL 的 key（同 MyWebViewFragment.newInstance 放入时所用） */
    private static final String KEY_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 广告类型：信息流、Banner（同 BaseWebViewActivity） */
    private static final String TYPE_FEED = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TYPE_BANNER = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 网页与广告所在的根布局 */
    public View rootView;
    /** 网页是否接管了返回键 */
    public boolean handlingBack;

    private WebView webView;
    private BaseAdvertView feedAdvert;
    private BaseAdvertView bannerAdvert;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // rootView is set before onViewInit, so a subclass can already reach it there.
        rootView = root;
        // Runs before loadUrl, so JavaScript interfaces registered in the hook are present for the
        // first page load.
        onViewInit();
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        // Missing arguments or an empty URL leave the WebView blank until loadPageUrl is called.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return rootView;
    }

    /** 网页创建后、加载前调用：子类在此注册 JS 接口 */
    public void onViewInit() {
    }

    public WebView getWebView() {
        return webView;
    }

    /** 加载地址（或执行 javascript: 脚本） */
    public void loadPageUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** 网页接管返回键 */
    public void setCanGoBack() {
        handlingBack = true;
    }

    /** 网页处理完返回：网页能后退则后退，否则交给页面 */
    public void goBack() {
        // The flag is cleared first, so the page must call setCanGoBack again to take over the
        // next back press.
        handlingBack = false;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** 显示、刷新或关闭网页上方的广告 */
    public void handleAdvert(AdvertViewModel advert) {
        Activity activity = getActivity();
        // Also returns before onCreateView, while rootView is still null, and when the fragment
        // has no activity.
        if (advert == null || advert.adType == null || activity == null || !(rootView instanceof ViewGroup)) {
            return;
        }
        boolean feed = advert.adType.equals(TYPE_FEED);
        if (!feed && !advert.adType.equals(TYPE_BANNER)) {
            return;
        }
        BaseAdvertView current = feed ? feedAdvert : bannerAdvert;
        // A click report only forwards the tap to the existing view of that type and never
        // rebuilds it.
        if (advert.clicked) {
            if (current != null) {
                current.handleAdClick();
            }
            return;
        }
        ViewGroup root = (ViewGroup) rootView;
        if (current != null) {
            // Example: a second feed model with closeAdvert false removes the old feed view and
            // adds a new one on top. With closeAdvert true the old view goes and feedAdvert
            // becomes null.
            root.removeView(current);
        }
        BaseAdvertView created = null;
        if (!advert.closeAdvert) {
            created = feed ? new FeedAdvertView(activity, advert) : new BannerAdvertView(activity, advert);
            root.addView(created);
        }
        if (feed) {
            feedAdvert = created;
        } else {
            bannerAdvert = created;
        }
    }
}
