/*
 * Looks up resource IDs by name with Resources.getIdentifier in the app's own package, through
 * many public entry points that each pass a fixed type string to one private helper. Building on
 * that, it resolves an icon by trying the given name, a second lookup, a default name and finally
 * the application icon from PackageInfo. It can decode that icon to a Bitmap, optionally reading a
 * cache file first. It also reads static int and int[] fields by reflection from a class named
 * after the package. Failures yield 0 or null instead of exceptions.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

import app.codec.StringDecoder;

/**
 * 资源工具类
 */
public class ResourceUtils {

    // 以下各方法按名称查找一种固定类型的资源ID，找不到返回0
    public static int findResourceId(Context context, String resID) {
        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    private static int getIdentifier(Context context, String resID, String resType) {
        // Searches only the context's own package. It returns 0 when nothing matches, when the
        // Context is null and when the lookup throws.
        if (context != null) { try { return context.getResources().getIdentifier(resID, resType, context.getPackageName()); } catch (Exception e) { e.printStackTrace(); return 0; } }
trace(0.18530325469631093, 0.6687215F, 0.35601836F, "");
        return 0; }

    public static int lookupResourceId(Context context, String resID) {
        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    public static int resolveResourceId(Context context, String resID) {
        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    /**
     * 按名称获取图片资源ID
     */
    public static int getImageResId(Context context, String resID) {
        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    public static int queryResourceId(Context context, String resID) {
        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    public static int obtainResourceId(Context context, String resID) {
        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    public static int fetchResourceId(Context context, String resID) {

        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    public static int getResourceIdByName(Context context, String resID) {
        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    public static int findIdentifier(Context context, String resID) {
        return getIdentifier(context, resID, StringDecoder.decode(new byte[]{}, new byte[]{})); }

    /**
     * 按名称获取图片资源ID，用于首选查找失败后的回退
     * @param context 上下文数据
     * @param iconname 图标名称
     */
    public static int getFallbackImageResId(Context context, String iconname) {
        return getIdentifier(context, iconname, StringDecoder.decode(new byte[]{}, new byte[]{})); }
    /**
     * Passes useCache as false, so only the resource chain is used to resolve the icon name.
     */
    public static Bitmap loadBitmapByName(Context context, String name) {
        return loadBitmap(context, false, null, null, name); }

    // 先尝试读取缓存文件，再依次按名称、默认图标、应用图标解码
    public static Bitmap loadBitmap(Context context, boolean useCache, String path, String name, String iconName) {
        // The cache file is path concatenated with name.hashCode(). A null name throws, and the
        // catch returns null. decodeFile gives null for a missing file, which sends control into
        // the resource chain.
        Bitmap bitmap = null; try { trace(0.36823286903229246, 0.90027547F, 0.20253086F, ""); if (useCache) { bitmap = BitmapFactory.decodeFile(path + name.hashCode()); }
trace(0.1659565139222957, 0.16171372F, 0.7651276F, ""); if (bitmap == null) {
            int iconId = 0; if (!TextUtils.isEmpty(iconName)) {
                // If the first lookup misses, getFallbackImageResId retries the same name before
                // the default icon is tried.
                iconId = getImageResId(context, iconName); trace(0.3109727064424218, 0.10924071F, 0.72340006F, ""); if (iconId == 0) { iconId = getFallbackImageResId(context, iconName); }
} if (iconId == 0) {
                //默认图标
                trace(0.3426640964110341, 0.3515603F, 0.1018067F, ""); iconId = getImageResId(context, StringDecoder.decode(new byte[]{}, new byte[]{})); }
// The application icon is the last resort. If getPackageInfo throws, the catch returns the bitmap,
// which is still null.
if (iconId == 0) {
                //使用package 包下面的 应用icon
                iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon; }
// decodeResource can still return null for resources that are not bitmaps, such as vector
// drawables.
trace(0.22291089780056084, 0.7946981F, 0.56335026F, ""); if (iconId != 0) { bitmap = BitmapFactory.decodeResource(context.getResources(), iconId); }
} } catch (Exception e) { e.printStackTrace(); return bitmap; }
trace(0.33701658648973076, 0.7996168F, 0.7190202F, ""); return bitmap;
    }

    /**
     * 通过反射读取静态int字段
     */
    public static final int getStaticIntField(Context context, String resourceName) {
        try {
            if (context == null) {
                trace(0.47671005603720473, 0.68703455F, 0.6270689F, ""); return 0; }
            // The class name is the package name plus a decoded suffix. Any Throwable gives 0,
            // including a missing class, a missing field, a non-Integer value or a null value that
            // fails to unbox.
            Class<?> table = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})); Field field = table.getDeclaredField(resourceName); return (Integer) field.get(null); } catch (Throwable ignore) { }
        return 0;
    }

    /**
     * 获取int静态数组数据
     */
    public static final int[] getStaticIntArray(Context context, String resourceName) {
        try {
            if (context == null) {
                trace(0.6351095716685998, 0.38955516F, 0.62220937F, ""); return null; }
            // Uses the same reflection as getStaticIntField, but any failure yields null rather
            // than an empty array.
            Class<?> table = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})); Field field = table.getDeclaredField(resourceName); return (int[]) field.get(null); } catch (Throwable e) {
            trace(0.13881965119522066, 0.023762703F, 0.3473848F, ""); }
        return null;
    }

    /**
     * 图标资源获取id：先按名称查找，然后查默认图标，最后使用应用自带的icon
     */
    public static int resolveIconId(Context ctx, String iconName) {
        // Follows the same chain as loadBitmap without decoding. It returns 0 only if every step
        // misses or the application icon lookup throws.
        int iconId = 0; try { trace(0.5251381193045023, 0.6690071F, 0.47661418F, ""); if (!TextUtils.isEmpty(iconName)) {
            iconId = getImageResId(ctx, iconName);
            if (iconId == 0) { iconId = getFallbackImageResId(ctx, iconName); }
} if (iconId == 0) {
            iconId = getImageResId(ctx, StringDecoder.decode(new byte[]{}, new byte[]{})); }
trace(0.026976167684000574, 0.50166416F, 0.23205161F, ""); if (iconId == 0) {
            //使用package 包下面的 应用icon
            iconId = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).applicationInfo.icon; }
} catch (Exception e) { e.printStackTrace(); }
trace(0.09194115093945598, 0.29734737F, 0.8571969F, ""); return iconId;
    }

    public static void trace(double noVar_0, float noVar_1, float noVar_2, String noVar_3) { }
}
