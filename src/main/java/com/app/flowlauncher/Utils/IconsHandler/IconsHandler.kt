/*
 * Builds launcher icons for installed apps, either from a selected icon pack or from the package
 * manager, then shapes them, adds the user-profile badge, and caches the result as PNG files in an
 * "icons" folder under the app cache. Construction finds the installed icon packs and then loads
 * the saved one. Pack loading runs on an IO coroutine and clears the cache again on the main
 * thread once it finishes. getDrawableIconForPackage is the main path: cache lookup, then the pack
 * drawable, then the app's own icon, then mask and badge, then store. The active pack, the shape
 * and the cache folder are shared by all these steps.
 */
package com.app.flowlauncher.Utils.IconsHandler

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.util.Log

import com.app.flowlauncher.Flow
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IconsHandler(private var ctx: Context) {

    private var pm: PackageManager = ctx.packageManager
    private var mIconPack: IconPackXML? = null
    private var customIconIds: Map<String, Long>? = null
    /**
     * Read once when the handler is built, so a later change to the shape preference is not seen
     * by this instance.
     */
    private var iconShape : Int = SharedPreferencesHelper(ctx).getIconShape()

    /**
     * Maps package name to display label for every app that answers either theme intent; it is
     * filled once in init.
     */
    val iconsPacks = HashMap<String, String>()

    init {
        clearOldCache()
        // Look for icons packs
        loadAvailableIconsPacks()
        // Load saved icon pack
        loadIconsPack(SharedPreferencesHelper(ctx).getSelectedIconPack())
    }



    private fun applyBadge(d: Drawable, userHandle: UserHandle): Drawable {
        return pm.getUserBadgedIcon(d, userHandle.realHandle)
    }



    /**
     * A pack that has its own mask uses the pack's background and mask; otherwise the shape from
     * preferences is used. Any exception returns the drawable unmasked instead of failing the
     * icon.
     */
    private fun applyIconMask(ctx: Context, d: Drawable): Drawable {
        var drawable = d
        try {
            drawable = if (mIconPack != null) {
                if (mIconPack!!.hasMask()) {
                    mIconPack!!.applyBackgroundAndMask(ctx, drawable, false, 0)
                } else {
                    IconUtils.applyIconMaskShape(ctx, drawable,iconShape ,  true, -1)
                }
            } else {
                IconUtils.applyIconMaskShape(ctx, drawable,iconShape ,  true, -1)
            }
        } catch (ignored: Exception) {
        }
        return drawable
    }


    /**
     * Returns null when there is no file for the key, or when opening or decoding the file throws.
     */
    private fun cacheGetDrawable(key: String): Drawable? {
        if (!isDrawableInCache(key)) {
            return null
        }

        return try {
            val fis = FileInputStream(cacheGetFileName(key))
            val d = BitmapDrawable(ctx.resources, BitmapFactory.decodeStream(fis))
            fis.close()
            d
        } catch (e: Exception) {
            Log.e("FLOWWW", "Unable to get drawable from cache $e")
            null
        }

    }


    /**
     * Naming the file by the key's hashCode turns any key string into a plain file name such as
     * "_" followed by a number and ".png".
     */
    private fun cacheGetFileName(key: String): File {
        return File(iconsCacheDir, "_" + key.hashCode() + ".png")
    }


    /**
     * Deletes only plain files at the top level of the cache directory, and only while the "icons"
     * folder does not exist yet. Once iconsCacheDir has created that folder, this returns at once.
     * Subfolders are never touched.
     */
    private fun clearOldCache() {
        if (File(ctx.cacheDir, "icons").isDirectory) {
            return
        }

        val files = ctx.cacheDir.listFiles() ?: return

        for (f in files) {
            if (f.isFile) {
                f.delete()
            }
        }
    }

    /**
     * The folder is created on first access. If mkdir fails it throws IllegalStateException;
     * cacheClear catches this, but the cache read and write paths do not.
     */
    private val iconsCacheDir: File
        get() {
            val iconsDir = File(ctx.cacheDir, "icons")
            if (!iconsDir.exists()) {
                if (!iconsDir.mkdir()) {
                    throw IllegalStateException("failed to create path " + iconsDir.path)
                }
            }
            return iconsDir
        }

    private fun isDrawableInCache(key: String): Boolean {
        val cacheFile = cacheGetFileName(key)
        return cacheFile.isFile
    }

    /***
     * Load icon packs installed on this phone
     */
    private fun loadAvailableIconsPacks() {
        val launcherIntentKISS = Intent("fr.neamar.kiss.THEMES")
        val launcherIntentADW = Intent("org.adw.launcher.THEMES")
        // Results for both theme actions are merged, so a pack that answers both appears twice
        // here, but the map keeps one entry per package.
        val resolveInfos = pm.queryIntentActivities(launcherIntentKISS, PackageManager.GET_META_DATA)
        resolveInfos.addAll(pm.queryIntentActivities(launcherIntentADW, PackageManager.GET_META_DATA))

        for (info in resolveInfos) {
            val packageName = info.activityInfo.packageName
            try {
                val applicationInformation = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val packageLabel = pm.getApplicationLabel(applicationInformation).toString()
                iconsPacks[packageName] = packageLabel
                Log.i("ICONS", packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }


    /**
     * A null name or "default" (any case) means no pack; the cache is cleared so icons from the
     * previous pack are not served. Asking for the pack that is already set does nothing.
     */
    private fun loadIconsPack(packageName: String?) {
        if (packageName == null || packageName.equals("default", ignoreCase = true)) {
            cacheClear()
            mIconPack = null
            return
        }

        if (mIconPack == null || mIconPack!!.packPackageName != packageName) {
            cacheClear()

            // Load icon pack on a background thread
            val iconPack = Flow.iconPackCache(ctx).getIconPack(packageName)
            // mIconPack is set before loading finishes, so requests in the meantime see isLoaded()
            // as false and get uncached app icons.
            mIconPack = iconPack
            GlobalScope.launch(Dispatchers.IO) {
                iconPack?.load()
                // Clearing again after the load removes icons cached before the pack's component
                // ids were ready.
                withContext(Dispatchers.Main) {
                    if (iconPack != null) {
                        customIconIds = iconPack.packComponentsIds
                    }
                    // Avoid blank icons
                    cacheClear()
                }
            }
        }
    }

    /**
     * Only BitmapDrawable results are written; other drawable types are skipped and rebuilt on
     * each request.
     */
    private fun storeDrawable(drawableFile: File, d: Drawable) {
        if (d is BitmapDrawable) {
            try {

                FileOutputStream(drawableFile).use { fos ->
                    d.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                }
            } catch (e: Exception) {
                Log.e("FLOWWW", "Unable to store drawable in cache $e")
            }

        }
    }

    /**
     * Errors are reported instead of thrown. A file that fails to delete is recorded and the loop
     * goes on to the next file.
     */
    fun cacheClear() {
        try {

            clearOldCache()
            val cacheDir = iconsCacheDir
            val files = cacheDir.listFiles() ?: return

            for (f in files) {
                if (!f.delete()) {
                    FirebaseCrashlytics.getInstance().recordException(Throwable("Failed to delete icon cache"))
                }
            }
        }catch (e : Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }


    fun getCustomIconPack(): IconPackXML? {
        return mIconPack
    }

    /**
     * Throws NameNotFoundException when the package manager has no such package on the fallback
     * path. The cache key joins the package name and the user handle, so the same app in another
     * profile gets its own file. The component is not part of the key, so activities of one
     * package share one cached icon.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getDrawableIconForPackage(
        packageName: String,
        userHandle: UserHandle,
        componentName: ComponentName
    ): Drawable {
        val key = packageName + "_" + userHandle.realHandle
        val cachedIcon = cacheGetDrawable(key)

        if (cachedIcon != null) return cachedIcon

        var drawable: Drawable? = null

        if (mIconPack != null) {
            // Icon pack not loaded yet: use the app icon without caching it
            if (!mIconPack!!.isLoaded()) {
                // This icon is returned without being cached, so the pack icon replaces it once
                // loading is done.
                val appIcon = pm.getApplicationIcon(packageName)
                return applyBadge(applyIconMask(ctx, appIcon), userHandle)
            }

            if (mIconPack != null) {
                drawable = mIconPack!!.getComponentDrawable(
                    ctx,
                    componentName,
                    userHandle)
            }
        }

        // last fallback - try to get app icon by its own
        if (drawable == null)
            drawable = pm.getApplicationIcon(packageName)

        // Apply icon mask
        val finalIcon = applyBadge(applyIconMask(ctx, drawable), userHandle)

        // Cache icon for future use
        storeDrawable(cacheGetFileName(key), finalIcon)

        return finalIcon
    }



    /**
     * Skips the cache, the icon pack and the profile badge; it only applies the given shape to the
     * app's own icon.
     */
    fun getIconWithAShape(packageName: String, shape: Int): Drawable {
        var applicationIcon = pm.getApplicationIcon(packageName)
        applicationIcon = IconUtils.applyIconMaskShape(ctx, applicationIcon, shape, true, -1)

        return applicationIcon

    }




}
