/*
 * Renders a native feed ad into a host container by picking a layout from the ad's image mode,
 * finding its child views by string tags, and registering them with the mediation manager. The
 * render method calls inflateIntoGroup to reuse or inflate a layout and get the tag of the ad
 * root. It then hands off to renderPic, renderGroup or renderVideo. Each of these fills a view
 * holder, hides sections that belong to other formats, builds a MediationViewBinder from the child
 * view ids and calls bindAdViews. That method wires dislike handling, registers click and creative
 * views, and fills text, icon and button. Layouts must carry the same tag strings as the string
 * resources used here, because views are only ever found by tag.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.mediation.NativeAdManager;
import app.host.AppContext;
import app.host.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

public class Json {
    /**
     * Log tag for the error that bindAdViews logs when the container it receives is not a
     * FrameLayout.
     */
    private static final String TAG = StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]);

    /**
     * Holds the child views found by tag in one ad layout. A field stays null when the layout has
     * no view with that tag, and the render methods skip null fields when building the binder.
     */
    public static class BaseViewHolder {
        public TextView titleText;
        /**
         * Typed as View so a layout may use any widget here; bindAdViews sets its text only when
         * it is a Button or another TextView.
         */
        public View actionButton;
        public TextView sourceText;
        public ImageView iconImage;
        public TextView descriptionText;
        /**
         * Each render method clears this container and brings it to front before passing its id to
         * the binder as the logo layout.
         */
        public ViewGroup logoLayout;

        /**
         * renderPic and renderGroup set this to the binder they build; renderVideo builds one
         * without storing it here.
         */
        public MediationViewBinder binder;

        /**
         * bindAdViews makes this view visible and attaches the dislike click handler to it.
         */
        public View dislikeView;
    }

    public static class PicViewHolder extends BaseViewHolder {
        /**
         * Loaded with the first entry of the ad's image list after binding.
         */
        public ImageView mainImage;
    }

    public static class VideoViewHolder extends BaseViewHolder {
        /**
         * Passed to the binder as the media view; renderVideo can inflate one into the shared
         * layout when none exists.
         */
        public FrameLayout videoLayout;
    }

    /**
     * The three images are loaded from the first three image list entries, and only when the ad
     * has at least three images.
     */
    public static class GroupViewHolder extends BaseViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

    /**
     * Returns without effect when the ad or the container is null. Image modes 2, 3 and 16 map to
     * the small, large and vertical picture layouts, all rendered by renderPic. Mode 4 maps to the
     * group layout and renderGroup, and modes 5 and 15 map to the video layout and renderVideo.
     * Any other mode leaves the container unchanged. For example, mode 3 asks inflateIntoGroup for
     * the large tag; if the container holds no matching view, it is cleared and the large layout
     * is inflated. layoutID is passed through only to MediationViewBinder.Builder; it is not the
     * layout that gets inflated.
     */
    public static void render(Activity mActivity, int layoutID, ViewGroup container, TTFeedAd ttFeedAd, NativeAdManager mediationManager, QfqAdLoader.QfqFeedCallback adListener) {
        if (ttFeedAd == null || container == null) {
            return;
        }

        // The tag resource returned by inflateIntoGroup, which may be the shared all-types tag
        // rather than the one requested for this mode.
        int tagId;

        StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]);
        String debug = StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]) + ttFeedAd.getImageMode();

        switch (ttFeedAd.getImageMode()) {
            case 2:
                tagId = inflateIntoGroup(mActivity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                renderPic(mActivity, layoutID, container, tagId, ttFeedAd, mediationManager, adListener);
                break;

            case 3:
                tagId = inflateIntoGroup(mActivity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                renderPic(mActivity, layoutID, container, tagId, ttFeedAd, mediationManager, adListener);
                break;

            case 16:
                tagId = inflateIntoGroup(mActivity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                renderPic(mActivity, layoutID, container, tagId, ttFeedAd, mediationManager, adListener);
                break;

            case 4:
                tagId = inflateIntoGroup(mActivity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                renderGroup(mActivity, layoutID, container, tagId, ttFeedAd, mediationManager, adListener);
                break;

            case 15:
            case 5:
                tagId = inflateIntoGroup(mActivity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                renderVideo(mActivity, layoutID, container, tagId, ttFeedAd, mediationManager, adListener);
                break;

            // For unknown modes nothing is inflated or bound, so the container keeps whatever
            // children it already had.
            default:
                StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]);
                break;
        }
    }

    /**
     * Public path to the same hide-and-notify step that a dislike click takes; the dislike
     * dialog's selection callback also routes through here.
     */
    public static void dislike(final View parentAdView, QfqAdLoader.QfqFeedCallback adListener) {
        hideOnDislike(parentAdView, adListener);
    }

    // Prefers an existing "all types" view, then one for the requested type; inflates the layout if neither exists.
    private static int inflateIntoGroup(Activity mActivity, ViewGroup container, int tagId, int layoutId) {
        // Keeps the requested tag, because the tagId parameter is overwritten with whichever tag
        // is actually found. For example, if the large tag is requested and the container already
        // holds a view with the all-types tag, the method returns the all-types id and inflates
        // nothing. If it holds a large-tagged view instead, it returns the large id. If it holds
        // neither, the container is cleared, layoutId is inflated and the requested id is
        // returned, so that layout must carry the requested tag.
        int tagId2 = tagId;
        View ct = null;
        // The all-types layout is checked first, so it wins over a per-type layout even when both
        // are present.
        if ((ct = container.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_type_all))) != null) {
            tagId = R.string.qfq_tag_gm_native_type_all;

        } else if ((ct = container.findViewWithTag(AppContext.context.getResources().getString(tagId2))) != null) {
            tagId = tagId2;
        }
        if (ct == null) {
            // Removes any layout from an earlier render, such as a small picture layout when a
            // video ad arrives, so only one ad layout stays in the container.
            container.removeAllViews();

            LayoutInflater mInflater = LayoutInflater.from(AppContext.context);
            // Inflating with the container as parent but without attaching gives the new view
            // layout params from the container; it is then added explicitly.
            View officalView = mInflater.inflate(layoutId, container, false);
            container.addView(officalView);
        }

        return tagId;
    }

    /**
     * GONE removes the view from layout, not just from drawing. A null listener is tolerated, and
     * only a QfqNativeFeedCallback is told about the dislike; other callback types get no notice.
     */
    private static void hideOnDislike(final View parentAdView, QfqAdLoader.QfqFeedCallback adListener) {
        if (parentAdView != null) {
            parentAdView.setVisibility(View.GONE);
        }

        if (adListener != null) {
            if (adListener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                ((QfqAdLoader.QfqNativeFeedCallback) adListener).onDislike();
            }
        }
    }

    /**
     * Every render method passes its outer container here as parentAdView, not the tagged root it
     * found. A dislike therefore hides the whole container, and tagId is used to find the typed
     * root inside it again. The method runs in this order: dislike wiring, building the click and
     * creative lists, registration with the mediation manager, then filling title, description,
     * source, icon and button.
     */
    private static void bindAdViews(final Activity mActivity, final View parentAdView, int tagId, BaseViewHolder viewHolder,
                                     TTFeedAd ttFeedAd, final MediationViewBinder officalNativeAdBinder,
                                     NativeAdManager mediationManager,
                                     final QfqAdLoader.QfqFeedCallback adListener) {
        StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]);
        String debug = StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]) + ttFeedAd.getMediationManager().hasDislike();

        debug += StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]) + ttFeedAd.getSource();


        View dislike = viewHolder.dislikeView;

        // Without a dislike view in the layout, the ad has no dislike entry point at all.
        if (dislike != null) {
            dislike.setVisibility(View.VISIBLE);
            dislike.setOnClickListener(view -> {
                TTAdDislike ttAdDislike = null;

                // The SDK dialog is only requested when the mediation manager reports dislike
                // support. When it is not supported, or getDislikeDialog returns null, a click
                // hides the ad at once.
                if (ttFeedAd.getMediationManager().hasDislike()) {
                    ttAdDislike = ttFeedAd.getDislikeDialog(mActivity);
                }

                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();

                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        // Any reason picked in the dialog hides the ad and notifies the callback;
                        // cancelling leaves the ad shown.
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            dislike(parentAdView, adListener);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                } else {
                    hideOnDislike(parentAdView, adListener);
                }
            });
        }

        // With no action button, the whole container, title, description and the format's media
        // views are all clickable. With an action button, only that button is.
        List<View> clickViewList = new ArrayList<>();

        if (viewHolder.actionButton == null) {
            clickViewList.add(parentAdView);

            clickViewList.add(viewHolder.titleText);
            clickViewList.add(viewHolder.descriptionText);

            // Picks the extra clickable media by holder type: the main image, the video frame, or
            // all three group images.
            if (viewHolder instanceof PicViewHolder) {

                PicViewHolder picViewHolder = (PicViewHolder) viewHolder;
                clickViewList.add(picViewHolder.mainImage);

            } else if (viewHolder instanceof VideoViewHolder) {

                VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
                clickViewList.add(videoViewHolder.videoLayout);

            } else if (viewHolder instanceof GroupViewHolder) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;

                clickViewList.add(groupViewHolder.groupImage1);

                clickViewList.add(groupViewHolder.groupImage2);
                clickViewList.add(groupViewHolder.groupImage3);
            }
        } else {
            clickViewList.add(viewHolder.actionButton);
        }

        List<View> creativeViewList = new ArrayList<>();

        // The action button is always the creative view, whether or not it also serves as the only
        // click view.
        creativeViewList.add(viewHolder.actionButton);

        // Registration only happens when the container is a FrameLayout. Otherwise a toast is
        // shown and an error is logged, but the text, icon and button below are still filled.
        ViewGroup realAdView = parentAdView instanceof FrameLayout ? (FrameLayout) parentAdView : null;

        if (realAdView != null) {

            // Forces the container visible, since an earlier dislike may have set it to GONE.
            if (parentAdView.getVisibility() != View.VISIBLE) {
                parentAdView.setVisibility(View.VISIBLE);
            }

            // The typed root must exist inside the container; it is dereferenced here without a
            // null check.
            View realTypeView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(tagId));

            if (realTypeView.getVisibility() != View.VISIBLE) {
                realTypeView.setVisibility(View.VISIBLE);
            }

            // Falls back to the outer ad container when the typed view is not a FrameLayout.
            ViewGroup typeView = realTypeView instanceof FrameLayout ? (FrameLayout) realTypeView : realAdView;
            // The two null arguments are left unset; the binder carries the view ids that the
            // render method collected.
            mediationManager.registerViewForInteraction(mActivity, typeView, clickViewList, creativeViewList, null, null, officalNativeAdBinder);
        }
        else {
            ToastUtils.showShort(StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]));
            Log.e(TAG, StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]));
        }

        if (viewHolder.titleText != null) {
            viewHolder.titleText.setText(ttFeedAd.getTitle());
        }

        if (viewHolder.descriptionText != null) {
            viewHolder.descriptionText.setText(ttFeedAd.getDescription());
        }

        if (viewHolder.sourceText != null) {
            // An empty or null source shows a fallback string in its place.
            viewHolder.sourceText.setText(TextUtils.isEmpty(ttFeedAd.getSource()) ? StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]) : ttFeedAd.getSource());
        }

        // The icon is loaded only when the ad has an icon object and that icon has a URL.
        String iconUrl = ttFeedAd.getIcon() != null ? ttFeedAd.getIcon().getImageUrl() : null;
        if (iconUrl != null) {
            QfqImageUtil.load(viewHolder.iconImage, iconUrl);
        }

        String buttonText = ttFeedAd.getButtonText();
        if (viewHolder.actionButton != null) {
            // Each branch makes the button visible. Type 4 and any other type show the ad's button
            // text, with a fallback when it is empty, while type 5 always shows a fixed string.
            // Button is itself a TextView, so the first instanceof catches buttons and the second
            // catches other TextViews.
            switch (ttFeedAd.getInteractionType()) {
                case 4:
                    viewHolder.actionButton.setVisibility(View.VISIBLE);
                    if (viewHolder.actionButton instanceof Button) {
                        ((Button) viewHolder.actionButton).setText(TextUtils.isEmpty(buttonText) ? StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]) : buttonText);
                    } else if (viewHolder.actionButton instanceof TextView) {
                        ((TextView) viewHolder.actionButton).setText(TextUtils.isEmpty(buttonText) ? StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]) : buttonText);
                    }
                    break;
                case 5:
                    viewHolder.actionButton.setVisibility(View.VISIBLE);
                    if (viewHolder.actionButton instanceof Button) {
                        ((Button) viewHolder.actionButton).setText(StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]));
                    } else if (viewHolder.actionButton instanceof TextView) {
                        ((TextView) viewHolder.actionButton).setText(StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]));
                    }
                    break;
                default:
                    viewHolder.actionButton.setVisibility(View.VISIBLE);
                    if (viewHolder.actionButton instanceof Button) {
                        ((Button) viewHolder.actionButton).setText(TextUtils.isEmpty(buttonText) ? StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]) : buttonText);
                    } else if (viewHolder.actionButton instanceof TextView) {
                        ((TextView) viewHolder.actionButton).setText(TextUtils.isEmpty(buttonText) ? StringTables.ByteStringDecoder.decode(new byte[0], new byte[0]) : buttonText);
                    }
                    break;
            }
        }

    }

    /**
     * Renders a group ad with three images. For the shared all-types layout it reveals the group
     * section; in every layout it hides the single-image and video sections. It then fills the
     * holder, builds the binder, binds, and finally loads the three images.
     */
    private static void renderGroup(final Activity mActivity, int layoutID, @NonNull final View container, int tagId, @NonNull final TTFeedAd ttFeedAd, NativeAdManager mediationManager, final QfqAdLoader.QfqFeedCallback adListener) {
        GroupViewHolder groupViewHolder = new GroupViewHolder();

        // The root found by tag must exist; every lookup below dereferences it.
        View parentAdView = container.findViewWithTag(AppContext.context.getResources().getString(tagId));

        // Only the shared layout hides its group section by default here; the group section is
        // assumed present and is shown without a null check.
        if (R.string.qfq_tag_gm_native_type_all == tagId) {
            View groupContentView =  parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupContentView.setVisibility(View.VISIBLE);
        }
        // Hidden because the shared layout can still hold a picture or video section from an
        // earlier render.
        View pictureView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (pictureView != null) {
            pictureView.setVisibility(View.GONE);
        }
        View videoView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        groupViewHolder.titleText = (TextView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        groupViewHolder.sourceText = (TextView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        groupViewHolder.descriptionText = (TextView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        groupViewHolder.iconImage = (ImageView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        groupViewHolder.actionButton = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        groupViewHolder.logoLayout = (ViewGroup) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_logo));

        groupViewHolder.groupImage1 = (ImageView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        groupViewHolder.groupImage2 = (ImageView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        groupViewHolder.groupImage3 = (ImageView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        groupViewHolder.dislikeView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder officalBuilder = new MediationViewBinder.Builder(layoutID);
        if (groupViewHolder.titleText != null) {
            officalBuilder.titleId(groupViewHolder.titleText.getId());
        }
        if (groupViewHolder.sourceText != null) {
            officalBuilder.sourceId(groupViewHolder.sourceText.getId());
        }
        if (groupViewHolder.descriptionText != null) {
            officalBuilder.descriptionTextId(groupViewHolder.descriptionText.getId());
        }
        // The first group image doubles as the binder's main image, and it is registered again
        // below as group image 1.
        if (groupViewHolder.groupImage1 != null) {
            officalBuilder.mainImageId(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.actionButton != null) {
            officalBuilder.callToActionId(groupViewHolder.actionButton.getId());
        }
        if (groupViewHolder.iconImage != null) {
            officalBuilder.iconImageId(groupViewHolder.iconImage.getId());
        }
        if (groupViewHolder.logoLayout != null) {
            // Cleared so an SDK logo from an earlier ad does not stay behind, and brought to front
            // so it draws above its siblings.
            groupViewHolder.logoLayout.removeAllViews();
            groupViewHolder.logoLayout.bringToFront();
            officalBuilder.logoLayoutId(groupViewHolder.logoLayout.getId());
        }

        if (groupViewHolder.groupImage1 != null) {
            officalBuilder.groupImage1Id(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.groupImage2 != null) {
            officalBuilder.groupImage2Id(groupViewHolder.groupImage2.getId());
        }
        if (groupViewHolder.groupImage3 != null) {
            officalBuilder.groupImage3Id(groupViewHolder.groupImage3.getId());
        }

        MediationViewBinder officalNativeAdBinder = officalBuilder.build();

        groupViewHolder.binder = officalNativeAdBinder;

        // Binding comes before image loading, so text and click wiring are set up even when the
        // image list is short.
        bindAdViews(mActivity, container, tagId, groupViewHolder, ttFeedAd, officalNativeAdBinder, mediationManager, adListener);

        // Fewer than three images loads none of them. For example, an ad with two images leaves
        // all three group views showing whatever they held before.
        if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
            String url1 = ttFeedAd.getImageList().get(0).getImageUrl();
            String url2 = ttFeedAd.getImageList().get(1).getImageUrl();
            String url3 = ttFeedAd.getImageList().get(2).getImageUrl();
            if (url1 != null) {
                QfqImageUtil.load(groupViewHolder.groupImage1, url1);
            }

            if (url2 != null) {
                QfqImageUtil.load(groupViewHolder.groupImage2, url2);
            }

            if (url3 != null) {
                QfqImageUtil.load(groupViewHolder.groupImage3, url3);
            }
        }
    }

    /**
     * Renders a video ad. It hides the picture and group sections, adds a video frame to the
     * shared layout when it has none, fills the holder, passes the video frame to the binder as
     * the media view, then binds.
     */
    private static void renderVideo( final Activity mActivity, int layoutID, @NonNull final View container, int tagId, @NonNull final TTFeedAd ttFeedAd, NativeAdManager mediationManager, final QfqAdLoader.QfqFeedCallback adListener) {
        VideoViewHolder videoViewHolder = new VideoViewHolder();

        View parentAdView = container.findViewWithTag(AppContext.context.getResources().getString(tagId));

        // The shared layout may still show a picture or group section from an earlier render, so
        // both are hidden.
        View pictureView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (pictureView != null) {
            pictureView.setVisibility(View.GONE);
        }

        View groupContentView =  parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContentView != null) {
            groupContentView.setVisibility(View.GONE);
        }

        if (R.string.qfq_tag_gm_native_type_all == tagId) {

            View videoView =  parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_video));

            // The shared layout has no video container yet, so one is inflated into the main content.
            if (videoView == null) {
                // The main content section must exist in the shared layout; it is cast and used
                // without a null check.
                ViewGroup  contentView = (ViewGroup)parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));

                // Inflated with the content view as parent but not attached, so the root gets
                // layout params that can be resized before it is added.
                FrameLayout ttVideoLayout = (FrameLayout) LayoutInflater.from(AppContext.context).inflate(R.layout.qfq_ad_tt_video, contentView, false);
                // The height is half of the screen width after 76 dp is subtracted. For example,
                // on a 1080 px wide screen where 76 dp is 228 px, (1080 − 228) / 2 gives 426 px.
                // The width is then set to match its parent.
                int w = (DisplayUtils.getScreenWidth(mActivity) - DisplayUtils.dpToPx(mActivity, 76f)) / 2;
                int h = w;

                ViewGroup.LayoutParams videoLayoutParams = ttVideoLayout.getLayoutParams();
                if (videoLayoutParams != null) {
                    videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoLayoutParams.height = h;
                    ttVideoLayout.setLayoutParams(videoLayoutParams);
                }

                // The lookup of the video holder below finds this frame only if the inflated
                // layout carries the video tag.
                contentView.addView(ttVideoLayout);
            }
        }

        videoViewHolder.titleText = (TextView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        videoViewHolder.sourceText = (TextView)  parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        videoViewHolder.descriptionText = (TextView)  parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        videoViewHolder.iconImage = (ImageView)  parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        videoViewHolder.actionButton =  parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        videoViewHolder.logoLayout = (ViewGroup) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        videoViewHolder.videoLayout = (FrameLayout) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        videoViewHolder.dislikeView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder officalBuilder = new MediationViewBinder.Builder(layoutID);
        if (videoViewHolder.titleText != null) {
            officalBuilder.titleId(videoViewHolder.titleText.getId());
        }
        if (videoViewHolder.sourceText != null) {
            officalBuilder.sourceId(videoViewHolder.sourceText.getId());
        }
        if (videoViewHolder.descriptionText != null) {
            officalBuilder.descriptionTextId(videoViewHolder.descriptionText.getId());
        }
        if (videoViewHolder.videoLayout != null) {
            // Made visible here because the picture and group renders hide the video section in
            // the shared layout.
            videoViewHolder.videoLayout.setVisibility(View.VISIBLE);

            officalBuilder.mediaViewIdId(videoViewHolder.videoLayout.getId());
        }
        if (videoViewHolder.actionButton != null) {
            officalBuilder.callToActionId(videoViewHolder.actionButton.getId());
        }
        if (videoViewHolder.iconImage != null) {
            officalBuilder.iconImageId(videoViewHolder.iconImage.getId());
        }
        if (videoViewHolder.logoLayout != null) {
            videoViewHolder.logoLayout.removeAllViews();
            videoViewHolder.logoLayout.bringToFront();
            officalBuilder.logoLayoutId(videoViewHolder.logoLayout.getId());
        }

        MediationViewBinder officalNativeAdBinder = officalBuilder.build();
        bindAdViews(mActivity, container, tagId, videoViewHolder, ttFeedAd, officalNativeAdBinder,  mediationManager, adListener);
    }

    /**
     * Renders the small, large and vertical picture ads. It fills the holder, hides the group and
     * video sections, builds the binder with the main image, binds, then loads the first image
     * from the ad's image list.
     */
    private static void renderPic(final Activity mActivity, int layoutID, @NonNull final View container, int tagId, @NonNull final TTFeedAd ttFeedAd,
                             NativeAdManager mediationManager, final QfqAdLoader.QfqFeedCallback adListener) {
        PicViewHolder picViewHolder = new PicViewHolder();

        // The root found by tag must exist; every lookup below dereferences it.
        View parentAdView = container.findViewWithTag(AppContext.context.getResources().getString(tagId));

        picViewHolder.titleText = (TextView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        picViewHolder.sourceText = (TextView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        picViewHolder.descriptionText = (TextView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        
        picViewHolder.mainImage = (ImageView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        picViewHolder.iconImage = (ImageView) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        picViewHolder.actionButton = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        picViewHolder.logoLayout = (ViewGroup) parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        picViewHolder.dislikeView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Hidden because the shared layout can still show a group or video section from an earlier
        // render.
        View groupContentView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContentView != null) {
            groupContentView.setVisibility(View.GONE);
        }

        View videoView = parentAdView.findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        MediationViewBinder.Builder officalBuilder = new MediationViewBinder.Builder(layoutID);
        if (picViewHolder.titleText != null) {
            officalBuilder.titleId(picViewHolder.titleText.getId());
        }
        if (picViewHolder.sourceText != null) {
            officalBuilder.sourceId(picViewHolder.sourceText.getId());
        }
        if (picViewHolder.descriptionText != null) {
            officalBuilder.descriptionTextId(picViewHolder.descriptionText.getId());
        }
        if (picViewHolder.mainImage != null) {
            // Shown again because the group and video renders hide the main image in the shared
            // layout.
            picViewHolder.mainImage.setVisibility(View.VISIBLE);
            officalBuilder.mainImageId(picViewHolder.mainImage.getId());
        }
        if (picViewHolder.actionButton != null) {
            officalBuilder.callToActionId(picViewHolder.actionButton.getId());
        }
        if (picViewHolder.iconImage != null) {
            officalBuilder.iconImageId(picViewHolder.iconImage.getId());
        }
        if (picViewHolder.logoLayout != null) {
            picViewHolder.logoLayout.removeAllViews();
            picViewHolder.logoLayout.bringToFront();
            officalBuilder.logoLayoutId(picViewHolder.logoLayout.getId());
        }

        MediationViewBinder officalNativeAdBinder = officalBuilder.build();
        picViewHolder.binder = officalNativeAdBinder;

        // Binding comes before the image load, so registration does not wait on the image.
        bindAdViews(mActivity, container, tagId, picViewHolder, ttFeedAd, officalNativeAdBinder,  mediationManager, adListener);

        // Only the first image is used, and nothing is loaded when the image list is null or
        // empty.
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            TTImage image = ttFeedAd.getImageList().get(0);

            QfqImageUtil.load(picViewHolder.mainImage, image.getImageUrl());
        }
    }
}
