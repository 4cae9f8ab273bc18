/*
 * Uses a content provider's creation callback as an early startup hook: it stores the process
 * Application in AppHolder and then runs AppInitializer on it, and it refuses every data
 * operation. The order matters because initialize reads the app back from AppHolder, so install
 * has to come first.
 */
package com.torrerix.component.providers

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import unnamed.StringDecoder
import unnamed.AppInitializer
import unnamed.AppHolder

class AppContextProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // A null context aborts creation with a NullPointerException instead of returning false,
        // so startup cannot go on without a context.
        context?.also {
            AppHolder.install(it as Application)
            AppInitializer.initialize(AppHolder.getApp())
        } ?: kotlin.run { throw NullPointerException(StringDecoder.decode("")) }
        return true
    }

    /**
     * This provider serves no data, so query, getType, insert, delete and update all throw
     * UnsupportedOperationException.
     */
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?)
            : Int {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UnsupportedOperationException()
    }
}
