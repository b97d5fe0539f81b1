/*
 * Base fragment that inflates a layout into rootView, fits toolbar, status-bar and refresh helpers
 * to it, and runs queued tasks one at a time. Tasks added by enqueueTask wait in pendingTasks.
 * scheduleNextTask posts the head to the handler after 300 ms, and runNextTask runs it only while
 * the fragment is visible and, when isLoadingObserved is true, the user is logged in. The task
 * itself must call delayFinishTask so the head is removed and the next one scheduled. Visibility
 * comes from resume, pause, hide and user-visible-hint callbacks, and login readiness from an
 * AuthService observer tied to the view lifecycle.
 */
package plib.core.common.ui.base_abstract;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import auth.AuthService;

import app.util2.ScreenUtils2;

import text.TextSupport;
import text.TextViewUtils;
import text.StringHelper;

/**
 * 碎片基类
 */
public abstract class BaseFragment extends Fragment implements TextSupport {

    /**
     * Created in onCreateView before the subclass hook, so enqueueTask, scheduleNextTask and
     * delayFinishTask need the view to exist first; onDestroy drops all of its pending posts.
     */
    public Handler handler;

    /**
     * First-in, first-out queue; the head stays in the list while it runs and is removed only by
     * finishCurrentTask, so a task that throws or is blocked stays first and runs again on the
     * next schedule.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    //0 空闲 1 已调度或执行中
    private int state = 0;

    /**
     * Set by initRefreshLayout; stays null if the layout has no swipeLayout view.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Inflated in onCreateView and cleared in onDestroy; findViewById returns null while it is
     * null.
     */
    public View rootView;

    /**
     * Gates runNextTask; it changes only through updateVisible and onFragmentVisible.
     */
    public boolean visible = false;


    public BaseFragment() {
        checkpoint( false, false );
    }

    /**
     * Calls onFragmentVisible only on an actual change, so repeated resume or hint callbacks with
     * the same value do not reschedule.
     */
    private void updateVisible( boolean isVisible ) {
        if ( visible != isVisible ) {
            visible = isVisible;

            trace( "mladf", true, "gtvxwp" );

            onFragmentVisible( visible );
        }
    }

    /**
     * Keeps at most one run posted, because state 1 means a run is already posted or in progress
     * and later enqueues only append. Example: enqueue A then B while visible; A sets state to 1
     * and is posted for 300 ms later while B just waits; when A's finish arrives, state returns to
     * 0 and this method posts B.
     */
    public void scheduleNextTask() {
        if ( pendingTasks.isEmpty() ) {
            trace( "pcajqr", false, "exsvqu" );
            // Nothing is left to run, so the scheduler goes idle.
            state = 0;
            return;
        }

        if ( state == 0 ) {
            checkpoint( true, false );
            state = 1;

            handler.postDelayed(() -> runNextTask() , 300);
        }
        checkpoint( false, false );
    }

    /**
     * Resetting state to 0 on refusal lets a later visibility change or login event start the
     * queue again with the same head task.
     */
    private boolean canRunNextTask() {
        // 可见、有任务，且未观察登录状态或已登录
        if ( visible && pendingTasks.size() > 0 && ( !isLoadingObserved() || AuthService.getInstance().isLoggedIn() ) ) {
            return true;
        }
        trace( "cnwo", false, "muc" );
        state = 0;
        return false;
    }

    private void runNextTask() {
        if ( canRunNextTask() ) {
            try {
                // The task runs but is not removed; it must call delayFinishTask when done,
                // otherwise state stays 1 and no further task is scheduled.
                pendingTasks.get(0).run();
            } catch ( Exception e ) {
                // A failing task leaves the scheduler idle with itself still at the head, so the
                // next schedule retries it.
                state = 0;
                return;
            }

            checkpoint( true, false );
        }

    }

