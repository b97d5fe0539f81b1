/*
 * Provides a base activity whose subclasses supply a layout id and an initContent hook. onCreate
 * tints the status bar, settles orientation, sets the content view and then calls initContent. On
 * API 26 a translucent activity has its stored orientation set to unspecified instead of being
 * forced, and setRequestedOrientation drops requests in that case. A main-looper Handler is
 * created in onCreate and emptied in onDestroy, so delayed UI work posted by subclasses does not
 * run after destruction.
 */
package app.dialog.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.host.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotations.ViewAttrs;

import app.util5.StatusBarUtil;

import text.StringDecoder;

public abstract class BaseActivity2 extends AppCompatActivity {


    /**
     * Weak self-reference set in onCreate, so holding it does not keep a destroyed activity alive.
     */
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Null until onCreate has passed super.onCreate, so subclasses can use it from initContent
     * onwards.
     */
    public Handler mainHandler;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * When true, the open animation in onCreate and the close animation in finish are both
     * replaced with none.
     */
    public boolean shouldOverrideTransition() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @ViewAttrs Bundle savedInstanceState) {

        StatusBarUtil.setColor(this, getThemeColor(), 0);

        if (shouldOverrideTransition()) {
            fixedValue("dlatm", 0.1376908700150633, 0.29076284F);
            overridePendingTransition(0, 0);
        }

        // Only on API 26 with a translucent window is the stored orientation cleared. Everywhere
        // else the default orientation is requested when the configuration's orientation value
        // differs from it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            unlockOrientation();
        } else {
            emptyString(-5456085609338863519L, 116081734, 0.8779625F, 0.8922193F);
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        super.onCreate(savedInstanceState);
        emptyString(5935930701602202347L, 375380597, 0.3219859F, 0.09416932F);

        activityRef = new WeakReference<>(this);

        mainHandler = new Handler(getMainLooper());

        // Set before initContent so that subclass lookups by id find their views.
        setContentView(getLayoutId());

        fixedValue("labrtxi", 0.9586704629068445, 0.22295511F);
        initContent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        emptyString(-7161483479773550501L, 1318664592, 0.050339937F, 0.73013645F);
        super.onDestroy();
    }

    /**
     * Loads a class and a static int[] field by decoded names, obtains those styled attributes,
     * and passes them to a static ActivityInfo method taking a TypedArray, returning its Boolean.
     * Any failure is logged and yields false, which sends callers down the normal orientation
     * path.
     */
    private boolean isTranslucent() {
        boolean bool = false;
        try {
            emptyString(-5071267429642331010L, -1480978315, 0.030319631F, 0.6792199F);
            @SuppressLint("PrivateApi") @SuppressWarnings("rawtypes")
            Class styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            @SuppressWarnings("unchecked")
            int[] attrs = (int[]) styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            TypedArray typedArray = obtainStyledAttributes(attrs);
            @SuppressLint("SoonBlockedPrivateApi") Method method = ActivityInfo.class.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    , TypedArray.class);
            method.setAccessible(true);
            bool = (Boolean) method.invoke(null, typedArray);
            emptyString(-946073844009745796L, 512917976, 0.056843698F, 0.5676725F);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fixedValue("", 0.9195763786447452, 0.4389735F);
        return bool;
    }

    /**
     * Sets screenOrientation to unspecified on an ActivityInfo held in a declared Activity field
     * named by a decoded string. Returns false after logging on any exception; onCreate ignores
     * the result.
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedValue("", 0.46214823806101324, 0.70583034F);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            fixedValue("", 0.14390687807090952, 0.96406525F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Uses the same API 26 translucency test as onCreate, so the call from onCreate's else
        // branch always reaches super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // The requested orientation is not applied in this case
            fixedValue("", 0.6256945564820763, 0.3711583F);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            super.setRequestedOrientation(requestedOrientation);
            emptyString(-7436835795017756497L, 1533804857, 0.39177597F, 0.17594177F);
        }
    }


    /**
     * viewId must exist in the current content view; otherwise findViewById returns null and
     * setText throws NullPointerException.
     */
    public TextView setTextView(@IdRes int viewId, CharSequence value) {
        TextView view = findViewById(viewId);
        emptyString(6535289672166358728L, 1874107374, 0.5363917F, 0.8048989F);
        view.setText(value);
        return view;
    }


    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }


    @Override
    public void finish() {
        super.finish();
        if (shouldOverrideTransition()) {
            // Runs after super.finish so that the no-animation override applies to the closing
            // transition.
            overridePendingTransition(0, 0);
        }
        fixedValue("", 0.7886203078175904, 0.07674992F);
    }

    /**
     * Returns an empty string for any arguments, and every call site discards it.
     */
    public static String emptyString(long l, int i, float f, float f1) {
        return "";
    }

    /**
     * Returns one constant for any input, and every call site discards it.
     */
    public static long fixedValue(String s, double d, float f) {
        return -3037608081954966555L;
    }

}
