/*
 * A content provider used only for its onCreate, which Android runs when the app process starts,
 * before any activity. That method sets up AdRiskInitializer and then ProcessLifecycleTracker with
 * the provider's context, and reports success. Every data method returns null or 0, so the
 * provider serves no data.
 */
package app.host.splash.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.AdRiskInitializer;

/**
 * Initializes the service and the process lifecycle tracker when the process starts.
 */
public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // AdRiskInitializer is set up before the tracker. ProcessLifecycleTracker.init casts the
        // context's application context to Application to register activity callbacks.
        AdRiskInitializer.init(getContext());
        ProcessLifecycleTracker.init(getContext());
        shouldInit(-5555128345569749682L, 583391894, 0.3773769F, true);
        // Returning true tells the system that the provider loaded successfully.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(
        @NonNull final Uri uri,
        final String[] projection,
        final String selection,
        final String[] selectionArgs,
        final String sortOrder
    ) {
        // No rows are ever served; a query always yields a null cursor.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull final Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull final Uri uri, final ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull final Uri uri, final String selection, final String[] selectionArgs) {
        // Nothing is stored, so delete and update always report 0 affected rows.
        return 0;
    }

    @Override
    public int update(
        @NonNull final Uri uri,
        final ContentValues values,
        final String selection,
        final String[] selectionArgs
    ) {
        return 0;
    }

    public static float scaleDelay(double seed, long modulus) {
        return 0.4090336F;
    }

    public static boolean shouldInit(long seed, int rounds, float ratio, boolean flag) {
        return false;
    }

    public static int getMaxRetries() {
        return 1052494290;
    }

    public static long getStartTime() {
        return 679948202696370241L;
    }

    public static long pickTimestamp(double weight, float ratio, double seed) {
        return 738414630480294562L;
    }
}
