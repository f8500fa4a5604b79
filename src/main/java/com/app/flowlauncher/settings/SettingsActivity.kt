/*
 * Builds the launcher's settings screen and connects each row of the inflated layout to one
 * action: another screen of the app, the system home-app picker, a support dialog, a share
 * chooser, the store listing or an external web page. All handlers are attached once in onCreate,
 * after the binding is inflated and set as the content view. Every handler except feedback also
 * logs a named analytics event carrying a single "clicked" property through firebaseAnalytics.
 */
package com.app.flowlauncher.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.databinding.ActivitySettingsBinding
import com.app.flowlauncher.favorites.FavoritesActivity

class SettingsActivity : BaseActivity(){
    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySettingsBinding.inflate(layoutInflater)
        val view=binding.root
        setContentView(view)
        // The embedded newline splits the header over two lines.
        binding.settingsHeaderText.header.text = "Launcher\nSettings"

        binding.editFavoritesView.setOnClickListener {
            val intent = Intent(this, FavoritesActivity::class.java)
            startActivity(intent)
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.EDIT_FAVORITES,
                Bundle().apply {
                    putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                }
            )
        }
        // This handler logs the event before starting the activity, while the others start the
        // activity first.
        binding.customizationBtn.setOnClickListener {
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.CUSTOMIZATION,
                Bundle().apply {
                    putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                }
            )
            startActivity(Intent(this, CustomizationActivity::class.java))
        }

        binding.defaultLauncherView.setOnClickListener {
            // ACTION_HOME_SETTINGS opens the system screen where the user picks the default home
            // app.
            startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.DEFAULT_LAUNCHER,
                Bundle().apply {
                    putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                }
            )
        }

        binding.feedbackView.setOnClickListener {
            // Only this row logs no analytics event.
            SupportDialog().show(supportFragmentManager, "")
        }

        binding.shareView.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Using packageName makes the link point at this app's own store listing, whatever
            // package id the build uses.
            val body =
                "This app helped me become more productive, focused and helped me complete my daily tasks on time.\n\nhttps://play.google.com/store/apps/details?id=${packageName}&hl=en_IN"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Download Flow launcher")
            intent.putExtra(Intent.EXTRA_TEXT, body)
            // createChooser shows the app picker on every share instead of reusing a remembered
            // default target.
            startActivity(Intent.createChooser(intent, "Share via"))
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.SHARE,
                Bundle().apply {
                    putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                }
            )
        }

        binding.ratingView.setOnClickListener {
            val uri = Uri.parse("market://details?id=" + packageName)
            val rateAppIntent = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY drops the store screen from history once the user leaves it, and
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task, so Back returns to this
            // screen.
            rateAppIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(rateAppIntent)
            } catch (e: ActivityNotFoundException) {
                // No store app installed: open the store page in the browser instead
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en_IN")
                    )
                )
            }
            // Logged after either the market or the browser path succeeds.
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.RATE_US,
                Bundle().apply {
                    putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                }
            )
        }
        // ACTION_VIEW hands the URL to whichever app handles web links.
        binding.privacyPolicyView.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/")))
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.PRIVACY,
                Bundle().apply {
                    putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                }
            )
        }
        // Opened the same way as the privacy page, then logged under its own event name.
        binding.otherAppsView.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://other-apps.example/")))
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.OTHER_APPS,
                Bundle().apply {
                    putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
                }
            )
        }
    }
}
