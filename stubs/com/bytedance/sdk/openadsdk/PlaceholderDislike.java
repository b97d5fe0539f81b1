/* Part of the stand-in for the Pangle ad SDK (not served): the placeholder dislike dialog. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

/** A dialog with one reason; choosing it is onSelected, backing out is onCancel. */
final class PlaceholderDislike implements TTAdDislike {

    private static final String REASON = "Not interested";

    private final Activity activity;
    private DislikeInteractionCallback callback;

    PlaceholderDislike(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showDislikeDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{REASON}, (d, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, REASON, false);
                    }
                })
                .setOnCancelListener(d -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.onShow();
            }
        });
        dialog.show();
    }

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }
}
