/*
 * Builds today's date tag, the locale's word for today and an hours:minutes:seconds clock for the
 * drink and walk pages.
 */
package unnamed

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 喝水 / 走路页面用到的文本。 */
object DrinkStrings {

    /** 今天的日期标记（年-月-日）；与保存的标记不同说明已是新的一天。 */
    @JvmStatic
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** “今天”（系统语言的相对日期文字）。 */
    @JvmStatic
    fun todayText(): String {
        // The same instant is both the time and the reference, so the span is zero and the result
        // is the word for the current day.
        val now = System.currentTimeMillis()
        return DateUtils.getRelativeTimeSpanString(now, now, DateUtils.DAY_IN_MILLIS).toString()
    }

    /** 秒数 -> 时:分:秒。 */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        // Negative seconds show as 00:00:00.
        val s = if (seconds < 0) 0 else seconds
        // For example, 3725 seconds gives "01:02:05". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
