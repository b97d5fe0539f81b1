/*
 * Abstract adapter that gives every ad event listener callback a default body, so subclasses
 * override only what they need. Click and show each decode a table string and pass fixed arguments
 * to logEvent. onError joins the error code and message between decoded segments into a local
 * string.
 */
package app.ads2;

import app.ads.mediation.AccountService;

public abstract class AdCallbackAdapter implements AccountService.AdEventListener {
    private static final String TAG = StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});

    @Override
    public void onAdClicked() {
        StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        logEvent(0.022905052F, -7370352627846979399L, "", -5522789866471291068L);
    }

    /**
     * Ignores all four arguments and returns the same long on every call.
     */
    public static long logEvent(float weight, long first, String label, long second) {
        return 2727930030961474606L;
    }

    @Override
    public void onAdShow() {
        StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        logEvent(0.446927F, -4954124127859354236L, "", 437308159884769535L);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        String msg = StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        msg += errCode;
        msg += StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        msg += errMsg;
        msg += StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
    }
}
