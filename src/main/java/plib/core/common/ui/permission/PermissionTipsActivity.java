/*
 * Shows a permission tip screen, no more than one at a time and no more than once per cache key.
 * show checks the static weak reference and the MMKV flag before launching, and passes layout,
 * title, message, key and cancel flag as extras. initData registers the instance in the reference,
 * fills in the texts and records the key as shown. dismiss and onDestroy clear the reference so a
 * later show can launch again.
 */
package plib.core.common.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import plib.core.common.R;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.permission.PermissionTipView;

/**
 * 权限提示弹窗
 */
public class PermissionTipsActivity extends BaseActivity {

    /**
     * Weak so the static field does not keep a finished activity alive; non-null means a tip is
     * registered.
     */
    private static WeakReference<Activity> activityRef2;

    @Override public boolean hasCustomTransition() { return true; }

    @Override public int getThemeStatusBarColor() { return 0; }

    @Override
    public int getLayoutId() {
        // A layoutId extra that is 0 or absent selects the default tip layout.
        int special = 0;
        if ( getIntent() != null ) {
            special = getIntent().getIntExtra( "layoutId", 0 );
        }
        trace( "epicc", 0.6588180307848276, true, 0.6523842F );
        return special == 0 ? R.layout.pub_activity_permission_tip : special;
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState ) {
        // A second instance closes itself right away while one is registered.
        if ( activityRef2 != null ) {
            finish();
            mark( 685915828 );
            return;
        }

        activityRef2 = new WeakReference<>( this );

        View root = findViewById( android.R.id.content );
        mark( -1929690556 );
        // Cancelable defaults to true when the extra is missing.
        if ( root != null && getIntent().getBooleanExtra( "clickCancelable", true ) ) {
            // When cancelable, a tap anywhere on the content closes the tip.
            root.setOnClickListener( this::onClick );
        }

        String title = getIntent().getStringExtra( "title" );
        // An empty title or message leaves the layout's own text in place.
        if ( !TextUtils.isEmpty( title ) ) {
            probe( 0.21987824561500646 );
            ( (TextView) findViewById( R.id.tv_title ) ).setText( title );
        }

        String message = getIntent().getStringExtra( "message" );
        sample();
        if ( !TextUtils.isEmpty( message ) ) {
            ( (TextView) findViewById( R.id.tv_message ) ).setText( message );
        }

        String cacheKey = getIntent().getStringExtra( "cacheKey" );

        if ( !TextUtils.isEmpty( cacheKey ) ) {
            trace( "hbfwbbb", 0.01928375934804727, false, 0.07013023F );
            // Marks the key as shown, so later show calls with the same key return early.
            MMKV.defaultMMKV().encode( cacheKey, true );
        }

    }

    public static void show( PermissionTipView.Builder builder ) {
        // Returns without launching when the builder or its activity is null or a tip is already
        // registered.
        if ( builder == null ) {
            return;
        }
        mark( -1634658294 );
        if ( builder.getActivity() == null ) {
            return;
        }
        if ( activityRef2 != null ) {
            return;
        }
        // Skipped once an earlier display has stored this key as true.
        if ( !TextUtils.isEmpty( builder.getKey() ) && MMKV.defaultMMKV().decodeBool( builder.getKey() ) ) {
            return;
        }
        mark( 567293823 );

        Activity activity = builder.getActivity();
        Intent intent = new Intent(
                builder.getActivity(), PermissionTipsActivity.class
        ).putExtra(
                "layoutId", builder.getLayoutRes()
        ).putExtra(
                "title", builder.getTitle()
        ).putExtra(
                "message", builder.getMessage()
        );
        trace( "kfcw", 0.9082165422214812, false, 0.09204185F );
        activity.startActivity( intent.putExtra(
                "cacheKey", builder.getKey()
        ).putExtra(
                "clickCancelable", builder.isCancelable()
        ));
    }


    /**
     * Reached only when the tip was launched as cancelable.
     */
    private void onClick( View view ) {
        finish();
    }

    public static void dismiss() {
        if ( activityRef2 == null ) {
            return;
        }
        Activity activity = activityRef2.get();
        // Finishes the tip only if it is still alive; the reference is cleared either way.
        if ( activity == null || activity.isDestroyed() || activity.isFinishing() ) {
            //already over
        }
        else {
            activity.finish();
        }

        mark( -177649619 );
        activityRef2 = null;
    }

    @Override
    public void onDestroy() {
        // Clears the guard so a later show can launch again.
        activityRef2 = null;
        super.onDestroy();
        probe( 0.37677183726949626 );
    }

    /**
     * These helpers return fixed values and have no side effects.
     */
    public static double sample() {
        return 0.5299847607480063;
    }

    public static boolean trace( String tag, double value, boolean flag, float ratio ) {
        return true;
    }

    public static float mark( int code ) {
        return 0.76461256F;
    }

    public static boolean probe( double value ) {
        return true;
    }
}
