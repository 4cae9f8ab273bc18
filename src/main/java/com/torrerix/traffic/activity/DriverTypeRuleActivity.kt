/*
 * Shows a vertical list of rule sections passed in through the launching intent, styled with
 * either a background image or a theme colour. readIntentExtras reads both serialized extras and
 * then calls bindViews. bindViews turns each section into one title row followed by its content
 * rows, and hands that list to DriverTypeRule2Adapter along with the exam view data.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverTypeRule2Adapter
import com.torrerix.traffic.data.DriverTypRuleRvData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeRuleBinding
import unnamed.StringDecoder
import unnamed.StringUtils

class DriverTypeRuleActivity:BaseActivity<TrafficActivityDriverTypeRuleBinding>() {

    private var ruleFetchData:DriverTypeRuleFetchData? = null
    private var examViewData:DriverTypeExamViewData? = null

    private lateinit var adapter: DriverTypeRule2Adapter

    private fun bindViews(){
        getBinding().apply {
            // This returns from the apply block only, so if either extra is null, no listener,
            // title, colours or list are set.
            if (examViewData == null || ruleFetchData == null) return@apply
            //back btn
            backButton.setOnClickListener {
                finish()
            }
            toolbarTitle.text = ruleFetchData!!.ruleTitle

            //bg image
            if(!StringUtils.isEmpty(examViewData!!.bgImgUrl))
            GlideUtils.loadBackground(examViewData!!.bgImgUrl, root)
            else
                root.setBackgroundColor(Color.parseColor(examViewData!!.themeColor))

            // rule list
            val datas = arrayListOf<DriverTypRuleRvData>()
            firstDotLabel.setBackgroundColor(Color.parseColor(examViewData!!.themeColor))
            secondDotLabel.setBackgroundColor(Color.parseColor(examViewData!!.themeColor))
            thirdDotLabel.setBackgroundColor(Color.parseColor(examViewData!!.themeColor))

            // Rows follow section order, so two sections with 2 and 3 contents give 7 rows: Title,
            // Content, Content, Title, Content, Content, Content. Each Title is built with 1 and
            // each Content with 2.
            for(section in ruleFetchData!!.data){
                datas.add(
                    DriverTypRuleRvData.Title(section.title, 1)
                )
                for(content in section.contents){
                    datas.add(
                        DriverTypRuleRvData.Content(content.id, content.content,2)
                    )
                }
            }

            // The same list goes to both the constructor and setList.
            adapter = DriverTypeRule2Adapter(data = datas, examViewData!!)
            ruleList.layoutManager = LinearLayoutManager(this@DriverTypeRuleActivity, RecyclerView.VERTICAL, false)
            ruleList.adapter = adapter
            adapter.setList(datas)
        }
    }

    override fun readIntentExtras() {
        // Each extra's key is a decoded prefix joined to the class's fully qualified name. A
        // missing extra throws NullPointerException before the cast runs.
        ruleFetchData = (intent.getSerializableExtra(StringDecoder.decode("") + DriverTypeRuleFetchData::class.java.name) ?: throw NullPointerException(StringDecoder.decode(""))) as DriverTypeRuleFetchData
        examViewData = (intent.getSerializableExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name) ?: throw NullPointerException(StringDecoder.decode(""))) as DriverTypeExamViewData
        // This must come after both assignments, because bindViews reads both fields.
        bindViews()
    }

    override fun inflateBinding(): TrafficActivityDriverTypeRuleBinding {
        return TrafficActivityDriverTypeRuleBinding.inflate(layoutInflater)
    }
}
