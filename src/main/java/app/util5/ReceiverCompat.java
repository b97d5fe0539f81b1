/*
 * Registers a broadcast receiver in a way that works on every API level. It returns what
 * Context.registerReceiver returns, or null when the context is null or registration throws.
 */
package app.util5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {

    public static Intent registerReceiver(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter,
            boolean f
    ) {
        if (context == null) return null;

        try {
            // From API 33 an export flag is required: f true gives RECEIVER_EXPORTED and false
            // gives RECEIVER_NOT_EXPORTED. Older versions ignore f.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(
                        receiver,
                        filter,
                        f
                                ? Context.RECEIVER_EXPORTED
                                : Context.RECEIVER_NOT_EXPORTED
                );
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
