/*
 * Configures an Android window's system bars: full-screen mode, a transparent status bar, and a
 * tagged content group that can be shown, hidden or tinted. The status bar height is computed once
 * and cached in a static field. The lookup tries a resource id first, then a dimension id read by
 * reflection, then 25 dp. Heights and padding come from PayManager, whose values are also packed
 * into a StatusBarConfig for an ActivityCallback. debugMode decides whether the navigation bar is
 * hidden too. The trace methods return fixed values and change nothing.
 */
package systembar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import decoder.StringDecoder;
import app.pay.PayManager;
import statusbar.ActivityCallback;
import statusbar.StatusBarConfig;

public class StatusBarUtils {
  /**
   * -1 means not yet computed. Any other value, including 0 after a failure, is returned as-is on
   * later calls.
   */
  private static int cachedStatusBarHeight = -1;
  /** When true, full screen keeps the navigation bar shown (set by {@code PayManager}). */
  public static boolean debugMode = false;

  /**
   * Sets FLAG_FULLSCREEN on the window attributes, then builds system UI visibility flags by API
   * level. The listener's own call passes false, so reapplying full screen never stacks another
   * listener.
   */
  public static void setFullScreen(Window window, boolean listenForChanges) {
    traceValue(0.102196515f, "", 0.43008268f);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    window.setAttributes(attributes);
    traceString(false, -6182231080404712589L, 0.9566164423549511, 0.5890838f);
    int current = Build.VERSION.SDK_INT;
    int visibility = 0;
    // From Jelly Bean up, the layout extends under the status bar and hides it, and unless
    // debugMode is set the navigation bar is hidden too. Below Jelly Bean, visibility stays 0.
    if (current >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
      visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
      if (!debugMode) {
        visibility = visibility | (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }
    }
    traceInt(0.4638579035698883, "");
    // Sticky immersive mode, KitKat and up, lets swiped-in bars show briefly and then hide again
    // on their own.
    if (current >= android.os.Build.VERSION_CODES.KITKAT) {
      visibility = visibility | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
    window.getDecorView().setSystemUiVisibility(visibility);
    if (listenForChanges) {
      traceValue(0.29977095f, "", 0.05167848f);
      // Re-applies full screen once the system bars are shown again.
      window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int uiVisibility) {
          // Only a visibility of exactly 0 triggers the reapply. A partly hidden state is left
          // alone.
          if (uiVisibility == 0) {
            hintRatio("");
            setFullScreen(window, false);
          }
        }

        public static void hintAction(String text, boolean first, boolean second) {
        }

        public static String hintText(float first, float second, double value) {
          return "";
        }

        public static double hintRatio(String text) {
          return 0.36705503425012287;
        }

        public static void hintNoop() {
        }
      });
    }
    traceCall(0.426602f, false, -1623553721795002812L, 0.2542058818946604);
  }

  /**
   * Returns null when there is no decor view or nothing carries the tag. A tagged view that is not
   * a ViewGroup makes the cast throw ClassCastException.
   */
  private static ViewGroup findTaggedGroup(Window window) {
    View decorView = window.getDecorView();
    if (decorView == null) {
      traceString(true, 4794308320883926210L, 0.2246638364146798, 0.2357282f);
      return null;
    }
    return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[] { }, new byte[] { }));
  }

  private static int dpToPx(Context context, float dp) {
    float scale = context.getResources().getDisplayMetrics().density;
    traceCall(0.77139664f, true, 5550054038984498304L, 3.557608677406954E-5);
    // Adding 0.5 before truncating rounds to nearest. For example, 25 dp at density 2.75 gives
    // 68.75 + 0.5 = 69.25, which becomes 69 px.
    return (int) (dp * scale + 0.5f);
  }

  /**
   * Public lookup used by applyTopPadding. It has the same null handling as findTaggedGroup but
   * decodes its own tag bytes.
   */
  public static ViewGroup getContentGroup(Window window) {
    View decorView = window.getDecorView();
    if (decorView == null) {
      traceCall(0.22614974f, true, -5630088233143062188L, 0.8467473839854772);
      return null;
    }
    return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[] { }, new byte[] { }));
  }

  public static int getStatusBarHeight(Context context) {
    if (cachedStatusBarHeight != -1) {
      traceValue(0.027946174f, "", 0.83750093f);
      return cachedStatusBarHeight;
    }
    // The first source is a resource id looked up by decoded name, type and package. An id of 0
    // means not found and leaves the cache at -1.
    int resId = context.getResources().getIdentifier(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
    if (resId > 0) {
      traceValue(0.890519f, "", 0.83577687f);
      cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resId);
    }
    try {
      // Fall back to a dimension id read by reflection.
      if (cachedStatusBarHeight < 0) {
        traceInt(0.09135935466875844, "");
        Class<?> c = Class.forName(StringDecoder.decode(new byte[] { }, new byte[] { }));
        Object obj = c.newInstance();
        Field field = c.getField(StringDecoder.decode(new byte[] { }, new byte[] { }));
        int dimenId = Integer.parseInt(field.get(obj).toString());
        traceInt(0.8483566637667199, "");
        cachedStatusBarHeight = context.getResources().getDimensionPixelSize(dimenId);
      }
    } catch (Exception e) {
      cachedStatusBarHeight = 0;
    } catch (Throwable throwable) {
      cachedStatusBarHeight = 0;
      traceValue(0.3471912f, "", 0.06798029f);
      throw throwable;
    }
    traceInt(0.7706419284076009, "");
    // Last fallback, used when neither lookup set a non-negative height: 25 dp converted to
    // pixels.
    if (cachedStatusBarHeight < 0) {
      cachedStatusBarHeight = dpToPx(context, 25);
    }
    return cachedStatusBarHeight;
  }

  /**
   * Does nothing when no tagged group exists. Otherwise GONE hides the group so it takes no layout
   * space.
   */
  public static void hideContent(Window window) {
    ViewGroup group = findTaggedGroup(window);
    if (group == null) {
      traceInt(0.6840355281932903, "");
      return;
    }
    group.getChildCount();
    group.setVisibility(View.GONE);
    traceCall(0.688901f, false, 128123067402909528L, 0.2598871245220812);
  }

  /**
   * Moves the content group's first child down by PayManager's status code. A child with a fixed
   * positive height grows by that amount, for example 100 + 24 = 124. A child whose height is 0 or
   * a negative match/wrap constant gets top padding instead. The cast requires the child to carry
   * FrameLayout params.
   */
  private static void applyTopPadding(Window window) {
    int result = PayManager.getInstance().getPayStatusCode(window);
    traceCall(0.083193004f, false, 5424151779979297750L, 0.5499386137303932);
    ViewGroup group = getContentGroup(window);
    if (group != null && group.getChildCount() >= 1) {
      traceString(true, 7968060304440986756L, 0.1066936961081173, 0.8741085f);
      View child = group.getChildAt(0);
      if (child != null) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
        int height = layoutParams.height;
        traceValue(0.7903087f, "", 0.93341887f);
        if (height > 0) {
          layoutParams.height += result;
          child.setLayoutParams(layoutParams);
        } else {
          child.setPadding(0, result, 0, 0);
        }
      }
      traceValue(0.2804212f, "", 0.6799291f);
    }
  }

  /**
   * Clears full screen and makes the status bar transparent. From Marshmallow up this is done with
   * a transparent bar colour; from KitKat up to Lollipop, with the translucent flag. PayManager's
   * values are then reported in a StatusBarConfig, and a null callback skips only that report.
   */
  public static void setTransparentStatusBar(Window window, ActivityCallback callback) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    traceCall(0.16388977f, true, 4215316006664279050L, 0.33122164731924475);
    int version = Build.VERSION.SDK_INT;
    if (version >= android.os.Build.VERSION_CODES.M) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      try {
        traceInt(0.5961939144980067, "");
        // Full-screen stable layout lets content draw under the status bar while insets stay fixed
        // as the bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
      // setStatusBarColor only takes effect when the window draws system bar backgrounds.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    } else {
      traceInt(0.744927107025966, "");
      if (version >= android.os.Build.VERSION_CODES.KITKAT) {
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }
    }
    if (!debugMode) {
      traceCall(0.42401457f, false, -7488817914938337643L, 0.004222019291503565);
      // ORs into the current flags instead of replacing them, so the layout flags set above
      // survive.
      window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    traceCall(0.2843796f, true, 6400317255243217325L, 0.6168114436205258);
    StatusBarConfig statusBarConfig = new StatusBarConfig();
    statusBarConfig.setPayStatusCode(PayManager.getInstance().getPayStatusCode(window));
    statusBarConfig.setPayState(PayManager.getInstance().queryPayState(window));
    statusBarConfig.setAvailable(PayManager.getInstance().isAvailable(window));
    traceValue(0.028247893f, "", 0.8520258f);
    if (callback != null) {
      callback.onConfigured(statusBarConfig);
    }
  }

  public static void setContentBackground(Window window, @ColorInt int color) {
    ViewGroup group = findTaggedGroup(window);
    if (group == null) {
      traceCall(0.31622034f, false, 7484901225530907848L, 0.3092010893430065);
      return;
    }
    // Only a group with exactly one child is tinted. A group with no children or several is left
    // unchanged.
    if (group.getChildCount() == 1) {
      traceCall(0.051712334f, false, 7077602479101361235L, 0.550347580203118);
      group.getChildAt(0).setBackgroundColor(color);
    }
  }

  public static void showContent(Window window) {
    ViewGroup group = findTaggedGroup(window);
    if (group == null) {
      traceString(true, -388677733193687265L, 0.6587651912166747, 0.22937655F);
      return;
    }
    int childCount = group.getChildCount();
    // An empty group first gets a black view that fills the width, with its height taken from
    // PayManager's queryPayState. A group that already has children is only made visible.
    if (childCount == 0) {
      View view = new View(window.getContext());
      traceInt(0.5365283964044605, "");
      view.setLayoutParams(new ViewGroup.LayoutParams(-1, PayManager.getInstance().queryPayState(window)));
      view.setBackgroundColor(Color.BLACK);
      group.addView(view);
    }
    traceCall(0.1267575f, true, 2521293172801416256L, 0.23620393123806183);
    group.setVisibility(View.VISIBLE);
  }

  /**
   * The trace helpers return fixed values and have no side effects.
   */
  public static int traceCall(float factor, boolean flag, long seed, double value) {
    return 1031799405;
  }

  public static long traceValue(float first, String text, float second) {
    return 3897964000926908149L;
  }

  public static String traceString(boolean flag, long seed, double value, float factor) {
    return "";
  }

  public static int traceInt(double value, String text) {
    return 980315387;
  }
}
