/*
 * An ad view that places itself from the model in its constructor and loads its ad at most once,
 * on the first attach while the activity is still running. Subclasses supply loadAdvert.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * An ad that a web page or the game asks for at a place of its own: the view sits at (posX, posY) px with
 * {@code margin} px on each side, and loads its ad once it is attached.
 */
public abstract class BaseAdvertView extends FrameLayout {

    public final Activity activity;
    public final AdvertViewModel model;
    private boolean loaded;

    public BaseAdvertView(Activity activity, AdvertViewModel model) {
        super(activity);
        this.activity = activity;
        this.model = model;
        // The margin is rounded to whole px (12.6 becomes 13) and applied to both sides of a
        // full-width view.
        int margin = Math.round(model.margin);
        MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);
        // Called before any layout, while left and top are 0, so posX and posY act as translations
        // on top of where the parent lays the view out.
        setX(model.posX);
        setY(model.posY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A finishing activity skips loading but leaves loaded false, so a later attach may still
        // load. Once loaded, detaching and reattaching never reloads.
        if (!loaded && activity != null && !activity.isFinishing()) {
            loaded = true;
            loadAdvert();
        }
    }

    /** Loads the ad of {@code model.adCode} into this view. */
    protected abstract void loadAdvert();

    /** The page reports a tap on the ad's place: the tap goes to the ad. */
    public void handleAdClick() {
        // Forwards the tap to the first child view; a view with no children ignores it.
        if (getChildCount() > 0) {
            getChildAt(0).performClick();
        }
    }
}
