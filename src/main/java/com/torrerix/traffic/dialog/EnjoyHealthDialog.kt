/*
 * Shows a month grid of days in a dialog and reports the day the user taps. initView wires
 * everything through bindListeners. It sets up the seven-column grid, fills it with the month of
 * selectedDate via showMonth, and attaches records from the view model. It also observes the view
 * model's day, so the up and back buttons change the title and reload that day's month. Tapping a
 * cell hands its date to onDateSelected and closes the dialog, while backToday jumps to the
 * current day's month.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.adapter.EnjoyHealthAdapter
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import unnamed.CalendarTitleHelper
import unnamed.ImageLoader
import unnamed.StringDecoder

class EnjoyHealthDialog(
    context: Context,
    private val selectedDate: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val onDateSelected: (Long) -> Unit
) : BaseDialog<TrafficDialogEnjoyHealthBinding>(context) {

    /**
     * One view model and one adapter exist per dialog; the button listeners, the LiveData observer
     * and showMonth all act on these same instances.
     */
    private val viewModel = EnjoyHealthViewModel()
    private val adapter = EnjoyHealthAdapter()

    override fun inflateBinding(): TrafficDialogEnjoyHealthBinding {
        return TrafficDialogEnjoyHealthBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.bindListeners()

        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.back)

        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.up)
    }

    override fun getHeightRatio(): Int {
        return 80
    }

    private fun showMonth(mDate: Long) {
        val c = Calendar.getInstance()
        c.timeInMillis = mDate

        // Calendar.MONTH counts from 0, so one is added: a date in March yields MONTH 2 and asks
        // for month 3.
        val result = CalendarUtil.getMonthDays(c[Calendar.YEAR], c[Calendar.MONTH] + 1)
        adapter.setMonthDays(result)

        // Selection and title change only for a day whose timestamp equals mDate exactly; if none
        // matches, setSelectedPosition is not called and the title keeps its previous text.
        result.forEachIndexed { index, date ->
            if (date.date == mDate) {
                adapter.setSelectedPosition(index)

                binding.date.text = CalendarTitleHelper.formatTitle(date.date)
            }
        }
    }

    private fun TrafficDialogEnjoyHealthBinding.bindListeners() {
        close.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        up.setOnClickListener { view ->
            viewModel.nextDay()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        back.setOnClickListener { view ->
            viewModel.previousDay()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The observer is bound to lifecycleOwner rather than to the dialog, so it keeps receiving
        // day changes while that owner is active, even after the dialog is dismissed.
        viewModel.dayLiveDate.observe(lifecycleOwner) { time ->
            binding.date.text = CalendarTitleHelper.formatTitle(time)
            CalendarTitleHelper.setDate(time)
            // reload the grid for the month of the new date
            val currentCalState = CalendarTitleHelper.getYearMonthDay()
            adapter.setMonthDays(
                CalendarUtil.getMonthDays(
                    currentCalState.first,
                    currentCalState.second
                )
            )
        }

        // Seven cells per row; the layout manager and adapter are attached before showMonth fills
        // the grid below.
        recycler.layoutManager = GridLayoutManager(context, 7)

        recycler.adapter = adapter

        // The first grid comes from selectedDate, and the event map from loadRecords is applied
        // after it.
        showMonth(selectedDate)
        adapter.setDateEventMap(viewModel.loadRecords(context))
        backToday.setOnClickListener { view ->
            showMonth(CalendarUtil.getDayStart(System.currentTimeMillis()))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Reports the tapped cell's own date, not the view model's day, then closes the dialog.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            onDateSelected(adapter.data[position].date)
            dismiss()
        }
    }
}
