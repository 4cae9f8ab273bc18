/*
 * Holds two shared LiveData lists of Travel that all readers observe and all writers post to, with
 * no other copy of the lists kept.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.component.data.Travel

/** The tourist lists the evaluation screen updates: all spots shown and the selected (planned) ones. */
object TouristCollectManager {
    val collectLiveData = MutableLiveData<List<Travel>>()
    val selectedLiveData = MutableLiveData<List<Travel>>()
}
