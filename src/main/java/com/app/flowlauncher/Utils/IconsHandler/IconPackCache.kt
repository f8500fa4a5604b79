package com.app.flowlauncher.Utils.IconsHandler

import android.content.Context
import android.content.pm.PackageManager

/** Keeps each icon pack once asked for, so switching back to a pack does not read it again. */
class IconPackCache(context: Context) {
    /**
     * Application context, so cached packs do not keep an activity alive.
     */
    private val context = context.applicationContext ?: context
    private val packs = HashMap<String, IconPackXML>()

    /** The pack of that package, or null when no such package is installed. */
    @Synchronized
    fun getIconPack(packageName: String): IconPackXML? {
        // Only packs that were found are cached; a missing package is looked up again on the next
        // call.
        packs[packageName]?.let { return it }
        try {
            context.packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        // Cached before load(); the pack reads its files only when load is called.
        return IconPackXML(context, packageName).also { packs[packageName] = it }
    }
}
