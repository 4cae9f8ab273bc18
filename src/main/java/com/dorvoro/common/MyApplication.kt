/*
 * Application subclass whose companion hands out the context held by AppHolder, read afresh on
 * every call.
 */
package com.dorvoro.common

import android.app.Application
import android.content.Context
import unnamed.AppHolder

open class MyApplication : Application() {
    companion object {
        /** The app's context; AppContextProvider installs it before any screen starts. */
        @JvmStatic
        fun getContext(): Context = AppHolder.getApp()
    }
}
