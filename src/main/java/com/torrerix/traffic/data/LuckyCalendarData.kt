package com.torrerix.traffic.data

/** One day of the almanac as its server answers it (Gregorian, lunar and ganzhi dates, suit / avoid). */
data class LuckyCalendarData(
    val year: String = "",
    val month: String = "",
    val day: String = "",
    val animal: String = "",
    val lMonth: String = "",
    val lDate: String = "",
    val gzYear: String = "",
    val gzMonth: String = "",
    val gzDate: String = "",
    val suit: String = "",
    val avoid: String = ""
)
