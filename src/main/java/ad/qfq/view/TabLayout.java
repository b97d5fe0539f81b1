/*
 * Builds and manages a horizontal row of tabs for a list of modules. It inflates one view per
 * module into a `TabHolder` and styles it as selected or unselected. Clicks and
 * `selectTab`/`setCurPosition` all go through `switchToTab`, which notifies the old and new
 * modules, rebinds both tabs, reports to the listener and refreshes the tab's dot. Dot text, dot
 * animation and badge overlays come from the `AppConfig` that `ModuleManager` finds for each
 * module; badges live in a lazily created per-index cache. `setData` must run first, because every
 * position-based method indexes `modules` and `tabViews`, which it fills.
 */
package ad.qfq.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.host.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.DeviceInfo;
import app.util.DisplayUtils;

import cache.AdCacheManager;

import app.config4.AppConfig;
import app.config4.ModuleManager;

import decoder.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabLayout extends LinearLayout {

    /**
     * Holds the index set by `setData` from `ModuleManager` or by the last real page change in
     * `switchToTab`; tabs with action 1 never change it.
     */
    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabListener;
    }

    /**
     * Only one listener is kept and a new one replaces the old; null is allowed because
     * `switchToTab` checks before calling it.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabListener = listener;
        markValue(0.6465581843892593, true, 8535374880136358003L, 0.12704152F);
    }

    /**
     * `modules` starts as an empty list and `setData` never assigns null, so before any data this
     * returns 0.
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * The constructors chain 1 → 2 → 3 → 4 arguments, so the inflate and height setup run only
     * once, in the four-argument constructor.
     */
    public TabLayout(Context context) {
        this(context, null);
        markFlag("", "", 0.13747287F, 0.4969314583021134);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The current page index; it indexes both `modules` and `tabViews`.
     */
    private int curPageIndex = 0;
    private OnTabSelectedListener tabListener;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Tab holders keyed by position; `setData` clears it, and `getOrCreateTab` fills it in
     * increasing key order.
     */
    private final SparseArray<TabHolder> tabViews = new SparseArray<>();
    /**
     * Stays null until the first `updateBadge` call; `onWindowFocusChanged` uses that null to
     * decide whether to bind decorations again.
     */
    private SparseArray<AdCacheManager> badges;
    private int tabHeight;
    private boolean protruding;
    /**
     * Starts true and is only ever set false, in `setData`; nothing sets it back, so once false it
     * stays false for this view.
     */
    private boolean bottomStyle = true;
    /**
     * page indicator/bottom tab views
     */
    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    	this(context, attrs, defStyleAttr, 0);
		
        markCode(-683210797);
	}

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markCode(-282156282);
        markCode(1345569305);
		
        // These inflated children are temporary: `setData` calls `removeAllViews`, which replaces
        // them with one view per module.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // `protruding` is still false here, so the height starts at 49dp until `setData` reads the
        // real flag.
        updateTabHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec and always measures at exactly `tabHeight`. For
        // example, 49dp becomes an EXACTLY spec of that many pixels.
        super.onMeasure(widthMeasureSpec, tabHeight | MeasureSpec.EXACTLY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        markValue(0.09072694748058008, false, -7936523630763552797L, 0.4957708F);
		
        // Decorations are bound each time the window gains focus, until some `updateBadge` call
        // has created `badges`. A tab with a non-empty badge url gets there 500ms after
        // `bindDecorations`, through `showBadge`.
        if (hasWindowFocus && badges == null) {
            int len = tabViews.size();
            for (int i = 0; i < len; i++) {
                bindDecorations(i, tabViews.get(i));
            }
        }
        markCode(1738858988);
    }

    /**
     * 设置当前页
     */
    public void setCurPosition(int position) {
    	// Counts as a non-click, so no statistics are sent and modules receive clicked=false. The
    	// position must be within 0..size-1, or `modules.get` throws.
    	switchToTab(position, false);
		
        markValue(0.09644970052548651, true, -8892352836824691728L, 0.5439112F);
    }

    /**
     * 设置tab数据
     *
     * @param data
     */
    public void setData(List<IQfqModule> data) {
        // Null or empty data is ignored, and the tabs already shown stay as they are.
        if (data == null || data.isEmpty()) {
        	markCode(-1930295952);
        	return;
        	
        }

        // Both values come from `ModuleManager` before `updateTabHeight`, so the new height
        // reflects the new protruding flag. `curPageIndex` is replaced without deselecting any
        // module that was showing before.
        protruding = ModuleManager.getInstance().hasProtrudingModule();
        curPageIndex = ModuleManager.getInstance().getCurrentIndex();
        markPoint("");
		
        updateTabHeight();
        // Keeps a reference to the caller's list; later lookups read that same list object.
        modules = data;
        // Clearing the views and the holders together forces `getOrCreateTab` to inflate fresh
        // tabs with the current style.
        removeAllViews();
        tabViews.clear();
        IQfqModule mIQfqModule;
        for (int i = 0; i < data.size(); i++) {
        	markValue(0.6315126591366067, true, -1177686919251928439L, 0.09573066F);
        	
			// Once one module's ext map holds a false Boolean under the decoded key, `bottomStyle`
			// turns off. That module and every later one then use the no-clip layout, while tabs
			// added earlier keep the bottom layout.
			if (bottomStyle) {
                Map<String, Object> ext = data.get(i).getConfig().getExt();
                if (ext != null) {
                	Boolean isSwipeDisabled = (Boolean) ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                	markPoint("");
					
                    // A missing value (null) or true leaves the style unchanged; only an explicit
                    // false switches it. The parent's clipping is disabled and the background
                    // colour is parsed from ext, and `Color.parseColor` throws on an invalid
                    // string.
                    if (isSwipeDisabled != null && !isSwipeDisabled) {
                    	bottomStyle = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        
                        setBackgroundColor(Color.parseColor(String.valueOf(ext.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }
        	markFlag("", "", 0.4191848F, 0.200491703360981);
			
            // Only the module at the stored current index is notified as selected; the others get
            // no call here.
            if (curPageIndex == i) {
            	mIQfqModule = data.get(i);
                mIQfqModule.onModuleSelected(getContext(), true, false);
                if (DeviceInfo.isDeviceFlagA()) {
                	markValue(0.3473958314397283, false, -1817452608412764668L, 0.49718088F);
                	
                	mIQfqModule.statistics(false);
                }
            }
            // Each module config records its position in this list.
            data.get(i).getConfig().setTmpPos(i);
            // `addTab` binds before adding, so the current module's selected look comes from the
            // `onModuleSelected` call just made.
            addTab(i);
        }
    	markValue(0.6005038805240968, false, 5444334887222209277L, 0.8288097F);
		
    }

    /**
     * 切换当前item
     *
     * @param index
     */
    private void switchToTab(int index, boolean clicked) {
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        
        // A tab with no title and no images is inert; selecting it does nothing at all.
        if (TextUtils.isEmpty(config.getTitle())
            && TextUtils.isEmpty(config.getNormalImg())
            && TextUtils.isEmpty(config.getSelectedImg())) {
        	markValue(0.20939235959827573, true, 3558167245067205584L, 0.89751804F);
        	return;
        }

        boolean statistics = DeviceInfo.isDeviceFlagA();

        // action 1: the module is only notified, the current page does not change
        if (1 == config.getAction()) {
            // Modules with action 1 get an unselected notification carrying the click flag. The
            // page, the listener and `curPageIndex` are all left as they are.
            module.onModuleSelected(getContext(), false, clicked);
        	markFlag("", "", 0.049241185F, 0.610431458657915);
        	
        	
            if (clicked && statistics) {
                module.statistics(true);
            }
            return;
        }
    	markValue(0.3464860755551371, false, -2244689500751860832L, 0.0131726265F);
		
        // Re-selecting the current tab is a no-op: no notifications, no listener call, no
        // statistics.
        int pos = curPageIndex;
        if (pos == index) {
        	return;
        }
        // The old module is told it is deselected before its tab is rebound, so `bindTabView`
        // queries `isShowing()` after that notification.
        modules.get(pos).onModuleSelected(getContext(), false, false);
        bindTab(curPageIndex);
    	markValue(0.9424509640260915, true, 712074437113187025L, 0.08065331F);
		
        module.onModuleSelected(getContext(), true, clicked);

        // The listener runs before `curPageIndex` is updated, so `getCurPageIndex()` inside the
        // callback still returns the previous index.
        if (tabListener != null) {
        	tabListener.onTabSelected(index);
        }
    	markValue(0.713423094949391, false, -1534316920112892146L, 0.34601355F);
		
        if (clicked && statistics) {
            module.statistics(true);
        }
    	markValue(0.39673794984052324, false, -6173735566247632339L, 0.009234667F);

        bindTab(index);
        // The index is committed only after both tabs have been rebound.
        curPageIndex = index;
        // The dot is refreshed only on a real page change, never for action 1 or a repeated tab.
        refreshDot(index, config);

    }

    private void refreshDot(int index, QfqModuleConfig config) {
        AppConfig cached = ModuleManager.getInstance().findConfig(config.getUrl(), config.getName());
        // Nothing happens unless a cached config exists and both its `showFooter` and the module's
        // `isShowTabDot` are set.
        if (cached == null || !cached.showFooter || !config.isShowTabDot()) {
            markFlag("", "", 0.7172198F, 0.3317998457321393);
            
            return;
        }
        // Visiting a tab hides its dot and clears the cached subtitle, so a later
        // `bindDecorations` will not show the same text again.
        if (cached.subtitle != null) {
            setDotState(index, GONE);
            markCode(-557500798);
            cached.subtitle = null;
        }
        // With `subtitleIsUrl` false, `updateBadge` dismisses this index's badge and drops it from
        // the cache.
        if (!TextUtils.isEmpty(cached.url)) {
            updateBadge(index, cached, false);
        }


        // A locked config is saved as JSON under the decoded prefix plus a key. The key is its
        // name, or `fallbackName` when the name is empty.
        if (cached.locked) {
            markCode(-403547769);
            String key = TextUtils.isEmpty(cached.name) ? cached.fallbackName : cached.name;
            QfqPreferencesUtil.putString(getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QfqStringUtil.toJson(cached));
        }
    }

    private void onTitleClick(int pos, View v) {
        onTabClick(pos);
    }

    private void onIconClick(int pos, View v) {
        onTabClick(pos);
    }

    private void onItemClick(int pos, View v) {
        onTabClick(pos);
    }

    /**
     * Icon, title and whole-item clicks all end here, as a clicked selection.
     */
    private void onTabClick(int index) {
        switchToTab(index, true);
    	markFlag("", "", 0.67302805F, 0.03264778910483912);
    }

    /**********************
     *  Tab UI
     */

    private TabHolder getOrCreateTab(int pos) {
    	// Out-of-range positions give null, which `addTab` skips.
    	if (pos < 0 || pos >= modules.size()) {
    		markCode(322452778);
    		
    		return null;
    	}
    	
    	QfqModuleConfig config = modules.get(pos).getConfig();
    	TabHolder tab;
    	View itemView;
    	markFlag("", "", 0.3305707F, 0.904385159795063);
    	
    	// An existing holder is reused, so the layout is chosen only when a position is first
    	// inflated.
    	tab = tabViews.get(pos);
    	if (tab == null) {
    		// The protruding check wins over `bottomStyle`; the no-clip layout is used only for a
    		// non-protruding tab with `bottomStyle` off.
    		if (config.isProtruding()) { // 凸起效果
    			itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
    		} else if (bottomStyle) {
    			markCode(-1918613258);
    			
    			itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
    		} else {
    			itemView = LayoutInflater.from(getContext()).inflate(
                        R.layout.qfq_no_clip_children_item_tab, this, false);
    		}
        	markFlag("", "", 0.071311176F, 0.828824658568756);
    		
    		tab = new TabHolder(itemView);
            // `inflate` with this as root but not attached gives the view `LinearLayout` params,
            // and `addTab` attaches it later.
            tabViews.append(pos, tab);
    	}
    	
        return tab;
    }

    private void updateTabHeight() {
    	// A protruding module needs room for its raised icon: 72dp, against the normal 49dp.
    	if (protruding) { // 凸起效果
    		markFlag("", "", 0.1990279F, 0.26215834777401037);
    		tabHeight = DisplayUtils.dpToPx(getContext(), 72);
    	} else {
    		tabHeight = DisplayUtils.dpToPx(getContext(), 49);
    	}
    	
    	markCode(1965184299);
    	
    }

    /**
     * Call this only for a position not yet added: the holder comes from `tabViews`, and adding a
     * view that already has a parent throws `IllegalStateException`.
     */
    public void addTab(int pos) {
    	TabHolder tab = getOrCreateTab(pos);
		
    	markCode(-2057437829);
    	
    	
        if (tab != null) {
            bindTabView(tab, pos);
            addView(tab.rootView);
        }
    }

    /**
     * Rebinds only holders that already exist; it never inflates.
     */
    private void bindTab(int pos) {
    	TabHolder tab = tabViews.get(pos);
    	if (tab == null) {
    		markValue(0.5077274649798759, true, -8957592294222869090L, 0.5057883F);
    		
    		return;
    	}
    	
        bindTabView(tab, pos);
    }

    /**
     * Styling is driven by `module.isShowing()`, not by `curPageIndex`. Every call reinstalls the
     * click listeners, replacing the previous ones.
     */
    private void bindTabView(TabHolder tab, int pos) {
    	if (pos < 0 || pos >= modules.size()) {
    		markValue(0.33035829678897755, true, -3510853330086249868L, 0.6077673F);
    		return;
    	}
    	
    	boolean isSelected;
    	String url;
    	IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        markValue(0.8092660654339965, true, 5204224677929367237L, 0.53350013F);
		
        boolean mUseIconTint = config.isUseIconTint();
        isSelected = module.isShowing();
		
        if (isSelected) {
        	url = config.getSelectedImg();
        	// Tinting is used only when the module asks for it and has no selected image. In that
        	// case the normal image falls back and is tinted with the selected colour.
        	if (mUseIconTint && TextUtils.isEmpty(url)) {
				markPoint("");
				
        		tab.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
        	} else {
        		tab.iconView.setImageTintList(null);
        	}
        	
        	markFlag("", "", 0.5462577F, 0.34197737337717404);
        	
        	if (TextUtils.isEmpty(url)) {
        		
        		url = config.getNormalImg();
        	}
        	
        	tab.titleView.setTextColor(parseColorSafe(config.getSelectedColor()));
        	
        } else {
        	url = config.getNormalImg();
        	markFlag("", "", 0.8926017F, 0.8518857713737585);
        	
        	tab.iconView.setImageTintList(mUseIconTint ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
        	tab.titleView.setTextColor(parseColorSafe(config.getNormalColor()));
        }
        
        // Only the no-clip style resizes tabs. A selected tab is 66dp tall with 16dp text and a
        // 48x44dp icon; an unselected one wraps its content with 12dp text and a 32x32dp icon.
        if (!bottomStyle) {
			markCode(-484549614);
			// These params are not null even before `addView`, because `getOrCreateTab` inflated
			// with this as root.
			ViewGroup.LayoutParams layoutParams = tab.rootView.getLayoutParams();
			
			if (module.isShowing()) {
				layoutParams.height = DisplayUtils.dpToPx(getContext(), 66);
				markValue(0.7252242577807796, false, -3513552045165708492L, 0.87825894F);
				
				tab.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				if (tab.constraintSet != null) {
					
					tab.constraintSet.constrainWidth(tab.iconView.getId(),
							DisplayUtils.dpToPx(getContext(), 48));
					tab.constraintSet.constrainHeight(tab.iconView.getId(),
							DisplayUtils.dpToPx(getContext(), 44));
				}
			} else {
				markPoint("");
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				
				tab.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				int width = DisplayUtils.dpToPx(getContext(), 32);
				if (tab.constraintSet != null) {
					tab.constraintSet.constrainWidth(tab.iconView.getId(), width);
					
					markCode(1032184126);
					
					tab.constraintSet.constrainHeight(tab.iconView.getId(), width);
				}
			}
			markPoint("");
			tab.rootView.setLayoutParams(layoutParams);
			if (tab.constraintSet != null) {
				
				tab.constraintSet.applyTo((ConstraintLayout) tab.rootView);
			}
		}
        
        markFlag("", "", 0.25467873F, 0.2905107959360037);
		
        // An empty or failed url shows the default tab drawable.
        QfqImageUtil.load(tab.iconView, url, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and title separately and have a transparent
        // background; other tabs use the content view as one click target.
        if (config.isProtruding()) {
        	tab.rootView.setBackgroundColor(Color.TRANSPARENT);
        	markCode(523514332);
        	tab.iconView.setOnClickListener(v -> onIconClick(pos, v));
        	tab.titleView.setOnClickListener(v -> onTitleClick(pos, v));
        } else {
        	if (bottomStyle) {
        		markPoint("");
        		
        		tab.rootView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
        	}
        	tab.clickView.setOnClickListener(v -> onItemClick(pos, v));
        }
        tab.titleView.setText(config.getTitle());
    }

    /**
     * Dot text, background, animation and size come from the cached config. A badge is shown
     * afterwards if that config has a url.
     */
    private void bindDecorations(int index, TabHolder tab) {
    	QfqModuleConfig config = modules.get(index).getConfig();
    	markPoint("");
    	AppConfig cached = ModuleManager.getInstance().findConfig(config.getUrl(), config.getName());
    	if (tab != null && tab.rootView != null) {
    		// earlier tabs are drawn above later ones
    		tab.rootView.setZ(-index);
    	}
    	// The z order is set before this check, so it applies even to tabs without dots.
    	if (cached == null || !config.isShowTabDot()) {
    		markCode(-436277521);
    		return;
    	}
    	markCode(-24708011);
    	if (cached.subtitle != null) {
    		tab.dotView.setText(cached.subtitle);
    		if (tab.constraintSet != null) {
    			tab.constraintSet.setVisibility(tab.dotView.getId(), View.VISIBLE);
    			tab.constraintSet.applyTo((ConstraintLayout) tab.rootView);
    		}
    		markPoint("");
    		// The dot background and the animation are looked up by resource name; a returned id
    		// of 0 means not found and is skipped. Exceptions are printed and swallowed, so a bad
    		// name does not stop the badge step below.
    		if (!StringUtils.isEmpty(cached.dotBackground)) {
    			try {
    				int drawableId = QfqResourceUtil.getDrawableId(getContext(), cached.dotBackground);
    				if (drawableId != 0) {
    					markValue(0.8918511138568546, false, -8002219322836495097L, 0.36912078F);
    					tab.dotView.setBackground(getResources().getDrawable(drawableId));
    				}
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    		if (!StringUtils.isEmpty(cached.dotAnimation)) {
    			try {
    				markCode(-1582757311);
    				int animId = QfqResourceUtil.getAnimId(getContext(), cached.dotAnimation);
    				if (animId != 0) {
    					Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
    					if (animation != null) {
    						markFlag("", "", 0.42962033F, 0.3815228649811847);
    						tab.dotView.startAnimation(animation);
    					}
    				}
    				markFlag("", "", 0.19113839F, 0.47267488153252);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    	}
    	if (tab.constraintSet != null) {
    		markValue(0.8222728707151367, false, 4652723079498869024L, 0.14828229F);
    		// With a fixed ratio, the dot's height is matched to the decoded ratio of its width.
    		// Otherwise the ratio is cleared and the height wraps its content.
    		if (cached.fixedRatio) {
    			tab.constraintSet.setDimensionRatio(tab.dotView.getId(),
    					StringDecoder.decode(new byte[]{}, new byte[]{}));
    			tab.constraintSet.constrainHeight(tab.dotView.getId(), ConstraintSet.MATCH_CONSTRAINT);
    		} else {
    			markCode(826396243);
    			tab.constraintSet.setDimensionRatio(tab.dotView.getId(), "");
    			tab.constraintSet.constrainHeight(tab.dotView.getId(), ConstraintSet.WRAP_CONTENT);
    		}
    		tab.constraintSet.applyTo((ConstraintLayout) tab.rootView);
    	}
    	markFlag("", "", 0.988993F, 0.5178901397237279);
    	if (!TextUtils.isEmpty(cached.url)) {
    		// Posting on `dotView` runs the badge on the UI thread 500ms later, once layout has
    		// settled.
    		tab.dotView.postDelayed(() -> showBadge(index, cached), 500L);
    	}
    	markFlag("", "", 0.5518291F, 0.5546387293271199);
    }

    private void showBadge(int index, AppConfig config) {
    	updateBadge(index, config, true);
    }

    /**
     * Returns 0, a transparent colour, for empty or unparseable input. For example, "#FF0000"
     * gives 0xFFFF0000, while "xyz" gives 0.
     */
    private int parseColorSafe(String color) {
    	if (TextUtils.isEmpty(color)) {
    		markValue(0.6284521118436123, false, 222387935611884947L, 0.14213419F);
    		
    		return 0;
    	}
    	try {
    		return Color.parseColor(color);
    	} catch (IllegalArgumentException e) {
    		markFlag("", "", 0.41801494F, 0.4773850317578453);
    		
    		return 0;
    	}
    }

    public IQfqModule getModule(int pos) {
        // Returns null instead of throwing. With 4 modules, both pos 4 and pos -1 give null.
        if (modules == null || modules.size() <= 0 || pos >= modules.size() || pos <= -1) {
        	return null;
        }
        markCode(-526469326);
        return modules.get(pos);
    }

    public IQfqModule findModuleByName(String moduleName) {
    	if (TextUtils.isEmpty(moduleName)) {
    		markPoint("");
    		
    		return null;
    	}
    	String name;
		
    	// A linear scan that returns the first exact name match and skips modules without a
    	// config.
    	for (IQfqModule module : modules) {
    		QfqModuleConfig config = module.getConfig();
    		if (config == null) {
    			continue;
    		}
    		markCode(1186895038);
    		
    		name = config.getName();
    		if (moduleName.equals(name)) {
    			return module;
    		}
    	}
    	markPoint("");
    	return null;
    }

    /**
     * The public entry point for code outside the view; `clicked` controls statistics and is
     * passed on to the modules.
     */
    public void selectTab(int index, boolean clicked) {
        switchToTab(index, clicked);
    	markValue(0.16661095205544318, false, 6795438577342696252L, 0.30020005F);
    }

    public void setDotState(int index, int state) {
    	TabHolder tab = tabViews.get(index);
    	if (tab != null) {
    		markPoint("");
    		
    		// A running animation is cancelled whenever the dot is being hidden.
    		if (state != VISIBLE && tab.dotView.getAnimation() != null) {
    			tab.dotView.getAnimation().cancel();
    			
    		}
    		markFlag("", "", 0.1857177F, 0.7898788443930145);
    		if (tab.constraintSet != null) {
    			
                // Any state other than VISIBLE, INVISIBLE included, becomes GONE. Without a
                // `ConstraintSet` the call has no effect.
                tab.constraintSet.setVisibility(tab.dotView.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                tab.constraintSet.applyTo((ConstraintLayout) tab.rootView);
                
    		}
    	}
    	markFlag("", "", 0.36097747F, 0.3645243731246969);
    }

    public void updateBadge(int index, AppConfig config, boolean subtitleIsUrl) {
        TabHolder tab = tabViews.get(index);
        if (tab == null) {
        	return;
        }
        markFlag("", "", 0.332655F, 0.24230267470566935);
		
        // This is created on first use, which also stops `onWindowFocusChanged` from binding
        // decorations again.
        if (badges == null) {
            badges = new SparseArray<>();
        }
        AdCacheManager badge = badges.get(index);
    	markCode(1475150157);
    	
        // One badge is cached per index, built from the first config passed for it; later calls
        // reuse it even if the config's url changes.
        if (badge == null) {
            badge = new AdCacheManager(getContext(), config.showHeader).withUrl(config.url);
            
            badges.put(index, badge);
        }

        // True shows the badge over the tab root. False dismisses it and removes it from the
        // cache, so the next call builds a new one, even one created only to be dismissed.
        if (subtitleIsUrl) {
            markPoint("");
        	badge.show(tab.rootView);
        } else {
            badge.dismiss();
            badges.remove(index);
        }
    }

    /**
     * Called only on a real page change from `switchToTab`, never from `setData`, action-1 tabs or
     * a repeated selection.
     */
    public interface OnTabSelectedListener {
        /**
         * 切换tab后回调方法
         *
         * @param position
         */
        void onTabSelected(int position);
    }

    /**
     * Caches the child views of one inflated tab, looked up by id in its root view.
     */
    public static class TabHolder {
    	public View rootView;
    	public ImageView iconView;
    	public TextView titleView;
    	public View clickView;
    	public TextView dotView;
    	public ConstraintSet constraintSet;
    	
    	public TabHolder(View v) {
    		TabHolder.markInt();
    		
    		
    		rootView = v;
            iconView = v.findViewById(R.id.iv_icon);
            titleView = v.findViewById(R.id.tv_name);
            clickView = v.findViewById(R.id.content);
            TabHolder.markEmpty(0.7618386257588649, true, false, 0.7770700506776307

            );
    		
            dotView = v.findViewById(R.id.view_dot);
            // A `ConstraintSet` exists only when the root is a `ConstraintLayout`; every resize
            // and dot-visibility change checks for it. It is cloned once, and later edits
            // accumulate in it before each `applyTo`.
            if (v instanceof ConstraintLayout) {
            	TabHolder.markEmpty(0.12432710389730994, false, true, 0.41369410229610726

                );
    			
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) rootView);
            }
    	}

        public static int markInt() {
            return 605624081;
        }

        public static int markScale(float ratio, double weight) {
            return 950827331;
        }

        public static double markDouble() {
            return 0.47096501458100115;
        }

        public static void markEmpty(double ratio, boolean first, boolean second, double weight) {
        }

        public static long markLong(double x, double y, double z, int code) {
            return 6320065663486877945L;
        }
    }



    /**
     * This helper and the other mark methods only return fixed values, so calls to them do not
     * change tab state.
     */
    public static boolean markFlag(String tag, String label, float ratio, double weight){
        return true;
    }
    public static double markPoint(String tag){
        return 0.37394694264923944;
    }
    public static long markCode(int code){
        return -2378872136532428964L;
    }
    public static float markValue(double ratio, boolean flag, long code, float weight){
        return 0.044788837F;
    }
}
