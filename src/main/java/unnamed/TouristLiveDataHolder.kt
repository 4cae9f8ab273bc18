/*
 * Returns the very MutableLiveData instances TouristCollectManager owns, so a value posted here
 * reaches its observers directly; getTouristLiveData gives the selected list.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.component.data.Travel

/** The posting side of [TouristCollectManager]: the same two lists. */
object TouristLiveDataHolder {
    fun getTouristLiveData(): MutableLiveData<List<Travel>> = TouristCollectManager.selectedLiveData

    fun getCollectLiveData(): MutableLiveData<List<Travel>> = TouristCollectManager.collectLiveData
}
