/*
 * Drives the home page's travel cards end to end: adding a trip through AddProjectActivity,
 * opening it in DetailsActivity, adding and checking baggage, and launching the home page again to
 * read what was kept. Each helper builds the screen it needs with startedActivity, so a click must
 * have recorded exactly that activity first.
 */
package com.page.travel

import android.app.Activity
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belveren.zcjd.R
import com.dorvoro.common.find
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

    /**
     * Each call launches a new home page, which is how the tests check what survives a restart.
     */
    private fun card(): TravelPlanView = launchHome().get().window.decorView.find<TravelPlanView>()

    /**
     * The second TravelPlanView on the same home page is the one that lists checked baggage.
     */
    private fun baggageCard(home: TravelPlanView) = home.rootView.findAll<TravelPlanView>()[1]

    private fun TravelPlanView.names(): List<String> {
        // Gives the list 20 ms of looper time to take up new data before its rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val list = findViewById<RecyclerView>(R.id.travel_recycler)
        // Only rows that are laid out are read, so the names are the visible ones in screen order.
        return (0 until list.childCount).map {
            (list.getChildAt(it).findViewById<TextView>(R.id.travel_item_name)
                ?: list.getChildAt(it).findViewById(R.id.travel_baggage_name)).text.toString()
        }
    }

    private fun DetailsActivity.checks() = window.decorView.findAll<CheckBox>().map { it.text.toString() to it.isChecked }

    private fun DetailsActivity.addItem(name: String) {
        findViewById<EditText>(R.id.details_baggage_input).setText(name)
        findViewById<TextView>(R.id.details_baggage_add).performClick()
    }

    private fun addTrip(card: TravelPlanView, name: String) {
        card.findViewById<TextView>(R.id.travel_add).performClick()
        val add = (card.context as Activity).startedActivity(AddProjectActivity::class.java).get()
        add.findViewById<EditText>(R.id.add_project_name).setText(name)
        add.findViewById<EditText>(R.id.add_project_destination).setText("Lake")
        add.findViewById<TextView>(R.id.add_project_save).performClick()
        // Saving finishes the add screen, which confirms the trip was accepted.
        assertTrue(add.isFinishing)
    }

    private fun openTrip(card: TravelPlanView, position: Int): DetailsActivity {
        // The holder exists only once the row is laid out, so the position has to be on screen.
        card.findViewById<RecyclerView>(R.id.travel_recycler).findViewHolderForAdapterPosition(position)!!
            .itemView.performClick()
        return (card.context as Activity).startedActivity(DetailsActivity::class.java).get()
    }

    @Test
    fun anAddedTripIsListedAndOpensItsBaggageChecklist() {
        val trips = card()
        addTrip(trips, "Hike")
        // The new trip is appended at the end of the list.
        assertEquals("Hike", trips.names().last())
        val details = openTrip(trips, trips.names().size - 1)
        assertEquals("Hike", details.findViewById<TextView>(R.id.details_name).text.toString())
        assertEquals("Lake", details.findViewById<TextView>(R.id.details_destination).text.toString())
        details.addItem("Tent")
        details.window.decorView.findAll<CheckBox>().single().performClick()
        assertEquals(listOf("Tent" to true), details.checks())
        // Checking the item in the details screen updates the home page's baggage card without a
        // reload.
        assertEquals(listOf("Tent"), baggageCard(trips).names())
    }

    @Test
    fun tripsAndCheckedItemsAreKept() {
        val trips = card()
        addTrip(trips, "Sea")
        val details = openTrip(trips, trips.names().size - 1)
        details.addItem("Map")
        details.addItem("Hat")
        details.window.decorView.findAll<CheckBox>().last().performClick()

        // A new home page reads the trips and the checks back from where they were kept.
        val again = card()
        assertEquals("Sea", again.names().last())
        // Only the checked item, "Hat", is listed on the baggage card.
        assertEquals(listOf("Hat"), baggageCard(again).names())
        val reopened = openTrip(again, 0)
        assertEquals(listOf("Map" to false, "Hat" to true), reopened.checks())
        // Unchecking is kept as well: a third home page shows both items unchecked.
        reopened.window.decorView.findAll<CheckBox>().last().performClick()
        assertEquals(listOf("Map" to false, "Hat" to false), openTrip(card(), 0).checks())
    }
}
