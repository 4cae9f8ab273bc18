package com.torrerix.traffic.data

/** A kept day of the walk-every-day card, keyed by DateHelper.todayKey(). */
data class Alldays(val everyDayTraget: EveryDayTraget?, val date: String)
