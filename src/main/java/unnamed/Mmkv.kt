/*
 * Gives the shared MMKV store through MmkvHelper. The context is passed on but not used there.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** Another name for the app's key-value store: the same MMKV as [MmkvHelper]. */
object Mmkv {
    @JvmStatic
    fun getStorage(context: Context?): MMKV = MmkvHelper.getMmkv(context)
}
