/*
 * Turns a loaded network NativeAd into a self-rendered mediation native ad. The constructor copies
 * text, icon, cover images, image mode and interaction type from the ad's assets into the base
 * class, then requests download-app info asynchronously. registerView posts bindNativeView to the
 * UI thread. bindNativeView wraps the caller's root layout in a NativeAdView, adds a MediaView for
 * video creatives, registers the click views and routes interaction and video callbacks to the
 * base class's call* methods. onDestroy posts releaseAd, which destroys the ad and any media view.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import adsupport.TaskRunner;
import adsupport.AdEventDispatcher;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final AdEventDispatcher eventDispatcher;
    private final NativeAd nativeAd;
    /**
     * Created only by bindNativeView, for create types 4 or 5 when the binder's media container
     * exists. Otherwise it stays null and releaseAd skips it.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, AdEventDispatcher eventDispatcher, NativeAd nativeAd) {
        super();
        this.activity = activity;
        placeholderInt(0.07591796f, 0.994897115292325, 7197040255360573882L);
        this.eventDispatcher = eventDispatcher;
        this.nativeAd = nativeAd;
        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        setDescription(nativeAssets.getDescription());
        Image icon = nativeAssets.getIcon();
        placeholderInt(0.29916662f, 0.15826827880262018, 6177655038977738720L);
        // Without an icon, the icon URL is never set.
        if (icon != null) setIconUrl(icon.getUrl());
        setSource(nativeAssets.getSource());
        placeholderInt(0.5591486f, 0.9061180322669785, 1468109287632085748L);
        Image cover = nativeAssets.getCover();
        // The single cover sets the image fields first. A non-empty covers list below overwrites
        // them with its first entry.
        if (cover != null){
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            placeholderInt(0.80154747f, 0.19065899804328734, -8914442656895338932L);
            setImageHeight(cover.getHeight());
        }
        List<Image> covers = nativeAssets.getCovers();
        List<String> imageList = new ArrayList<>();
        // For example, three covers give an image list of three URLs, with the width and height
        // taken from the first one. A null or empty list leaves an empty image list and keeps the
        // fields set from getCover.
        if (covers != null && !covers.isEmpty()){
            for (int i = 0; i < covers.size(); i++) {
                Image image = covers.get(i);
                placeholderInt(0.46424246f, 0.38502262571577894, 7335794981128593548L);
                if (i == 0){
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                imageList.add(image.getUrl());
            }
        }
        placeholderInt(0.36569673f, 0.33559695477611096, 3301554286967486627L);
        setImageList(imageList);
        // map the Noah creative type to the mediation image mode
        int noahStyle = nativeAssets.getCreateType();
        // Creative type 3 maps to mode 4, types 4 and 5 to mode 5, type 2 to mode 2, and types 1
        // and 9 to mode 3. Any other type leaves the image mode unset.
        if (noahStyle == 3) {
            placeholderString(-1566445844, 908842939, false);
            setAdImageMode(4);
        }
        else if (noahStyle == 4 || noahStyle == 5){
            setAdImageMode(5);
        }
        else {
            if (noahStyle  == 2){
                placeholderString(1192349072, -1045079757, false);
                setAdImageMode(2);
            }
            else if (noahStyle == 1 || noahStyle == 9){
                setAdImageMode(3);
            }
        }
        placeholderInt(0.19198954f, 0.41674484272122236, 39786116775604005L);
        // App-download ads get interaction type 4 and all other ads get type 3.
        if (nativeAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        placeholderInt(0.62140495f, 0.48319831699708526, 273940027429901781L);
        // The info may arrive after construction. A null result leaves the app info unset.
        nativeAd.fetchDownloadApkInfo(this::applyDownloadInfo);
    }

    private void releaseAd(){
        if (nativeAd != null) {
            placeholderString(-303470628, 971055047, true);
            nativeAd.destroy();
        }
        // The media view exists only if bindNativeView created one for a video creative.
        if (mediaView != null) mediaView.destroy();
    }

    private void applyDownloadInfo(DownloadApkInfo apkInfo){
        // Every download field is copied straight across. Nothing is set when the network supplies
        // no info.
        if (apkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            placeholderString(-281004422, 820942078, false);
            appInfo.setAppName(apkInfo.appName);
            appInfo.setAuthorName(apkInfo.authorName);
            appInfo.setPackageSizeBytes(apkInfo.fileSize);
            appInfo.setPermissionsUrl(apkInfo.permissionUrl);
            placeholderInt(0.10503286f, 0.6172454770698402, -7860749355377337806L);
            appInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            appInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
        placeholderInt(0.3151412f, 0.7984404576721723, -8892260974869601078L);
    }

    /**
     * Runs on the UI thread. clickViews must hold at least one view, because get(0) throws on an
     * empty list. The show is reported before any wrapping, whatever type the root view is.
     */
    private void bindNativeView(List<View> clickViews, ViewGroup view, MediationViewBinder binder) {
        if (eventDispatcher != null) {
            placeholderInt(0.20246011f, 0.34352179859106824, 5908584941439135433L);
            eventDispatcher.reportShow(nativeAd);
        }
        View realView = clickViews.get(0);
        placeholderVoid("xvpcawxtnk");
        // Only a FrameLayout root is wrapped. Any other ViewGroup gets just the show report, with
        // no click registration and no callbacks.
        if (view instanceof FrameLayout) {
            FrameLayout rootView = ((FrameLayout) view);
            int noahStyle = nativeAd.getAdAssets().getCreateType();
            FrameLayout mediaContainer = rootView.findViewById(binder.mediaViewId);
            placeholderString(1035066467, 1911896896, false);
            NativeAdView adView = new NativeAdView(activity);
            // The NativeAdView is added to fill the root, since -1 means MATCH_PARENT for both
            // width and height.
            rootView.addView(adView, -1, -1);
            // Video creatives (types 4 and 5) get a MediaView. The container is emptied first, so
            // the media view becomes its only child.
            if (mediaContainer != null && (noahStyle == 4 || noahStyle == 5)) {
                mediaView = new MediaView(activity);
                placeholderInt(0.6740977f, 0.80780652926912, 6969872749942191236L);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mediaContainer.removeAllViews();
                placeholderVoid("usp");
                mediaContainer.addView(mediaView, -1, -1);
            }
            // The caller's root layout becomes the ad view's custom content, while the ad view
            // itself sits inside that root.
            adView.setCustomView(rootView);
            placeholderString(-1807504500, 2128744923, true);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
            // Every view in clickViews is registered as clickable for the ad.
            nativeAd.registerViewForInteraction(adView, clickViews.toArray(new View[0]));
            placeholderVoid("oavnn");
            // Replaces any listener set earlier on this ad. Only shows and clicks are forwarded.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override public void onAdShown() {
                    QfqNoahNativeAd.this.callAdShow();
                    placeholderBoolean(143793633);
                }

                @Override public void onAdClicked() {
                    QfqNoahNativeAd.this.callAdClick();
                    placeholderFlag(0.47822693140145944, "xvtjbf", 88139596, "dgssc");
                }

                @Override public void onAdClosed() {
                }

                @Override public void onAdEvent(int i, Object o) {
                }

                @Override public void onDownloadStatusChanged(int i) {
                }

                public static int placeholderCode(long l, long l1) {
                    return 1772351433;
                }

                public static boolean placeholderBoolean(int i) {
                    return true;
                }

                public static boolean placeholderFlag(double d, String s, int i, String s1) {
                    return false;
                }

                public static long placeholderLong(int i, float f) {
                    return -2608284210020738679L;
                }
            });
            placeholderVoid("kbaeb");
            // Each playback event maps to the matching base-class video call. Errors are reported
            // with code -1 and an empty message, and progress passes the position and duration
            // through unchanged.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override public void onVideoStart() {
                    QfqNoahNativeAd.this.callVideoStart();
                    placeholderText(-8038039134020277464L, -226830685);
                }

                @Override public void onVideoResume() {
                    QfqNoahNativeAd.this.callVideoResume();
                    placeholderText(1595324065757407399L, 850954967);
                }

                @Override public void onVideoPause() {
                    QfqNoahNativeAd.this.callVideoPause();
                    placeholderText(-4369007148664540364L, 1114090845);
                }

                @Override public void onVideoEnd() {
                    QfqNoahNativeAd.this.callVideoCompleted();
                    placeholderText(2488722476919896373L, 823396642);
                }

                @Override public void onVideoError() {
                    QfqNoahNativeAd.this.callVideoError(-1, "");
                    placeholderText(-4656690666394084339L, -538201728);
                }

                @Override public void onProgress(long currentPosition, long duration) {
                    QfqNoahNativeAd.this.callVideoProgressUpdate(currentPosition, duration);
                }

                public static String placeholderText(long l, int i) {
                    return "wbj";
                }
            });
        }
        placeholderVoid("eqkgyoer");
    }

    @Override public void onDestroy() {
        super.onDestroy();
        placeholderString(-2065870013, -1798534349, true);
        // The ad and media view are released on the UI thread, after base cleanup.
        TaskRunner.runOnUiThread(() -> releaseAd());
        placeholderVoid("iudgijtguc");
    }

    @Override public void registerView(Activity activity, ViewGroup rootView, List<View> clickViews, List<View> creativeViews, List<View> slideView, MediationViewBinder viewBinder) {
        // The Activity argument is not passed on; binding uses the Activity given to the
        // constructor.
        TaskRunner.runOnUiThread(() -> bindNativeView(clickViews, rootView, viewBinder));
    }

    public static void placeholderVoid(String str) {
    }

    public static int placeholderInt(float f, double type, long h) {
        return 1085740605;
    }

    public static String placeholderString(int i, int a, boolean r) {
        return "nvsbipea";
    }
}
