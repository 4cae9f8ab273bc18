/*
 * Wraps a TodayData list; Java serialization succeeds only if each TodayData element is
 * Serializable too.
 */
package com.torrerix.traffic.data

import java.io.Serializable

data class ListOfToadyData (
    val dataList: List<TodayData>
): Serializable
