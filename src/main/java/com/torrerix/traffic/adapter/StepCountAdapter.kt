/*
 * Serves a fixed list of fragments as pager pages, one page per fragment.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of the step records: the given fragments, in order. */
class StepCountAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's own instance for the position, not a new fragment each time.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
