package app.result;

import android.content.Intent;

/**
 * Told the result of an activity started through {@link ActivityResultHelper}.
 */
public interface ResultCallback {

    /**
     * @param resultCode the started activity's result code
     * @param data       its result data, or null
     */
    void onResult(int resultCode, Intent data);
}
