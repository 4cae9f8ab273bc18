/*
 * Nests three levels: the list holds items, each item holds tips, and each tip holds detail
 * entries with a title and an image URL. Every nested level is Serializable, and the outer list is
 * one through ArrayList.
 */
package com.torrerix.traffic.data

import java.io.Serializable

/** Subject-2 tips (asset JSON): items with numbered tips, each with sub-items and an image. */
class DriverTwoData : ArrayList<DriverTwoDataItem>()

data class DriverTwoDataItem(
    val icon: String,
    val title: String,
    val data: List<DriverTwoTipData>
) : Serializable

data class DriverTwoTipData(
    val titleSecond: String,
    val tip: String,
    val dataSecond: List<DriverTwoTipDetailData>
) : Serializable

data class DriverTwoTipDetailData(val titleThird: String, val imgUrl: String) : Serializable
