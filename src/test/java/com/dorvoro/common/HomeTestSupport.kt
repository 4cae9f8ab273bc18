/*
 * Shared Robolectric helpers: launching the home page through its splash, searching the view tree,
 * building started activities, tapping like a finger and picking the latest relevant dialog. Most
 * of the helpers idle the main looper before they return, so callers see the settled result.
 */
package com.dorvoro.common

import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import android.app.Activity
import android.content.Intent

/** Starts the launcher as the app does and gives its home page to a test. */
fun launchHome(): ActivityController<HomeActivity> {
    // setup runs create, start, resume and the first layout.
    val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    // the start opens the splash first; it serves no ad, reports and closes, then the home page shows
    controller.get().startedActivity(com.branevan.game.business.activity.BidSplashActivity::class.java)
    return controller
}

/** The first view of the given type on the screen's view tree. */
inline fun <reified T : View> View.find(): T = findAll<T>().first()

/**
 * Depends on allViews' order, so find returns the earliest match in a depth-first walk.
 */
inline fun <reified T : View> View.findAll(): List<T> = allViews().filterIsInstance<T>()

/**
 * Pre-order: the view itself first, then each child's subtree in child order.
 */
fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

/** The activity the given one started last, built and shown as the system would. */
fun <A : Activity> Activity.startedActivity(type: Class<A>): ActivityController<A> {
    // Robolectric removes the intent when it is read, so a second call sees the next start or
    // fails here.
    val intent: Intent = shadowOf(this).nextStartedActivity
        ?: error("no activity was started")
    check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
    val controller = Robolectric.buildActivity(type, intent).setup()
    // Runs work the new activity posted, such as results it sends back to its starter, before the
    // controller is returned.
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** A finger's tap at the middle of the view, sent to its window: it reaches whatever lies on top there. */
fun View.tap() {
    // Coordinates are window-relative, which matches what the root view receives; for example a
    // 100×40 view at (20, 300) is tapped at (70, 320).
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    // Stops on hidden views or views outside the window, where a dispatched event would reach
    // nothing meaningful.
    check(isShown && x < rootView.width && y < rootView.height) { "not on the screen" }
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        // Down and up are sent at the same point with zero times, so the hit view sees a click.
        rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
    }
    // Lets the work posted by the click run before the caller asserts anything.
    idleMain()
}

val appContext: android.app.Application get() = RuntimeEnvironment.getApplication()

/**
 * The newest dialog on screen, leaving out the daily challenge's result dialogs: its countdown runs on
 * real time from the moment the home page is built and opens one every ten seconds on its own.
 */
fun latestDialog(): android.app.Dialog =
    org.robolectric.shadows.ShadowDialog.getShownDialogs().last {
        // last throws NoSuchElementException when every shown dialog is one of the two excluded
        // types.
        it !is com.torrerix.component.dialog.IdiomFaultDialog && it !is com.torrerix.component.dialog.IdiomTrueDialog
    }
