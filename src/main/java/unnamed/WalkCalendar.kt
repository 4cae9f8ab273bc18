package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.Alldays

/** The walk month calendar's selection (month tab text and its year) and the kept days it marks. */
object WalkCalendar {
    private val text = MutableLiveData<String>()
    private val number = MutableLiveData<Int>()
    private val items = mutableListOf<Alldays>()
    private val month = MutableLiveData<Int?>()

    init {
        text.observeForever { month.value = it?.filter(Char::isDigit)?.toIntOrNull() }
    }

    fun selectedText(): MutableLiveData<String> = text

    fun selectedNumber(): MutableLiveData<Int> = number

    fun allItems(): MutableList<Alldays> = items

    /** The selected year. */
    val yearData: LiveData<Int> get() = number

    /** The month (1-12) of the selected tab. */
    val monthData: LiveData<Int?> get() = month

    val allDays: Iterable<Alldays> get() = items
}
