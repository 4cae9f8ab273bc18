package com.torrerix.traffic

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.google.gson.Gson
import com.torrerix.traffic.activity.*
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.view.CoolDriverView
import com.torrerix.traffic.view.EverydayChallengeView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DriverExploreTest {
    val data: DriverTypeExamViewData = Gson().fromJson("""{"themeColor":"#FF1565C0","bgColorStart":"#FFE3F2FD","bgColorEnd":"#FFFFFFFF","dataCode":"driver_exam_questions"}""", DriverTypeExamViewData::class.java)

    @Test
    fun practice() {
        val i = Intent(appContext, DriverTypePracticeActivity::class.java).putExtra("", data)
        val a = Robolectric.buildActivity(DriverTypePracticeActivity::class.java, i).setup().get()
        try { waitFor { a.binding.questions.text.isNotEmpty() } } catch (e: Exception) { println("VMQ " + a.binding.viewModel?.question?.value + " lo=" + a.binding.lifecycleOwner + " pend=" + a.binding.hasPendingBindings()); a.binding.executePendingBindings(); println("after exec [" + a.binding.questions.text+"]") }
        println("Q0: [" + a.binding.questions.text + "] title=" + a.binding.tvTitle.text + " vm=" + a.binding.viewModel)
        println("Q: " + a.binding.questions.text + " / " + a.binding.tvTitle.text + " / " + a.binding.answerA.text)
        a.binding.tvA.performClick(); waitFor { true }
        println("after A: " + a.binding.questions.text + " right=" + a.binding.tvRight.text + " wrong=" + a.binding.tvError.text)
        a.binding.ivTitle.performClick(); waitFor { true }
        println("dialog " + ShadowDialog.getLatestDialog())
    }

    @Test
    fun simulate() {
        val i = Intent(appContext, DriverTypeSimulateExamActivity::class.java).putExtra("", data)
        val a = Robolectric.buildActivity(DriverTypeSimulateExamActivity::class.java, i).setup().get()
        waitFor { a.binding.questionText.text.isNotEmpty() }
        a.binding.enterButton.performClick(); idleMain()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS)
        println("timer " + a.binding.countDownText.text + " q=" + a.binding.questionText.text)
        a.binding.optionA.performClick(); a.binding.nextButton.performClick(); idleMain()
        println("after next q=" + a.binding.questionText.text)
        a.binding.submitButton.performClick(); idleMain()
        println("dialog " + ShadowDialog.getLatestDialog())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).performClick(); idleMain()
        val r = a.startedActivity(DriverTypeResultActivity::class.java).get()
        println("result " + r.binding.scoreView.text)
    }

    @Test
    fun cool() {
        val home = launchHome().get()
        val cool = home.window.decorView.find<CoolDriverView>()
        cool.findViewById<View>(R.id.iv1).performClick(); idleMain()
        println("cool dialog " + ShadowDialog.getLatestDialog())
        cool.findViewById<View>(R.id.tvTwo).performClick(); idleMain()
        cool.findViewById<View>(R.id.tvThree).performClick(); idleMain()
        val iv = cool.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpPage)
        println("page " + iv.currentItem)
    }

    @Test
    fun challenge() {
        val home = launchHome().get()
        val ch = home.window.decorView.find<EverydayChallengeView>()
        val grid = ch.findViewById<RecyclerView>(R.id.challenge_recycler)
        waitFor { (grid.adapter?.itemCount ?: 0) > 0 }
        grid.measure(1000, 1000); grid.layout(0,0,1000,1000)
        grid.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
        ch.findViewById<View>(R.id.challenge_certain).performClick(); idleMain()
        println("ch dialog " + ShadowDialog.getLatestDialog())
    }
}
