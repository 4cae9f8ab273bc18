/*
 * Shared helpers for the driving-exam tests: seeding the question database, reading it back, and
 * polling until asynchronous work settles. fillBank builds JSON arrays, parses them with
 * DriverQuestion.fromJson and writes the same questions to both the question and the
 * ordered-question tables. bankQuestions and bankOrderQuestions block for the first emission of
 * each table's flow. waitUntil and awaitValue step the Robolectric main looper while real threads
 * run, and the fragment and option helpers build on awaitValue.
 */
package com.torrerix.traffic

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Fills the question bank as the app seeds it: bank JSON through DriverQuestion.fromJson into both tables. */
fun fillBank(subject1: Int = 100, subject4: Int = 50) {
    // Ids run from first to first + n − 1, and the answer cycles through 1..4 by id modulo 4, for
    // example id 1 → 2, id 3 → 4 and id 4 → 1.
    fun bank(first: Int, n: Int) = (first until first + n).joinToString(",", "[", "]") {
        """{"id":$it,"question":"Q$it","optionList":["A$it","B$it","C$it","D$it"],"answer":${it % 4 + 1}}"""
    }
    val one = DriverQuestion.fromJson(bank(1, subject1))
    // With the default sizes, subject 4 ids start at 1001 and never meet subject 1's 1..100; they
    // are retyped as type 2.
    val four = DriverQuestion.fromJson(bank(1001, subject4)).map { it.copy(type = 2) }
    DatabaseProvider.driverQuestionDao.insertAll(one + four)
    DatabaseProvider.driverOrderQuestionDao.insertAll((one + four).map { DriverQuestion.toDriverOrderQuestion(it) })
}

fun bankQuestions(type: Int) = runBlocking { DatabaseProvider.driverQuestionDao.getQuestionsByType(type).first() }
fun bankOrderQuestions(type: Int) = runBlocking { DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(type).first() }

/** Lets the main looper and the IO work of the view models run until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    // Up to 300 rounds of 10 ms of looper time plus 10 ms of real sleep, about three seconds of
    // wall time, before failing. The sleep gives background threads time to run.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    error("condition not reached")
}

fun <T : Any> awaitValue(get: () -> T?): T {
    var found: T? = null
    // Each polled value is kept in found so the non-null one can be returned once the condition
    // holds.
    waitUntil { get().also { found = it } != null }
    return found!!
}

/** Every fragment under the activity, nested ones included. */
fun androidx.fragment.app.FragmentActivity.allFragments(): List<androidx.fragment.app.Fragment> {
    fun under(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + under(it.childFragmentManager) }
    return under(supportFragmentManager)
}

inline fun <reified T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.shownFragment(): T =
    awaitValue { allFragments().filterIsInstance<T>().firstOrNull { it.view != null } }

/** Taps the option [option] (1-based) of the page's option list. */
fun android.view.View.tapOption(option: Int) {
    val list = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.option_list)
    // Waits for the holder because the row may not be bound yet; option is 1-based, adapter
    // positions are 0-based.
    awaitValue { list.findViewHolderForAdapterPosition(option - 1) }.itemView.findViewById<android.view.View>(R.id.option_image).performClick()
}