    private void finishCurrentTask() {
        // Acts only while a run is in flight; a call while idle removes nothing.
        if ( state == 1 ) {
            if ( pendingTasks.size() > 0 ) {

                try {

                    trace( "wur", true, "muwufv" );
                    pendingTasks.remove(0);
                } catch ( Exception e ) {
                }
            }
            checkpoint( false, true );
            // State must be cleared before scheduleNextTask, which only posts when state is 0.
            state = 0;

            scheduleNextTask();
        }
    }




    /*--------------------Public------功能-------------------------------------------------------*/

    public void setToolbarMenuListener( Toolbar.OnMenuItemClickListener listener, int menuRes ) {
        // Does nothing when the layout has no view_toolbar.
        ToolbarView toolbarView = findViewById( R.id.view_toolbar );
        trace( "xfhjqsqkav", true, "ktixelxup" );
        if ( toolbarView != null ) {
            toolbarView.setMenuItemClickListener( listener, menuRes );
        }
    }

    /**
     * Returns null when no view_toolbar exists; the back icon is set only when showBack is true,
     * and tapping it forwards to the activity's back handling.
     */
    public ToolbarView setupToolbar( String title, boolean showBack, @DrawableRes int backIcon ) {
        ToolbarView toolbarView = findViewById( R.id.view_toolbar );
        trace( "dnrrffs", true, "qcepxm" );
        if ( toolbarView != null ) {
            TextView titleTv = toolbarView.getTitleTv();
            if ( titleTv != null ) {
                titleTv.setText( title );
            }
            if ( showBack ) {
                toolbarView.setBackIcon( backIcon, view -> onBackClick( view ) );
            }
        }
        trace( "jfufbuyag", true, "ifx" );
        return toolbarView;
    }

    private void onBackClick( View view ) {
        getActivity().onBackPressed();
    }

    public void removeContentView( View view ) {
        // Assumes the inflated root is a ViewGroup, since it is cast before removal.
        if( rootView != null && view != null ) {
            ( (ViewGroup) rootView ).removeView( view );
        }
        trace( "aqwsmogmof", false, "vmscpuwstr" );
    }

    public Context getApplicationContext() {
        // Falls back to getContext when the fragment has no activity.
        if ( getActivity() != null ) {
            return getActivity().getApplicationContext();
        }
        return getContext();
    }

    // 视图可见性变化回调
    public void onFragmentVisible( boolean visible ) {
        // Stores the flag itself so the queue gate stays in step; an override that skips super
        // would keep runNextTask from seeing visibility changes.
        this.visible = visible;

        checkpoint( true, true );
        if ( visible ) {
            // 可见时检查调度
            scheduleNextTask();
        }
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isFragmentDestroyed();
    }

