/*
 * Forwards to JsonReader.parse, so a missing asset gives an instance made by the class's
 * no-argument constructor.
 */
package unnamed

import android.content.Context

/** JSON from the app's assets (see [JsonReader]). */
object JsonUtils {
    @JvmStatic
    fun <T> fromJson(context: Context, assetName: String, clazz: Class<T>): T = JsonReader.parse(context, assetName, clazz)
}
