/*
 * Screen for creating a trip. It takes an optional template for the save button's colour, saves
 * the typed trip through ProjectStorage, signals the travel event bus and closes.
 */
package com.page.travel.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import com.belveren.zcjd.R
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_travel.databinding.ActivityAddProjectBinding
import unnamed.ProjectStorage
import unnamed.TravelEventBus

/** Adds a trip: name, destination and dates; saving keeps it and tells the travel card. */
class AddProjectActivity : BaseActivity<ActivityAddProjectBinding>() {

    override fun createBinding(): ActivityAddProjectBinding =
        ActivityAddProjectBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        // The safe cast gives null when the extra is absent, so the template is optional.
        val template = intent.getSerializableExtra(EXTRA_TEMPLATE) as? TravelTemplate
        // A null or blank colour keeps the layout's own background. A string that Color.parseColor
        // cannot read throws.
        template?.buttonColor?.takeIf { it.isNotBlank() }?.let {
            binding.save.setBackgroundColor(Color.parseColor(it))
        }
        binding.back.setOnClickListener { finish() }
        binding.save.setOnClickListener {
            val name = binding.name.text.toString().trim()
            // A name made only of spaces trims to empty, so nothing is saved and the screen stays
            // open.
            if (name.isEmpty()) return@setOnClickListener
            // Every new trip gets the same fixed picture. The destination and dates are saved as
            // typed, even when blank.
            ProjectStorage.addProject(
                this,
                TravelProjectBean(
                    name,
                    R.mipmap.ic_item_pic_icon1,
                    binding.destination.text.toString().trim(),
                    binding.startDate.text.toString().trim(),
                    binding.endDate.text.toString().trim()
                )
            )
            // This is set after the save, so listeners that reload on the signal find the new trip
            // stored.
            TravelEventBus.projectUpdateEvent().value = true
            finish()
        }
    }

    companion object {
        private const val EXTRA_TEMPLATE = "template"

        fun start(context: Context, template: TravelTemplate) {
            context.startActivity(
                Intent(context, AddProjectActivity::class.java).putExtra(EXTRA_TEMPLATE, template)
            )
        }
    }
}
