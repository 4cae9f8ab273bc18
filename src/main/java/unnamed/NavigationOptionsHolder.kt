/*
 * Builds NavOptions that launch single-top, so navigating to the destination already on top of the
 * back stack adds no second copy. Every call builds a new instance.
 */
package unnamed

import androidx.navigation.NavOptions

/** The navigation options the lesson screens use when they open the next screen. */
object NavigationOptionsHolder {
    object Options {
        fun build(): NavOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
    }

    fun navOptions(): NavOptions = Options.build()

    fun build(): NavOptions = Options.build()
}
