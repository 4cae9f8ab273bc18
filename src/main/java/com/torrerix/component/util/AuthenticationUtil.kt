/*
 * Runs authentication through AuthenticationService. On a successful answer it stores two
 * booleans, the authenticated flag and canCloseAd, in MmkvHelper preferences. It then always
 * reports success and canCloseAd to the caller.
 */
package com.torrerix.component.util

import android.content.Context
import unnamed.AuthenticationService
import unnamed.MmkvHelper
import unnamed.StringDecoder

/**
 * 实名认证: 调用认证服务, 认证通过后记下结果 (是否已认证、是否可关闭广告), 再把结果交给调用方
 */
object AuthenticationUtil {

    @JvmStatic
    fun startAuthentication(
        context: Context,
        themeColor: String,
        bgImgUrl: String,
        callback: (success: Boolean, canCloseAd: Boolean) -> Unit
    ) {
        AuthenticationService.verify(context, themeColor, bgImgUrl) { answer ->
            if (answer.success) {
                // Only a successful answer is written; a failure leaves any stored values as they
                // were.
                MmkvHelper.getPreferences(context).edit()
                    .putBoolean(StringDecoder.decode(""), true)
                    .putBoolean(StringDecoder.decode(""), answer.canCloseAd)
                    .apply()
            }
            callback(answer.success, answer.canCloseAd)
        }
    }
}
