package com.page.travel

import android.app.Activity
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belveren.zcjd.R
import com.dorvoro.common.findAll
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.page.travel.activity.AddProjectActivity
import com.page.travel.activity.DetailsActivity
import com.torrerix.traffic.view.TravelPlanView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TravelPlanTest {

    private fun cards(): List<TravelPlanView> = launchHome().get().window.decorView.findAll<TravelPlanView>()

    private fun TravelPlanView.names(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val list = findViewById<RecyclerView>(R.id.travel_recycler)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.travel_item_name)?.text?.toString()
                ?: list.getChildAt(it).findViewById<TextView>(R.id.travel_baggage_name).text.toString()
        }
    }

    private fun addTrip(card: TravelPlanView, name: String) {
        card.findViewById<TextView>(R.id.travel_add).performClick()
        val add = (card.context as Activity).startedActivity(AddProjectActivity::class.java).get()
        add.findViewById<EditText>(R.id.add_project_name).setText(name)
        add.findViewById<EditText>(R.id.add_project_destination).setText("Lake")
        add.findViewById<TextView>(R.id.add_project_save).performClick()
        assertTrue(add.isFinishing)
    }

    private fun openTrip(card: TravelPlanView, position: Int): DetailsActivity {
        card.findViewById<RecyclerView>(R.id.travel_recycler).findViewHolderForAdapterPosition(position)!!
            .itemView.performClick()
        return (card.context as Activity).startedActivity(DetailsActivity::class.java).get()
    }

    @Test
    fun anAddedTripIsListedAndItsChecklistFillsTheBaggageCard() {
        val (trips, baggage) = cards()
        addTrip(trips, "Hike")
        assertEquals("Hike", trips.names().last())
        val details = openTrip(trips, trips.names().size - 1)
        assertEquals("Lake", details.findViewById<TextView>(R.id.details_destination).text.toString())
        details.findViewById<EditText>(R.id.details_baggage_input).setText("Tent")
        details.findViewById<TextView>(R.id.details_baggage_add).performClick()
        details.window.decorView.findAll<CheckBox>().single { it.text == "Tent" }.performClick()
        assertEquals(listOf("Tent"), baggage.names())
    }

    @Test
    fun tripsAndCheckedItemsAreKept() {
        val (trips, _) = cards()
        addTrip(trips, "Sea")
        val details = openTrip(trips, trips.names().size - 1)
        details.findViewById<EditText>(R.id.details_baggage_input).setText("Map")
        details.findViewById<TextView>(R.id.details_baggage_add).performClick()
        details.findViewById<EditText>(R.id.details_baggage_input).setText("Hat")
        details.findViewById<TextView>(R.id.details_baggage_add).performClick()
        details.window.decorView.findAll<CheckBox>().single { it.text == "Hat" }.performClick()

        val (againTrips, againBaggage) = cards()
        assertEquals("Sea", againTrips.names().last())
        assertEquals(listOf("Hat"), againBaggage.names())
        val checks = openTrip(againTrips, 0).window.decorView.findAll<CheckBox>()
        assertEquals(listOf("Map" to false, "Hat" to true), checks.map { it.text.toString() to it.isChecked })
        checks.last().performClick()
        assertEquals(emptyList<String>(), cards()[1].names())
    }
}
