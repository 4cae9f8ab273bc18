package com.torrerix.traffic.data

/** The whole score card: its subject rows, the person and the car type. */
data class UseTestScoreData(
    var dataList: MutableList<TestScoreData>,
    var userName: String? = "",
    var carType: String? = ""
)
