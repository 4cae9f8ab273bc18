/*
 * Forwards to JumpRouter.jump with the same context and link.
 */
package unnamed

import android.content.Context

/** Opens a configured link; the same as [JumpRouter]. */
object JumpHelper {
    @JvmStatic
    fun jump(context: Context, url: String?) = JumpRouter.jump(context, url)
}
