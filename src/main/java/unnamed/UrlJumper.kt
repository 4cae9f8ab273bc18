/*
 * Passes the context and the possibly null url straight to JumpRouter.jump.
 */
package unnamed

import android.content.Context

/** Opens a configured link; the same as [JumpRouter]. */
object UrlJumper {
    @JvmStatic
    fun openUrl(context: Context, url: String?) = JumpRouter.jump(context, url)
}
