/*
 * Builds a string key for today's date from the device calendar.
 */
package unnamed

import java.util.Calendar

/** Today as the walk-every-day card keys its days: year, month (1-12) and day run together. */
object DateHelper {
    fun todayKey(): String {
        val c = Calendar.getInstance()
        // There is no padding or separator, so 5 January 2025 gives "202515" and 20 December 2025
        // gives "20251220", and keys differ in length.
        return "${c.get(Calendar.YEAR)}${c.get(Calendar.MONTH) + 1}${c.get(Calendar.DAY_OF_MONTH)}"
    }

    fun todayDate(): String = todayKey()
}
