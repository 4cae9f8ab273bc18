/*
 * Formats remaining time in milliseconds as a minutes:seconds clock.
 */
package unnamed

import java.util.Locale

/** Milliseconds left as minutes:seconds, counting a started second as whole. */
object TimeFormatter {
    fun formatTime(millis: Long): String {
        // Adding 999 rounds up: 61_001 ms gives 62 seconds, shown as "01:02", while 0 gives
        // "00:00".
        val seconds = (millis + 999) / 1000
        // Locale.ROOT keeps the digits ASCII. Minutes are not capped at 59.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

/** The same formatter under the name the sign game screen uses. */
typealias TimeFormatUtils = TimeFormatter
