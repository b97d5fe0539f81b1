/*
 * Base activity that sets up the window before super.onCreate and then builds the page in a fixed
 * order. That order is status bar flags and orientation, then the layout from getLayoutId, the
 * background colours, the status bar padding and the toolbar back icon, and finally initData.
 * Subclasses change this behaviour by overriding hooks such as canGoBack, getBackgroundColors,
 * getDefaultOrientation and hasToolbarNavigation. It also keeps a queue of tasks run one at a time
 * on uiHandler while the page is resumed: a task stays at the head of the queue until
 * scheduleDrain removes it and starts the next. getResources is overridden to ignore the user's
 * font scale, and the TextSupport methods hand off to helper classes.
 */
package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import vch.qqf.common.utils.Base64Utils;

import app.util2.GradientUtil;
import app.util2.ScreenUtils2;

import support.TextSupport;
import support.ActivityStringHelper;
import support.TextViewUtils;

/**
 * Activity基类：
 * 1. 统一设置状态栏样式、Toolbar返回按钮和页面背景
 * 2. 在页面可见时按顺序执行排队的任务
 */
public abstract class BaseActivity extends AppCompatActivity implements TextSupport {
    /**
     * Set in onCreate; applyStatusBarPadding reads it, so it is null before onCreate runs.
     */
    public WeakReference<BaseActivity> activityRef;
    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;
    /**
     * Created in onCreate, so enqueueTask and scheduleDrain must only be called after onCreate.
     */
    public Handler uiHandler;
    /**
     * Starts true so queued tasks do not run before the first onResume.
     */
    public boolean paused = true;
    /**
     * The head is the task being run; it stays in the list while it runs, until drainTasks removes
     * it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means idle. 1 means a task has been posted or run and the queue is waiting for drainTasks
     * to advance.
     */
    private int queueState;

    public abstract @LayoutRes int getLayoutId();
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if(window != null) {
            // Layout-fullscreen plus stable lets content draw under the status bar. Clearing the
            // translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are needed for
            // setStatusBarColor to take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeStatusBarColor());
        }
        // On API 26 a translucent or floating activity that requests a fixed orientation throws,
        // so for such activities the manifest orientation is cleared instead of requested.
        if(Build.VERSION.SDK_INT == 26 && isTranslucentActivity()){
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            // getDefaultOrientation returns Configuration values (portrait 1, landscape 2), but
            // setRequestedOrientation takes ActivityInfo values (landscape 0, portrait 1).
            // Landscape 2 is mapped to 0, and portrait 1 is passed through because both constants
            // are 1.
            setRequestedOrientation(getDefaultOrientation() == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);
        this.activityRef = new WeakReference<BaseActivity>(this);
        this.legacyActivityRef = new WeakReference<BaseActivity>(this);
        this.uiHandler = new Handler();
        // The steps below need the inflated views, and initData runs last so that subclasses find
        // the background, padding and toolbar already in place.
        int contentViewId = getLayoutId();
        setContentView(contentViewId);
        // May overwrite the status bar colour set above with the first background colour, or with
        // 0.
        applyBackgroundColors();
        applyStatusBarPadding();

        initToolbar();

        initData(savedInstanceState);
    }

    /**
     * 获取Toolbar标题，默认返回null
     * @return
     */
    @Deprecated
    public String getLegacyToolbarTitle() {
        return null;
    }

    /**
     * 切换状态栏文本颜色
     * 值为true显示黑色文本
     * 值为false显示白色文本
     * @param dark
     */
    public void setLightStatusBar(boolean dark) {
        // Replaces all system UI visibility flags, keeping the fullscreen and stable pair set in
        // onCreate; any other flag set elsewhere is lost. The light status bar flag takes effect
        // from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (dark) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // Drops the pending queue posts so that runNextTask and drainTasks do not fire after
            // destroy.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes hasPendingTasks refuse to run tasks while the activity is not in the foreground.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // Restarts the queue in case a task was skipped while the activity was paused.
        this.scheduleNextTask();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the close animation is replaced by none.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returning true consumes the back key, so when canGoBack is false neither the key nor
            // onBackPressed closes the page.
            if (!canGoBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    public boolean canGoBack() {
        return true;
    }

    public boolean hasCustomTransition(){
        return false;
    }

    public boolean hasToolbarNavigation() {
        return true;
    }

    public <T extends Parcelable> T getParcelableExtraCompat(String name, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        // On API 33 and above the typed overload is used; on older releases clazz is ignored and
        // the untyped lookup is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            return getIntent().getParcelableExtra(name, clazz);
        }
        return getIntent().getParcelableExtra(name);
    }

    public <T extends Serializable> T getSerializableExtraCompat(String name, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(name, clazz);
        }
        return (T)getIntent().getSerializableExtra(name);
    }

