package com.app.flowlauncher

import android.content.Context
import com.app.flowlauncher.Utils.IconsHandler.IconPackCache
import com.app.flowlauncher.Utils.IconsHandler.IconsHandler
import com.app.flowlauncher.dagger.DaggerApplicationComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/** The application: builds the Dagger graph and holds the icons handler and the icon-pack cache. */
class Flow : DaggerApplication() {

    var iconsHandler: IconsHandler? = null

    /**
     * Built on the first iconPackCache call.
     */
    private val iconPacks by lazy { IconPackCache(this) }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerApplicationComponent.builder().application(this).build()

    override fun onCreate() {
        super.onCreate()
        // Set only after super.onCreate; iconsHandler is null until then.
        iconsHandler = IconsHandler(this)
    }

    /** Replaces the handler, so the current icon pack and shape settings are read again. */
    fun resetIconsHandler() {
        // Code still holding the old handler keeps its old settings.
        iconsHandler = IconsHandler(this)
    }

    companion object {
        /**
         * Throws ClassCastException when the application is not a Flow.
         */
        fun getApplication(context: Context): Flow = context.applicationContext as Flow

        fun iconPackCache(context: Context): IconPackCache = getApplication(context).iconPacks
    }
}
