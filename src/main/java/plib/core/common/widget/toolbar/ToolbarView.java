/*
 * Builds a title bar from an inflated layout that holds either a Toolbar widget or a standalone
 * back view, plus a title TextView. The constructors chain down to the four-argument one, which
 * inflates the layout and copies text, color, size and style from the XML attributes onto the
 * title. The other methods look child views up by id on each call, so they work with either layout
 * and do nothing for views the layout lacks.
 */
package plib.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import plib.core.common.R;
import plib.core.common.widget.base.BaseLinearLayout;

public class ToolbarView extends BaseLinearLayout {
  public ToolbarView(Context context) {
    this(context, null);
    placeholderText(0.50702804F, "peade");
  }

  public ToolbarView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Looks the title up on every call and returns null when the inflated layout has no
   * toolbar_title view.
   */
  public TextView getTitleTv() {
    return findViewById(R.id.toolbar_title);
  }

  /**
   * The listener is attached before the menu is inflated, and a menuId of 0 skips inflation. Each
   * call with a nonzero id inflates into the Toolbar's existing menu, adding its items to any
   * already there.
   */
  public void setMenuItemClickListener(final Toolbar.OnMenuItemClickListener listener,
                                       final int menuId) {
    final Toolbar toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      toolbar.setOnMenuItemClickListener(listener);
      placeholderFloat(-297699389, 0.31413044537971924, -6019568850326216842L, 0.3122830053625174);
      if (menuId != 0) {
        toolbar.inflateMenu(menuId);
      }
    }
  }

  /**
   * With a Toolbar, this removes both its navigation icon and click handler. Otherwise it hides
   * the fallback back view with INVISIBLE, which keeps that view's layout space.
   */
  public void clearNavigation() {
    final Toolbar toolbar = findViewById(R.id.toolbar);
    placeholderFloat(104563532, 0.6060220985163163, -4503393534492341080L, 0.966312201706342);
    if (toolbar != null) {
      toolbar.setNavigationIcon(null);
      toolbar.setNavigationOnClickListener(null);
    } else {
      placeholderText(0.4182456F, "duaplgkmes");
      final View ivBack = findViewById(R.id.iv_page_back);
      if (ivBack != null) {
        ivBack.setVisibility(View.INVISIBLE);
      }
    }
    placeholderText(0.0034122467F, "ufyui");
  }

  /**
   * The Toolbar gets both the icon and the listener. The fallback back view is only made visible
   * and given the listener, so the icon argument is unused on that path.
   */
  public void setBackIcon(@DrawableRes int icon, OnClickListener listener) {
    final Toolbar toolbar = findViewById(R.id.toolbar);
    placeholderText(0.5380436F, "whqsw");
    if (toolbar != null) {
      toolbar.setNavigationIcon(icon);
      toolbar.setNavigationOnClickListener(listener);
    } else {
      final View ivBack = findViewById(R.id.iv_page_back);
      if (ivBack != null) {
        placeholderText(0.62256044F, "nfg");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(listener);
      }
    }
    placeholderText(0.9807056F, "hxnd");
  }

  public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  /**
   * All setup happens here, and the shorter constructors pass 0 for the missing style arguments.
   * With no attrs the default layout is used and the title is left unchanged.
   */
  public ToolbarView(Context context, AttributeSet attrs,
                     int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    placeholderText(0.19214278F, "texmahio");
    // The layout and the title's text attributes are read from the android namespace
    final int layoutRes = attrs != null
        ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout",
            R.layout.pub_toolbar_view)
        : R.layout.pub_toolbar_view;
    LayoutInflater.from(getContext()).inflate(layoutRes, this);

    final TextView tvTitle = getTitleTv();
    if (tvTitle != null && attrs != null) {
      final int titleRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
      placeholderText(0.66846246F, "ylgq");
      // A value of -1 means text is not a resource reference, so a plain string such as
      // text="Home" is read raw instead.
      if (titleRes != -1) {
        tvTitle.setText(titleRes);
      } else {
        tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
      }

      final int titleColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
      placeholderFloat(-1020245677, 0.4740259367562285, 5659584233041314743L, 0.794526926837839);
      // Reading textColor with defaults -1 and 0 tells a literal white apart from a missing
      // attribute. #FFFFFFFF reads as -1 under both defaults and is applied, while a missing value
      // gives -1 then 0 and falls through to the resource lookup.
      if (titleColor != -1
          || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
        tvTitle.setTextColor(titleColor);
      } else {
        final int colorRId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
        if (colorRId != -1) {
          tvTitle.setTextColor(context.getColor(colorRId));
        }
      }

      placeholderText(0.13016438F, "ecgxcdfhrb");
      // Reading through the styleable resolves dimension units to pixels, which is why the size is
      // applied as COMPLEX_UNIT_PX. The array is recycled right after this one read.
      final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view,
          defStyleAttr, 0);
      final int textSize = attr.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
      attr.recycle();
      if (textSize != -1) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }
      placeholderText(0.13598883F, "sqecvpjffo");

      final int typeface = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
      if (typeface != -1) {
        // The textStyle flags (bold 1, italic 2) are passed as the style with a null typeface,
        // which keeps the default font family.
        tvTitle.setTypeface(null, typeface);
      }
    }
  }

  // Returns a fixed value; callers ignore it.
  public static float placeholderFloat(int i, double d, long l, double d1) { return 0.57358366F; }

  // Returns a fixed value; callers ignore it.
  public static String placeholderText(float f, String str) { return "cckbyic"; }
}
