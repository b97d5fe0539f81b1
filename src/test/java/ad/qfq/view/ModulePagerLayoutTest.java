package ad.qfq.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.AppConfig;
import app.bridge.EgretBridge;
import app.cache.config.ResourceUpdater;
import app.config4.ModuleManager;
import app.host.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import pub.core.egret.EgretConfigure;

/**
 * The game host's page view shows a bottom tab for each module of the bottom navigation, and a tap on
 * a tab selects its page. The navigation is set as the config would give it (its source keys are hidden strings).
 * Both tabs are native pages: a web page module reads its address and its options under one hidden argument key, so
 * its fragment fails to parse the address as options (the job as written).
 */
@RunWith(RobolectricTestRunner.class)
public class ModulePagerLayoutTest {

    /** The navigation and the game's singletons outlive a test in this JVM; the next test starts without them. */
    @After
    public void clearNavigationAndGame() throws ReflectiveOperationException {
        ModuleManager.getInstance().setBottomNavigationList(null);
        for (Field field : new Field[]{EgretConfigure.class.getDeclaredField("instance"),
                ResourceUpdater.class.getDeclaredField("instance"), ResourceUpdater.class.getDeclaredField("cachePath")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        EgretBridge.getInstance().reset();
    }

    @Test
    public void modulesBecomeTabsAndATapSelectsOne() {
        ModulePagerLayout pager = openWithTwoTabs();
        List<Integer> selected = new ArrayList<>();
        pager.setOnTabSelectedListener(selected::add);
        assertEquals(2, pager.getPageSize());
        assertEquals(View.VISIBLE, pager.getBottomTabView().getVisibility());

        pager.getBottomTabView().getChildAt(1).findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurPageIndex());
        assertEquals(List.of(1), selected);
    }

    @Test
    public void fewerModulesGiveFewerTabsAndTheWindowFocusKeepsToThem() {
        ModulePagerLayout pager = openWithTwoTabs();
        TabLayout tabs = pager.getBottomTabView();

        tabs.setData(List.of(pager.getModule(0)));
        tabs.onWindowFocusChanged(true);

        assertEquals(1, tabs.getChildCount());
        assertEquals(1, pager.getPageSize());
    }

    /** Opens the game host with a bottom navigation of two native pages; its page view. */
    private static ModulePagerLayout openWithTwoTabs() {
        ModuleManager.getInstance().setBottomNavigationList(new Gson().fromJson("{\"list\":["
                + "{\"name\":\"DefaultFragmentModule\",\"title\":\"Home\"},"
                + "{\"name\":\"DefaultFragmentModule\",\"title\":\"Me\"}]}", AppConfig.BottomNavigationList.class));
        MainEgretGameActivity host = Robolectric.buildActivity(MainEgretGameActivity.class).setup().get();
        host.showLoadingUi();
        shadowOf(Looper.getMainLooper()).idle();
        return find((ViewGroup) host.findViewById(android.R.id.content));
    }

    private static ModulePagerLayout find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ModulePagerLayout) {
                return (ModulePagerLayout) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }
}
