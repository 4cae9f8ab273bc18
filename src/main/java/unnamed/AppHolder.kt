/*
 * Keeps one Application reference for code that has no context of its own.
 */
package unnamed

import android.app.Application

/** Holds the running Application from the moment AppContextProvider starts. */
object AppHolder {
    /**
     * Calling getApp before install throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Application

    @JvmStatic
    fun install(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app
}