    /**
     * 设置Toolbar菜单项点击事件
     * @param listener
     * @param menuRes
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // Does nothing if the layout has no view_toolbar.
        ToolbarView infoToolbar = findViewById(R.id.view_toolbar);
        if(infoToolbar != null){
            infoToolbar.setMenuItemClickListener(listener, menuRes);
        }

    }

    public boolean isStatusBarFitEnabled() {
        return true;
    }

    /**
     *
     * false 表示取消设置statusBar区域的padding值
     * @return
     */
    @Deprecated
    public boolean isPaddingAllowed() {
        return true;
    }

    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 默认返回null，表示不进行页面背景设置操作
     * @return
     */
    public int[] getBackgroundColors() {
        return null;
    }

    public boolean shouldResetFontScale() {
        return true;
    }

    public int getThemeStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Deprecated
    public boolean isActivityClosed() {
        return isFinishingOrDestroyed();
    }

    public  boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public ToolbarView initToolbar() {
        // The back icon is set only when a ToolbarView exists and hasToolbarNavigation is true.
        // The click goes through onBackPressed, so the canGoBack rule still applies.
        ToolbarView infoToolbar = findViewById(R.id.view_toolbar);
        if (infoToolbar != null && hasToolbarNavigation()) {
            infoToolbar.setBackIcon(getBackIconRes(), this::onNavBackClick);
        }
        return infoToolbar;
    }

