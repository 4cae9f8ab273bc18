/*
 * Builds its view in code, with no layout file: a FrameLayout showing the background image behind
 * a horizontal row of four entry images. All the images are loaded by ImageLoader from the URLs of
 * a ComputeChallengeData read from the arguments.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.torrerix.component.data.ComputeChallengeData
import unnamed.ImageLoader

/**
 * The compute challenge that ComputeChallengeView hosts: its background and the entry images of its
 * four parts (compute, shape, compare, guess), from the ComputeChallengeData in its arguments.
 * The tree holds none of the four games, so the entries open nothing.
 */
class ComputeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument, or one of another type, falls back to a default
        // ComputeChallengeData, so the view always builds.
        val data = arguments?.getSerializable("") as? ComputeChallengeData ?: ComputeChallengeData()
        val context = requireContext()
        // This is 72 dp in pixels; on a density of 3.0 it is 216.
        val size = (72 * resources.displayMetrics.density).toInt()
        val entries = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        for (url in listOf(data.computeUrl, data.shapeUrl, data.compareUrl, data.guessUrl)) {
            val entry = ImageView(context)
            ImageLoader.with(context).load(url).into(entry)
            // A width of 0 with weight 1 gives each of the four entries an equal quarter of the
            // row.
            entries.addView(entry, LinearLayout.LayoutParams(0, size, 1f))
        }
        return FrameLayout(context).apply {
            ImageLoader.with(context).load(data.bgUrl).into(this)
            addView(entries, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
    }
}
