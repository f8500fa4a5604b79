/*
 * RecyclerView adapter that draws each widget look as a badge preview, choosing colours, corner
 * radius and text per enum value at bind time. The chosen position lives in the adapter and is
 * read back through getSelectedWidgetPos. It is drawn as a frame by the shared selectionFrame
 * helper.
 */
package com.app.flowlauncher.Customization

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.BadgeItemLayoutBinding
import com.app.flowlauncher.homeScreen.HomeEventWellBeingWidgetTypes

/**
 * The looks of the home calendar and screen-time widgets, each shown as a small sample. A tap marks
 * the look and reports its name; the screen saves it (or asks billing first).
 */
class HomeCalWellBeingWidgetAdapter(
    private val types: List<HomeEventWellBeingWidgetTypes>,
    private var selected: Int,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<HomeCalWellBeingWidgetAdapter.ViewHolder>() {

    class ViewHolder(val binding: BadgeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun getSelectedWidgetPos(): Int = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BadgeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = types.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = types[position]
        with(holder.binding) {
            // Radii are in dp and are multiplied by density to get pixels; for example, 20 dp at
            // density 2.75 becomes 55 px.
            val density = root.resources.displayMetrics.density
            // fill, text colour, corner radius (dp)
            val (fill, text, radius) = when (type) {
                // OUTLINE has a fully transparent fill, so only the stroke added below shows its
                // shape.
                HomeEventWellBeingWidgetTypes.OUTLINE -> Triple("#00000000", "#FFFFFF", 4f)
                HomeEventWellBeingWidgetTypes.ROUNDED_DARK -> Triple("#212121", "#FFFFFF", 20f)
                HomeEventWellBeingWidgetTypes.ROUNDED_LIGHT -> Triple("#F2F2F2", "#1A1A1A", 20f)
                HomeEventWellBeingWidgetTypes.DARK_RED -> Triple("#5C1A1B", "#FFFFFF", 10f)
                HomeEventWellBeingWidgetTypes.ORANGE_ARROW -> Triple("#FF9800", "#1A1A1A", 10f)
                HomeEventWellBeingWidgetTypes.WHITE_ARROW -> Triple("#FFFFFF", "#1A1A1A", 10f)
            }
            badgeCard.background = GradientDrawable().apply {
                setColor(Color.parseColor(fill))
                cornerRadius = radius * density
                // The stroke is 1.5 dp truncated to whole pixels; density 2.0 gives 3 px and
                // density 1.0 gives 1 px.
                if (type == HomeEventWellBeingWidgetTypes.OUTLINE) setStroke((density * 1.5f).toInt(), Color.WHITE)
            }
            badgeText.setTextColor(Color.parseColor(text))
            val arrow = type == HomeEventWellBeingWidgetTypes.ORANGE_ARROW || type == HomeEventWellBeingWidgetTypes.WHITE_ARROW
            badgeText.text = if (arrow) "Meeting at 10:00  \u2192" else "Meeting at 10:00"
            // Enum names become labels, for example ROUNDED_DARK becomes "Rounded dark".
            badgeName.text = type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            root.foreground = selectionFrame(root.context, position == selected)
            root.setOnClickListener {
                // Only the field changes here, with no adapter notification, so the frame moves
                // when the list is next rebound; the callback receives the enum name, not the
                // position.
                selected = position
                onClick(type.name)
            }
        }
    }
}
