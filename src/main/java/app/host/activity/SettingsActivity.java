/*
 * Settings screen showing the app version through a decoded format string, a logo looked up by
 * name, a back button and a checkbox. The activity registers itself as the checkbox listener, but
 * its onCheckedChanged body is empty, so toggling changes only the box's own checked state.
 */
package app.host.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.browser.web.sdk.ui.activity.OrientationFixActivity;
import app.host.R;

import app.util.AppInfoUtils;
import app.util.ResourceUtils;

import java.util.Locale;

import device.DeviceInfo;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(0.40890062f, 0.34164172f);
        DeviceInfo.configureWindow(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Must come before the findViewById calls that follow, or they would return null.
        setContentView(R.layout.activity_qfq_settings);
        TextView tvVersion = findViewById(R.id.tv_version);
        calcRatio(0.2577389f, 0.3734975f);
        // Formats with the device's default locale and passes the version name as the only format
        // argument.
        tvVersion.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getVersionName(this)));

        String logoName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A result of 0 is treated as no such image, and the logo view is then left as the layout
        // set it.
        int logoId = ResourceUtils.getImageResId(this, logoName);
        if (logoId != 0) {
            calcRatio(0.6749032f, 0.06751901f);
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoId);
        }
        // Tapping the back icon simply finishes this activity.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        calcRatio(0.45419407f, 0.56847626f);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    /**
     * Returns a fixed constant whatever the inputs; every call in onCreate discards it.
     */
    public static float calcRatio(float total, float current) {
        return 0.79813075f;
    }

    /**
     * Empty body, so checking or unchecking the switch triggers no further action.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
