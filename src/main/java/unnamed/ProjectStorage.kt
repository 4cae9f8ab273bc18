/*
 * Keeps the trip list as one JSON array in the shared MMKV store.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.TravelProjectBean

/** The user's trips, kept as JSON in the app's store. */
object ProjectStorage {
    /**
     * The key is this class's fully qualified name. Moving or renaming the class changes the key,
     * and the list saved under the old key is no longer read.
     */
    private val KEY = ProjectStorage::class.java.name

    fun getProjects(context: Context): List<TravelProjectBean> {
        val json = MmkvHelper.getMmkv(context).getString(KEY, "")
        // A missing key or an empty string gives an empty list.
        if (json.isNullOrEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<TravelProjectBean>>() {}.type)
    }

    fun addProject(context: Context, project: TravelProjectBean) {
        // Reads the whole list, appends at the end and writes it all back. An equal project is
        // appended again.
        val projects = getProjects(context) + project
        MmkvHelper.getMmkv(context).putString(KEY, Gson().toJson(projects))
    }
}
