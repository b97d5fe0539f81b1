/*
 * Sets up an activity base that defaults to portrait and draws edge to edge. On create it settles
 * the orientation, makes the status bar translucent and hides it, and from API 28 lets content
 * extend into display cutouts. On API 26 only, onCreate and the setRequestedOrientation override
 * both call isTranslucentOrFloating. When it returns true, onCreate resets the stored orientation
 * through fixActivityOrientation and later orientation requests are dropped. Subclasses choose the
 * orientation that gets requested by overriding getDefaultOrientation.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * 基础的activity
 */

public class BaseFullScreenActivity extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseFullScreenActivity.dummyBoolean(false);

        // fix : Only fullscreen activities can request orientation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixActivityOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        BaseFullScreenActivity.dummyCheck(238519591, 0.40201855F, "");

        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and FULLSCREEN hides that bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        BaseFullScreenActivity.dummyBoolean(true);

        // Cutout modes exist only from API 28. SHORT_EDGES lets the window extend into a cutout on
        // the short edges, and setAttributes makes the window apply the changed params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Loads a styleable int array and a static ActivityInfo method, both located by reflected
     * names. The method is called with the resulting styled attributes. Any exception leaves the
     * result false, so onCreate then takes the normal orientation path.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            BaseFullScreenActivity.dummyBoolean(true);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TypedArray.class
            );
            m.setAccessible(true);
            // The method is invoked with a null receiver and the TypedArray as its only argument,
            // and its boolean return becomes the result.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            BaseFullScreenActivity.dummyCheck(-2021824458, 0.83465755F, "chspvalwd");
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseFullScreenActivity.dummyCheck(1762323061, 0.25415164F, "");
        return isTranslucentOrFloating;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into this activity's ActivityInfo, which it reaches
     * through a reflected Activity field. It returns true only if that write succeeded, and
     * onCreate ignores the return value.
     */
    private boolean fixActivityOrientation() {
        boolean result = false;
        try {
            Field field = Activity.class.getDeclaredField(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            field.setAccessible(true);
            BaseFullScreenActivity.dummyBoolean(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            result = true;
        } catch (Exception e) {
            BaseFullScreenActivity.dummyBoolean(false);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 防止出现在 Android 8.0 Android 8.0禁止了非全屏的Activity可以更改方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, the request is not forwarded to the
        // framework. Every other case delegates unchanged. The reflective check runs again on each
        // call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            BaseFullScreenActivity.dummyCheck(795346181, 0.12012571F, "");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * 获取activity状态
     */
    public boolean isFinishingOrDestroyed() {
        // True once finish() has been called or the activity is already destroyed.
        return (isFinishing() || isDestroyed());
    }

    /**
     * 设置默认转屏方向
     *
     * @return 默认为竖屏
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 渠道类型：子类按 app key 区分，默认为 0
     */
    public int getChannelType() {
        return 0;
    }

    public void logMessage(String message) {
        this.getClass().getSimpleName();
        String line = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        BaseFullScreenActivity.dummyBoolean(false);
    }

    public static boolean dummyCheck(int code, float ratio, String tag) {
        return false;
    }

    public static long dummyBoolean(boolean condition) {
        return -8813314439152697696L;
    }
}
