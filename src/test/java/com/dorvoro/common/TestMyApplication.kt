/*
 * Attaches the provider, with an authority built from the package name, before super.onCreate, so
 * the provider is in place before MyApplication's own start-up code runs.
 */
package com.dorvoro.common

import com.torrerix.component.providers.AppContextProvider
import android.content.pm.ProviderInfo

/**
 * Robolectric runs this in place of MyApplication (its Test-prefix rule). On a device the system
 * starts the manifest's AppContextProvider before the app; Robolectric does not, so it is started here.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        AppContextProvider().attachInfo(this, ProviderInfo().apply { authority = "$packageName.app-context" })
        super.onCreate()
    }
}
