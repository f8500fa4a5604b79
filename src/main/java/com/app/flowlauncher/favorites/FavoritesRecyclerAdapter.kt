/*
 * Backs the favourites picker list. setAllApps replaces every row, and each bind reads the stored
 * favourites afresh to decide how its row looks. A tap re-checks the stored count against the
 * limit before calling onToggle. onToggle also receives this adapter and the row position, so the
 * caller can refresh that row. getSectionTitle supplies the fast scroller's letter bubbles and
 * fires onScrollHaptic whenever the letter changes, remembering the last letter in
 * lastScrolledTag.
 */
package com.app.flowlauncher.favorites

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.databinding.AppNameLayoutBinding
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import java.util.Locale

/**
 * Every app that is not hidden, marked when it is a favourite; a tap toggles it through onToggle,
 * adding only while fewer than the allowed number (10 with the premium setting, else 7) are chosen.
 */
class FavoritesRecyclerAdapter(
    private val isTenFavAllowed: Boolean,
    private val onToggle: (AppInfoModel, RecyclerView.Adapter<*>, Int) -> Unit,
    private val onScrollHaptic: () -> Unit
) : RecyclerView.Adapter<FavoritesRecyclerAdapter.ViewHolder>(), SectionTitleProvider {

    private val allApps = mutableListOf<AppInfoModel>()
    /**
     * A produced tag is never empty, so the first section title requested always differs from this
     * and fires the haptic.
     */
    private var lastScrolledTag = ""

    @SuppressLint("NotifyDataSetChanged")
    fun setAllApps(apps: List<AppInfoModel>) {
        allApps.clear()
        allApps.addAll(apps)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = allApps.size

    override fun getSectionTitle(position: Int): String {
        // Takes the label's first character, upper-cased in the default locale. A missing row, a
        // null label, or a blank first character gives "#". For example, "maps" gives "M" and "
        // Maps" gives "#".
        val tag = allApps.getOrNull(position)?.labelName?.take(1)?.uppercase(Locale.getDefault())
            ?.takeIf { it.isNotBlank() } ?: "#"
        if (tag != lastScrolledTag) {
            onScrollHaptic()
            lastScrolledTag = tag
        }
        return tag
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AppNameLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(allApps[position])
    }

    /**
     * Two entries count as the same app when they share a package and a user handle. A null handle
     * is compared as the realHandle of a newly built UserHandle().
     */
    private fun isSameApp(a: AppInfoModel, b: AppInfoModel) =
        a.activityInfoPackageName == b.activityInfoPackageName &&
                (a.userHandle?.realHandle ?: UserHandle().realHandle) == (b.userHandle?.realHandle ?: UserHandle().realHandle)

    inner class ViewHolder(private val binding: AppNameLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(app: AppInfoModel) {
            val context = binding.root.context
            // Stored favourites are read on every bind rather than cached, so a rebind after the
            // stored list changes shows the new state.
            val isFavorite = SharedPreferencesHelper(context).getFavoritesApps().any { isSameApp(it, app) }
            // The icon variant of the row layout is hidden and only the no-image variant is shown,
            // so every row is text only.
            binding.appIcon.visibility = View.GONE
            binding.appNameTextView.visibility = View.GONE
            binding.dotIcon.visibility = View.GONE
            binding.usageTimeText.visibility = View.GONE
            binding.noImageAppNameTextView.visibility = View.VISIBLE
            binding.noImageAppNameTextView.text = app.labelName
            binding.noImageAppNameTextView.alpha = if (isFavorite) 1f else 0.5f
            binding.noImageDotIcon.visibility = if (isFavorite) View.VISIBLE else View.GONE
            binding.noImageUsageTimeText.visibility = if (isFavorite) View.VISIBLE else View.GONE
            binding.noImageUsageTimeText.text = "Added"
            binding.appNameTag.visibility = if (app.listTag.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.appNameTag.text = app.listTag ?: ""

            val toggle = View.OnClickListener {
                // The stored list is read again at tap time instead of reusing isFavorite, because
                // it may have changed since the row was bound.
                val favorites = SharedPreferencesHelper(context).getFavoritesApps()
                val limit = if (isTenFavAllowed) 10 else 7
                // The limit blocks only apps not yet chosen. A chosen app still reaches onToggle
                // at the limit. For example, with 7 stored and no premium setting, a new app shows
                // the toast while a chosen one is passed on.
                if (favorites.none { isSameApp(it, app) } && favorites.size >= limit) {
                    Toast.makeText(context, "You can add up to $limit favourite apps", Toast.LENGTH_SHORT).show()
                } else {
                    onToggle(app, this@FavoritesRecyclerAdapter, bindingAdapterPosition)
                }
            }
            binding.root.setOnClickListener(toggle)
            // The row and its text view run the same limit check and callback.
            binding.noImageAppNameTextView.setOnClickListener(toggle)
        }
    }
}
