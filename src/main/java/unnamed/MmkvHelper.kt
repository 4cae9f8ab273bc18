/*
 * Every method returns MMKV.defaultMMKV(), so all these names share one store and the context
 * argument is never read.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** The app's key-value store (MMKV); every name the code calls it by gives the same store. */
object MmkvHelper {
    /**
     * MMKV must already be initialized, because defaultMMKV requires it.
     */
    @JvmStatic
    fun getMmkv(context: Context?): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun mmkv(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun getInstance(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun getMMKV(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun mmkvGetStore(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun getPreferences(context: Context?): MMKV = getMmkv(context)
}
