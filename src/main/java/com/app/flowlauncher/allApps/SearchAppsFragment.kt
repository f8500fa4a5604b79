/*
 * Runs the app search screen. When the view is created, it focuses the search bar, asks for the
 * soft keyboard, and builds a SearchedAppsAdapter over the list from getHiddenFilteredAllApps,
 * with a click callback and a long-click callback. Each text change toggles the result list, the
 * placeholder animation, the outline and the clear icon, then passes the raw text to the adapter's
 * filter. onResume swaps in a fresh list from getHiddenFilteredAllApps, so it depends on
 * onViewCreated having set the lateinit adapter first. onPause hides the keyboard.
 */
package com.app.flowlauncher.allApps

import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.app.flowlauncher.AppInfoDialogFragment
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Constants
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.databinding.FragmentSearchAppsBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SearchAppsFragment: BaseFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so reading binding outside that window throws.
     */
    private var _binding: FragmentSearchAppsBinding? = null
    private val binding get() = _binding!!


    private lateinit var adapter: SearchedAppsAdapter

    private val tempAppsList = mutableListOf<ResolveInfo>()
    private lateinit var mUsageStatsManager: UsageStatsManager

    private var excludePackages = ArrayList<String>()

    /**
     * The cast to InputMethodManager is non-null, so a call with no attached activity would throw;
     * onPause checks activity before calling this.
     */
    private fun hideKeyboard() {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchAppsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        if (activity != null) {
            hideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the source list is replaced here. Rows already on screen stay the same until the
        // next filter call rebuilds them from this list.
        adapter.originalAppsList = getHiddenFilteredAllApps()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mUsageStatsManager =
            context?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        excludePackages.add(Constants.findLauncher(context))

        // Focusing the bar and requesting SHOW_IMPLICIT lets typing start at once. The manager is
        // cast as nullable, so a missing activity just skips the request.
        binding.searchBarLayout.searchBar.requestFocus()
        binding.searchBarLayout.searchBar.isCursorVisible = true
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(binding.searchBarLayout.searchBar, InputMethodManager.SHOW_IMPLICIT)

        val filteredAppsList = getHiddenFilteredAllApps()

        // Starts the tapped app through LauncherApps for its user profile, using UserHandle() when
        // the model has none. An empty class name is used when name is null.
        val appClick = { appInfoModel: AppInfoModel ->
            try {
                val launcherApps =
                    requireContext().getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
                val componentName = ComponentName(
                    appInfoModel.applicationInfoPackageName.toString(),
                    appInfoModel.name ?: ""
                )
                launcherApps.startMainActivity(
                    componentName,
                    appInfoModel.userHandle?.realHandle ?: UserHandle().realHandle,
                    null,
                    null
                )
            } catch (exception: Exception) {
                // On any launch failure the exception is recorded, then the package's default
                // launch intent is tried. A toast is shown when the package has no launch intent.
                FirebaseCrashlytics.getInstance().recordException(exception)
                val launchAppIntent = activity?.packageManager?.getLaunchIntentForPackage(
                    appInfoModel.applicationInfoPackageName.toString()
                )
                if (launchAppIntent != null) {
                    startActivity(launchAppIntent)
                } else {
                    Toast.makeText(context, "There is no app available", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

        // The keyboard is closed before the app info dialog is shown. Nothing happens when the
        // fragment has no context.
        val appLongClick: (String, String) -> Unit = { appName: String, packageName: String ->
            hideKeyboard()
            context?.let { ctx ->
                val dialogFragment =
                    AppInfoDialogFragment.newInstance(appName, packageName, ctx)
                dialogFragment.show()
            }
        }

        // The hide-icons flag is read once here, so a later change to that setting does not reach
        // this adapter instance.
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())

        // Set up the adapter
        adapter = SearchedAppsAdapter(
            filteredAppsList,
            sharedPreferencesHelper.getHideAppIconsStatus(),
            appClick,
            appLongClick
        )

        binding.allAppsScreenRecycler.adapter = adapter

        // Setting empty text fires onTextChanged, which hides the list and resets the filter to
        // the full list.
        binding.searchBarLayout.closeIcon.setOnClickListener {
            binding.searchBarLayout.searchBar.setText("")
        }

        // Search EditText
        binding.searchBarLayout.searchBar.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // List visibility uses the raw text, so a query of only spaces shows the list. The
                // outline and clear icon below use the trimmed text, so they stay hidden in that
                // case.
                binding.allAppsScreenRecycler.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.searchAnimation.visibility = if (!s.isNullOrEmpty()) View.GONE else View.VISIBLE
                tempAppsList.clear()

                val filterString = s.toString().lowercase().trim()
                if (filterString.isNotBlank()) {
                    binding.searchBarLayout.yellowOutline.visibility = View.VISIBLE
                    binding.searchBarLayout.closeIcon.visibility = View.VISIBLE
                } else {
                    binding.searchBarLayout.yellowOutline.visibility = View.GONE
                    binding.searchBarLayout.closeIcon.visibility = View.GONE
                }
                // The untrimmed text is passed on because the adapter lowercases and trims it
                // itself. filterString above only drives the outline and the close icon.
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    override fun updateShared(changedPackageName: String?) {
        
    }
}
