/*
 * Attaches itself once to an activity, found again by its class-name tag, and passes the
 * fragment's own created, started and resumed callbacks to a single listener. The listener is set
 * after get returns, so any callback that fires before setListener is lost. The platform fragment
 * API used here is deprecated, hence the suppression.
 */
package core;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

/**
 * A headless fragment added to an activity that reports the activity's create, start and resume
 * to a listener (used by the process lifecycle tracker below Android Q, where activities have no
 * post-start and post-resume callbacks).
 */
@SuppressWarnings("deprecation")
public class AdService extends Fragment {
    private static final String TAG = AdService.class.getName();

    private ActivityListener listener;

    /** Hears the activity the fragment is attached to. */
    public interface ActivityListener {
        void onCreate(Activity activity);

        void onStart(Activity activity);

        void onResume(Activity activity);
    }

    /** The fragment of the activity, added on first use. */
    public static AdService get(Activity activity) {
        // Looking the fragment up by tag means repeated calls for the same activity share one
        // instance.
        FragmentManager manager = activity.getFragmentManager();
        AdService fragment = (AdService) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AdService();
            manager.beginTransaction().add(fragment, TAG).commit();
            // Running the pending transaction at once makes the fragment findable by tag
            // immediately. Without it, a second get before the commit runs would add a duplicate.
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public void setListener(ActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check covers callbacks that run before setListener is called, or when no
        // listener is ever set.
        if (listener != null) {
            listener.onCreate(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume(getActivity());
        }
    }
}
