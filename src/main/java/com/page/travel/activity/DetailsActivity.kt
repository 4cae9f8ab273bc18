/*
 * Shows one trip's fields and a check-box list built from BaggageStorage. BaggageStorage is read
 * by context alone, so the checklist is the same whichever trip is shown. Checked items are kept
 * as their positions in the item list, and each change saves the ids and signals the travel event
 * bus.
 */
package com.page.travel.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.CheckBox
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_travel.databinding.ActivityTravelDetailsBinding
import unnamed.BaggageStorage
import unnamed.TravelEventBus

/**
 * A trip's details with the baggage checklist: every item with a check box; checking or adding an
 * item is kept and tells the travel card.
 */
class DetailsActivity : BaseActivity<ActivityTravelDetailsBinding>() {

    override fun createBinding(): ActivityTravelDetailsBinding =
        ActivityTravelDetailsBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        // This is a hard cast, so opening the screen without a trip extra throws. The template
        // stays optional.
        val project = intent.getSerializableExtra(EXTRA_PROJECT) as TravelProjectBean
        val template = intent.getSerializableExtra(EXTRA_TEMPLATE) as? TravelTemplate
        binding.image.setImageResource(project.image)
        binding.name.text = project.name
        binding.destination.text = project.destination
        binding.startDate.text = project.startDate
        binding.endDate.text = project.endDate
        template?.buttonColor?.takeIf { it.isNotBlank() }?.let {
            binding.baggageAdd.setBackgroundColor(Color.parseColor(it))
        }
        binding.back.setOnClickListener { finish() }
        binding.baggageAdd.setOnClickListener {
            val item = binding.baggageInput.text.toString().trim()
            if (item.isEmpty()) return@setOnClickListener
            // Reads the stored list, appends the item and saves the whole list back. Duplicate
            // names are allowed, and each gets its own position.
            BaggageStorage.saveItems(this, BaggageStorage.getItems(this).apply { add(item) })
            binding.baggageInput.setText("")
            showBaggage()
        }
        showBaggage()
    }

    /**
     * Rebuilds every box from storage. A box's id is the item's index: with items [passport,
     * charger] and stored ids [1], only charger is checked.
     */
    private fun showBaggage() {
        val checked = BaggageStorage.getIds(this)
        binding.baggageList.removeAllViews()
        BaggageStorage.getItems(this).forEachIndexed { id, item ->
            binding.baggageList.addView(CheckBox(this).apply {
                text = item
                // The state is set before the listener is attached, so filling in the box does not
                // save anything.
                isChecked = id in checked
                setOnCheckedChangeListener { _, isChecked ->
                    val ids = BaggageStorage.getIds(this@DetailsActivity).toMutableList()
                    // This removes the id value itself, not the entry at that index.
                    if (isChecked) ids.add(id) else ids.remove(id)
                    BaggageStorage.saveIds(this@DetailsActivity, ids)
                    TravelEventBus.baggageEvent().value = true
                }
            })
        }
    }

    companion object {
        private const val EXTRA_PROJECT = "project"
        private const val EXTRA_TEMPLATE = "template"

        /**
         * Opens the trip's details. The trip list passes [editable] false, and nothing reads it: this
         * checklist is the only place where baggage is added and checked.
         */
        fun start(context: Context, project: TravelProjectBean, template: TravelTemplate, editable: Boolean) {
            // The intent carries only the trip and the template.
            context.startActivity(
                Intent(context, DetailsActivity::class.java)
                    .putExtra(EXTRA_PROJECT, project)
                    .putExtra(EXTRA_TEMPLATE, template)
            )
        }
    }
}
