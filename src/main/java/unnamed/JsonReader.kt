/*
 * Reads a whole asset as text and maps it onto the given class with Gson.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import java.io.IOException

/** Reads an asset JSON file into [clazz]; an asset that is not there gives an empty [clazz]. */
object JsonReader {
    @JvmStatic
    fun <T> parse(context: Context, assetName: String, clazz: Class<T>): T = try {
        val text = context.assets.open(assetName).bufferedReader().use { it.readText() }
        Gson().fromJson(text, clazz)
    } catch (e: IOException) {
        // This needs a no-argument constructor that can be called, or reflection throws. Malformed
        // JSON is not an IOException, so Gson's exception reaches the caller.
        clazz.getDeclaredConstructor().newInstance()
    }
}
