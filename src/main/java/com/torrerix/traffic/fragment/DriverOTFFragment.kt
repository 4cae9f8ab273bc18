/*
 * Shows two tappable images and routes each tap to a practice or voice broadcast screen. The
 * secondary constructor stores a DriverTypeExamViewData and a page type in the arguments, the lazy
 * fields read them back, and bindViews uses the page type to choose which pair of viewData images
 * to load through GlideUtils and which click handlers to attach. For page types 1 and 3, a handler
 * first checks the key-value store from MmkvHelper for saved practice state. With none saved, it
 * opens DriverTypePracticeActivity fresh; otherwise it shows DriverPracticeContinueDialog, whose
 * confirm resumes at a stored index and whose cancel overwrites the saved state before starting
 * fresh. Page type 2 opens DriverVoiceBroadcastActivity directly.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.os.Bundle
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverVoiceBroadcastActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverOtfBinding
import com.torrerix.traffic.dialog.DriverPracticeContinueDialog
import unnamed.MmkvHelper
import unnamed.StringDecoder

/**
 * The primary no-argument constructor leaves arguments unset, so a fragment built only through it
 * fails at the first read of viewData or pageType.
 */
class DriverOTFFragment() : BaseFragment<TrafficFragmentDriverOtfBinding>() {

    // the page's data is kept in its arguments, where the system finds it when it creates the page again
    constructor(viewData: DriverTypeExamViewData, pageType: Int) : this() {
        // Each key is the class name of a stored type, and the lazy readers below look the values
        // up by the same names, so both sides must change together.
        arguments = Bundle().apply {
            putSerializable(DriverTypeExamViewData::class.java.name, viewData)
            putInt(Int::class.java.name, pageType)
        }
    }

    /**
     * The value is read lazily, on first use rather than at construction. requireArguments throws
     * if no Bundle was set, and the cast throws if the entry is missing or has another type.
     */
    private val viewData by lazy { requireArguments().getSerializable(DriverTypeExamViewData::class.java.name) as DriverTypeExamViewData }
    /**
     * getInt yields 0 for a missing key, and 0 matches no branch in bindViews, so such a page
     * loads no images and reacts to no taps.
     */
    private val pageType by lazy { requireArguments().getInt(Int::class.java.name) }

    /**
     * Inflated from the fragment's own layoutInflater with no parent view.
     */
    override fun inflateBinding(): TrafficFragmentDriverOtfBinding =
        TrafficFragmentDriverOtfBinding.inflate(layoutInflater)