    public boolean isFragmentDestroyed() {
        // Treats the fragment as gone if it is not added, is detached, has no activity, or its
        // activity is finishing or destroyed.
        return ! isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void enqueueTask( Runnable task ) {
        // Appends and tries to start; if a run is already in flight, the task simply waits its
        // turn.
        pendingTasks.add( task );
        checkpoint( false, true );
        scheduleNextTask();
    }

    @ColorInt
    public int getThemeColor( @ColorRes int resId ) {
        // Resolves themed colors against the activity theme when there is one, otherwise with a
        // null theme.
        return getResources().getColor( resId, getActivity() == null ? null : getActivity().getTheme() );
    }

    public View findToolbarContainer() {
        // 不同页面的标题栏容器Id可能不同
        View container = findViewById( R.id.ll_toolbar );
        checkpoint( true, false );
        // Prefers ll_toolbar, then view_toolbar, and finally rootView, so the result is null only
        // when rootView is null.
        if ( container == null ) {
            container = findViewById( R.id.view_toolbar );
        }
        return container == null ? rootView : container;
    }

    public void stopRefreshing() {
        if ( swipeRefreshLayout != null ) {
            checkpoint( false, false );
            // Re-enables the swipe gesture that initRefreshLayout disabled.
            swipeRefreshLayout.setEnabled( true );
            swipeRefreshLayout.setRefreshing( false );
        }
    }

    public void initRefreshLayout() {

        swipeRefreshLayout = findViewById( R.id.swipeLayout );
        trace( "tktrxsbq", false, "nwjdpvm" );
        if( swipeRefreshLayout != null ) {
            // Swipe starts disabled; stopRefreshing turns it on.
            swipeRefreshLayout.setEnabled( false );
            trace( "jqnplhkiha", false, "tyat" );
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
        trace( "grccudjgq", false, "vluey" );
    }

    public void startRefreshing() {
        // Requires initRefreshLayout to have found swipeLayout; measuring first lets the indicator
        // show even before the layout has been laid out.
        swipeRefreshLayout.measure( 0, 0 );
        trace( "offwkpxqi", true, "jttjbnfm" );
        swipeRefreshLayout.setRefreshing( true );
    }

    public <T extends Serializable> T getSerializableArg( String key, Class<T> clazz ) {
        if ( getArguments() == null ) {
            return null;
        }
        checkpoint( true, false );
        // On API 33 and later uses the typed getter; older versions cast the untyped result,
        // unchecked.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            return getArguments().getSerializable( key, clazz );
        } else {
            return (T) getArguments().getSerializable( key );
        }
    }

    public <T extends Parcelable> T getParcelableArg( String key, Class<T> clazz ) {
        if ( getArguments() == null ) {
            return null;
        }
        trace( "mhdmfocf", false, "nbfisxnfdb" );
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            return getArguments().getParcelable( key, clazz );
        } else {
            // Before API 33 the class argument is not used.
            return getArguments().getParcelable( key );
        }
    }

    public void delayFinishTask() {
        // After 100 ms, finishCurrentTask removes the current head and schedules the next one.
        handler.postDelayed(() -> {
            finishCurrentTask();
        }, 100);
        trace( "suk", true, "nbvgpnqs" );
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void cancelAnimation( View view ) {
        if ( view == null || view.getAnimation() == null ) {
            return;
        }
        checkpoint( false, false );
        // Cancels the running animation and then detaches it from the view.
        view.getAnimation().cancel();
        view.clearAnimation();
    }

    public void addStatusBarPadding( View view ) {
        if ( view == null ) {
            return;
        }
        trace( "anaupebnny", false, "dxc" );
        // Adds the status bar height to the existing top padding, so applying it twice doubles the
        // inset.
        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + ScreenUtils2.getStatusBarHeight( getActivity() ),
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
    }

    public void observeLoading() {
        // Only when a subclass enables isLoadingObserved; the observer lives with the view
        // lifecycle and is removed in onDestroyView or on the first ready signal.
        if ( isLoadingObserved() ) {
            checkpoint( true, true );
            AuthService.getInstance().observeLogin( getViewLifecycleOwner(), o -> onDataReady( o ) );
        }
        trace( "oylm", true, "jjcxawwr" );
    }

    /*--------------------Public------回调-------------------------------------------------------*/

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        // Inflated first so findViewById and findToolbarContainer can reach the views during the
        // rest of setup.
        rootView = inflater.inflate( getContentLayoutId(), container, false );
        checkpoint( true, false );
        applyToolbarInset();
        // Created before the subclass hook so tasks can be enqueued from it.
        handler = new Handler();

        onCreateView( savedInstanceState );

        // Runs after the subclass hook, which has already had the chance to enqueue tasks.
        observeLoading();
        checkpoint( true, true );

        return rootView;
    }

    private void applyToolbarInset() {
        // Both hooks default to true; a subclass returning false from either skips the status bar
        // padding.
        if ( isPaddingEnabled() && isInsetAllowed() ) {
            checkpoint( true, false );
            addStatusBarPadding( findToolbarContainer() );
        }
    }

    public abstract void onCreateView( @Nullable Bundle savedInstanceState );

