package unnamed

import android.content.Context

/**
 * Stand-in for the real-name verification (sign-in) service behind
 * com.torrerix.component.util.AuthenticationUtil. No service is reached: a verification reports
 * the person verified and allowed to close ads. Other answers come only when a test sets [answer].
 */
object AuthenticationService {
    /** The service's answer: verified or not, and whether ads may be closed. */
    data class Answer(val success: Boolean, val canCloseAd: Boolean)

    @JvmStatic
    var answer = Answer(success = true, canCloseAd = true)

    /** Runs a verification; the real service styles its page with the theme colour and background. */
    @JvmStatic
    fun verify(context: Context, themeColor: String, bgImgUrl: String, callback: (Answer) -> Unit) {
        callback(answer)
    }
}
