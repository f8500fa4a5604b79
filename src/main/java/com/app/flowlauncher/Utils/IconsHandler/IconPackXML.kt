package com.app.flowlauncher.Utils.IconsHandler

import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import com.app.flowlauncher.Utils.UserHandle
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * An ADW-style icon pack. [load] reads its appfilter (res/xml/appfilter.xml, else assets/appfilter.xml):
 * the drawable of each component (`<item component="ComponentInfo{pkg/cls}" drawable="name"/>`) and the
 * back images, mask, front image and scale (`iconback`, `iconmask`, `iconupon`, `scale`) used to dress
 * the icons the pack does not draw.
 */
class IconPackXML(private val context: Context, val packPackageName: String) {

    /**
     * Volatile so that isLoaded and packComponentsIds can be read without taking the load lock.
     */
    @Volatile
    private var loaded = false
    private var packResources: Resources? = null
    /**
     * Component string to drawable id; the first item for a component wins.
     */
    private val componentDrawables = HashMap<String, Int>()
    private val backImages = ArrayList<Int>()
    private var maskImage = 0
    private var frontImage = 0
    private var scaleFactor = 1f

    /** Component ("ComponentInfo{pkg/cls}") to the pack's drawable id; null until loaded. */
    @Volatile
    var packComponentsIds: Map<String, Long>? = null
        private set

    fun isLoaded(): Boolean = loaded

    /** True when the pack has a back image, a mask or a front image to dress other icons with. */
    fun hasMask(): Boolean = maskImage != 0 || backImages.isNotEmpty() || frontImage != 0

    /** Reads the pack once; a pack that cannot be read ends up loaded with no icons. Call off the main thread. */
    @Synchronized
    fun load() {
        // This check, together with @Synchronized, makes concurrent callers read the pack only
        // once.
        if (loaded) return
        try {
            val res = context.packageManager.getResourcesForApplication(packPackageName)
            packResources = res
            val xmlId = res.getIdentifier("appfilter", "xml", packPackageName)
            // getIdentifier returns 0 when the pack has no xml/appfilter resource.
            if (xmlId != 0) {
                val parser = res.getXml(xmlId)
                try {
                    parseAppFilter(res, parser)
                } finally {
                    // An XmlResourceParser holds native resources and must be closed.
                    parser.close()
                }
            } else {
                // Throws when this asset is absent too; the catch below then leaves the pack with
                // no icons.
                res.assets.open("appfilter.xml").use { stream ->
                    val parser = XmlPullParserFactory.newInstance().newPullParser()
                    parser.setInput(stream, "UTF-8")
                    parseAppFilter(res, parser)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Unable to read icon pack $packPackageName", e)
        }
        // Set even after a failure and before loaded, so a reader that sees loaded true also sees
        // a finished map.
        packComponentsIds = componentDrawables.mapValues { it.value.toLong() }
        loaded = true
    }

    private fun parseAppFilter(res: Resources, xpp: XmlPullParser) {
        // Value of the named attribute on the current tag, or null when it has none.
        fun attr(name: String): String? =
            (0 until xpp.attributeCount).firstOrNull { xpp.getAttributeName(it) == name }?.let { xpp.getAttributeValue(it) }
        // Returns 0 for a blank name or a drawable the pack does not contain.
        fun drawableId(name: String?): Int =
            if (name.isNullOrBlank()) 0 else res.getIdentifier(name.trim(), "drawable", packPackageName)

        var event = xpp.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            // Tags other than these five are ignored; a scale factor that is not a number keeps
            // the previous one.
            if (event == XmlPullParser.START_TAG) when (xpp.name) {
                "item" -> {
                    val component = attr("component")?.trim()
                    val id = drawableId(attr("drawable"))
                    // Skips items that have no component or an unknown drawable; a repeated
                    // component keeps its first drawable.
                    if (component != null && id != 0 && component !in componentDrawables) componentDrawables[component] = id
                }
                "iconback" -> for (i in 0 until xpp.attributeCount) {
                    // Each img1, img2 and so on becomes one possible back image.
                    if (xpp.getAttributeName(i).startsWith("img")) drawableId(xpp.getAttributeValue(i)).let { if (it != 0) backImages.add(it) }
                }
                "iconmask" -> maskImage = drawableId(attr("img1"))
                "iconupon" -> frontImage = drawableId(attr("img1"))
                "scale" -> scaleFactor = attr("factor")?.toFloatOrNull() ?: scaleFactor
            }
            // Text and end-tag events fall through the when and are skipped.
            event = xpp.next()
        }
    }

    /** The pack's own icon for the component, or null when the pack has none. */
    fun getComponentDrawable(ctx: Context, componentName: ComponentName, userHandle: UserHandle): Drawable? {
        // Null until load has read the pack's resources.
        val res = packResources ?: return null
        // Tries the full "ComponentInfo{pkg/cls}" form first, then the short form in which a class
        // inside the package starts with a dot.
        val id = componentDrawables[componentName.toString()]
            ?: componentDrawables["ComponentInfo{${componentName.flattenToShortString()}}"]
            ?: return null
        return try {
            // The id belongs to the pack, so it is resolved against packResources rather than ctx.
            res.getDrawable(id, null)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /**
     * Dresses an icon in the pack's style: the icon, scaled by the pack's factor (and shrunk a little more
     * when [fitInside]), is cut by the mask, laid on one of the back images and covered by the front image;
     * a non-transparent [backgroundColor] fills what is left uncovered.
     */
    fun applyBackgroundAndMask(ctx: Context, d: Drawable, fitInside: Boolean, backgroundColor: Int): Drawable {
        // Until load has read the pack, the icon is returned as it is.
        val res = packResources ?: return d
        val size = IconUtils.iconSize(ctx)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Inset per side at 144 px with scale 0.8: 14.4, or 23.04 with fitInside (0.68). A factor
        // above 1 makes it negative, and the icon is cropped.
        val inset = size * (1f - scaleFactor * (if (fitInside) 0.85f else 1f)) / 2f
        canvas.drawBitmap(IconUtils.toBitmap(d, size), null, RectF(inset, inset, size - inset, size - inset), paint)

        fun layer(id: Int, mode: PorterDuff.Mode?) {
            // A missing layer drawable is skipped, and the other layers are still drawn.
            val drawable = try {
                res.getDrawable(id, null)
            } catch (e: Resources.NotFoundException) {
                return
            }
            paint.xfermode = mode?.let { PorterDuffXfermode(it) }
            canvas.drawBitmap(IconUtils.toBitmap(drawable, size), 0f, 0f, paint)
            // Reset so that the next layer is drawn with normal blending.
            paint.xfermode = null
        }
        // Order matters: the mask first cuts the icon, DST_OVER puts a back image beneath what
        // remains, and the front image goes on top.
        if (maskImage != 0) layer(maskImage, PorterDuff.Mode.DST_OUT)
        // A back image is picked on every call, so the same app may get a different back each
        // time.
        if (backImages.isNotEmpty()) layer(backImages.random(), PorterDuff.Mode.DST_OVER)
        if (frontImage != 0) layer(frontImage, null)
        // DST_OVER fills only the pixels that are left fully or partly transparent, behind
        // everything drawn.
        if (backgroundColor != Color.TRANSPARENT) canvas.drawColor(backgroundColor, PorterDuff.Mode.DST_OVER)
        return BitmapDrawable(ctx.resources, out)
    }

    private companion object {
        const val TAG = "IconPackXML"
    }
}
