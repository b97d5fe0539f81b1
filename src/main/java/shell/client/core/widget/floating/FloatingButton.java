/*
 * Shows the application icon at a minimum 48 dp square and handles its own touches. A press
 * records where it started. Movement past the system touch slop becomes a vertical drag through
 * translationY. A release that never dragged counts as a tap. performClick then runs the listener
 * given to setClickListener, which is kept apart from View's own OnClickListener.
 */
package shell.client.core.widget.floating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * The floating entry button that {@code OverlayManager} puts over each screen: the app's icon, which the
 * user can drag up and down; a tap goes to the click listener.
 */
public class FloatingButton extends ImageView {

    private final int touchSlop;
    private View.OnClickListener clickListener;
    private float downRawY;
    private float downTranslationY;
    private boolean dragging;

    public FloatingButton(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Converts 48 dp to pixels: density 2.0 gives 96 px and density 2.625 gives 126 px.
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setScaleType(ScaleType.FIT_CENTER);
        setImageResource(context.getApplicationInfo().icon);
    }

    /** The action of a tap. */
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                downTranslationY = getTranslationY();
                // Each press starts with dragging cleared, so one drag never swallows the next
                // tap.
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downRawY;
                // Once a drag starts it stays on until the next press, so moving back inside the
                // slop still moves the button. With a 16 px slop, a 10 px move is ignored and a 20
                // px move shifts the button by the full 20 px.
                if (dragging || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    // The offset is measured from the translation at press time in raw screen
                    // coordinates, so moving the view does not distort the delta.
                    setTranslationY(downTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                // ACTION_CANCEL and other actions take the default handling, so a cancelled
                // gesture never clicks.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick sends the accessibility event and runs any View OnClickListener; the
        // method returns true whether or not a listener is set.
        super.performClick();
        if (clickListener != null) {
            clickListener.onClick(this);
        }
        return true;
    }
}
