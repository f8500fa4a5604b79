/*
 * Lets the user pick favorite apps from the full app list and shows the current picks in a bottom
 * sheet that expands and collapses. Picks are stored through SharedPreferencesHelper: a tap in
 * either list passes the app to setFavoritesApps, then both adapters and the sheet header are
 * refreshed by reading the stored list again. onCreate sets up the adapters and the sheet
 * behavior, and onResume reloads the app list and the sheet. Leaving the screen opens HomeActivity
 * during onboarding and otherwise returns RESULT_OK.
 */
package com.app.flowlauncher.favorites

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.ActivityFavoritesBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class FavoritesActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private val binding by lazy {
        ActivityFavoritesBinding.inflate(layoutInflater)
    }

    /**
     * Read once, on first access, from the launching intent; it is false when the extra is
     * missing.
     */
    private val isOnBoarding: Boolean by lazy {
        intent.getBooleanExtra("isOnboarding", false)
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        updateSelectedAppsBottomSheet()
        // Safe to use here because onResume always runs after onCreate has assigned
        // favoritesAdapter.
        favoritesAdapter.setAllApps(getHiddenFilteredAllApps())
    }

    private lateinit var favoritesAdapter: FavoritesRecyclerAdapter
    private lateinit var selectedListAdapter: SelectedAppsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bottomSheetBehavior =
            BottomSheetBehavior.from<ConstraintLayout>(binding.selectedAppsBottomSheetLayout.selectedAppsBottomSheet)

        binding.tickIcon.setOnClickListener {
            if (isOnBoarding) {
                // Finishing after the start removes this screen from the back stack, so back from
                // home does not return here.
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            } else {
                onBackPressed()
            }
        }

        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START


        // The ten-favorites flag is read once, when the adapter is built, so a later change to
        // that setting is not seen by this adapter.
        favoritesAdapter = FavoritesRecyclerAdapter(sharedPreferencesHelper.isTenFavAllowed(), { appInfoModel, adapter, _ ->
            sharedPreferencesHelper.setFavoritesApps(appInfoModel)
            adapter.notifyDataSetChanged()
            updateSelectedAppsBottomSheet()
        }, {
            Utils.vibrate(binding.fastScroller)
        })

        // The callback gets a position in the sheet's list and looks it up in a fresh read of the
        // stored favorites, so both lists must keep the same order.
        selectedListAdapter = SelectedAppsListAdapter {
            sharedPreferencesHelper.setFavoritesApps(getSelectedAppsList()[it])
            favoritesAdapter.notifyDataSetChanged()
            selectedListAdapter.updateSelectedAppsList(getSelectedAppsList().map { it.labelName.toString() })
            updateSelectedAppsBottomSheet()
        }

        selectedListAdapter.updateSelectedAppsList(getSelectedAppsList().map { it.labelName.toString() })

        binding.selectedAppsBottomSheetLayout.selectedAppsRecycler.layoutManager = flexboxLayoutManager
        binding.selectedAppsBottomSheetLayout.selectedAppsRecycler.adapter = selectedListAdapter
        binding.favoritesRecycler.adapter = favoritesAdapter

        binding.fastScroller.setRecyclerView(binding.favoritesRecycler)
        updateSelectedAppsBottomSheet()

    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedAppsBottomSheet() {
        // With 3 stored favorites the header reads "3 apps selected" and the arrow is shown. With
        // 0 it reads "0 apps selected" and the arrow is hidden.
        val selectedAppsCount = getSelectedAppsList().size

        selectedListAdapter.updateSelectedAppsList(getSelectedAppsList().map { it.labelName.toString() })

        binding.selectedAppsBottomSheetLayout.selectedAppsCount.text = "$selectedAppsCount apps selected"

        binding.selectedAppsBottomSheetLayout.upDownArrow.visibility =
            if (selectedAppsCount > 0) View.VISIBLE else View.GONE

        // This runs on every refresh and replaces the previous listener, so only one listener is
        // ever set.
        binding.selectedAppsBottomSheetLayout.selectedAppsBottomSheet.setOnClickListener {
            onSelectedAppsSheetClick(it)
        }
    }

    private fun onSelectedAppsSheetClick(view: View) {
        expandCollapseSheet()
        selectedListAdapter.notifyDataSetChanged()
    }

    private fun expandCollapseSheet() {
        // Any state other than expanded leads to expanding, including collapsed, dragging and
        // settling. The arrow then points down, to show that the next tap collapses the sheet.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            binding.selectedAppsBottomSheetLayout.upDownArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_round_keyboard_arrow_down_24
                )
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.selectedAppsBottomSheetLayout.upDownArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_round_keyboard_arrow_up_24
                )
            )
        }
    }

    /**
     * Reads from preferences on each call with no caching, so callers always see the latest write.
     */
    private fun getSelectedAppsList(): List<AppInfoModel> {
        return sharedPreferencesHelper.getFavoritesApps()
    }

    override fun onBackPressed() {
        // Back always finishes with RESULT_OK. The tick icon also goes this way when not
        // onboarding.
        finishWithOkResult()
    }

    private fun finishWithOkResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }
}
