/*
 * Sets up MMKV and the utility library with the Application.
 */
package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/** What the app sets up at start (called by AppContextProvider). */
object AppInitializer {
    @JvmStatic
    fun initialize(app: Application) {
        // Runs first, because any defaultMMKV call before initialize fails.
        MMKV.initialize(app)
        Utils.init(app)
    }
}
