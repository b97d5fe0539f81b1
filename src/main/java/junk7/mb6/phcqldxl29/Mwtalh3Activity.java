/*
 * Inflates one layout on creation. Its five static helpers each return a constant and never read
 * their parameters. onCreate calls titleOf and discards the title before setting the content view.
 */
package junk7.mb6.phcqldxl29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwtalh3Activity extends Activity {

    public static long packId(double ratio, long base, String tag) {
        return 2341960880389999356L;
    }

    public static float boostLevel(boolean enabled, boolean premium) {
        return 0.96564084f;
    }

    /**
     * Returns false for every combination of flags, code and tag, so no input yields true.
     */
    public static boolean allowsEntry(boolean flag, int res, boolean mode, String tag) {
        return false;
    }

    public static String titleOf(String label, double weight, boolean active) {
        return "fvckcwkwn";
    }

    public static float offsetBy(float base, int margin, String dir) {
        return 0.5960929f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleOf("bsqfb", 0.8280672907696756, true);
        setContentView(R.layout.junk7_mb6_phcqldxl29_activity_mwtalh3);
    }
}
