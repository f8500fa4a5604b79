/*
 * Shows three permission rows, each with a tick when granted or an "allow" button when not.
 * Calendar access uses the runtime permission dialog, while usage access and the default-launcher
 * role open system settings screens. Each row is refreshed on resume and after a permission
 * result, because the user changes those settings outside this screen. The arrow goes on to the
 * home screen only when calendar and usage access are both granted; being the default launcher is
 * optional.
 */
package com.app.flowlauncher

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.app.flowlauncher.Utils.Utils
import com.app.flowlauncher.databinding.ActivityPermissionsBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Asks for calendar access, usage access and the default-launcher role; the arrow leads home once
 * calendar and usage access are granted.
 */
class PermissionsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPermissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The shared header layout gets this screen's title, and its settings icon is hidden here.
        binding.permissionsHeaderLayout.header.text = "Permissions"
        binding.permissionsHeaderLayout.settingsIv.visibility = View.GONE

        binding.calenderAllowText.setOnClickListener {
            // The dialog is only asked for while calendar access is missing, so a tap after
            // granting does nothing.
            if (!Utils.checkCalenderPermission(this)) {
                // The answer arrives in onRequestPermissionsResult, which refreshes every row
                // without looking at the request code.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CALENDAR), CALENDAR_REQUEST_CODE)
            }
        }
        binding.allowTextUsage.setOnClickListener { open(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) }
        binding.allowTextDefaultLauncher.setOnClickListener { open(Intent(Settings.ACTION_HOME_SETTINGS)) }
        binding.fabArrow.setOnClickListener {
            // Both permissions are checked again on each tap, because the dimmed arrow can still
            // be clicked.
            if (Utils.checkCalenderPermission(this) && Utils.checkUsagePermission(this)) {
                startActivity(Intent(this, HomeActivity::class.java))
                // Finishing removes this screen from the back stack, so pressing back on the home
                // screen does not return here.
                finish()
            } else {
                Toast.makeText(this, "Please allow calendar and usage access", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Usage access and the home app are changed in other screens that report nothing back, so
        // the rows are re-read each time this screen returns.
        showGranted()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        showGranted()
    }

    private fun showGranted() {
        show(Utils.checkCalenderPermission(this), binding.calenderTickIv, binding.calenderAllowText)
        show(Utils.checkUsagePermission(this), binding.usageTickIv, binding.allowTextUsage)
        // Counts as granted when the package named by Constants.findLauncher is this app's own
        // package.
        show(Constants.findLauncher(this) == packageName, binding.launcherTickIv, binding.allowTextDefaultLauncher)
        // Full opacity once the arrow would lead home; 0.4 otherwise.
        binding.fabArrow.alpha =
            if (Utils.checkCalenderPermission(this) && Utils.checkUsagePermission(this)) 1f else 0.4f
    }

    private fun show(granted: Boolean, tick: View, allow: View) {
        tick.visibility = if (granted) View.VISIBLE else View.GONE
        allow.visibility = if (granted) View.GONE else View.VISIBLE
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private companion object {
        const val CALENDAR_REQUEST_CODE = 1
    }
}
