/*
 * Bottom sheet, injected in onAttach, that lists a fixed Default entry first and then the packs
 * known to the application's icons handler, sorted by label ignoring case. Tapping an entry calls
 * choosePack, which saves a different package, rebuilds the icon cache through AllAppsProvider and
 * then dismisses. The nested adapter draws each entry's icon, name and selection frame in a
 * three-column grid.
 */
package com.app.flowlauncher.Customization

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.Flow
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.databinding.AppIconLayoutBinding
import com.app.flowlauncher.databinding.IconPackListingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Lists "Default" and the icon packs installed on the phone. The chosen pack is saved and the icon
 * cache is rebuilt with it, which the home screen picks up.
 */
class IconPackListingDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private lateinit var binding: IconPackListingDialogBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so sharedPreferencesHelper is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IconPackListingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null handler or pack map gives an empty list, which leaves only Default.
        val installed = Flow.getApplication(requireContext()).iconsHandler?.iconsPacks.orEmpty()
        // Each pair is package to label, and Default always comes first whatever its label would
        // sort as.
        val packs = listOf(DEFAULT_PACK to "Default") + installed.toList().sortedBy { it.second.lowercase() }
        binding.iconPacksRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.iconPacksRecycler.adapter =
            IconPackAdapter(packs, sharedPreferencesHelper.getSelectedIconPack()) { choosePack(it) }
    }

    private fun choosePack(packageName: String) {
        // Choosing the pack already saved, compared ignoring case, skips both the save and the
        // rebuild and only closes the sheet.
        if (!packageName.equals(sharedPreferencesHelper.getSelectedIconPack(), ignoreCase = true)) {
            sharedPreferencesHelper.setSelectedIconPack(packageName)
            // A new icons handler loads the saved pack, and every app icon is drawn again with it.
            val appContext = requireContext().applicationContext
            // The rebuild must come after the save, because it reads the saved pack; the other
            // order would rebuild with the old one.
            AllAppsProvider(appContext.packageManager, appContext).refreshIconsCache()
        }
        dismiss()
    }

    private class IconPackAdapter(
        private val packs: List<Pair<String, String>>,
        private val selected: String,
        private val onClick: (String) -> Unit
    ) : RecyclerView.Adapter<IconPackAdapter.ViewHolder>() {

        class ViewHolder(val binding: AppIconLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(AppIconLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = packs.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val (packageName, label) = packs[position]
            with(holder.binding) {
                val pm = root.context.packageManager
                // Default shows this launcher's own icon. A pack that can no longer be found falls
                // back to the system's default activity icon.
                iconOne.setImageDrawable(
                    if (packageName == DEFAULT_PACK) root.context.applicationInfo.loadIcon(pm)
                    else try {
                        pm.getApplicationIcon(packageName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        pm.defaultActivityIcon
                    }
                )
                // Only the first icon slot is used for a pack, so the other two are hidden on
                // every bind.
                iconTwo.visibility = View.GONE
                iconThree.visibility = View.GONE
                nameText.text = label
                // Selection is compared ignoring case, the same rule choosePack uses.
                root.foreground = selectionFrame(root.context, packageName.equals(selected, ignoreCase = true))
                root.setOnClickListener { onClick(packageName) }
            }
        }
    }

    private companion object {
        /**
         * This value stands for the built-in icons in the list and is saved by choosePack like any
         * package name.
         */
        const val DEFAULT_PACK = "default"
    }
}