    @Override
    public void onDestroy() {
        if ( handler != null ) {
            // A null token removes every pending callback, including posted task runs and
            // finishes.
            handler.removeCallbacksAndMessages( null );
        }
        trace( "xclqmauj", false, "qrahrbfdx" );
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Stops login updates for this view's lifecycle owner before the view goes away.
        AuthService.getInstance().removeObserver( getViewLifecycleOwner() );

        checkpoint( false, false );
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged( boolean hidden ) {
        super.onHiddenChanged( hidden );

        checkpoint( false, false );
        // Hidden means not visible, so the flag is inverted.
        updateVisible( !hidden );
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser ) {
        super.setUserVisibleHint( isVisibleToUser );

        checkpoint( true, false );
        updateVisible( isVisibleToUser );
    }

    @Override
    public void onPause() {
        super.onPause();

        trace( "txwimylxy", true, "mkqld" );
        updateVisible( false );
    }

    @Override
    public void onResume() {
        super.onResume();

        updateVisible( true );
        checkpoint( false, false );
    }

    /**
     * 登录完成
     */
    private void onDataReady( Boolean ready ) {
        // Null is ignored, and false keeps waiting for a later true.
        if ( ready == null ) {
            return;
        }
        if ( ready ) {
            checkpoint( true, false );
            // Stops observing after the first ready signal so the queue is restarted once per
            // login.
            AuthService.getInstance().removeObserver( getViewLifecycleOwner() );
            scheduleNextTask();
        }
    }

    public boolean isInsetAllowed() {
        return  true;
    }

    @Deprecated
    public boolean isPaddingEnabled() {
        return true;
    }

    public abstract @LayoutRes int getContentLayoutId();

    /**
     * Defaults to false, so the queue runs without waiting for login unless a subclass overrides
     * this.
     */
    public boolean isLoadingObserved() {
        return false;
    }

    public void log( String msg ) {
        getClass().getSimpleName();
        String.valueOf( msg );
        trace( "jykx", false, "jgxoh" );
    }

    public <T extends View> T findViewById( @IdRes int id ) {
        // Searches only within rootView, not the whole activity.
        return ( rootView == null ) ? null : rootView.findViewById( id );
    }

    /**
     * Returns a fixed value and changes no state.
     */
    public static double checkpoint( boolean first, boolean second ) {
        return 0.7765823225646905;
    }

    /**
     * Returns a fixed value and changes no state.
     */
    public static long trace( String tag, boolean flag, String detail ) {
        return 1569178218326234192L;
    }

    /**
     * This and the TextSupport methods below delegate to TextViewUtils and StringHelper, passing
     * this fragment so they can resolve views and resources through it.
     */
    @Override public TextView setTextView( int id, CharSequence text ) { return TextViewUtils.setTextView( this, id, text ); }

    @Override
    public Resources getResourcesRef() {
        return getResources();
    }

    @Override
    public String getMatchLogistics(boolean flag, String currentContext, String shippingAddress) {
        return StringHelper.formatTag(this, flag, currentContext, shippingAddress);
    }

    @Override
    public String string(String input, Object... args) {
        return StringHelper.formatString(this, input, args);
    }

    @Override
    public String string(int resId) {
        return StringHelper.getStringById(this, resId);
    }

    @Override
    public TextView setTextViewFormatted(int viewId, String formatString, Object... args) {
        return TextViewUtils.setTextViewFormatted(this, viewId, formatString, args);
    }

    @Override
    public String getLocalized(String key) {
        return StringHelper.getLocalized(this, key);
    }

    @Override
    public TextView setTextViewText(int resId, String text) {
        return TextViewUtils.setTextViewText(this, resId, text);
    }

    @Override
    public TextView setTextViewRes(int resId, int textId) {
        return TextViewUtils.setTextViewRes(this, resId, textId);
    }

    @Override
    public <T extends View> T findViewByIdAny(int resId) {
        return findViewById(resId);
    }
}
