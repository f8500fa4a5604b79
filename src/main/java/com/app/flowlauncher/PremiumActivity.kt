/*
 * Shows the premium upgrade screen and connects its buttons to a billing view model, reacting to
 * the view model's LiveData results. Tapping continue asks whether the hide_icons_billing product
 * can be bought, and the canPurchaseSku observer then either starts the purchase or leaves the
 * screen. A successful purchase shows a toast, posts a notification that opens the store listing,
 * and closes the screen. A follow link appears only when a remote config flag is true, and its
 * clicks are logged to Firebase Analytics. viewModelFactory is read in onCreate, so injection must
 * already have run or the lateinit access throws.
 */
package com.app.flowlauncher

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.BillingViewModel
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityPremiumBinding
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class PremiumActivity : BaseActivity() {
    /**
     * Nullable so showInAppFlow can fall back to closing the screen when no manager exists; it is
     * assigned in onCreate.
     */
    private var reviewManager: ReviewManager? = null

    private lateinit var viewModel: BillingViewModel

    /**
     * Lazy, so the layout is inflated on first access, which is setContentView in onCreate.
     */
    private val binding: ActivityPremiumBinding by lazy { ActivityPremiumBinding.inflate(layoutInflater) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Remote config key read by checkForFollowBtn.
     */
    private val SHOW_TWITTER = "show_twitter"

    /**
     * A key with no fetched or default value reads as false. Any exception is recorded to
     * Crashlytics and also treated as false, so the follow link stays hidden.
     */
    private fun checkForFollowBtn(): Boolean {
        return try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.getBoolean(SHOW_TWITTER)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Requests review info, launches the in-app review flow and closes the screen when that flow
     * completes. With no manager, or when an exception is thrown, it closes at once.
     */
    private fun showInAppFlow() {
        try {
            reviewManager?.let {
                val manager = it
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = request.result
                        // The completion listener fires whether or not the user actually left a
                        // review, so the screen closes either way.
                        val flow = manager.launchReviewFlow(this, reviewInfo)
                        flow.addOnCompleteListener {
                            onBackPressed()
                        }
                    }
                }
            } ?: onBackPressed()
        } catch (e : Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        reviewManager = ReviewManagerFactory.create(this)

        // The view model is scoped to this activity through the injected factory. Adding its
        // observer ties that object to this activity's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory)[BillingViewModel::class.java]
        lifecycle.addObserver(viewModel.billingLifecycleObserver)

        binding.apply {
            followMeText.isVisible = checkForFollowBtn()
            continueBtn.setOnClickListener { viewModel.canPurchase("hide_icons_billing") }
            followMeText.setOnClickListener {
                firebaseAnalytics.logEvent(AnalyticsConstants.Events.FOLLOW_ME) {
                    param(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                }
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/app_developer")))
            }
        }
        // Only the first element of the pair is read. If it is true, the purchase starts with this
        // activity as host; if false, the screen closes.
        viewModel.canPurchaseSku.observe(this@PremiumActivity) {
            if (it.first) {
                viewModel.buyPremium(this@PremiumActivity)
            } else {
                onBackPressed()
            }
        }
        // Any emission counts as success, and the emitted value is ignored.
        viewModel.purchaseSuccess.observe(this@PremiumActivity) {
            Toast.makeText(this@PremiumActivity, "Please support us by rating us 5 stars", Toast.LENGTH_LONG).show()
            sendRatingNotification()
            onBackPressed()
        }
    }

    /**
     * Builds a high-importance notification whose tap opens the store listing in a new task. The
     * channel is created just before posting, and creating it again when it already exists has no
     * effect. Because the id is fixed at 1, a later post replaces an earlier one.
     */
    fun sendRatingNotification() {
        try{
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.app.flowlauncher"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Android 12 and later require PendingIntents to declare their mutability, so
        // FLAG_IMMUTABLE is set.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val largeIcon = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "premium_purchase_channel_id"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle("\uD83C\uDF89 Congrats on buying Flow premium version")
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText("I am Sam and I am a solo developer of this launcher. \nYour recent purchase of the premium version means a lot to me. Please take a moment to rate us 5 stars in the Play Store with a nice comment which will motivate me and bring a smile to my face \uD83D\uDE0A")
            )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSound(defaultSoundUri)
            .setLargeIcon(largeIcon)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelName = "Premium Purchase Channel"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, channelName, importance)
        notificationManager.createNotificationChannel(channel)
        val notificationId = 1
        notificationManager.notify(notificationId, notificationBuilder.build())

    }catch (e : Exception){
    // A failure while posting closes the screen just as a successful post does.
    onBackPressed()
    } }
}
