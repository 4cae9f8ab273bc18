package com.page.travel.bean

import androidx.annotation.DrawableRes
import java.io.Serializable

/** A trip: its name, picture, destination and dates. */
data class TravelProjectBean(
    val name: String,
    @DrawableRes val image: Int,
    val destination: String,
    val startDate: String,
    val endDate: String
) : Serializable
