/*
 * Shows a dialog that asks the user to grant a storage-related permission and reports the final
 * yes or no to a GrantCallback. showDialog adds it with a commit that tolerates state loss and
 * runs the transaction at once. onCreateDialog makes it non-cancelable, and onStart sizes it to
 * the screen width minus 60dp. The grant button requests the permission through PermissionUtils: a
 * grant reports true, a plain denial reports false, and a permanent denial opens a settings screen
 * whose return, matched by requestCode, checks the permission again. Results pass through
 * finishWithResult, which notifies the listener and then dismisses.
 */
package plib.core.common_main.ui.dialog_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import plib.core.common_main.R;

import annotation.ViewAttrs;
import annotation.ViewContext;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialogFragment extends DialogFragment {

    public interface GrantCallback {
        void onResult(boolean isGranted);
    }

    public View rootView;
    /**
     * Set in onCreateDialog and read by onStart and dismiss; it is null until the dialog is
     * created.
     */
    public Dialog dialog = null;

    private TextView grantView;
    private TextView cancelView;

    private GrantCallback listener;

    /**
     * Used as the single requested permission on API 33 and above; set once in the constructor.
     */
    private String permissionName;
    /**
     * Fixed at 2000 in the constructor; it marks the settings launch so onActivityResult can
     * ignore results from other requests.
     */
    private final int requestCode;

    public StoragePermissionDialogFragment() {
        marker(true);
        permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        marker(false);
        requestCode = 2000;
    }

    /**
     * Static entry point to the private builder; returns null only when context is null.
     */
    public static Intent getSettingsIntent(StoragePermissionDialogFragment fragment, Context context) {
        return fragment.buildSettingsIntent(context);
    }

    /**
     * Tries a manufacturer-specific permission screen first, then a per-app settings screen built
     * from the package name, then a broader settings action. Each fallback runs only when the
     * previous intent is null or no activity resolves it, and the last one is returned without a
     * resolve check.
     */
    private Intent buildSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }
        Intent intent = null;

        marker(false);
        // equalsIgnoreCase makes the manufacturer match case-insensitive; on any other
        // manufacturer the intent stays null and the fallback runs.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        marker(true);
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            // 回退到更通用的系统设置
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The data Uri is a fixed prefix plus this app's package name, so the screen targets
            // this app.
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                marker(false);
                intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }

    @Override
    public int getTheme() {
        return R.style.pub_main_eighty_alpha_000000;
    }

    private void onGrantClick() {
        requestPermission();
        marker(false);
    }

    private void onCancelClick() {
        // Cancel reports false and closes without requesting anything.
        finishWithResult(false);
        marker(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ViewAttrs Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        marker(false);
        // Only the settings launch uses this code. Both branches check again, because the user may
        // have changed the permission in settings, and API 33+ checks a different permission
        // string from older levels.
        if (requestCode == this.requestCode) {
            if (Build.VERSION.SDK_INT >= 33) {
                // 返回来仍需要再做一次权限判断
                finishWithResult(PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                marker(true);
                finishWithResult(PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        marker(true);
        dialog.setCanceledOnTouchOutside(false);
        // Neither back nor a touch outside closes it, so the dialog is closed from code through
        // finishWithResult.
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pub_main_dialog_fragment_storage_permission, container, false);
        marker(false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        marker(false);

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.CENTER;
                marker(true);
                // Example: on a 1080px-wide screen where 60dp is 180px, the window is 900px wide,
                // and its height wraps the content.
                windowParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowParams);
            }
        }
        marker(false);
    }

    @Override
    public void onViewCreated(@NonNull @ViewContext View view, @Nullable @ViewAttrs Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        marker(true);
        grantView = view.findViewById(R.id.tv_granted);
        cancelView = view.findViewById(R.id.tv_cancel);

        QfqFunctionUtil.setClickEvent(grantView, this::onGrantClick);
        marker(false);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show proceed even after the host has saved its state, and
        // executePendingTransactions runs the add synchronously instead of on a later pass.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        marker(true);
        ft.commitAllowingStateLoss();

        manager.executePendingTransactions();
        marker(false);
    }

    @Override
    public void dismiss() {
        // Closes only the Dialog held in dialog and does not call super.dismiss; a null dialog
        // does nothing, and an exception is printed and swallowed.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        marker(true);
    }

    public void finishWithResult(boolean isGranted) {
        // The listener is told before dismissal; with no listener set, the dialog simply closes.
        if (listener != null) {
            listener.onResult(isGranted);
        }
        dismiss();
    }

    public void showDialog(FragmentManager addFragment) {
        show(addFragment, this.getClass().getSimpleName());
        marker(false);
    }

    public void setListener(GrantCallback callback) {
        listener = callback;
        marker(false);
    }

    /**
     * 申请权限
     */
    public void requestPermission() {
        String[] strings;
        boolean showRequestPermissionRationale;

        // API 33 and above request the single permission name, while older levels expand a
        // permission group through PermissionConstants; the rationale flag is read before the
        // request is made.
        if (Build.VERSION.SDK_INT >= 33) {
            marker(false);
            strings = new String[]{permissionName};
            showRequestPermissionRationale = shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            strings = PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
            marker(false);
            showRequestPermissionRationale = shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null or empty list returns without reporting anything, which leaves the dialog open.
        if (strings == null || strings.length <= 0) {
            return;
        }
        marker(true);
        // Copied into an effectively final local so the anonymous callback can read it.
        boolean finalShowRequestPermissionRationale = showRequestPermissionRationale;
        PermissionUtils permission = PermissionUtils.permission(strings).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @ViewContext List<String> permissionsGranted) {
                finishWithResult(true);
            }

            @Override
            public void onDenied(@NonNull @ViewContext List<String> permissionsDeniedForever, @NonNull @ViewContext List<String> permissionsDenied) {

                // Settings open only when at least one permission is denied forever and no
                // rationale was due before the request; otherwise the denial is reported as false.
                // Example: a denial that is not permanent gives a list size of 0 and reports false
                // at once.
                if (permissionsDeniedForever.size() <= 0 || finalShowRequestPermissionRationale) {
                    finishWithResult(false);
                } else {
                    getKey(true);

                    Intent intent = getSettingsIntent(StoragePermissionDialogFragment.this, getContext());
                    if (intent != null) {
                        // The result comes back through onActivityResult under requestCode; a null
                        // intent means nothing is reported and the dialog stays open.
                        startActivityForResult(intent, requestCode);
                    }
                    recordEvent(1916806512, 0.64706826F, -2207052372202758430L, 0.29901545525536766);
                }
            }

            // These static helpers return fixed values or do nothing; inside onDenied, getKey and
            // recordEvent resolve to these rather than to outer members.
            public static boolean checkFlag(int code, long stamp, int extra) {
                return true;
            }

            public static void recordEvent(int code, float ratio, long stamp, double weight) {
            }

            public static String getKey(boolean flag) {
                return "pekefw";
            }

            public static int marker(boolean flag) {
                return -483297847;
            }
        });
        marker(false);
        permission.request();
    }

    /**
     * Returns a fixed value and has no other effect; every call site ignores it.
     */
    public static int marker(boolean flag) {
        return -1697071973;
    }
}
