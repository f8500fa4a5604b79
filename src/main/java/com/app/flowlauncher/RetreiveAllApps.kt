package com.app.flowlauncher

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo

/**
 * Lists the launchable activities of the current user.
 */
class RetreiveAllApps {
    fun retrieve(app: Application): Iterable<ResolveInfo> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities appears once for each of them.
        return app.packageManager.queryIntentActivities(intent, 0)
    }
}
