package com.app.flowlauncher.Utils

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.allApps.AppCategoryModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * App-wide helpers: list tags, Play-Store categories, permissions, units, haptics.
 */
object Utils {

    /**
     * The upper-case first letter of [label] when it differs from the previous app's in [list],
     * else "" (the drawer shows a letter only at the start of each group).
     */
    fun getListTag(index: Int, list: List<AppInfoModel>, label: String): String? {
        val tag = label.trim().take(1).uppercase(Locale.getDefault())
        // The first app has no previous one, so its letter is always returned.
        val previous = list.getOrNull(index - 1)?.labelName?.trim()?.take(1)?.uppercase(Locale.getDefault())
        return if (tag != previous) tag else ""
    }

    /** Maps a Play Store category id (e.g. GAME_PUZZLE, SOCIAL) to one of the drawer's categories. */
    fun mappedName(playCategory: String): AppCategoryModel {
        // Locale.ROOT keeps ids matching under every locale, for example Turkish dotless i.
        val category = playCategory.trim().uppercase(Locale.ROOT)
        // Anything unmatched, including an unknown id, falls to Others with priority 14.
        return when {
            // Checked first: every id that starts with GAME maps here, whatever follows.
            category.startsWith("GAME") -> AppCategoryModel("Games", priority = 2)
            category in setOf("COMMUNICATION", "SOCIAL", "DATING") -> AppCategoryModel("Social", priority = 3)
            category in setOf("PRODUCTIVITY", "BUSINESS") -> AppCategoryModel("Productivity", priority = 4)
            category in setOf("TOOLS", "PERSONALIZATION", "LIBRARIES_AND_DEMO", "WEATHER", "AUTO_AND_VEHICLES", "HOUSE_AND_HOME") ->
                AppCategoryModel("Utilities", priority = 5)
            category in setOf("PHOTOGRAPHY", "MUSIC_AND_AUDIO", "ENTERTAINMENT", "VIDEO_PLAYERS", "ART_AND_DESIGN", "COMICS") ->
                AppCategoryModel("Media", priority = 6)
            category == "FINANCE" -> AppCategoryModel("Finance", priority = 7)
            category in setOf("SHOPPING", "FOOD_AND_DRINK") -> AppCategoryModel("Shopping", priority = 8)
            category in setOf("TRAVEL_AND_LOCAL", "MAPS_AND_NAVIGATION") -> AppCategoryModel("Travel", priority = 9)
            category == "NEWS_AND_MAGAZINES" -> AppCategoryModel("News", priority = 10)
            category in setOf("EDUCATION", "BOOKS_AND_REFERENCE", "PARENTING") -> AppCategoryModel("Education", priority = 11)
            category in setOf("HEALTH_AND_FITNESS", "MEDICAL", "SPORTS") -> AppCategoryModel("Health", priority = 12)
            category in setOf("LIFESTYLE", "BEAUTY", "EVENTS") -> AppCategoryModel("Lifestyle", priority = 13)
            else -> AppCategoryModel("Others", priority = 14)
        }
    }

    /**
     * Rounded: 1.5 dp at density 2 gives 3 px, and 0.2 dp gives 0.
     */
    fun dpToPx(dp: Float, context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    /** A short tick of the vibrator for a tap on [view]. */
    fun vibrate(view: View) {
        // as? yields null instead of throwing when no Vibrator comes back.
        val vibrator = view.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // A 20 ms one-shot at the default strength.
        vibrator?.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun checkCalenderPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED

    /** Whether the user has given this app usage access. */
    fun checkUsagePermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
        )
        // MODE_DEFAULT means the op defers to the permission, so the permission decides; any other
        // mode is final.
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) ==
                    PackageManager.PERMISSION_GRANTED
        } else mode == AppOpsManager.MODE_ALLOWED
    }

    /** An RFC 2445 duration such as "P3600S", "PT1H30M" or "P1D" in ms. */
    fun RFC2445ToMilliseconds(duration: String): Long {
        var total = 0L
        var number = 0L
        // The sign is read once from a leading minus; the loop itself ignores '-'.
        val sign = if (duration.trim().startsWith("-")) -1 else 1
        // Each letter ends a number: PT1H30M gives 3,600,000 + 1,800,000 = 5,400,000 ms. P, T and
        // other letters add 0, and digits after the last letter are dropped.
        for (c in duration) {
            if (c.isDigit()) {
                number = number * 10 + (c - '0')
                continue
            }
            val unit = when (c.uppercaseChar()) {
                'W' -> 604_800_000L
                'D' -> 86_400_000L
                'H' -> 3_600_000L
                'M' -> 60_000L
                'S' -> 1_000L
                else -> 0L
            }
            total += number * unit
            number = 0
        }
        return sign * total
    }

    /** The drawable [drawableRes] tinted with the colour resource [tint]. */
    fun getTintedDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes tint: Int): Drawable? {
        // mutate() so the tint does not spread to other users of the same drawable state.
        val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return null
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tint))
        return drawable
    }

    /**
     * Lets an inner list inside the feed keep a vertical drag while it can still scroll, instead of
     * the outer list taking it.
     */
    val mScrollTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // On every down and move the parent is told to keep off while this list can still
            // scroll either way.
            if (e.actionMasked == MotionEvent.ACTION_DOWN || e.actionMasked == MotionEvent.ACTION_MOVE) {
                rv.parent?.requestDisallowInterceptTouchEvent(
                    rv.canScrollVertically(1) || rv.canScrollVertically(-1)
                )
            }
            // Returns false so the inner list still handles the touch itself.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
