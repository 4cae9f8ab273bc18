/*
 * Reads launch.activity, launch.clicks and launch.out from system properties, builds the activity
 * and lets the main looper settle. When the home page is launched, it first runs the splash that
 * the home page recorded. It then writes a snapshot of the start screen. Each click either acts on
 * the open dialog or on the current activity, then settles the looper and moves on to any activity
 * the click started. A snapshot follows every step, so the later clicks search whichever screen is
 * current at that moment.
 */
package com.dorvoro.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app for a person to look at (android/run-app.sh; surefire leaves it out of the test run):
 * launches the launcher activity under Robolectric with native graphics, optionally clicks views by
 * id name (`name` or `name@2` for the second such view on screen), follows the activities a click opens,
 * and writes a PNG of the screen, a PNG of the whole scrolling page, a PNG of an open dialog (whose
 * views the clicks then find) and a text dump of the view tree after each step to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        // A missing or blank property falls back to HomeActivity.
        val activityName = System.getProperty("launch.activity")?.takeIf { it.isNotBlank() } ?: HomeActivity::class.java.name
        // For example "menu, title@2," gives ["menu", "title@2"]; blank entries are dropped.
        val clicks = System.getProperty("launch.clicks").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        // mkdirs creates the whole path if it is missing and is harmless when the path already
        // exists.
        val out = File(System.getProperty("launch.out") ?: "target/screenshots").apply { mkdirs() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(activityName) as Class<out Activity>
        // The simple class name starts every output file name.
        val prefix = cls.simpleName
        var activity: Activity = Robolectric.buildActivity(cls).setup().get()
        settle()
        // the launcher opens the splash first: run it (it closes when no ad comes) so the home page shows
        shadowOf(activity).nextStartedActivity?.takeIf { cls == HomeActivity::class.java }?.let { splash ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(splash.component!!.className) as Class<out Activity>, splash).setup()
            settle()
        }
        snapshot(activity, out, "$prefix-0-start")
        clicks.forEachIndexed { i, click ->
            val idName = click.substringBefore('@')
            // "title@2" gives 2, while a name without '@' gives 1; a non-numeric suffix makes
            // toInt throw and stops the run.
            val nth = click.substringAfter('@', "1").toInt()
            // getIdentifier returns 0 for an unknown name, which the check turns into a clear
            // failure.
            val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
            check(id != 0) { "no view id '$idName'" }
            // An open dialog takes precedence over the activity. Matching views are taken in the
            // pre-order of allViews, so index nth - 1 picks the nth one.
            val v = (openDialog()?.window?.decorView ?: activity.window.decorView).allViews().filter { it.id == id }.getOrNull(nth - 1)
                ?: error("view '$click' not on screen")
            v.performClick()
            settle()
            // Robolectric only records startActivity(): start the recorded activity as the system would
            val next = shadowOf(activity).nextStartedActivity
            val target = next?.component?.className
            if (target != null) {
                @Suppress("UNCHECKED_CAST")
                val nextCls = Class.forName(target) as Class<out Activity>
                // The activity is replaced here, so later clicks and snapshots use the new screen
                // and the old one is never looked at again.
                activity = Robolectric.buildActivity(nextCls, next).setup().get()
                settle()
            }
            // For example HomeActivity with click index 0 on "btn" that opens
            // com.x.DetailsActivity gives "HomeActivity-1-click-btn-to-DetailsActivity".
            snapshot(activity, out, "$prefix-${i + 1}-click-$idName" + (target?.let { "-to-" + it.substringAfterLast('.') } ?: ""))
        }
    }

    /**
     * Advances 20 × 100 ms, that is 2 s of looper time, with a 5 ms real sleep each round so that
     * work running on other threads can post its results back.
     */
    private fun settle() {
        // let posted work, coroutines and timers run for a while (virtual time)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
    }

    private fun snapshot(activity: Activity, dir: File, name: String) {
        val root = activity.window.decorView
        write(root, root.width, root.height, File(dir, "$name.png"))
        // The first ScrollView's child is drawn at its full laid-out size, so content scrolled out
        // of view also ends up in the -page image.
        root.allViews().filterIsInstance<ScrollView>().firstOrNull()?.getChildAt(0)?.let { page ->
            write(page, page.width, page.height, File(dir, "$name-page.png"))
        }
        val dialog = openDialog()?.window?.decorView
        dialog?.let { write(it, it.width, it.height, File(dir, "$name-dialog.png")) }
        // The text dump holds the activity tree followed by the dialog's tree when a dialog is
        // open.
        File(dir, "$name.txt").writeText(buildString { dump(root, 0, this); dialog?.let { dump(it, 0, this) } })
        println("LAUNCHER wrote ${File(dir, "$name.png").absolutePath} (${root.width}x${root.height})")
    }

    /** the dialog on top of the screen, if one shows: clicks go to it and each step also writes it */
    private fun openDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun write(view: View, width: Int, height: Int, file: File) {
        // Views that have not been laid out have zero size, and a bitmap cannot be created for
        // them, so nothing is written.
        if (width <= 0 || height <= 0) return
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Areas the view leaves transparent come out white in the PNG instead of transparent.
        bmp.eraseColor(android.graphics.Color.WHITE)
        view.draw(Canvas(bmp))
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        // Names are looked up only for ids with a non-zero top byte, that is resource ids; ids
        // made at run time by View.generateViewId are small values and print without a name.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (id != null) sb.append(" #").append(id)
        if (v is TextView && v.text.isNotEmpty()) sb.append(" \"").append(v.text).append('"')
        // Positions are relative to the parent, followed by the width and height in pixels.
        sb.append(" [").append(v.left).append(',').append(v.top).append(' ').append(v.width).append('x').append(v.height).append("]\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }
}
