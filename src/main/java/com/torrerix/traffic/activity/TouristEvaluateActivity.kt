/*
 * Shows one travel entry taken from a JSON list in the launching intent and lets the user edit its
 * star rating, review text, diary text and favourite flag. initView binds listeners first, then
 * getData parses the list, fills the views from the entry at currentIndex and loads the stored
 * tourist and favourite lists through the view model. The save button runs saveRating, which
 * copies the view values into both the parsed list and the stored list, then posts and persists
 * them. It then adds, replaces or removes the entry in the favourites list and saves and posts
 * that too.
 */
package com.torrerix.traffic.activity

import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficActivityTouristRatingBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TouristLiveDataHolder

//评价
class TouristEvaluateActivity : BaseActivity<TrafficActivityTouristRatingBinding>() {
    /**
     * Favourite flag: starts from the entry's isPlan, flips on each collect button click and is
     * read by saveRating.
     */
    private var plan = false
    /**
     * Position in travelList of the entry being edited; 0 when the intent carries no such extra.
     */
    private var currentIndex = 0
    /**
     * Stored tourist list from the view model, written back with saveTouristList.
     */
    private var travels = mutableListOf<Travel>()
    /**
     * List parsed from the intent; it is what gets posted to the tourist LiveData.
     */
    private var travelList = mutableListOf<Travel>()
    /**
     * Stored favourites list, updated in saveRating according to plan.
     */
    private var favoriteTravels = mutableListOf<Travel>()

    // 键盘是否处于收起状态
    private var keyboardHidden = true

    override fun getViewBinding(): TrafficActivityTouristRatingBinding {
        return TrafficActivityTouristRatingBinding.inflate(LayoutInflater.from(this))
    }

    // viewmodel初始化
    private var viewModel: TouristViewmodel = TouristViewmodel()

    //视图初始化
    override fun initView() {
        // Listeners are bound before the texts are set, so a loaded review or diary of 200 or more
        // characters already shows the toast on opening.
        bindListeners()
        getData()
    }

    //加载数据
    private fun getData() {

        val url = intent.getStringExtra(StringDecoder.decode(""))
            ?: ""
        val travelsJson = intent.getStringExtra(StringDecoder.decode(""),)
            ?: ""
        currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0)


        // With no URL in the intent the background is left as it is.
        if (!StringUtils.isEmpty(url))
            GlideUtils.loadBackground(url, binding.root)

