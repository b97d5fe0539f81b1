/*
 * Base of the tab host screens; the web bridges drive it through routeUri and getCurrentModule,
 * which each subclass implements. The nested receiver closes the screen it was built for when the
 * app's exit broadcast arrives. This class does not register the receiver itself.
 */
package app.host;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import codec.StringDecoder;
import vch.qqf.common.module.IQfqModule;

/**
 * A host screen with bottom-tab modules: the web pages switch its tab (routeUri) and read the
 * shown module's config. {@link FinishBroadcast} closes a screen when the app exits.
 */
public abstract class BaseHostActivity extends FragmentActivity {

    /** Shows the module the URI (a module id) names. */
    public abstract void routeUri(String uri);

    /** The module shown now. */
    public abstract IQfqModule getCurrentModule();

    /** Finishes its activity when the app's exit broadcast ({@link #ACTION}) arrives. */
    public static class FinishBroadcast extends BroadcastReceiver {
        /** Action of the exit broadcast that the splash screen sends. */
        public static final String ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The receiver holds a strong reference to this activity for as long as the receiver is
         * held.
         */
        private final Activity activity;

        public FinishBroadcast(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // With a null activity or one already finishing nothing happens, so a repeated
            // broadcast is harmless.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
