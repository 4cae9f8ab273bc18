/*
 * Keeps three private Boolean LiveData events behind getters that return the same instance on
 * every call, so the posting and observing sides always share one stream per event.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** Tells the travel card that a trip was added or changed, or that a baggage item was checked. */
object TravelEventBus {
    private val projectUpdate = MutableLiveData<Boolean>()
    private val projectRefresh = MutableLiveData<Boolean>()
    private val baggage = MutableLiveData<Boolean>()

    fun projectUpdateEvent(): MutableLiveData<Boolean> = projectUpdate

    fun projectRefreshEvent(): MutableLiveData<Boolean> = projectRefresh

    fun baggageEvent(): MutableLiveData<Boolean> = baggage
}
