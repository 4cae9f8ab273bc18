/*
 * Feeds a ViewPager2 with one page per wrongly answered question, gathered from the two question
 * flows of DriverExerciseViewModel. Each emission from either flow rebuilds items from the current
 * values of both flows and then refreshes the whole data set. Order questions are tagged 1 and
 * converted DriverQuestion entries are tagged 2. Page ids combine that tag with the question id,
 * and containsItem checks ids against the current list, so pages for removed questions are
 * dropped.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverClassWrongPageFragment
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("NotifyDataSetChanged")
class DriverClassWrongAdapter(fragment: Fragment, private val viewModel: DriverExerciseViewModel): FragmentStateAdapter(fragment) {

    /**
     * Each entry pairs a source tag (1 or 2) with its question, and order questions always come
     * before converted ones.
     */
    var items: List<Pair<Int, DriverOrderQuestion>> = ArrayList()

    /**
     * Both collectors run in the fragment's view lifecycle scope, so the adapter must be built
     * after the fragment's view exists, and collection stops when that view is destroyed.
     */
    init {

        // Either source changing rebuilds the combined list of wrongly answered questions
        viewModel.orderQuestions
            .onEach {
                // Reads .value from both flows rather than the emitted list, so either emission
                // produces the full merge; only entries whose firstResult is 2 are kept.
                items = (viewModel.orderQuestions.value.filter { it.firstResult == 2 }.toList().map { Pair(1, it) } +
                        viewModel.questions.value.filter { it.firstResult == 2 }.toList().map { Pair(2, DriverQuestion.toDriverOrderQuestion(it)) }).toList()
                notifyDataSetChanged()
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        viewModel.questions
            .onEach {
                items = (viewModel.orderQuestions.value.filter { it.firstResult == 2 }.toList().map { Pair(1, it) } +
                        viewModel.questions.value.filter { it.firstResult == 2 }.toList().map { Pair(2, DriverQuestion.toDriverOrderQuestion(it)) }).toList()
                notifyDataSetChanged()
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

    }

    override fun getItemCount(): Int = items.size

    // pages are keyed by question (table and id), so a changed list does not keep a removed question's page
    override fun getItemId(position: Int): Long = (items[position].first.toLong() shl 32) + items[position].second.id

    /**
     * Scans items linearly and recomputes each id; for example, tag 2 with id 7 gives (2 shl 32) +
     * 7 = 8589934599.
     */
    override fun containsItem(itemId: Long): Boolean = items.indices.any { getItemId(it) == itemId }

    override fun createFragment(position: Int): DriverClassWrongPageFragment {
        return DriverClassWrongPageFragment.newInstance(items[position].first, items[position].second)
    }

    /**
     * Replaces the list outright, but the next emission from either flow overwrites it with a
     * fresh merge.
     */
    fun updateItems(list: List<Pair<Int, DriverOrderQuestion>>) {
        items = list
        notifyDataSetChanged()
    }

    companion object {
        @JvmField
        val EMPTY_TEXT = "ZHJhd2FibGUvdHJhZmZpY19zaGVldF9lbXB0eV9iZw==".decode

    }
}
