/*
 * Passes background loads straight on to the component library's GlideUtils.
 */
package com.page.travel.util

import android.view.View

/** The travel module's name for the app's background loader. */
object GlideUtils {
    fun loadBackground(url: String, view: View) =
        com.torrerix.component.util.GlideUtils.loadBackground(url, view)
}
