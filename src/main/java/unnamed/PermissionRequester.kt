/*
 * Asks for one runtime permission and runs a callback once it is held. request and
 * requestPermission each pick a context and a check of whether the page is still alive, then pass
 * both to requestWith. requestWith answers at once when the permission is already granted.
 * Otherwise it hands the request to utilcode's PermissionUtils and shows the rationale text when
 * PermissionUtils asks for it. A denial never calls back.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

/**
 * 运行时权限：已授权时直接回调；否则通过 utilcode 的 PermissionUtils 申请，
 * 用户曾拒绝过时先弹出说明文字（rationale），同意后再申请；授权后回调 onGranted。
 */
object PermissionRequester {

    /**
     * The check uses the given context, which may be the application context.
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

    /** 以 [owner]（页面）为宿主申请；宿主已销毁时不再回调。 */
    @JvmStatic
    fun request(owner: LifecycleOwner, permission: String, rationale: String, onGranted: () -> Unit) {
        // An Activity is itself a Context. A Fragment gives its context, or null when it is
        // detached, and then the application from Utils.getApp is used.
        val context = when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            else -> null
        } ?: Utils.getApp()
        requestWith(context, permission, rationale, onGranted) {
            // The page counts as alive while its lifecycle is at least CREATED, that is, until it
            // is destroyed.
            owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        }
    }

    @JvmStatic
    fun requestPermission(activity: Activity, permission: String, rationale: String, onGranted: () -> Unit) {
        // A lifecycle-aware activity goes through request. Any other activity uses isFinishing as
        // its alive check.
        if (activity is LifecycleOwner) {
            request(activity, permission, rationale, onGranted)
        } else {
            requestWith(activity, permission, rationale, onGranted) { !activity.isFinishing }
        }
    }

    private fun requestWith(
        context: Context,
        permission: String,
        rationale: String,
        granted: () -> Unit,
        hostAlive: () -> Boolean
    ) {
        // When the permission is already granted, granted runs synchronously, with no dialog and
        // no alive check.
        if (hasPermission(context, permission)) {
            granted()
            return
        }
        PermissionUtils.permission(permission)
            .rationale { activity, shouldRequest ->
                if (rationale.isBlank()) {
                    // With no text to show, the request goes on at once.
                    shouldRequest.again(true)
                } else {
                    // The dialog cannot be cancelled, so the person must choose. OK continues the
                    // request; Cancel stops it and no callback follows.
                    AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok) { _, _ -> shouldRequest.again(true) }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> shouldRequest.again(false) }
                        .show()
                }
            }
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The grant can arrive after the page has gone. The callback is skipped in
                    // that case.
                    if (hostAlive()) {
                        granted()
                    }
                }

                override fun onDenied() {
                    // 未授权：不回调
                }
            })
            .request()
    }
}
