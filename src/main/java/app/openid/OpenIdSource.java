/*
 * Declares the single call that turns a Context into an identifier string.
 */
package app.openid;

import android.content.Context;

public interface OpenIdSource {
    String resolveId(Context context);
}
