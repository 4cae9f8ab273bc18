/*
 * Wraps the platform date picker. The private constructor takes today's Calendar so that its year,
 * month and day seed the picker. The listener repackages the picked values as DateInfo.
 */
package com.torrerix.component.dialog

import android.content.Context
import java.util.Calendar

/** Picks a date, starting at today; on OK hands the picked year, month (from 0) and day to [onDateSet]. */
class DatePickerDialog private constructor(context: Context, onDateSet: (DateInfo) -> Unit, today: Calendar) :
    android.app.DatePickerDialog(
        context,
        { _, year, monthOfYear, dayOfMonth -> onDateSet(DateInfo(year, monthOfYear, dayOfMonth)) },
        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
    ) {

    constructor(context: Context, onDateSet: (DateInfo) -> Unit) : this(context, onDateSet, Calendar.getInstance())

    // monthOfYear keeps the picker's 0-based month, so March is 2.
    data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int)
}
