/*
 * Holds one lazily opened DriverDatabase for the process and builds a fresh DAO over it on each
 * access.
 */
package com.torrerix.component.database

import android.content.Context
import com.dorvoro.common.MyApplication

/** The app's one question-bank database, opened on the application context the views hand in. */
object DatabaseProvider {
    private var database: DriverDatabase? = null

    /**
     * This is renamed on the JVM so that it does not clash with setContext below. Only the
     * application context is stored; null or the same one changes nothing, while a different one
     * closes the open database so the next access reopens it.
     */
    @set:JvmName("assignContext")
    var context: Context? = null
        set(value) {
            val app = value?.applicationContext
            if (app != null && app !== field) {
                field = app
                database?.close()
                database = null
            }
        }

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Synchronized so that threads racing for the first DAO open a single helper. With no context
     * set, it falls back to MyApplication's context and stores it.
     */
    @Synchronized
    private fun database(): DriverDatabase =
        database ?: DriverDatabase(context ?: MyApplication.getContext().also { context = it }).also { database = it }

    @get:JvmName("driverQuestionDaoProperty")
    val driverQuestionDao: DriverQuestionDao get() = DriverQuestionDao(database())

    @get:JvmName("driverOrderQuestionDaoProperty")
    val driverOrderQuestionDao: DriverOrderQuestionDao get() = DriverOrderQuestionDao(database())

    @get:JvmName("driverTestDaoProperty")
    val driverTestDao: DriverTestDao get() = DriverTestDao(database())

    fun getDriverQuestionDao(): DriverQuestionDao = driverQuestionDao

    fun getDriverTestDao(): DriverTestDao = driverTestDao
}
