/*
 * Holds a subject string, a Long time and an Int score, all mutable, as BaseJsonViewData.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

data class DriverScoreData(var sub: String, var time: Long, var score: Int): BaseJsonViewData()
