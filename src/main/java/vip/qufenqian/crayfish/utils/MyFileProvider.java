/*
 * Inherits all FileProvider behaviour unchanged and adds a static method that returns one fixed
 * integer whatever its arguments.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

    public static int constantValue(String param, double duration, int count, boolean enabled) {
        int sum = 1330620382;
        return sum;
    }

}
