/*
 * Wraps MediaPlayer for one sound at a time. setMediaItem only stores the source, prepare builds a
 * fresh prepared player for it, and playWhenReady starts or pauses that player.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/** A sound to play: where it is. */
class MediaSourceItem private constructor(val uri: Uri) {
    companion object {
        @JvmStatic
        fun fromUri(uri: Uri) = MediaSourceItem(uri)
    }
}

/**
 * Plays one sound at a time on [MediaPlayer]: set the item, prepare, then [playWhenReady] starts it.
 * [repeatMode] 0 plays once, anything else loops.
 */
class VoicePlayer private constructor(private val context: Context) {
    private var player: MediaPlayer? = null
    private var item: MediaSourceItem? = null

    var repeatMode: Int = 0

    var playWhenReady: Boolean = false
        set(value) {
            field = value
            // Acts only on a player that already exists, and prepare never reads this flag, so
            // setting it to true before prepare starts nothing.
            player?.let { if (value) it.start() else if (it.isPlaying) it.pause() }
        }

    fun setMediaItem(item: MediaSourceItem) {
        this.item = item
    }

    fun prepare() {
        val source = item ?: return
        // The previous player is released before the new one is built, so two sounds never
        // overlap.
        player?.release()
        player = try {
            MediaPlayer().apply {
                setDataSource(context, source.uri)
                // Looping is fixed here, so a later change to repeatMode only takes effect at the
                // next prepare.
                isLooping = repeatMode != 0
                prepare()
            }
        } catch (e: Exception) {
            // The old player is already released at this point, so player ends up null and
            // playWhenReady does nothing.
            null
        }
    }

    fun release() {
        player?.release()
        player = null
    }

    class Builder(private val context: Context) {
        fun build() = VoicePlayer(context.applicationContext ?: context)
    }
}
