/*
 * Base activity that injects members before super.onCreate and keeps one lazily created
 * WallpaperHelper, which is cleared on destroy. It also filters the stored app list against the
 * hidden list, both read through SharedPreferencesHelper.
 */
package com.app.flowlauncher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.flowlauncher.Utils.UserHandle;
import com.app.flowlauncher.wallpaper.WallpaperHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/** Base of the app's activities: injection, analytics, the wallpaper helper and the visible apps. */
public abstract class BaseActivity extends AppCompatActivity {
    protected FirebaseAnalytics firebaseAnalytics;

    private WallpaperHelper wallpaperHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so injected fields are set before restored fragments
        // or subclass code can use them.
        AndroidInjection.inject(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The helper drops its context and is forgotten, so a later getWallpaperHelper call builds
        // a new one instead of reusing one tied to a destroyed activity.
        if (wallpaperHelper != null) {
            wallpaperHelper.clearContext();
            wallpaperHelper = null;
        }
        super.onDestroy();
    }

    public WallpaperHelper getWallpaperHelper() {
        if (wallpaperHelper == null) {
            wallpaperHelper = new WallpaperHelper(this);
        }
        return wallpaperHelper;
    }

    /** Lists the cached wallpapers to the activity (a WallpaperHelperListener) and refreshes the cache. */
    public void fetchAllFiles() {
        getWallpaperHelper().retrieveImageFilesFromCache();
    }

    /** The stored apps without the hidden ones (same package and user). */
    public List<AppInfoModel> getHiddenFilteredAllApps() {
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(this);
        List<AppInfoModel> hiddenApps = prefs.getHiddenApps();
        // An app is kept when no hidden entry has both the same activity package and the same real
        // user handle; each app is checked against the whole hidden list.
        return prefs.getAllAppsList().stream()
                .filter(app -> hiddenApps.stream().noneMatch(hidden ->
                        Objects.equals(hidden.getActivityInfoPackageName(), app.getActivityInfoPackageName())
                                && Objects.equals(realHandle(hidden), realHandle(app))))
                .collect(Collectors.toList());
    }

    /**
     * A null handle is replaced by a default UserHandle before comparing, so entries stored
     * without a handle compare as that default's real handle.
     */
    private static android.os.UserHandle realHandle(AppInfoModel app) {
        UserHandle handle = app.getUserHandle();
        return (handle != null ? handle : new UserHandle()).getRealHandle();
    }
}
