package com.app.flowlauncher.Utils.IconsHandler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt

/** Draws app icons into the icon shapes, numbered as the customisation screen lists them. */
object IconUtils {
    /**
     * Values follow the order of the customisation screen; reorder both together.
     */
    const val SHAPE_ROUND = 0
    const val SHAPE_SQUIRCLE = 1
    const val SHAPE_TEARDROP_TOP_LEFT = 2
    const val SHAPE_TEARDROP_TOP_RIGHT = 3
    const val SHAPE_TEARDROP_BOTTOM_LEFT = 4
    const val SHAPE_TEARDROP_RANDOM = 5
    /**
     * Private: reached only through teardrop random.
     */
    private const val SHAPE_TEARDROP_BOTTOM_RIGHT = 6
    /**
     * 48 dp is 144 px at density 3.
     */
    private const val ICON_SIZE_DP = 48

    /** Side of a drawn icon in pixels. */
    fun iconSize(ctx: Context): Int = (ICON_SIZE_DP * ctx.resources.displayMetrics.density).roundToInt()

    /**
     * Returns [d] drawn inside [shape]. An adaptive icon fills the shape with its own layers; another icon is
     * drawn on [backgroundColor] (ARGB, transparent draws none), shrunk to fit inside the shape when [fitInside].
     * Teardrop random points each icon's sharp corner at one of the four corners.
     */
    fun applyIconMaskShape(ctx: Context, d: Drawable, shape: Int, fitInside: Boolean, backgroundColor: Int): Drawable {
        val size = iconSize(ctx)
        // The hash picks the corner, so one Drawable instance keeps its corner; floorMod maps a
        // negative hash into 0..3.
        val s = if (shape == SHAPE_TEARDROP_RANDOM) teardrops[Math.floorMod(d.hashCode(), teardrops.size)] else shape
        val content = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(content)
        // An adaptive icon fills the square with its own background, so backgroundColor and
        // fitInside do not apply to it.
        if (d is AdaptiveIconDrawable) drawAdaptive(d, canvas, size)
        else {
            if (backgroundColor != Color.TRANSPARENT) canvas.drawColor(backgroundColor)
            // Inset per side at 144 px: 12 for squircle (0.08) and 22 for the others (0.15).
            drawInto(d, canvas, if (fitInside) (size * insetFraction(s)).roundToInt() else 0, size)
        }
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val outCanvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The path is drawn first as the destination; SRC_IN then keeps the content only where the
        // path is opaque.
        outCanvas.drawPath(shapePath(s, size.toFloat()), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        outCanvas.drawBitmap(content, 0f, 0f, paint)
        return BitmapDrawable(ctx.resources, out)
    }

    /** [d] drawn on a transparent square of [size] pixels (an adaptive icon with both layers). */
    internal fun toBitmap(d: Drawable, size: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (d is AdaptiveIconDrawable) drawAdaptive(d, canvas, size) else drawInto(d, canvas, 0, size)
        return bitmap
    }

    private val teardrops = intArrayOf(
        SHAPE_TEARDROP_TOP_LEFT, SHAPE_TEARDROP_TOP_RIGHT, SHAPE_TEARDROP_BOTTOM_RIGHT, SHAPE_TEARDROP_BOTTOM_LEFT
    )

    private fun drawInto(d: Drawable, canvas: Canvas, inset: Int, size: Int) {
        // The old bounds are restored so the caller's drawable keeps them.
        val old = d.copyBounds()
        d.setBounds(inset, inset, size - inset, size - inset)
        d.draw(canvas)
        d.bounds = old
    }

    /** The layers are larger than the visible icon by the system's extra inset on every side. */
    private fun drawAdaptive(d: AdaptiveIconDrawable, canvas: Canvas, size: Int) {
        // Layers reach past the canvas on every side, so only their middle part shows.
        val extra = (size * AdaptiveIconDrawable.getExtraInsetFraction()).roundToInt()
        // Background first, then foreground over it; a null layer is skipped.
        listOfNotNull(d.background, d.foreground).forEach {
            it.setBounds(-extra, -extra, size + extra, size + extra)
            it.draw(canvas)
        }
    }

    /** Margin that keeps a square icon inside the shape, as a fraction of the side. */
    private fun insetFraction(shape: Int): Float = if (shape == SHAPE_SQUIRCLE) 0.08f else 0.15f

    private fun shapePath(shape: Int, size: Float): Path = Path().apply {
        val r = size / 2
        // Any shape number not matched below, including round, gives a circle.
        when (shape) {
            SHAPE_SQUIRCLE -> {
                // superellipse |x|^4 + |y|^4 = r^4
                for (i in 0 until 72) {
                    val t = 2 * PI * i / 72
                    val x = r + r * sign(cos(t)) * sqrt(abs(cos(t)))
                    val y = r + r * sign(sin(t)) * sqrt(abs(sin(t)))
                    if (i == 0) moveTo(x.toFloat(), y.toFloat()) else lineTo(x.toFloat(), y.toFloat())
                }
                close()
            }
            SHAPE_TEARDROP_TOP_LEFT, SHAPE_TEARDROP_TOP_RIGHT, SHAPE_TEARDROP_BOTTOM_RIGHT, SHAPE_TEARDROP_BOTTOM_LEFT -> {
                // corner radii in the order top-left, top-right, bottom-right, bottom-left: one corner stays sharp
                val corner = teardrops.indexOf(shape)
                // Each corner takes two radii (x and y), hence it / 2; the sharp corner keeps 12%
                // of the side, 17.28 at 144 px.
                val radii = FloatArray(8) { if (it / 2 == corner) size * 0.12f else r }
                addRoundRect(RectF(0f, 0f, size, size), radii, Path.Direction.CW)
            }
            else -> addCircle(r, r, r, Path.Direction.CW)
        }
    }
}
