/*
 * Paint subclass whose mode-taking constructors attach a PorterDuffXfermode at creation, so
 * callers get a blend mode without a separate setXfermode call. It also ignores every
 * setTextLocales call.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

/**
 * Paint with {@link android.graphics.Xfermode} apply
 */
public class XfermodePaint extends Paint {

    public XfermodePaint() {
        super();
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * The empty override keeps whatever locales the Paint already has.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Text locales are ignored.
    }
}
