/*
 * A single shared LiveData; every active observer receives whatever is set on it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** Events of the step records: the month page was shown. */
object StepCountEventBus {
    val stepCountShown = MutableLiveData<Boolean>()
}
