/*
 * Shows a splash ad in its own activity. The static start method packs a placement id and two
 * display flags into an Intent, and onCreate reads them back. It then sets a transparent status
 * bar, a title-less full-screen window and the cover layout, and hands the container view to
 * SplashAdManager. The activity finishes itself when the manager calls onClose on the listener
 * registered here, while the back key is swallowed.
 */
package app.host.sdk.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.host.R;

import annotations.ViewAttrs;

import app.util.StatusBarUtil;

import listener.SplashAdListener;

import codec.StringDecoder;

public class SplashActivity extends FragmentActivity {
    private String placementId;
    private boolean fullScreen;
    private boolean showCover;

    public SplashActivity() {
        prepare();
        placementId = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The extra keys come from StringDecoder.decode and must match the keys onCreate reads, or the
     * extras are not found and the defaults apply.
     */
    public static void start(Activity activity, String placementId, boolean fullScreen, boolean showCover) {
        Intent localIntent = new Intent(activity, SplashActivity.class);
        String localPlacementId = StringDecoder.decode(new byte[]{}, new byte[]{});
        prepare();
        localIntent.putExtra(localPlacementId, placementId);
        localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fullScreen);
        localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showCover);
        activity.startActivity(localIntent);
    }

    @Override
    public void onCreate(@Nullable @ViewAttrs Bundle savedInstanceState) {
        // Passing 0, 0 turns off the enter animation so the splash appears at once; onClose does
        // the same after finish.
        overridePendingTransition(0, 0);
        prepare();
        StatusBarUtil.setTransparent(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, an order this method keeps.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prepare();
        setContentView(R.layout.activity_qfq_splash_cover);
        // Without an Intent the flags stay false and placementId keeps the value set in the
        // constructor.
        if (getIntent() != null) {
            placementId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fullScreen = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            prepare();
            showCover = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        ViewGroup containerView = findViewById(R.id.splash_container);
        getDefaultFlags();
        containerView.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Full-screen mode clears the layout's padding so the ad fills the whole container.
        if (fullScreen) {
            containerView.setPadding(0, 0, 0, 0);
        }

        prepare();
        SplashAdManager.getInstance().addListenerAt(0, new SplashAdListener() {
            @Override
            public void onClose(int code) {
                // Finishes on every close, whatever the code; onEvent ignores all events.
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onEvent(String name, String key, String value) {

            }
        });


        blockExit(false);

        // The fourth argument is true when placementId differs from the decoded string, which
        // includes a null placementId from a missing extra.
        SplashAdManager.getInstance().showAd(this, containerView, placementId, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(placementId), showCover);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, and onBackPressed is empty, so back does not close
        // the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            blockExit(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void prepare() {
    }

    public static boolean blockExit(boolean flag) {
        return false;
    }

    public static int getDefaultFlags() {
        return -2059888697;
    }

    @Override
    public void onBackPressed() {
    }
}
