/*
 * Lists cached wallpaper files in a two-column grid and applies the chosen one, or a photo picked
 * from the gallery, as the device wallpaper. A tile tap records the choice and asks the billing
 * view model about the "hide_icons_billing" item. The canPurchaseSku observer then opens the
 * premium screen, the photo chooser, or the wallpaper options bottom sheet. Applying a bitmap runs
 * on a background coroutine and closes the activity once it succeeds. The listener callbacks
 * deliver the file list and loading state, and each one is posted to the UI thread.
 */
package com.app.flowlauncher.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.PremiumActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.GridSpacingItemDecoration
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityWallpaperBinding
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.WallpaperManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import javax.inject.Inject

class WallpaperActivity : BaseActivity(), WallpaperHelperListener {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: BillingViewModel
    private lateinit var binding: ActivityWallpaperBinding
    /**
     * Request code for the photo chooser, matched again in onActivityResult.
     */
    private val PICK_IMAGE = 1
    /**
     * Holds the path of the last tapped tile, or the picked photo's URI string; changeWallpaper
     * persists it and decodes it only when non-empty.
     */
    private var imageFile: String = ""
    private lateinit var adapter: WallpaperRecyclerAdapter
    /**
     * Set by the adapter callbacks and read by the canPurchaseSku observer to choose between the
     * photo chooser and the bottom sheet.
     */
    private var isCustomImage: Boolean = false

    private fun setWallFromMyPhotos(data: Intent?) {
        val selectedImage = data?.data
        if (selectedImage != null) {
            imageFile = File(selectedImage.toString()).toString()
            // use closes the stream after decoding; decodeStream yields null for data it cannot
            // decode, which is why source is checked before applying.
            val source = contentResolver.openInputStream(selectedImage).use { BitmapFactory.decodeStream(it) }
            // A null path, including when getWallpaperHelper returns null, leads to the failure
            // toast and nothing is stored.
            val imagePath = getWallpaperHelper()?.saveImage(source)
            if (imagePath != null) {
                sharedPreferencesHelper.setBackgroundImageFile(imagePath)
                if (source != null) {
                    setPhoneBackground(source)
                }
            } else {
                Toast.makeText(this, "Something went wrong. Try different image", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Something went wrong. Try different image", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Stores the current selection, including an empty one, and hands it to the adapter before
     * redrawing every tile with the "selection" payload, so the highlight moves even when no
     * bitmap is applied.
     */
    fun changeWallpaper() {
        viewModel.firebaseAnalytics.logEvent(AnalyticsConstants.Events.WALLPAPER, Bundle())
        sharedPreferencesHelper.setBackgroundImageFile(imageFile)
        adapter.backgroundImageFile = sharedPreferencesHelper.getBackgroundImageFile()
        if (imageFile.isNotEmpty()) {
            val bitmapToSetAsWallpaper: Bitmap = BitmapFactory.decodeFile(imageFile)
            setPhoneBackground(bitmapToSetAsWallpaper)
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "selection")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser or any other request code is ignored.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            setWallFromMyPhotos(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BillingViewModel::class.java)
        lifecycle.addObserver(viewModel.billingLifecycleObserver)
        fetchAllFiles()

        // The first callback gets a tile's file path; an empty path skips the purchase check and
        // opens the bottom sheet at once. The second callback is for choosing a custom photo.
        adapter = WallpaperRecyclerAdapter(listOf(), sharedPreferencesHelper.getBackgroundImageFile(), {
            imageFile = it
            isCustomImage = false
            if (it == "") {
                WallpaperConfBottomSheet().show(supportFragmentManager, "")
            } else {
                viewModel.canPurchase("hide_icons_billing")
            }
        }, {
            isCustomImage = true
            viewModel.canPurchase("hide_icons_billing")
        })
        binding.wallpapersRecycler.adapter = adapter

        // The layout manager and the spacing decoration must get the same column count, or spacing
        // is computed for the wrong grid.
        var numOfColumns= 2
        var spacingInPx= 50
        var includeEdge = true

        binding.wallpapersRecycler.layoutManager = GridLayoutManager(this,numOfColumns)
        binding.wallpapersRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                numOfColumns,
                spacingInPx,
                includeEdge
            )
        )
        window.statusBarColor = Color.parseColor("#1a1a1a")

        // Purchase check result: premium screen, photo picker, or wallpaper options
        viewModel.canPurchaseSku.observe(this){
            // A true first value in the result pair sends the user to the premium screen instead
            // of continuing.
            if(it.first){
                startActivity(Intent(this, PremiumActivity::class.java))
            }else if(isCustomImage) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(
                    Intent.createChooser(intent, "Select Photo"),
                    PICK_IMAGE
                )
            }else{
                WallpaperConfBottomSheet().show(supportFragmentManager, "")
            }
        }
    }


    fun setPhoneBackground(image: Bitmap) {
        // setBitmap runs on the IO dispatcher, so the toast is posted back to the UI thread. Only
        // an IOException is caught; it is reported to Crashlytics and the activity stays open.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val wallpaperManager = WallpaperManager.getInstance(applicationContext)
                wallpaperManager.setBitmap(image)
                runOnUiThread { Toast.makeText(applicationContext, "Wallpaper changed", Toast.LENGTH_SHORT).show() }
                finish()
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces the whole list, so a full refresh is used before the spinner is hidden.
     */
    override fun showAllCachedWallpapers(filesList: List<File>) {
        runOnUiThread {
            adapter.wallpaperList = filesList
            adapter.notifyDataSetChanged()
            hideLoading()
        }
    }

    /**
     * runOnUiThread lets these callbacks be called from any thread.
     */
    override fun showLoading() {
        runOnUiThread {
            binding.progressBarCyclic.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            binding.progressBarCyclic.visibility = View.GONE
        }
    }
}