    override fun bindViews() {
        binding.run {
            // Every branch fills the same two image views with a different pair of viewData images
            // and sets their listeners. A page type outside 1 to 3 matches no branch, leaving both
            // views with no loaded image and no click listener.
            when (pageType) {
                // Page types 1 and 3 share one pattern. They differ only in the last boolean extra
                // of every intent and in the dialog's third argument, which are true here and
                // false under type 3.
                1 -> {
                    GlideUtils.loadImage(viewData.newOrderOneImg, firstImage)
                    GlideUtils.loadImage(viewData.newRandomOneImg, secondImage)

                    // The first image passes false both as the boolean extra after viewData and as
                    // the dialog's second argument, while the second image passes true. With the
                    // page-type flag, this gives four practice entry points that differ only in
                    // these two booleans.
                    firstImage.setOnClickListener {
                        // When no string is stored under this key, getString returns the default
                        // given here. That case and a stored value equal to it both start a new
                        // practice, and any other content leads to the continue dialog.
                        if (MmkvHelper.getMmkv(requireContext()).getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "") == "") {
                            // A fresh start passes -1 as the index extra, the same value onConfirm
                            // falls back to when no index is stored.
                            val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                            intent.putExtra(StringDecoder.decode(""), false)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                            intent.putExtra(StringDecoder.decode(""), true)
                            requireContext().startActivity(intent)
                        } else {
                            // The dialog receives the same two booleans that the intents built in
                            // its callbacks carry. Both callbacks end by launching the same
                            // activity and differ only in the index sent and in whether stored
                            // state is overwritten first.
                            DriverPracticeContinueDialog(requireContext(), false, true, viewData,
                                object : BaseDialog.DialogListener() {
                                    override fun onConfirm() {
                                        // The index is resumed from the store rather than from the
                                        // dialog, so whatever was last written under that key
                                        // decides where practice restarts. If nothing is there,
                                        // getInt returns -1, the same index a fresh start sends.
                                        val index = MmkvHelper.getMmkv(requireContext()).getInt(StringDecoder.decode(""), -1)
                                        val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                                        intent.putExtra(StringDecoder.decode(""), false)
                                        intent.putExtra(StringDecoder.decode("") + Int::class.java.name, index)
                                        intent.putExtra(StringDecoder.decode(""), true)
                                        requireContext().startActivity(intent)
                                    }

                                    override fun onCancel() {
                                        // Cancel discards the saved progress before launching. It
                                        // writes 0 over the stored index and replaces the checked
                                        // string with the same default the check compares against,
                                        // so the next tap takes the fresh-start path. It also
                                        // overwrites two more string entries.
                                        MmkvHelper.getMmkv(requireContext()).putInt(StringDecoder.decode(""), 0)
                                        // This key is built the same way as the one read in the
                                        // check above, which is what makes the overwrite count for
                                        // the next tap.
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "")
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                                        // Once state is cleared, the launch matches the
                                        // fresh-start intent above, including index -1.
                                        val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                                        intent.putExtra(StringDecoder.decode(""), false)
                                        intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                                        intent.putExtra(StringDecoder.decode(""), true)
                                        requireContext().startActivity(intent)
                                    }
                                }).show()
                        }
                    }

                    // This follows the same flow as the first image, with the mode boolean set to
                    // true in every intent and in the dialog.
                    secondImage.setOnClickListener {
                        if (MmkvHelper.getMmkv(requireContext()).getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "") == "") {
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                            intent.putExtra(StringDecoder.decode(""), true)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                            intent.putExtra(StringDecoder.decode(""), true)
                            requireContext().startActivity(intent)
                        } else {
                            DriverPracticeContinueDialog(requireContext(), true, true, viewData,
                                object : BaseDialog.DialogListener() {
                                    // The resume rule is the same as in the first image's
                                    // onConfirm, so a stored index saved after a first-image
                                    // practice is also offered here, since both read the same
                                    // store key.
                                    override fun onConfirm() {
                                        val index = MmkvHelper.getMmkv(requireContext()).getInt(StringDecoder.decode(""), -1)
                                        val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                                        intent.putExtra(StringDecoder.decode(""), true)
                                        intent.putExtra(StringDecoder.decode("") + Int::class.java.name, index)
                                        intent.putExtra(StringDecoder.decode(""), true)
                                        requireContext().startActivity(intent)
                                    }

                                    // Cancelling here clears the same entries as the first image's
                                    // cancel, so it also drops progress begun from that image.
                                    override fun onCancel() {
                                        MmkvHelper.getMmkv(requireContext()).putInt(StringDecoder.decode(""), 0)
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "")
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                                        val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                                        intent.putExtra(StringDecoder.decode(""), true)
                                        intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                                        intent.putExtra(StringDecoder.decode(""), true)
                                        requireContext().startActivity(intent)
                                    }
                                }).show()
                        }
                    }
                }
                // Page type 2 skips the saved-state check entirely. Each image opens
                // DriverVoiceBroadcastActivity with viewData and one boolean, false for the first
                // image and true for the second, and no index extra is sent.
                2 -> {
                    GlideUtils.loadImage(viewData.lightBroadCastImg, firstImage)
                    GlideUtils.loadImage(viewData.voiceSimulateImg, secondImage)

                    firstImage.setOnClickListener {
                        val intent = Intent(requireContext(), DriverVoiceBroadcastActivity::class.java)
                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                        intent.putExtra(StringDecoder.decode(""), false)
                        requireContext().startActivity(intent)
                    }

                    secondImage.setOnClickListener {
                        val intent = Intent(requireContext(), DriverVoiceBroadcastActivity::class.java)
                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                        intent.putExtra(StringDecoder.decode(""), true)
                        requireContext().startActivity(intent)
                    }
                }
                // Page type 3 repeats page 1's logic with the other viewData images, and with the
                // final boolean extra and the dialog's third argument set to false. The
                // saved-state key is the same one page 1 checks, so progress saved from one of
                // these pages also brings up the continue dialog on the other.
                3 -> {
                    GlideUtils.loadImage(viewData.newOrderFourImg, firstImage)
                    GlideUtils.loadImage(viewData.newRandomFourImg, secondImage)

                    firstImage.setOnClickListener {
                        // The check is identical to page 1's, so an entry left by a page 1
                        // practice also routes this tap to the dialog.
                        if (MmkvHelper.getMmkv(requireContext()).getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "") == "") {
                            val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                            intent.putExtra(StringDecoder.decode(""), false)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                            intent.putExtra(StringDecoder.decode(""), false)
                            requireContext().startActivity(intent)
                        } else {
                            // Here the dialog gets false for both the mode and page flags,
                            // matching the intents built in its callbacks.
                            DriverPracticeContinueDialog(requireContext(), false, false, viewData,
                                object : BaseDialog.DialogListener() {
                                    override fun onConfirm() {
                                        val index = MmkvHelper.getMmkv(requireContext()).getInt(StringDecoder.decode(""), -1)
                                        val intent = Intent(context, DriverTypePracticeActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                                        intent.putExtra(StringDecoder.decode(""), false)
                                        intent.putExtra(StringDecoder.decode("") + Int::class.java.name, index)
                                        intent.putExtra(StringDecoder.decode(""), false)
                                        requireContext().startActivity(intent)
                                    }

                                    override fun onCancel() {
                                        // The same four store writes as page 1's cancel handlers,
                                        // so cancelling here also clears state that a page 1
                                        // practice left.
                                        MmkvHelper.getMmkv(requireContext()).putInt(StringDecoder.decode(""), 0)
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "")
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                                        val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                                        intent.putExtra(StringDecoder.decode(""), false)
                                        intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                                        intent.putExtra(StringDecoder.decode(""), false)
                                        requireContext().startActivity(intent)
                                    }
                                }).show()
                        }
                    }

                    // For example, a tap here with nothing saved builds an intent with viewData,
                    // true, index -1 and false. With saved state and a confirm, the -1 is replaced
                    // by the stored index, such as 12 if that was written, while the other extras
                    // stay the same.
                    secondImage.setOnClickListener {
                        if (MmkvHelper.getMmkv(requireContext()).getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "") == "") {
                            val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                            intent.putExtra(StringDecoder.decode(""), true)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                            intent.putExtra(StringDecoder.decode(""), false)
                            requireContext().startActivity(intent)
                        } else {
                            DriverPracticeContinueDialog(requireContext(), true, false, viewData,
                                object : BaseDialog.DialogListener() {
                                    override fun onConfirm() {
                                        // As in every confirm handler, the fallback of -1 makes a
                                        // missing index behave like a fresh start rather than like
                                        // index 0.
                                        val index = MmkvHelper.getMmkv(requireContext()).getInt(StringDecoder.decode(""), -1)
                                        val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                                        intent.putExtra(StringDecoder.decode(""), true)
                                        intent.putExtra(StringDecoder.decode("") + Int::class.java.name, index)
                                        intent.putExtra(StringDecoder.decode(""), false)
                                        requireContext().startActivity(intent)
                                    }

                                    override fun onCancel() {
                                        // The stored index is set to 0 here, not to -1, but the
                                        // intent below still sends -1, so only the next confirm
                                        // that finds saved state would read the 0.
                                        MmkvHelper.getMmkv(requireContext()).putInt(StringDecoder.decode(""), 0)
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "")
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                                        MmkvHelper.getMmkv(requireContext()).putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                                        // The launch after clearing is identical to the
                                        // no-saved-state branch above, with true, -1 and false.
                                        val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
                                        intent.putExtra(StringDecoder.decode(""), true)
                                        intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                                        intent.putExtra(StringDecoder.decode(""), false)
                                        requireContext().startActivity(intent)
                                    }
                                }).show()
                        }
                    }
                }
            }
        }
    }
}
