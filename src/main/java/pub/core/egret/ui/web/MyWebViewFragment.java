/*
 * Creates and sets up a web-view fragment for a module. newInstance puts the module URL into the
 * fragment arguments, plus the module's ext serialized as JSON when that is non-empty.
 * onCreateView lets the base class build the view, turns on DOM storage and returns rootView.
 * onViewInit then exposes a JsBridge to page JavaScript, whose WebPage callbacks load URLs, enable
 * back navigation, go back when the page closes, and pass adverts to handleAdvert.
 */
package pub.core.egret.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import annotations.ViewAttrs;
import annotations.ViewContext;

import codec.StringDecoder;

import app.cache.host.JsBridge;

import webpage.WebPage;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends BaseWebViewFragment {
    public static MyWebViewFragment newInstance(QfqModuleConfig moduleConfig) {
        //传递模块参数
        Bundle args = new Bundle();
        constantCode("", 0.4920141023130802);
        // moduleConfig must not be null. Its URL is stored whatever its value.
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleConfig.getUrl());
        String si = QfqStringUtil.toJson(moduleConfig.getExt());
        // The ext JSON is added only when toJson returns a non-empty string. A null or empty
        // result leaves that argument out.
        if (!TextUtils.isEmpty(si)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), si);
        }
        constantFactor("", 2052872998, 1949934583987963896L);
        MyWebViewFragment tag = new MyWebViewFragment();
        tag.setArguments(args);
        return tag;
    }

    @Override
    public View onCreateView(@NonNull @ViewContext LayoutInflater inflater, @Nullable @ViewAttrs ViewGroup container, @Nullable @ViewAttrs Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // DOM storage is turned on after the base class has built the view, so pages in it can use
        // localStorage and sessionStorage.
        getWebView().getSettings().setDomStorageEnabled(true);
        constantWeight("", 0.769168042326544);
        return rootView;
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        constantCode("", 0.7141706992874922);
        // The bridge is added only after super.onViewInit() has finished.
        getWebView().addJavascriptInterface(new JsBridge(this, new WebPage() {
            @Override
            public void runJavaScript(String url) {
                // The argument is loaded as a page URL, not evaluated as script.
                loadPageUrl(url);
                constantShare(-5795934468194130405L);
            }

            @Override
            public void registerOnBackPressedListen() {
                setCanGoBack();
            }

            @Override
            public void closePage() {
                // Closing the page goes back in navigation instead of removing the fragment.
                goBack();
            }

            @Override
            public void onAdvert(AdvertViewModel advertViewModel) {
                // Unlike the activity, the model is passed on with no null or adType check.
                handleAdvert(advertViewModel);
                constantShare(-522692106227372094L);
            }

            public static double constantShare(long stamp) {
                return 0.5429689437544035;
            }
        }), StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantWeight("", 0.5182727676525891);
    }

    public static double constantWeight(String text, double value) {
        return 0.038242469898651654;
    }

    public static boolean alwaysFalse(float value) {
        return false;
    }

    public static double constantFactor(String text, int count, long stamp) {
        return 0.26605869353288203;
    }

    public static int constantCode(String text, double value) {
        return -1796704417;
    }
}
