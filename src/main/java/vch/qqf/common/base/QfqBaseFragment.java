/*
 * Keeps the current visibility in isVisible and sends three lifecycle signals through
 * dispatchVisible. dispatchVisible calls onFragmentVisible only when the state changes, so a
 * subclass hears each show or hide once.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the module pages: tells the subclass through {@link #onFragmentVisible} when
 * the page is shown to or hidden from the user (resume/pause and show/hide both count).
 */
public class QfqBaseFragment extends Fragment {

    /** Whether the page is currently shown to the user. */
    protected boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden, such as a tab that is not selected, stays not
        // visible.
        if (!isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment counts only if it is also resumed, so unhiding a paused fragment
        // reports nothing.
        dispatchVisible(!hidden && isResumed());
    }

    /** Called when the page becomes shown ({@code true}) or hidden ({@code false}). */
    public void onFragmentVisible(boolean visible) {
        // A subclass overriding this must call super. Otherwise isVisible never changes and
        // dispatchVisible keeps repeating the same call.
        isVisible = visible;
    }

    private void dispatchVisible(boolean visible) {
        if (visible != isVisible) {
            onFragmentVisible(visible);
        }
    }
}
