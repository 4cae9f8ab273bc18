package com.torrerix.traffic.data

import java.io.Serializable

/** One entry of ListOfToadyData; nothing in the tree reads a member of it. */
class TodayData : Serializable
