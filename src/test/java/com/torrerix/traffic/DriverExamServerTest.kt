package com.torrerix.traffic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverTypeRuleActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.view.CoolDriverView
import com.torrerix.traffic.view.DriverTypeExamView
import com.torrerix.traffic.view.EverydayChallengeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriverExamServerTest {

    @Test
    fun explore() {
        val home = launchHome().get()
        val exam = home.window.decorView.find<DriverTypeExamView>()
        val rules = exam.findViewById<RecyclerView>(R.id.ruleRv)
        waitUntil { (rules.adapter?.itemCount ?: 0) > 0 }
        println("rules: " + rules.adapter?.itemCount)
        exam.findViewById<View>(R.id.ivOrderExamOne).performClick()
        val dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        println("dialog: " + dlg)
        dlg?.findViewById<View>(R.id.continueAnswer)?.performClick()
        val practice = home.startedActivity(DriverTypePracticeActivity::class.java).get()
        println("practice opened")
        exam.findViewById<View>(R.id.ivSimulateExamOne).performClick()
        home.startedActivity(DriverTypeSimulateExamActivity::class.java).get()
        println("simulate opened")
        val cool = home.window.decorView.find<CoolDriverView>()
        idleMain()
        println("cool children: " + cool.find<androidx.viewpager2.widget.ViewPager2>().adapter?.itemCount)
        val ch = home.window.decorView.find<EverydayChallengeView>()
        val grid = ch.findViewById<RecyclerView>(R.id.challenge_recycler)
        waitUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        println("challenge items " + grid.adapter?.itemCount)
    }
}
