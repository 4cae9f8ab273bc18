/*
 * Shows a list of voice clips, styled from exam data passed in the intent, and plays a clip when
 * its item is tapped. initData reads the exam data and preview flag, builds the player, then calls
 * bindExamData. bindExamData styles the screen, creates the adapter, parses the voice data and
 * finally wires the list. onDestroy releases the player.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverVoiceAdapter
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverVoiceData
import com.torrerix.traffic.data.DriverVoiceDataItem
import com.torrerix.traffic.databinding.TrafficActivityVoiceBordcastBinding
import unnamed.DimensionConverter
import unnamed.JsonUtils
import unnamed.MediaSourceItem
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.VoicePlayer

class DriverVoiceBroadcastActivity : BaseActivity<TrafficActivityVoiceBordcastBinding>() {

    private var voicePlayer: VoicePlayer? = null
    private lateinit var voiceAdapter: DriverVoiceAdapter
    private var isPreview = false
    private var examData: DriverTypeExamViewData? = null
    private var voiceData: DriverVoiceData = DriverVoiceData()

    /**
     * Each call replaces whatever item was loaded, so only one clip plays at a time; every call is
     * a no-op once onDestroy has nulled the player.
     */
    private fun playVoice(url: String) {
        voicePlayer?.repeatMode = 0
        val mediaItem = MediaSourceItem.fromUri(Uri.parse(url))
        voicePlayer?.setMediaItem(mediaItem)
        voicePlayer?.prepare()
        voicePlayer?.playWhenReady = true
    }

    private fun bindExamData() {
        // If examData is null nothing is bound: no back listener, no background, and voiceAdapter
        // stays uninitialised.
        examData?.let {
            binding.back.setOnClickListener { _ -> finish() }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            val bgColorStart = Color.parseColor(it.bgColorStart)
            val bgColorEnd = Color.parseColor(it.bgColorEnd)
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(bgColorStart, bgColorEnd)
            )
            // Only the top corners are rounded
            gradient.cornerRadii = FloatArray(8).apply {
                // The array holds x/y radius pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so indices 0 to 3 get 30dp and 4 to 7 stay zero.
                val radius = DimensionConverter.dpToPx(30f)
                this[0] = radius
                this[1] = radius
                this[2] = radius
                this[3] = radius
                this[4] = 0f
                this[5] = 0f
                this[6] = 0f
                this[7] = 0f
            }

            // With an image URL the root gets the image and only clContainer shows the gradient;
            // without one both views share the same drawable.
            if (!StringUtils.isEmpty(it.bgImgUrl)) {
                GlideUtils.loadImage(it.bgImgUrl, binding.root)
            } else {
                binding.root.background = gradient
            }
            binding.clContainer.background = gradient

            voiceAdapter = DriverVoiceAdapter(it.playerIcon)
            // The branches differ only in which decoded strings supply the title and the JSON
            // source.
            if (isPreview) {
                binding.title.text = StringDecoder.decode("")
                voiceData = JsonUtils.fromJson(
                    this,
                    StringDecoder.decode(""),
                    DriverVoiceData::class.java
                )
            } else {
                binding.title.text = StringDecoder.decode("")
                voiceData = JsonUtils.fromJson(
                    this,
                    StringDecoder.decode(""),
                    DriverVoiceData::class.java
                )
            }
            // Runs last because it reads voiceAdapter and voiceData, both assigned just above.
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        binding.rvVoice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvVoice.adapter = voiceAdapter
        // Registering this id lets the child-click listener below fire for taps on that view.
        voiceAdapter.addChildClickViewIds(R.id.voiceContainer)
        voiceAdapter.setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as DriverVoiceDataItem
                playVoice(item.voiceUrl)

        }
        voiceAdapter.setList(voiceData)
    }


    override fun inflateBinding(): TrafficActivityVoiceBordcastBinding {
        return TrafficActivityVoiceBordcastBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing extra makes this cast throw. Both fields must be set before bindExamData reads
        // them.
        examData = intent.getSerializableExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name) as DriverTypeExamViewData
        isPreview = intent.getBooleanExtra(StringDecoder.decode(""),false)
        voicePlayer = VoicePlayer.Builder(this).build()
        bindExamData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing and nulling the player turns any later playVoice call into a no-op.
        voicePlayer?.release()
        voicePlayer = null
    }
}