    public void showBackNavigation() {
        // Prefers the custom ToolbarView and falls back to a plain Toolbar with id toolbar.
        ToolbarView infoToolbar = findViewById(R.id.view_toolbar);
        if (infoToolbar != null) {
            infoToolbar.setBackIcon(getBackIconRes(), v -> onBackPressed());
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v -> onBackPressed());
            }
        }
    }

    public void hideBackNavigation() {
        ToolbarView infoToolbar = findViewById(R.id.view_toolbar);
        if (infoToolbar != null) {
            infoToolbar.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public View findToolbarView() {
        // ll_toolbar is preferred over view_toolbar when the layout has both.
        View toolbarView = findViewById(R.id.ll_toolbar);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        return toolbarView;
    }

    private void applyStatusBarPadding() {
        // Either hook returning false skips the padding.
        if (!isPaddingAllowed() || !isStatusBarFitEnabled()) {
            return;
        }

        View toolbarView = findToolbarView();
        if (toolbarView == null) {
            // With no toolbar, the padding goes on the first child of the content view, but only
            // if that child is a ViewGroup.
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                View child = rootView.getChildAt(0);
                if (child instanceof ViewGroup) {
                    toolbarView = child;
                }
            }
        }

        if (toolbarView == null) {
            return;
        }

        // The status bar height is added to the existing top padding, for example 8 px plus a 63
        // px bar gives 71 px. Calling this a second time would add the height again; only onCreate
        // calls it.
        toolbarView.setPadding(
                toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + ScreenUtils2.getStatusBarHeight(activityRef.get()),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom()
        );
    }

    private void onNavBackClick(View v) {
        onBackPressed();
    }

    @Override
    public Resources getHostResources() {
        return getResources();
    }

    @Override
    public String buildRoute(boolean dp, String suffix, String pfx) {
        // The route methods pass this activity to ActivityStringHelper and return its result
        // unchanged.
        return ActivityStringHelper.buildRoute(this, dp, suffix, pfx);
    }

    @Override
    public String formatRoute(String path, Object... args) {
        return ActivityStringHelper.formatRoute(this, path, args);
    }

    @Override
    public String resolveRoute(String code) {
        return ActivityStringHelper.resolveRoute(this, code);
    }

    @Override
    public String routeOf(int rid) {
        return ActivityStringHelper.routeOf(this, rid);
    }


    /**
     * If a task is already posted or running (state 1), the new task only waits in the list.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        this.scheduleNextTask();
    }

    /**
     * Posts at most one runNextTask at a time, 300 ms later. For example, two tasks enqueued back
     * to back lead to one post: the second call sees state 1 and returns.
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }

        if (queueState == 0) {
            queueState = 1;
            uiHandler.postDelayed(() -> runNextTask(), 300);
        }
    }

    /**
     * Removes the head after 100 ms and schedules the next task. Without this call the queue never
     * moves past the current task.
     */
    public void scheduleDrain() {
        uiHandler.postDelayed(() -> drainTasks(), 100);
    }

    /**
     * Runs the head without removing it. If an exception is thrown, the state goes back to idle
     * while the task stays at the head, so the next scheduleNextTask posts it again.
     */
    private void runNextTask() {
        if (hasPendingTasks()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
    }

    private boolean hasPendingTasks() {
        // When the activity is paused or the list is empty, the state is reset to idle, so
        // onResume's scheduleNextTask posts the same head again.
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        queueState = 0;
        return false;
    }

    private void drainTasks() {
        // Acts only in state 1. If a paused skip has already reset the state to 0, this call does
        // nothing and the head remains.
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {

                }
            }
            queueState = 0;
            scheduleNextTask();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Ignores orientation requests on API 26 for translucent activities, for the same reason
        // as in onCreate.
        if(Build.VERSION.SDK_INT == 26 && isTranslucentActivity()){
            // 透明主题下不修改方向
        }else{
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        // One colour gives a solid background. Two or more give a gradient, and the status bar is
        // then set to 0 (transparent) so the gradient shows beneath it.
        if (colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                Drawable drawable = GradientUtil.createGradient(colors);
                contentView.setBackground(drawable);
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }
    }

    /**
     * 判断当前Activity是否是透明主题或浮动窗口
     *
     * @return true 是透明主题，false 不是透明主题
     */
    private boolean isTranslucentActivity(){
        boolean isTranslucentOrFloating = false;
        try
        {
            // Reads the internal Window styleable array by reflection, resolves it against this
            // theme, and calls ActivityInfo's hidden isTranslucentOrFloating. Any reflection
            // failure leaves the result false.
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field styleableTranslucent = styleableClass.getField("Window");
            int[] translucentStyleable = (int[]) styleableTranslucent.get(null);
            TypedArray ta = obtainStyledAttributes(translucentStyleable);

            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
            m.setAccessible(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 清除屏幕朝向指定属性
     *
     * @return true 清除成功，false清除失败
     */
    private boolean clearFixedOrientation() {
        try {
            // Sets the activity's own ActivityInfo orientation to -1, which is
            // SCREEN_ORIENTATION_UNSPECIFIED, so the manifest's fixed orientation no longer
            // applies.
            Field fieldActivity = Activity.class.getDeclaredField("mActivityInfo");
            fieldActivity.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) fieldActivity.get(this);
            activityInfo.screenOrientation = -1;
            fieldActivity.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 取消并清除指定View上的动画
     *
     * @param view
     */
    public void cancelViewAnimation(View view) {
        // Cancels the running animation first, then detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1 (for example 1.3), returns Resources from a context
        // created with a default Configuration, whose fontScale is 1, so text sizes ignore the
        // user's setting. A new context is created on every such call.
        if (shouldResetFontScale() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }

        return super.getResources();
    }

    @Override
    public <T extends View> T findView(int id) {
        // The text helpers below hand off to TextViewUtils with this activity and return the
        // TextView it gives back.
        return findViewById(id);
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return TextViewUtils.setText(this, viewId, text);
    }

    @Override
    public TextView bindText(int viewId, String text) {
        return TextViewUtils.setPlainText(this, viewId, text);
    }

    @Override
    public TextView bindResource(int viewId, int resId) {
        return TextViewUtils.setTextRes(this, viewId, resId);
    }

    @Override
    public TextView bindMask(int viewId, String format, Object... args) {
        return TextViewUtils.setMaskText(this, viewId, format, args);
    }

    public String getActivityName() {
        // Returns the fully qualified name of the runtime subclass, not BaseActivity.
        return this.getClass().getName();
    }

    /**
     * 代码中以 Base64 保存的文案，解码后用于展示
     */
    public String getLocalText(String encoded) {
        return Base64Utils.decodeStr(encoded);
    }

    /** Sets the view's text to the Base64-stored format ({@link #getLocalText}) filled in with the args. */
    public TextView setLabeledText(int viewId, String encodedFormat, Object... args) {
        return bindMask(viewId, getLocalText(encodedFormat), args);
    }



}
