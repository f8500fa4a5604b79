package com.app.flowlauncher.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Downloads the wallpaper images named in remote config into filesDir as 1.jpg to N.jpg, and
 * reports progress through the listener.
 */
class WallpaperHelper {
    internal var context: Context? = null

    internal var listener: WallpaperHelperListener? = null

    private val job = SupervisorJob()
    private val ioScope by lazy { CoroutineScope(job + Dispatchers.IO) }

    constructor()

    constructor(context: Context?) : this() {
        this.context = context
        
        if (context is WallpaperActivity) {
            // The listener is set only when the context is a WallpaperActivity; otherwise the
            // callbacks are skipped.
            this.listener = context
        }
    }

    //Check for images count
    internal fun checkForImagesCount(): Int {
        var imagesCount = 0
        try {
            val config = FirebaseRemoteConfig.getInstance()
            val imagesCountVal = config.getString("images_count")

            // A missing, non-numeric or non-positive value gives 0, so callers that loop over
            // 1..count do nothing.
            if (!TextUtils.isEmpty(imagesCountVal) && imagesCountVal.toInt() > 0) {
                imagesCount = imagesCountVal.toInt()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return imagesCount
    }

    private fun getMinimumFetchIntervalForWallpapers(): Long {
        var minInterval: Long = 0

        try {
            val config = FirebaseRemoteConfig.getInstance()
            val intervalStr = config.getString("min_wall_fetch_interval")

            // A value that cannot be parsed falls into the catch and gives 24 hours, while an
            // empty value gives 0, which means a refresh on every check.
            if (!TextUtils.isEmpty(intervalStr) && intervalStr.toLong() >= 0) {
                minInterval = intervalStr.toLong()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            minInterval = 86400000 // Fallback to 24 hours
        }
        return minInterval
    }

    /*
    Check for image cache
    Check for last fetched time stamp
    If fetch interval > min fetch interval then refresh cache
     */
    internal fun refreshWallCache() {
        //Check for cache expiry and refresh cache
        if (shouldRefreshWallpaperCache()) {
            // showLoading and the other listener calls run on an IO thread, so the listener must
            // move any UI work to the main thread itself.
            ioScope.launch {
                
                listener?.showLoading()
                val imagesCount = checkForImagesCount()
                if (imagesCount > 0) {
                    try {
                        val storage = FirebaseStorage.getInstance()
                        val storageRef = storage.reference
                        val tasks = mutableListOf<FileDownloadTask>()
                        for (i in 1..imagesCount) {
                            // Each remote wallpapers/i.jpg file is written to filesDir under the
                            // same name, which is the path the cache checks look for.
                            val imageRef = storageRef.child("wallpapers/${i}.jpg")
                            val filesDir = context?.filesDir
                            val localFile = File(filesDir, imageRef.name)
                            val downloadTask = imageRef.getFile(localFile)
                            tasks.add(downloadTask)
                        }

                        // The fetch time is saved only when every download succeeds, so a partial
                        // failure leaves the cache due for another refresh.
                        Tasks.whenAll(tasks).addOnSuccessListener {
                            context?.let {
                                //Save refreshed cache time stamp
                                SharedPreferencesHelper(it).setLastWallFetchedTimeStamp(
                                    System.currentTimeMillis()
                                )
                            }
                            
                            listener?.hideLoading()
                            // After a successful refresh the files are read again, so the listener
                            // receives the new list, with no further refresh.
                            retrieveImageFilesFromCache(false)
                        }.addOnFailureListener {
                            //Refresh images failed
                            
                            listener?.hideLoading()
                        }
                    } catch (e: Exception) {
                        
                        listener?.hideLoading()
                    }
                } else listener?.hideLoading()
            }

        }
    }

    //Check for image cache
    //Check for last fetched time stamp
    //If fetch interval > min fetch interval then refresh cache
    private fun shouldRefreshWallpaperCache(): Boolean {
        val imagesCount = checkForImagesCount()
        val minInterval = getMinimumFetchIntervalForWallpapers()
        var isAnyWallpaperMissing = false

        // Check if any wallpaper images are missing
        for (i in 1..imagesCount) {
            // With a null context the path starts with "null/", so the file is always missing and
            // a refresh is requested.
            val imagePath = "${context?.filesDir}/${i}.jpg"
            val imageFile = File(imagePath)
            if (!imageFile.exists()) {
                isAnyWallpaperMissing = true
                break
            }
        }

        // Get last wallpaper fetch timestamp
        val lastFetchTimeStamp = context?.let {
            SharedPreferencesHelper(it).getLastWallFetchedTimeStamp()
        } ?: 0L

        // Calculate the elapsed time since the last fetch
        val currentTime = System.currentTimeMillis()
        // Example: a fetch 90,000,000 ms ago against a 86,400,000 ms minimum means the cache is
        // outdated.
        val elapsedInterval = currentTime - lastFetchTimeStamp

        // Return true if any images are missing or the cache is outdated
        return isAnyWallpaperMissing || (elapsedInterval >= minInterval)
    }

    fun clearContext() {
        // Cancelling the scope stops pending coroutines, and a cancelled scope cannot be used to
        // launch again, so this helper is finished after the call.
        ioScope.cancel()
        listener = null
        context = null
    }

    fun getSelectedWallpaper(): String {
        context?.let {
            return SharedPreferencesHelper(it).getBackgroundImageFile() ?: ""
        } ?: run {
            return ""
        }
    }

    @JvmOverloads
    fun retrieveImageFilesFromCache(refreshAfter: Boolean = true) {
        val imagesCount = checkForImagesCount()
        ioScope.launch(Dispatchers.IO) {
            // Create a list to hold the file objects
            val imageFileList = mutableListOf<File>()

            // Loop through the wallpapers to check if they exist
            for (i in 1..imagesCount) {
                val imagePath = "${context?.filesDir}/${i}.jpg"
                val imageFile = File(imagePath)
                if (imageFile.exists()) {
                    // If the image file exists, add it to the list
                    imageFileList.add(imageFile)
                    
                } else {
                    // If an image is missing, refresh the cache
                    refreshWallCache()
                    // The list stops at the first missing file, so files after a gap are not shown
                    // until the refresh has finished.
                    break
                }
            }

            // The listener gets the list even when it is empty or partial.
            listener?.showAllCachedWallpapers(imageFileList)
            // Refresh the wallpaper cache, unless a missing image has already started a refresh
            if (refreshAfter && imageFileList.size == imagesCount) refreshWallCache()
        }
    }

    // Save image to app-specific storage
    fun saveImage(finalBitmap: Bitmap): String? {
        // Each call replaces the single custom.jpg, so only one custom wallpaper is kept.
        val file = File(context?.filesDir, "custom.jpg")

        // Check if the file already exists and delete it if necessary
        if (file.exists()) {
            file.delete()
        }

        try {
            // Write the bitmap to the file
            FileOutputStream(file).use { out ->
                // Quality 100 gives the largest JPEG with the least loss.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            return file.toString() // Return the file path as a string
        } catch (e: Exception) {
            // Print the error and return null
            e.printStackTrace()
        }
        return null
    }
}
