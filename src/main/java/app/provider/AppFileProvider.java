/*
 * Subclasses FileProvider unchanged; isFileSharingEnabled returns false for any argument.
 */
package app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isFileSharingEnabled(int versionCode, boolean flag){
        return false;
    }

}
