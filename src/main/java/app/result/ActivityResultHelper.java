/*
 * startActivityForResult adds a new ResultFragment that holds the intent and the callback. The
 * fragment starts the intent on its first onResume and waits for onActivityResult with its own
 * request code. It then removes itself and calls the callback once. Each request gets its own
 * fragment under the same tag, so several requests can be pending at once.
 */
package app.result;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for a result from any activity and hands the result to a callback, through a headless
 * fragment added for that one request.
 */
public final class ActivityResultHelper {

    private static final String TAG = "app.result.ActivityResultHelper";
    /**
     * A fixed code matched in onActivityResult. A result with any other code passes through
     * without ending the request.
     */
    private static final int REQUEST_CODE = 0x5a11;

    private ActivityResultHelper() {
    }

    public static void startActivityForResult(Activity activity, Intent intent, ResultCallback callback) {
        // For a null activity or intent, or a finishing activity, nothing is started and the
        // callback is never called.
        if (activity == null || intent == null || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        // commitAllowingStateLoss lets the add go through even after the activity's state was
        // saved.
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Starts the intent once attached, reports the result and removes itself. */
    public static class ResultFragment extends Fragment {

        Intent intent;
        ResultCallback callback;
        private boolean started;

        @Override
        public void onResume() {
            super.onResume();
            // started keeps a later resume, such as the one after returning from the started
            // activity, from launching the intent again.
            if (!started && intent != null) {
                started = true;
                try {
                    startActivityForResult(intent, REQUEST_CODE);
                } catch (Exception e) {
                    // If the launch throws, the callback still hears back, with RESULT_CANCELED
                    // and no data.
                    finish(Activity.RESULT_CANCELED, null);
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) {
                finish(resultCode, data);
            }
        }

        private void finish(int resultCode, Intent data) {
            // Clearing the field before the call means a second finish reports nothing.
            ResultCallback target = callback;
            callback = null;
            // getFragmentManager is null once the fragment is detached, and then only the callback
            // runs.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (target != null) {
                target.onResult(resultCode, data);
            }
        }
    }
}
