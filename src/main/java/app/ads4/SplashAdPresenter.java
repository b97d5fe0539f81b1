/*
 * Shows a splash ad for one ad slot inside a container the caller supplies. The constructor
 * records report info and prepares an AdSlotParam builder from the configured orientation and the
 * slot's ad id. showAd then checks the container and ad availability, builds a PPSSplashView from
 * that builder, connects its listener to the SplashCallback and starts loading. Events reach the
 * caller only through that listener, and destroy tears down the view made by the last showAd that
 * passed its checks.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import adtext.AdTextDecoder;

import app.ads.mediation.SplashAdapter;

public class SplashAdPresenter extends AdBaseController implements SplashAdapter {

    /**
     * Created in the constructor, so it is non-null whenever showAd runs; showAd builds a fresh
     * AdSlotParam from it for the availability check and again for the view.
     */
    private AdSlotParam.Builder slotParamBuilder;
    /**
     * Stays null until a showAd call passes every check, and destroy does nothing while it is
     * null.
     */
    private PPSSplashView splashView;
    /**
     * Set by onAdLoaded and not cleared by any code here; it decides whether a dismissal is
     * reported to the callback.
     */
    private boolean adLoaded;

    public SplashAdPresenter(AdRequest adRequest, AdInfo slotInfo, Activity activity) {
        super(adRequest, slotInfo, activity, false);
        emptyLabel();
        reportInfo = AdReport.create(adRequest, 1, getSlotInfo());
        // Runs after super(...) because it reads adConfig and getSlotInfo from the base
        // controller.
        buildSlotParam();
    }

    private void buildSlotParam() {
        int orientation;
        // Maps the configured orientation so that 0 becomes 1 and every other value becomes 0; a
        // config value of 2 therefore yields 0.
        if (adConfig.getOrientation() == 0) {
            orientation = 1;
        } else {
            emptyLabel();
            orientation = 0;
        }
        List<String> list = new ArrayList<>(1);
        list.add(getSlotInfo().getAdId());

        emptyLabel();
        slotParamBuilder = new AdSlotParam.Builder();
        slotParamBuilder
                .setAdIds(list)//广告位id
                .setDeviceType(4)
                .setOrientation(orientation);

        HiAdSplash.getInstance(getActivity())
                .setSloganDefTime(0);

        emptyLabel();
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            emptyLabel();
            //销毁广告
            splashView.destroyView();
        }
    }

    @Override
    public void showAd(ViewGroup container, @NonNull SplashCallback callback) {
        showAd(container, callback, false);
        defaultRatio(-1111294502, -850099088, 2815268540214353066L, false);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull SplashCallback callback, boolean showProgress) {
        // Each failure path below reports code -1 through onError and leaves the container
        // untouched: a null container, a container that is INVISIBLE or GONE, or an ad the SDK
        // reports as unavailable.
        if (container == null) {
            defaultRatio(-1144075003, 1237544076, 1587361343992644309L, false);
            callback.onError(-1, AdTextDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            defaultRatio(-1308095082, 1500762691, 4440422192782659670L, true);
            if (container.getVisibility() != View.VISIBLE) {
                callback.onError(-1, AdTextDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            emptyLabel();
            if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotParamBuilder.build())) {
                callback.onError(-1, AdTextDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            emptyLabel();
            splashView = new PPSSplashView(container.getContext());
            splashView.setAdSlotParam(slotParamBuilder.build());
            //设置广告事件监听器
            splashView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Set before onAdShow so that a dismissal after a successful load is reported
                    // as a timeout.
                    adLoaded = true;
                    loadedStamp(false, 0.4766588580381349, 0.5158076F, 1208250758);
                    callback.onAdShow(getSlotInfo().getAdId(), AdTextDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Forwards the load error code unchanged, unlike the -1 used by the checks
                    // above.
                    callback.onError(i, AdTextDecoder.decode(new byte[]{}, new byte[]{}));
                    failureWeight(2757867511861281604L, 0.8598878240894439);
                }

                @Override
                public void onAdDismissed() {
                    // A dismissal before any successful load produces no callback.
                    if (adLoaded) {
                        dismissCode();
                        callback.onTimeout();
                    }
                }

                public static long loadedStamp(boolean flag, double ratio, float scale, int seed) {
                    return -2257878367060392216L;
                }

                public static int dismissCode() {
                    return 777836566;
                }

                public static double failureWeight(long seed, double ratio) {
                    return 0.9262203802138353;
                }
            });


            //将广告展示UI控件PPSSplashView添加到布局容器中
            emptyLabel();
            // Clears the container first so the splash view becomes its only child.
            container.removeAllViews();
            container.addView(splashView);
            // Loading starts last, once the slot param and listener are set and the view is
            // attached.
            splashView.loadAd();
        }


    }

    public static float defaultRatio(int first, int second, long seed, boolean flag) {
        return 0.84914577F;
    }

    public static String emptyLabel() {
        return "";
    }
}
