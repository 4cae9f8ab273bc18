/*
 * Shows a driver-exam home panel built from a JSON payload. setDataJson parses the payload with
 * Gson into examData, and onViewLoaded calls bindData. bindData loads six tile images, wires their
 * clicks to start simulate-exam or practice activities, and requests the rule list. The four
 * practice tiles share one flow: with no saved progress string in the Mmkv store they start
 * practice at once; otherwise DriverPracticeContinueDialog either resumes at a stored position or
 * wipes the progress entries and starts over. Each rule-list LiveData emission replaces ruleList
 * and rebuilds the RecyclerView, and setDataJson must run before onViewLoaded or bindData does
 * nothing.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverTypeRuleActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.adapter.DriverTypeRuleHomeAdapter
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.databinding.TrafficViewDriverTypeExamBinding
import com.torrerix.traffic.dialog.DriverPracticeContinueDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import unnamed.Mmkv
import unnamed.StringDecoder

class DriverTypeExamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so nothing is attached yet; the init block below adds the root as
     * this view's only child.
     */
    private val binding = TrafficViewDriverTypeExamBinding.inflate(LayoutInflater.from(context))

    /**
     * Created on first use inside bindData; it owns ruleFetchLiveData, the LiveData the rule list
     * observes.
     */
    private val jsonViewModel by lazy { JsonTrafficViewmodel() }
    /**
     * Stays null until setDataJson runs. bindData skips all binding while it is null, and the
     * rule-row click handler passes whatever value it holds at click time.
     */
    private var examData: DriverTypeExamViewData? = null

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the previous value. Malformed JSON makes Gson throw
        // JsonSyntaxException, which this method lets escape.
        examData = Gson().fromJson(dataJson, DriverTypeExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onViewLoaded() {
        // Binding waits for this callback so that examData from setDataJson is already in place
        // when images, clicks and the rule request are set up.
        bindData()
    }

    override fun onViewPause() {

    }

    override fun onViewResume() {

    }

    override fun onViewOnDestroy() {

    }

    /**
     * Built lazily and set up in setupRuleList, which reuses this same instance on every emission.
     */
    private val ruleAdapter by lazy { DriverTypeRuleHomeAdapter() }
    /**
     * Starts empty and is replaced wholesale by each ruleFetchLiveData emission before
     * setupRuleList shows it.
     */
    private var ruleList: List<DriverTypeRuleFetchData> = ArrayList()

    init {
        // Without this call the inflated layout would never appear, because binding inflation
        // passed no parent.
        addView(binding.root)
    }

    /**
     * Runs after every rule-list emission. It reassigns the vertical layout manager and the
     * adapter, registers the row click, and pushes the current ruleList into the adapter.
     */
    private fun setupRuleList() {
        binding.ruleList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.ruleList.adapter = ruleAdapter.apply {
            addChildClickViewIds(R.id.ruleRoot)
            // Clicks register only on the R.id.ruleRoot child of each row. The tapped item is cast
            // to DriverTypeRuleFetchData and sent to DriverTypeRuleActivity with examData. Both go
            // through Intent.putExtra, so their types implement Serializable or Parcelable.
            setOnItemChildClickListener { adapter, clickView, position ->
                val ruleItem = adapter.getItem(position) as DriverTypeRuleFetchData
                val intent = Intent(this@DriverTypeExamView.context, DriverTypeRuleActivity::class.java)
                intent.putExtra(StringDecoder.decode("") + DriverTypeRuleFetchData::class.java.name, ruleItem)
                intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, examData)
                this@DriverTypeExamView.context.startActivity(intent)
            }
        }
        // setList replaces the adapter's whole contents, so an emission with fewer rules drops the
        // old rows instead of appending.
        ruleAdapter.setList(ruleList)
    }

    private fun bindData() {
        // Inside this apply block the exam data is the receiver. Bare names such as
        // simulateExamUrl and ruleDataCode are its fields, and this@apply is the object put into
        // each intent.
        examData?.apply {
            // Each URL feeds a pair of tiles, the One and the Four variant. For example,
            // simulateExamUrl is shown in both simulateExamOneImage and simulateExamFourImage.
            GlideUtils.loadImage(simulateExamUrl, binding.simulateExamOneImage)
            GlideUtils.loadImage(simulateExamUrl, binding.simulateExamFourImage)
            GlideUtils.loadImage(orderPracticeUrl, binding.orderExamOneImage)
            GlideUtils.loadImage(orderPracticeUrl, binding.orderExamFourImage)
            GlideUtils.loadImage(randomPracticeUrl, binding.randomExamOneImage)
            GlideUtils.loadImage(randomPracticeUrl, binding.randomExamFourImage)

            // The two simulate-exam tiles build identical intents except for one boolean extra:
            // true from the One tile, false from the Four tile.
            binding.simulateExamOneImage.setOnClickListener {
                val intent = Intent(context, DriverTypeSimulateExamActivity::class.java)
                intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                intent.putExtra(StringDecoder.decode(""), true)
                context.startActivity(intent)
            }
            binding.simulateExamFourImage.setOnClickListener {
                val intent = Intent(context, DriverTypeSimulateExamActivity::class.java)
                intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                intent.putExtra(StringDecoder.decode(""), false)
                context.startActivity(intent)
            }
            // In the practice tiles, the second extra is false for the order tiles and true for
            // the random tiles. The last extra is true for the One tiles and false for the Four
            // tiles. The dialog gets the same two flags in the same order, so orderExamOne uses
            // (false, true).
            binding.orderExamOneImage.setOnClickListener {
                // No saved progress: start directly, otherwise ask whether to continue
                if (Mmkv.getStorage(context).getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "") == "") {
                    val intent = Intent(context, DriverTypePracticeActivity::class.java)
                    intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                    intent.putExtra(StringDecoder.decode(""), false)
                    // -1 is the position this file sends for every fresh start. The resume path
                    // sends the stored position instead.
                    intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                    intent.putExtra(StringDecoder.decode(""), true)
                    context.startActivity(intent)
                } else {
                    // The dialog receives the tile's two flags and the exam data. Its callback
                    // decides between resuming (onConfirm) and starting over (onCancel).
                    DriverPracticeContinueDialog(context, false, true, this@apply, object :
                        BaseDialog.DialogCallback() {
                        override fun onConfirm() {
                            // The stored position is read with a default of -1. If nothing is
                            // stored, the resume intent therefore carries the same -1 as a fresh
                            // start.
                            val lastPosition = Mmkv.getStorage(context)
                                .getInt(StringDecoder.decode(""), -1)
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                            intent.putExtra(StringDecoder.decode(""), false)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, lastPosition)
                            intent.putExtra(StringDecoder.decode(""), true)
                            context.startActivity(intent)
                        }

                        override fun onCancel() {
                            // Start over: reset the stored progress
                            Mmkv.getStorage(context)
                                .putInt(StringDecoder.decode(""), 0)
                            // This clears the string under the same key expression the click
                            // handler tests. On the next tap that check passes, so practice starts
                            // directly without showing the dialog.
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "")
                            // These two calls store decoded values under keys built from String's
                            // class name, alongside the int and progress resets above.
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                            // After the reset, the intent matches the no-progress branch of this
                            // tile exactly, with position -1 and the same two flags.
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                            intent.putExtra(StringDecoder.decode(""), false)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                            intent.putExtra(StringDecoder.decode(""), true)
                            context.startActivity(intent)
                        }
                    }).show()
                }
            }
            // Same check, dialog and reset sequence as the order tile above. Only the order/random
            // flag differs, so this tile uses (true, true).
            binding.randomExamOneImage.setOnClickListener {
                if (Mmkv.getStorage(context).getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "") == "") {
                    val intent = Intent(context, DriverTypePracticeActivity::class.java)
                    intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                    intent.putExtra(StringDecoder.decode(""), true)
                    intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                    intent.putExtra(StringDecoder.decode(""), true)
                    context.startActivity(intent)
                } else {
                    // The flags (true, true) here match the intents this tile builds, which keeps
                    // the dialog and the launched activity in agreement.
                    DriverPracticeContinueDialog(context, true, true, this@apply, object :
                        BaseDialog.DialogCallback() {
                        override fun onConfirm() {
                            val lastPosition = Mmkv.getStorage(context)
                                .getInt(StringDecoder.decode(""), -1)
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                            intent.putExtra(StringDecoder.decode(""), true)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, lastPosition)
                            intent.putExtra(StringDecoder.decode(""), true)
                            context.startActivity(intent)
                        }

                        override fun onCancel() {
                            // This reset sequence is the same as in the other practice tiles, so
                            // the progress check reads as empty on the next tap of any of the
                            // four.
                            Mmkv.getStorage(context)
                                .putInt(StringDecoder.decode(""), 0)
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "")
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                            intent.putExtra(StringDecoder.decode(""), true)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                            intent.putExtra(StringDecoder.decode(""), true)
                            context.startActivity(intent)
                        }
                    }).show()
                }
            }
            // Order practice for the Four variant uses (false, false), and the last extra is false
            // in all three of its intents.
            binding.orderExamFourImage.setOnClickListener {
                if (Mmkv.getStorage(context).getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "") == "") {
                    val intent = Intent(context, DriverTypePracticeActivity::class.java)
                    intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                    intent.putExtra(StringDecoder.decode(""), false)
                    intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                    intent.putExtra(StringDecoder.decode(""), false)
                    context.startActivity(intent)
                } else {
                    // The dialog gets (false, false), mirroring the flags put into this tile's
                    // intents.
                    DriverPracticeContinueDialog(context, false, false, this@apply, object :
                        BaseDialog.DialogCallback() {
                        override fun onConfirm() {
                            val lastPosition = Mmkv.getStorage(context)
                                .getInt(StringDecoder.decode(""), -1)
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                            intent.putExtra(StringDecoder.decode(""), false)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, lastPosition)
                            intent.putExtra(StringDecoder.decode(""), false)
                            context.startActivity(intent)
                        }

                        override fun onCancel() {
                            // Same reset as the other tiles, so starting over from any tile clears
                            // the saved progress for all four practice tiles.
                            Mmkv.getStorage(context)
                                .putInt(StringDecoder.decode(""), 0)
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "")
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                            intent.putExtra(StringDecoder.decode(""), false)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                            intent.putExtra(StringDecoder.decode(""), false)
                            context.startActivity(intent)
                        }
                    }).show()
                }
            }
            // Random practice for the Four variant uses (true, false). Otherwise its flow matches
            // the other three practice tiles.
            binding.randomExamFourImage.setOnClickListener {
                if (Mmkv.getStorage(context).getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "") == "") {
                    val intent = Intent(context, DriverTypePracticeActivity::class.java)
                    intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                    intent.putExtra(StringDecoder.decode(""), true)
                    intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                    intent.putExtra(StringDecoder.decode(""), false)
                    context.startActivity(intent)
                } else {
                    // The dialog gets (true, false), mirroring the flags put into this tile's
                    // intents.
                    DriverPracticeContinueDialog(context, true, false, this@apply, object :
                        BaseDialog.DialogCallback() {
                        override fun onConfirm() {
                            val lastPosition = Mmkv.getStorage(context)
                                .getInt(StringDecoder.decode(""), -1)
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                            intent.putExtra(StringDecoder.decode(""), true)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, lastPosition)
                            intent.putExtra(StringDecoder.decode(""), false)
                            context.startActivity(intent)
                        }

                        override fun onCancel() {
                            // Same reset sequence, followed by a fresh start at position -1.
                            Mmkv.getStorage(context)
                                .putInt(StringDecoder.decode(""), 0)
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, "")
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                            Mmkv.getStorage(context)
                                .putString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode(""))
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, this@apply)
                            intent.putExtra(StringDecoder.decode(""), true)
                            intent.putExtra(StringDecoder.decode("") + Int::class.java.name, -1)
                            intent.putExtra(StringDecoder.decode(""), false)
                            context.startActivity(intent)
                        }
                    }).show()
                }
            }

            // The request passes ruleDataCode from the exam data, the numbers 1 and 500, the
            // DriverTypeRuleFetchData class, and ruleFetchLiveData. The observer below reads
            // results of that element type from ruleFetchLiveData.
            jsonViewModel.requestSplitData(
                ruleDataCode,
                1,
                500,
                DriverTypeRuleFetchData::class.java,
                jsonViewModel.ruleFetchLiveData
            )
            // The view itself is the lifecycle owner here. LiveData hands an active observer the
            // current value when it attaches, so a value set before this line is still shown. Each
            // emission replaces ruleList and reruns setupRuleList.
            jsonViewModel.ruleFetchLiveData.observe(this@DriverTypeExamView) {
                this@DriverTypeExamView.ruleList = it
                this@DriverTypeExamView.setupRuleList()
            }
        }
    }

}
