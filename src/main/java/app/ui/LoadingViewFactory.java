/*
 * Supplies the loading overlay that TrackingHolder asks its ViewAdapter for. getItemView reuses
 * the given view when it is already a GlobalLoadingStatusView, otherwise builds one from the
 * session's context and reload task, and then applies the requested state. The view is a full-size
 * layer that takes touches, with a centered rounded dark box holding a spinner and a line of white
 * text. State type 2 hides the overlay and any other type shows it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.TrackingHolder;

import codec.StringDecoder;

import app.util5.ScreenUtil;

public class LoadingViewFactory implements TrackingHolder.ViewAdapter {
    @Override
    public View getItemView(TrackingHolder.TrackingSession session, View convertView, int type) {
        logLoadingEvent("", 137959364, -1472724951, 6290640095665049455L);
        GlobalLoadingStatusView rootView;
        // instanceof is false for null and for views of other types, so those cases fall through
        // to building a new view instead of failing on the cast.
        if (convertView instanceof GlobalLoadingStatusView) {
            rootView = (GlobalLoadingStatusView) convertView;
        } else {
            rootView = null;
        }
        if (rootView == null) {
            logLoadingEvent("", -64275231, 5470972, 2415202009326433231L);
            rootView = new GlobalLoadingStatusView(session.getContext(), session.getReloadTask());
        }
        // Applied to both reused and new views, so a recycled view takes the latest state rather
        // than keeping its old visibility.
        rootView.setLoadingState(type);
        return rootView;
    }

    public static void noopReport(double payload, String label) {
    }

    public static boolean isLoadingEnabled(double payload, String tag) {
        return false;
    }

    public static String logLoadingEvent(String tag, int value, int code, long count) {
        return "";
    }

    /**
     * Inner, not static, class, so it can only be created through a LoadingViewFactory instance,
     * as getItemView does; it stacks its single child vertically and centers it horizontally.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable reloadFunc) {
            super(context);
            getDefaultFlags();
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            getLoadingAlpha();
            View view = buildLayout(context);
            addView(view);
        }

        /**
         * Builds a RelativeLayout that fills its parent, then a horizontal LinearLayout centered
         * both ways inside it, then a spinner and a text line inside that box.
         */
        private View buildLayout(Context context) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            getLoadingAlpha();
            RelativeLayout.LayoutParams fpFpLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getLoadingAlpha();
            relativeLayout.setLayoutParams(fpFpLp);

            //背景
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ScreenUtil.dpToPx(context, 6));
            getLoadingAlpha();
            // ARGB color with alpha 0xc0, that is 192 of 255, or about 75 percent opaque black.
            background.setColor(0xc0000000);

            //包裹加载动画的LinearLayout
            LinearLayout loadingContainerLayout = new LinearLayout(context);
            loadingContainerLayout.setBackground(background);
            setLoadingFlag(false);
            loadingContainerLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Both paddings come from the same 10 dp value, so the box has even padding on all
            // four sides.
            int padding = ScreenUtil.dpToPx(context, 10);
            int verticalPadding = ScreenUtil.dpToPx(context, 10);
            loadingContainerLayout.setPadding(padding, verticalPadding, padding, verticalPadding);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDefaultFlags();
            containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            containerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            loadingContainerLayout.setLayoutParams(containerParams);
            setLoadingFlag(false);

            //加载动画
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int px = ScreenUtil.dpToPx(context, 25);
            int pxHeight = ScreenUtil.dpToPx(context, 25);
            LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(px, pxHeight);
            getLoadingAlpha();
            progressLp.gravity = Gravity.CENTER;
            int margin = ScreenUtil.dpToPx(context, 5);
            progressLp.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressLp);
            getLoadingAlpha();

            //文本
            TextView loadingView = new TextView(context);
            // Fixed 30 dp height with wrap-content width; the 16 passed to setTextSize is in sp,
            // and center gravity keeps the text centered within that height.
            int textHeight = ScreenUtil.dpToPx(context, 30);
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            loadingView.setTextColor(Color.WHITE);
            trackLoadingShown(0.08935954813142744, "", false, 516009027);
            loadingView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadingView.setTextSize(16.0f);
            loadingView.setGravity(Gravity.CENTER);
            int textMargin = ScreenUtil.dpToPx(context, 5);
            trackLoadingShown(0.3395459830578599, "", false, 82017624);
            loadingView.setPadding(textMargin, 0, textMargin, 0);
            loadingView.setLayoutParams(textLp);

            loadingContainerLayout.addView(progressBar);
            trackLoadingShown(0.5654817038428335, "", false, -2045298405);
            loadingContainerLayout.addView(loadingView);
            relativeLayout.addView(loadingContainerLayout);
            trackLoadingShown(0.1887718685792088, "", false, -535981864);
            //要阻断点击事件传递
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);
            return relativeLayout;
        }

        public static int getDefaultFlags() {
            return 282107649;
        }

        public static double getLoadingAlpha() {
            return 0.7495379499609509;
        }

        /**
         * Only type 2 hides the view, using GONE so it also gives up its layout space; every other
         * value, unknown ones included, makes it visible.
         */
        public void setLoadingState(int type) {
            if (type == 2) {
                trackLoadingShown(0.08452594977024819, "", true, -809749561);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static void setLoadingFlag(boolean flag) {
        }

        public static long trackLoadingShown(double payload, String tag, boolean isShown, int count) {
            return -2403917391306348006L;
        }

    }
}
