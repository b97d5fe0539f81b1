/*
 * Builds a user-center fragment with a bundle holding two integer entries, both 65, under decoded
 * keys. ModuleManager falls back to this module when no registered class or factory supplies a
 * module for one particular decoded action name.
 */
package app.config4;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.ui.UserCenterFragment;

import codec.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 默认模块
 */

public class DefaultFragmentModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        // If the two decoded keys are equal, the second put just overwrites the first; the stored
        // value is 65 either way.
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment.newInstance(bundle);
    }

    /**
     * These stubs return fixed values regardless of their arguments.
     */
    public static void stubVoid(int count, String text, double factor) {}

    public static String stubString(float ratio, String text, float otherRatio) {
        return "";
    }

    public static boolean stubBoolean(boolean flag, String text, double factor) {
        return true;
    }
}
