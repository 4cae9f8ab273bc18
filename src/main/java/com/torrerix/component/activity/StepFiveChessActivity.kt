/*
 * Runs one game on a ChessBoardView: it reads a count, a mode and a StepFiveChessViewData from the
 * launching intent, themes the title and timer labels, sizes the board and loads button and
 * player-marker images. A CountDownTimer adds one to elapsedSeconds each second and writes it as
 * minutes and seconds into the timer label. The new-game button and the board's onCancel callback
 * both reset the board, reload the player markers from humanPlayer and restart the timer from
 * zero. getDialogMessage stops the timer and reports the elapsed time, and onConfirm closes the
 * screen.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ActivityStepFiveChessBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.ChessBoardView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader
import unnamed.StringDecoder

class StepFiveChessActivity : BaseActivity<ActivityStepFiveChessBinding>() {

    /**
     * The timer that is running now. It is kept so it can be cancelled before a new one replaces
     * it and again in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Counts seconds since the last start or restart. Each tick adds one, a new game sets it back
     * to 0, and getDialogMessage reads it.
     */
    var elapsedSeconds = 0

    override fun inflateBinding(): ActivityStepFiveChessBinding {
        return ActivityStepFiveChessBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Fills the content, then loads the images, then binds the click listeners.
     */
    override fun setupContent() {
        initViewContent()
        loadImages()
        bindClickListeners()
    }

    private fun initViewContent() {

        // Both extras default to -1 when absent, which matches none of the branches below, so the
        // board keeps its own size.
        val count = intent.getIntExtra(StringDecoder.decode(""), -1)
        val mode = intent.getIntExtra(StringDecoder.decode(""), -1)
        // A missing extra throws at once. The cast below throws ClassCastException if the extra is
        // of another type.
        val parcelableExtra =
            intent.getSerializableExtra(StringDecoder.decode(""))
                ?: throw NullPointerException(StringDecoder.decode(""))
        val stepFiveChessViewData = parcelableExtra as StepFiveChessViewData
        // 更新背景
       GlideUtils.loadBackground(stepFiveChessViewData.bgImgUrl, binding.root)
        // 主题颜色
        binding.chessTitle.setTextColor(Color.parseColor(stepFiveChessViewData.themeColor))
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.chessTimer.setTextColor(Color.parseColor(stepFiveChessViewData.themeColor))
        // 开始计时
        startTimer()
        // The board calls back into this object. onCancel starts a fresh game, onConfirm leaves,
        // and getDialogMessage supplies the message text.
        binding.chessBoard.setGameCallback(object : ChessBoardView.GameCallback {
            override fun onCancel() {
                binding.chessBoard.reset()
                // Only when this extra equals 1 are the two player markers reloaded, since the
                // board reset may have changed humanPlayer.
                if (intent.getIntExtra(StringDecoder.decode(""), -1) == 1) {
                    // The two branches load the same two images into swapped slots, so each marker
                    // shows the side humanPlayer now holds.
                    if (binding.chessBoard.humanPlayer == 1) {
                        ImageLoader.with(this@StepFiveChessActivity)
                            .load(StringDecoder.decode(""))
                            .into(binding.chessBackPeopleChess1)
                        ImageLoader.with(this@StepFiveChessActivity)
                            .load(StringDecoder.decode(""))
                            .into(binding.chessBackPeopleChess2)
                        binding.chessBackPeopleColor1.text = StringDecoder.decode("")
                        binding.chessBackPeopleColor2.text = StringDecoder.decode("")
                    } else {
                        ImageLoader.with(this@StepFiveChessActivity)
                            .load(StringDecoder.decode(""))
                            .into(binding.chessBackPeopleChess2)
                        ImageLoader.with(this@StepFiveChessActivity)
                            .load(StringDecoder.decode(""))
                            .into(binding.chessBackPeopleChess1)
                        binding.chessBackPeopleColor1.text = StringDecoder.decode("")
                        binding.chessBackPeopleColor2.text = StringDecoder.decode("")
                    }
                }
                // The old timer is cancelled before the restart. Otherwise two timers would tick
                // and elapsedSeconds would rise by two each second.
                timer?.cancel()
                elapsedSeconds = 0
                binding.chessTimer.text = StringDecoder.decode("")
                startTimer()
            }

            override fun onConfirm() {
                finish()
            }

            override fun getDialogMessage(): String {
                // Stops the clock so the reported time stays fixed while the dialog is open. Only
                // onCancel or the new-game button starts it again.
                timer?.cancel()
                // Splits the seconds into whole minutes and leftover seconds. For example, 125
                // seconds gives 2 and 5.
                return String.format(
                    StringDecoder.decode(""),
                    elapsedSeconds / 60,
                    elapsedSeconds % 60
                )
            }
        })
        // The two branches give the board the same sizes. They differ in the title, in setMode,
        // and in the else branch hiding the player text and colour labels.
        if (mode == 1) {
            binding.chessBoard.setMode(true)
            binding.chessTitle.text = StringDecoder.decode("")
            // The board gets one more row and column than count. For example, 13 gives a 14 by 14
            // board, and any value other than 9, 13, 15 or 19 leaves rows and cols unchanged.
            when (count) {
                9 -> {
                    binding.chessBoard.rows = 10
                    binding.chessBoard.cols = 10
                }

                13 -> {
                    binding.chessBoard.rows = 14
                    binding.chessBoard.cols = 14
                }

                15 -> {
                    binding.chessBoard.rows = 16
                    binding.chessBoard.cols = 16
                }

                19 -> {
                    binding.chessBoard.rows = 20
                    binding.chessBoard.cols = 20
                }

            }
        } else {
            binding.chessTitle.text = StringDecoder.decode("")
            binding.chessBackPeopleText1.visibility = View.GONE
            binding.chessBackPeopleText2.visibility = View.GONE
            binding.chessBackPeopleColor1.visibility = View.GONE
            binding.chessBackPeopleColor2.visibility = View.GONE
            binding.chessBoard.setMode(false)
            when (count) {
                9 -> {
                    binding.chessBoard.rows = 10
                    binding.chessBoard.cols = 10
                }

                13 -> {
                    binding.chessBoard.rows = 14
                    binding.chessBoard.cols = 14
                }

                15 -> {
                    binding.chessBoard.rows = 16
                    binding.chessBoard.cols = 16
                }

                19 -> {
                    binding.chessBoard.rows = 20
                    binding.chessBoard.cols = 20
                }

            }
        }
    }

    /**
     * Cancels the timer first so no tick writes to the binding after the screen is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Callers cancel any earlier timer before calling this, because the field is overwritten and
     * an uncancelled timer would keep ticking.
     */
    private fun startTimer() {
        // A countdown of Long.MAX_VALUE milliseconds never finishes in practice, so it works as an
        // endless one-second ticker.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The count increases by one per tick rather than being taken from
                // millisUntilFinished. A tick that CountDownTimer skips is therefore not counted.
                elapsedSeconds++
                binding.chessTimer.text = String.format(
                    StringDecoder.decode(""),
                    elapsedSeconds / 60,
                    elapsedSeconds % 60
                )
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Reads the same extra as count in initViewContent, and only loads the player markers and
     * their frames when it equals 1.
     */
    private fun loadImages() {
        val count = intent.getIntExtra(StringDecoder.decode(""), -1)

        ImageLoader.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.chessBack)
        ImageLoader.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.chessRegret)
        ImageLoader.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.chessNew)
        ImageLoader.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.chessLose)
        ImageLoader.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.chessTimerClock)

        // The same swap by humanPlayer as in onCancel sets the markers' first images for the game.
        if (count == 1) {
            if (binding.chessBoard.humanPlayer == 1) {
                ImageLoader.with(this)
                    .load(StringDecoder.decode(""))
                    .into(binding.chessBackPeopleChess1)
                ImageLoader.with(this)
                    .load(StringDecoder.decode(""))
                    .into(binding.chessBackPeopleChess2)
                binding.chessBackPeopleColor1.text = StringDecoder.decode("")
                binding.chessBackPeopleColor2.text = StringDecoder.decode("")
            } else {
                ImageLoader.with(this)
                    .load(StringDecoder.decode(""))
                    .into(binding.chessBackPeopleChess2)
                ImageLoader.with(this)
                    .load(StringDecoder.decode(""))
                    .into(binding.chessBackPeopleChess1)
                binding.chessBackPeopleColor1.text = StringDecoder.decode("")
                binding.chessBackPeopleColor2.text = StringDecoder.decode("")
            }

            ImageLoader.with(this)
                .load(StringDecoder.decode(""))
                .into(binding.chessBackPeople)
            ImageLoader.with(this)
                .load(StringDecoder.decode(""))
                .into(binding.chessTimerContainer)

        }
    }

    /**
     * Each listener runs its action first and then reports the click to
     * SensorsDataAutoTrackHelper.
     */
    private fun bindClickListeners() {
        binding.chessRegret.setOnClickListener {
            binding.chessBoard.undo()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.chessBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Repeats the onCancel steps: reset the board, refresh the markers, then cancel the timer,
        // zero the count and start a new timer, in that order.
        binding.chessNew.setOnClickListener {
            binding.chessBoard.reset()
            if (intent.getIntExtra(StringDecoder.decode(""), -1) == 1) {
                if (binding.chessBoard.humanPlayer == 1) {
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringDecoder.decode(""))
                        .into(binding.chessBackPeopleChess1)
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringDecoder.decode(""))
                        .into(binding.chessBackPeopleChess2)
                    binding.chessBackPeopleColor1.text = StringDecoder.decode("")
                    binding.chessBackPeopleColor2.text = StringDecoder.decode("")
                } else {
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringDecoder.decode(""))
                        .into(binding.chessBackPeopleChess2)
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringDecoder.decode(""))
                        .into(binding.chessBackPeopleChess1)
                    binding.chessBackPeopleColor1.text = StringDecoder.decode("")
                    binding.chessBackPeopleColor2.text = StringDecoder.decode("")
                }
            }
            timer?.cancel()
            elapsedSeconds = 0
            binding.chessTimer.text = StringDecoder.decode("")
            startTimer()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The intent extra picks the dialog: a value of 1 shows the PvE loser dialog, and any
        // other value, including the default -1, shows the PvP one.
        binding.chessLose.setOnClickListener {
            if (intent.getIntExtra(StringDecoder.decode(""), -1) == 1) {
                binding.chessBoard.showPveLoserDialog()
            } else {
                binding.chessBoard.showPvpLoserDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }
}
