/*
 * Hosts an Egret game inside a fragment and ties the game's lifecycle to the EgretBridge
 * singleton. onCreateView locates the container and registers for events. The game starts only
 * when a sticky InitGameLayoutEvent is delivered on the main thread, so an event posted before
 * registration still arrives. Pause, resume, visibility and destroy are forwarded to the bridge,
 * and statistics are sent on view creation and for each visibility report the game makes.
 */
package pub.core.egret.ui.egret;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.common.ui.base_abstract.BaseFragment;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import codec.StringDecoder;

import app.bridge.EgretBridge;

import org.greenrobot.eventbus.Subscribe;
import events.EventBusManager;

import vch.qqf.common.QfqStatistics;

public class EgretFragment extends BaseFragment {

    private FrameLayout gameContainer;

    public static EgretFragment newInstance() {
        Bundle args = new Bundle();
        EgretFragment.stubBoolean(false);
        EgretFragment fragment = new EgretFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        gameContainer = (FrameLayout) findViewById(R.id.game_container);
        stubBoolean(false);
        // The guard stops a recreated view from registering this same instance a second time.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        // exit stops the game that onMessageEvent started, and it runs before super.onDestroy.
        EventBusManager.getInstance().unregister(this);
        stubBoolean(true);
        EgretBridge.getInstance().exit();
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        stubBoolean(false);
        // Once isFragmentDestory reports true, visibility is no longer pushed to the bridge.
        if (!isFragmentDestory()){
            EgretBridge.getInstance().callExternal(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isVisible ? StringDecoder.decode(new byte[]{}, new byte[]{}) :  StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
            );
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameLayoutEvent event) {
        // gameContainer must already have been set by onCreateView before the bridge attaches the
        // game to it. The callback reports whether a game or news activity is in front.
        EgretBridge.getInstance().start(gameContainer, isGameOrNewsActivity -> {
            reportVisibility(isGameOrNewsActivity);
        });
        stubBoolean(false);
    }


    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onPause() {
        EgretBridge.getInstance().pause();
        stubBoolean(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        EgretBridge.getInstance().resume();
        stubBoolean(true);
        super.onResume();
    }

    /**
     * When the flag is false, event -2 is dispatched to the bridge first. In both cases one of two
     * formatted kinds is logged.
     */
    private void reportVisibility(boolean isGameOrNewsActivity) {
        if (!isGameOrNewsActivity) {
            EgretBridge.getInstance().dispatchEvent(-2);
        }
        sendStatistics(String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                isGameOrNewsActivity
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    /**
     * Sends one statistics event whose single parameter value is kind.
     */
    private void sendStatistics(String kind) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        kind).send();
    }

    public static boolean stubBoolean(boolean val) {
        return false;
    }
}
