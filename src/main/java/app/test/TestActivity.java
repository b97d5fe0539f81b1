/*
 * Debug screen that stays hidden behind a password: after the user enters a password whose MD5
 * matches the expected digest, it fills a text view and several InfoView panels with device,
 * build, ad and config details. onCreate inflates the layout and wires the password button and a
 * hidden multi-tap toggle, so showAppInfo runs only after checkPassword succeeds. Some panels are
 * filled later by loader callbacks, and every panel copies a tapped value to the clipboard.
 */
package app.test;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import sdk.bootstrap.SdkBootstrap;
import app.host.R;
import app.sdk.core.debug.widget.item.InfoItem;
import app.sdk.core.debug.widget.InfoView;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import info.DeviceInfo;

import app.ads.AdSdkManager;

import app.config2.ConfigManager;

import app.util.ToastUtils2;

import loader.AdLoader;

import codec.StringDecoder;

import loader.WithdrawLoader;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class TestActivity extends AppCompatActivity {
    /**
     * Number of consecutive quick taps so far; reset to 1 after a slow tap and to 0 once the
     * hidden action fires.
     */
    private int clickCount;
    /**
     * Time of the previous tap, set after each tap is handled so gaps are measured tap to tap, not
     * from the first tap.
     */
    private long lastClickTime;

    private void setupWechatToggle() {
        // The toggle view's clicks feed the multi-tap counter in onSecretTap.
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(view -> {
            onSecretTap(view);
        });
        reportStep(259654641, true);
    }

    private String readStoredValue() {
        // Reads from the default MMKV store; if no value is stored the result may be null, which
        // StringBuilder.append prints as "null".
        return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[0], new byte[0]));
    }

    // Seven taps, each within 800 ms of the previous one, trigger the hidden action.
    private void onSecretTap(View view) {
        // Holds the timestamp first, then is reused for the new tap count.
        long value = System.currentTimeMillis();
        long last = lastClickTime;
        // The first tap after launch sees lastClickTime 0, so it always takes this branch and
        // starts the count at 1, not 0.
        if (value - last > 800L) {
            reportCode(1313845246);
            clickCount = 1;
        } else {
            // Example: taps at 0, 500, 1000, 1500, 2000, 2500 and 3000 ms give counts 1 through 7,
            // and the seventh fires the action; a gap over 800 ms anywhere restarts at 1.
            value = (long) this.clickCount + 1L;
            clickCount = (int) value;
            if (value == 7L) {
                reportCode(1768894616);
                // Resetting to 0 means a further quick tap makes the count 1, so seven more quick
                // taps are needed to fire again.
                clickCount = 0;
                SdkBootstrap.getInstance().clearPreferences(this.getApplicationContext());
                QfqPreferencesUtil.putBoolean(this.getApplicationContext(), StringDecoder.decode(new byte[0], new byte[0]), true);
                ToastUtils2.showShort(this.getApplicationContext(), StringDecoder.decode(new byte[0], new byte[0]));
            }
        }

        reportStep(-264009693, false);
        lastClickTime = System.currentTimeMillis();
    }

    private void showAppInfo() {
        // Each line is a decoded label followed by a value; the values are the device model,
        // package name, config tag, a manifest metadata value, OS version, IMEI, ABI, a stored
        // string, the class check, the OAID and the ad SDK version.
        TextView infoView = (TextView) this.findViewById(R.id.tv_app_info);
        reportStep(-1061124805, true);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(DeviceInfo.getModel());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(this.getPackageName());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        reportCode(1975283621);
        builder.append(SdkBootstrap.getInstance().getConfig().getTag());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(QfqSystemUtil.getMetaData(this.getApplicationContext(), StringDecoder.decode(new byte[0], new byte[0])));
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(DeviceInfo.getOsVersion());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(DeviceInfo.getImei());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(DeviceInfo.getAbi());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        reportStep(-1492489371, true);
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(this.readStoredValue());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        // Appended as the text "true" or "false".
        builder.append(this.isClassPresent());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        builder.append(AdSdkManager.getInstance().getOaid());
        builder.append("\n");
        builder.append(StringDecoder.decode(new byte[0], new byte[0]));
        reportStep(1865110514, false);
        builder.append(TTAdSdk.getAdManager().getSDKVersion());
        infoView.setText(builder);
        // Tapping the whole summary copies its full text, not a single line.
        this.bindCopyOnClick(infoView);
        reportStep(1643958462, false);
        InfoView templateView = (InfoView) this.findViewById(R.id.rv_template_info);
        templateView.setTextSize(16.0F);
        String json = QfqStringUtil.toJson(AdSdkManager.getInstance().getAdConfig());
        // An empty or null JSON string leaves the panel's existing content unchanged.
        if (!TextUtils.isEmpty(json)) {
            reportCode(740774315);
            templateView.setContent(json);
        }

        this.bindValueClick(templateView);
        reportTiming(9211239928011873982L, 0.7323782843614559, false);
        InfoView adView = (InfoView) this.findViewById(R.id.rv_ad_info);
        adView.setTextSize(16.0F);
        String adInfo = DeviceInfo.getAdInfo();
        if (!TextUtils.isEmpty(adInfo)) {
            adView.setContent(adInfo);
        }

        this.bindValueClick(adView);
        reportCode(-128795890);
        InfoView functionView = (InfoView) this.findViewById(R.id.rv_function_info);
        functionView.setTextSize(16.0F);
        // The config panel is filled only when the request calls back, so it may stay empty when
        // the screen first appears.
        ConfigManager.requestConfig(config -> {
            String configJson = QfqStringUtil.toJson(config);
            reportStep(-1021201498, false);
            if (!TextUtils.isEmpty(configJson)) {
                functionView.setContent(configJson);
            }
        });
        reportCode(-263002653);
        this.bindValueClick(functionView);
        InfoView functionView2 = (InfoView) this.findViewById(R.id.rv_function_info2);
        reportTiming(-7017241390103671526L, 0.3052574484627445, false);
        functionView2.setTextSize(16.0F);
        // Each non-null loader result is appended as an item, and null results are skipped.
        AdLoader.getInstance().load(result -> {
            if (result != null) {
                functionView2.addItem(result);
            }

            reportTiming(806525659893785280L, 0.35698588821241073, false);
        });
        reportCode(1636648388);
        this.bindValueClick(functionView2);
        InfoView withdrawView = (InfoView) this.findViewById(R.id.rv_withdraw_info);
        reportStep(-1245306544, true);
        withdrawView.setTextSize(16.0F);
        WithdrawLoader.getInstance().load(result -> {
            if (result != null) {
                withdrawView.addItem(result);
            }

            reportCode(-99375888);
        });
        reportCode(-1887297883);
        this.bindValueClick(withdrawView);
    }

    private void bindValueClick(InfoView infoView) {
        // A tapped item copies only its right-hand text.
        infoView.setOnValueClickListener(this::copyRightText);
        reportCode(132332634);
    }

    private void copyToClipboard(CharSequence text) {
        // The system service name is decoded at runtime and the result is cast to
        // ClipboardManager; when null, nothing is copied and no toast is shown.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (clipboard != null) {
            reportTiming(9002094847130259253L, 0.7131062474346566, false);
            // The clip label is null, so only the text is carried.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            // Duration 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(this, StringDecoder.decode(new byte[0], new byte[0]), 0).show();
        }

        reportTiming(308222362683782036L, 0.09409689397625332, false);
    }

    private void bindCopyOnClick(TextView view) {
        view.setOnClickListener(v -> copyViewText(view, v));
        reportStep(-487263236, false);
    }

    private void copyRightText(InfoItem item) {
        this.copyToClipboard(item.getRightText());
    }

    private void copyViewText(TextView textView, View clicked) {
        this.copyToClipboard(textView.getText());
    }

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context
     * such as the application context.
     */
    public static void launch(Context context) {
        if (context != null) {
            reportStep(-518934277, false);
            Intent intent = new Intent(context, TestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Reports whether a class with the decoded name can be loaded; any Exception from
     * Class.forName, such as ClassNotFoundException, yields false.
     */
    private boolean isClassPresent() {
        try {
            Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
            reportCode(-1392364219);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void checkPassword() {
        int id = R.id.edit_pwd;
        String password = ((EditText) this.findViewById(id)).getText().toString();
        reportCode(-526140850);
        // The entered text is hashed to a hex MD5 string and compared ignoring case with the
        // expected digest, so hex letter case does not matter. On a mismatch nothing changes and
        // the user can try again.
        if (StringDecoder.decode(new byte[0], new byte[0]).equalsIgnoreCase(EncryptUtils.encryptMD5ToString(password))) {
            this.showAppInfo();
            // Hiding the field and button after a match stops the info panels from being rebuilt
            // by a second submit.
            this.findViewById(id).setVisibility(View.GONE);
            this.findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }

        reportStep(535739620, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportCode(-1389336053);
        // The layout must be set before the findViewById calls below and in setupWechatToggle, or
        // those lookups return null.
        this.setContentView(R.layout.activity_qfq_test);
        // Runs checkPassword when the positive button is clicked.
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_positive), this::checkPassword);
        reportTiming(-5481015293213943674L, 0.8858765482098796, true);
        this.setupWechatToggle();
    }

    // The report methods ignore their arguments and always return an empty string.
    public static String reportCode(int code) {
        return "";
    }

    public static String reportTiming(long elapsedMs, double speedFactor, boolean verbose) {
        return "";
    }

    public static String reportStep(int step, boolean start) {
        return "";
    }
}
