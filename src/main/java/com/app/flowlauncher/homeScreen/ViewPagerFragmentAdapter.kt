/*
 * Feeds a ViewPager2 a fixed number of pages, with the home screen first and feeds pages after it.
 */
package com.app.flowlauncher.homeScreen

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(activity: AppCompatActivity, val count: Int) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return HomeScreenFragment()
        }
        // Every position except 0 gets a new feeds fragment, so any count above 2 produces several
        // feeds pages.
        return MyFeedsFragment()
    }
}
