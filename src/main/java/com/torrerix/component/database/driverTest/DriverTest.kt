package com.torrerix.component.database.driverTest

/** One finished mock exam: its subject (1 or 2) and score. */
data class DriverTest(
    val id: Int = 0,
    val sub: Int = 1,
    val score: Int = 0,
)
