/*
 * Stores the checklist as two Gson JSON strings through MmkvHelper: the item texts, and the
 * indices of the checked items. Each save overwrites its whole list. An index points into the item
 * list, so the two must be saved together whenever items move or are removed.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The baggage checklist, kept as JSON in the app's store: the items and the ids (indices) of the checked ones. */
object BaggageStorage {
    /**
     * The keys are built from the class name, so they stay apart from other entries in the same
     * store.
     */
    private val ITEMS_KEY = BaggageStorage::class.java.name + ".items"
    private val IDS_KEY = BaggageStorage::class.java.name + ".ids"

    fun getItems(context: Context): MutableList<String> =
        read(context, ITEMS_KEY, object : TypeToken<MutableList<String>>() {}.type) ?: mutableListOf()

    fun saveItems(context: Context, items: MutableList<String>) {
        MmkvHelper.getMmkv(context).putString(ITEMS_KEY, Gson().toJson(items))
    }

    /**
     * An empty store gives an empty list, so callers never get null.
     */
    fun getIds(context: Context): List<Int> =
        read(context, IDS_KEY, object : TypeToken<MutableList<Int>>() {}.type) ?: mutableListOf()

    fun saveIds(context: Context, ids: MutableList<Int>) {
        MmkvHelper.getMmkv(context).putString(IDS_KEY, Gson().toJson(ids))
    }

    /**
     * Both an empty and a missing value give null, which the getters turn into an empty list. The
     * type must match what was saved.
     */
    private fun <T> read(context: Context, key: String, type: java.lang.reflect.Type): T? {
        val json = MmkvHelper.getMmkv(context).getString(key, "")
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, type)
    }
}
