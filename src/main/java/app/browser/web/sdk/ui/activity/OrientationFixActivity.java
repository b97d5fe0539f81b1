/*
 * Works around orientation handling on API level O for translucent or floating activities, where
 * requesting a fixed orientation is known to throw. onCreate first clears the activity's declared
 * orientation through reflection and then asks for portrait. In that case the
 * setRequestedOrientation override drops every request, so the portrait call has no effect there.
 * isTranslucentOrFloating reads theme attributes by reflection and reports false if any step
 * fails.
 */
package app.browser.web.sdk.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.browser.web.R;

import decoder.StringDecoder;

/**
 * 类说明 Android8.0屏幕旋转BUG解决方案
 */
public class OrientationFixActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate so that the cleared orientation is already in place when the
        // base class checks it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating())
            unlockScreenOrientation();
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) return;
        super.setRequestedOrientation(requestedOrientation);
    }

    public void applyFadeTransition() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    private boolean isTranslucentOrFloating(){
        boolean isTranslucentOrFloating = false;
        try{
            // Reflective lookup of a styleable attribute array and of a static ActivityInfo method
            // taking a TypedArray; any exception leaves the result false.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            TypedArray ta = obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            isTranslucentOrFloating = (boolean)method.invoke(null, ta);
            method.setAccessible(false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean unlockScreenOrientation(){
        try{
            // Sets the orientation to unspecified on the ActivityInfo read through reflection;
            // returns false if that field cannot be read.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo statusInfo = (ActivityInfo) field.get(this);
            statusInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        }catch(Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

}
