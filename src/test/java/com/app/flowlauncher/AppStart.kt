package com.app.flowlauncher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command (not part of the test run): launches the manifest's launcher
 * activity under Robolectric, follows the activities it starts, prints the view tree of the screen
 * it reaches and writes it to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity declared in the manifest. !! stops the run when the app declares
        // none.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        // Each pass starts one activity and moves on to the last explicit intent it started. The
        // loop ends at the first screen that starts none.
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            println("start: ${type.name}")
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs posted work, so activities started after onCreate are recorded too.
            ShadowLooper.idleMainLooper()
            // a screen may ask for the same next one more than once (onCreate and onResume)
            intent = generateSequence { shadowOf(activity).nextStartedActivity }
                .lastOrNull { it.component != null } ?: break
        }
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.name}")
        print(root, "")
        // The decor view must have been laid out by setup(), since createBitmap throws on a zero
        // width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }

    private fun print(view: View, indent: String) {
        // GONE views and their whole subtree are left out. INVISIBLE ones are still printed,
        // marked as such.
        if (view.visibility == View.GONE) return
        // Ids that have no resource entry name print as nothing instead of failing the run.
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val hidden = if (view.visibility == View.INVISIBLE) " (invisible)" else ""
        println("$indent${view.javaClass.simpleName}$id$text [${view.left},${view.top} ${view.width}x${view.height}]$hidden")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