        if (!StringUtils.isEmpty(travelsJson)) {
            // The TypeToken keeps the element type, so Gson builds Travel objects rather than
            // generic maps.
            travelList = Gson().fromJson(
                travelsJson,
                object : TypeToken<MutableList<Travel>>() {}.type
            )
            val currentTravel = travelList[currentIndex]

            ImageLoader.with(applicationContext).load(currentTravel.photos).into(binding.backgroundView) //加载图片
            binding.nameView.text = currentTravel.name //加载名称
            binding.routeView.text = currentTravel.bar //加载路线
            binding.rankView.text = currentTravel.rank //加载提示
            binding.evaluateInput.setText(currentTravel.envalate)//加载评论
            binding.recordInput.setText(currentTravel.record)//加载日记
            binding.ratingBar.setRating(currentTravel.rating)
            plan = currentTravel.isPlan
            if (plan) {
                binding.collectButton.setImageResource(R.mipmap.traffic_ic_tourist_collect_true)
            } else {
                binding.collectButton.setImageResource(R.mipmap.traffic_ic_tourist_collect)
            }
        }
        // Loaded after the intent list so that saveRating can find the edited entry in these lists
        // with indexOf.
        travels = viewModel.loadTouristList(this)
        favoriteTravels = viewModel.loadCollectList(this)
    }

    //绑定监听
    private fun bindListeners() {
        binding.ratingBar.setGrayStarImg(R.mipmap.ic_tourist_gray)//评论星级条使用的图片
        binding.ratingBar.setClickable(true)//控制星级条是否可以使用点击功能，true为可以交互，false则相反

        binding.backButton.setOnClickListener { finish() }

        binding.evaluateInput.doAfterTextChanged { charSequence ->
            if (charSequence != null && charSequence.length >= 200) {
                Toast.makeText(this@TouristEvaluateActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        binding.recordInput.doAfterTextChanged { charSequence ->
            if (charSequence != null && charSequence.length >= 200) {
                Toast.makeText(this@TouristEvaluateActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.recordInput.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                binding.root.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = binding.root.height
                // Example: root height 2000 and visible bottom 1200 give 800, above 300 (15%), so
                // the keyboard counts as shown and the root scrolls down by 500 pixels.
                val heightDifference = screenHeight - r.bottom
                if (heightDifference > screenHeight * 0.15) {
                    // 键盘弹起
                    binding.root.scrollBy(0, 500)
                    keyboardHidden = false

                } else {

                    // 键盘收起
                    if (keyboardHidden) {
                        binding.root.scrollTo(0, 0)
                    } else {
                        binding.root.scrollTo(0, 0)
                    }
                }
            }
        })

        binding.collectButton.setOnClickListener {
            plan = !plan
            if (plan) {
                binding.collectButton.setImageResource(R.mipmap.traffic_ic_tourist_collect_true)
            } else {
                binding.collectButton.setImageResource(R.mipmap.traffic_ic_tourist_collect)
            }
        }

        // Saving happens only here; the back button finishes without storing edits.
        binding.saveButton.setOnClickListener {
            saveRating()
            finish()
        }
    }

    //保存评价
    private fun saveRating() {

        Log.d(StringDecoder.decode(""), travelList[currentIndex].toString())

        if (travelList[currentIndex] !in travels) travels.add(travelList[currentIndex]) // a travel not kept yet is added, as a favourite is below
        // After the add above, indexOf finds the entry, so index is not -1.
        val index =
            travels.indexOf(travelList[currentIndex])//检索位置,请注意每个 travel 对象在 travels 列表中都应该是唯一的。如果两个 travel 对象相同，indexOf 方法可能会返回第一个匹配项的索引。
        // Looked up before any field is overwritten below; -1 when the entry is not a favourite.
        val favoriteIndex = favoriteTravels.indexOf(travelList[currentIndex])//同理


        // Each value is written to both lists, since travels[index] and travelList[currentIndex]
        // can be different objects.
        travels[index].rating = binding.ratingBar.rating
        travelList[currentIndex].rating = binding.ratingBar.rating
        travels[index].envalate = binding.evaluateInput.text.toString()
        travelList[currentIndex].envalate = binding.evaluateInput.text.toString()
        travels[index].record = binding.recordInput.text.toString()
        travelList[currentIndex].record = binding.recordInput.text.toString()
        travels[index].isPlan = this.plan
        travelList[currentIndex].isPlan = this.plan
        //发送到 LiveData
        TouristLiveDataHolder.getTouristLiveData().postValue(travelList)

        viewModel.saveTouristList(travels, this)
        // Example: with plan true and favoriteIndex 2, slot 2 is replaced; with plan true and -1
        // the entry is appended; with plan false and 2, slot 2 is removed.
        if (plan) {
            if (favoriteIndex != -1) {
                // 如果已经存在，则替换掉原来的
                favoriteTravels[favoriteIndex] = travelList[currentIndex]
            } else {
                // 如果不存在，则添加到favoriteTravels中
                favoriteTravels.add(travelList[currentIndex])
            }
        } else {
            if (favoriteIndex != -1) {
                // 如果plan=false,并且存在，则从favoriteTravels中删除
                favoriteTravels.removeAt(favoriteIndex)
            }
        }
        viewModel.saveCollectList(favoriteTravels, this)

        TouristLiveDataHolder.getCollectLiveData().postValue(favoriteTravels)
    }


}
