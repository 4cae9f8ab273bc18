/*
 * Shows a greeting-card template screen. Data arrives as two serializable intent extras: the view
 * data themes the text views and button and sets the page background, and the template data sets
 * the background image. The two photo slots share one picker launcher, so each click listener sets
 * pickingFirstSlot before asking for permission, and onPictureResult reads that flag to decide
 * which ImageView gets the bitmap. The download button resets the content scroll view to its top
 * and passes it to ScrollCapture, requesting permission first when
 * PermissionRequester.hasPermission returns false.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.Toast

import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.data.GreetingData
import com.torrerix.component.databinding.ComponentActivityGreetingCommonTempleTypeBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.fileSelection.SelectPicture
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.ImageLoader
import unnamed.PermissionRequester
import unnamed.PictureResult
import unnamed.ScrollCapture
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UriBitmapLoader

class GreetingCommonTempleActivity : BaseActivity<ComponentActivityGreetingCommonTempleTypeBinding>() {

    /**
     * Set in readIntentData; supplies the theme color, the background source and the type key that
     * bindClassification looks up.
     */
    private var templeViewData: GreetingCardTempleViewData? = null

    private var selectedImageUri: Uri? = null

    /**
     * Supplies templeBgImg, which is loaded into backgroundImage.
     */
    private var templeData: GreetingCardTempleData.TempleData? = null

    /**
     * Chooses the slot for the next picker result: true fills photoImageOne, false fills
     * photoImageTwo.
     */
    private var pickingFirstSlot: Boolean = true

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val pickPictureLauncher = registerForActivityResult(SelectPicture()) { result ->
        onPictureResult(result)
    }

    override fun inflateBinding() = ComponentActivityGreetingCommonTempleTypeBinding.inflate(layoutInflater)

    override fun initData() {
        // Must run first, because bindClassification reads the templeViewData that this call
        // assigns.
        readIntentData()
        bindClassification()
    }

    private fun bindClassification() {
        // If templeViewData is null or its type is not a key in dataMap, classData is null and
        // both text views get null text.
        val classData = GreetingData.dataMap[templeViewData?.type]
        getBinding().editTvOne.text = classData?.title
        getBinding().editTvSix.text = classData?.statement
    }

    private fun readIntentData() {
        templeViewData = intent.getSerializableExtra(StringDecoder.decode("")) as GreetingCardTempleViewData
        templeData = intent.getSerializableExtra(StringDecoder.decode("")) as GreetingCardTempleData.TempleData

        val binding = getBinding()
        // If either extra is missing, this returns before any theming or click listeners are set
        // up.
        val data = templeViewData ?: return
        val temple = templeData ?: return

        binding.editTvOne.setThemeColor(data.themeColor)
        binding.editTvFour.setThemeColor(data.themeColor)
        binding.editTvFive.setThemeColor(data.themeColor)
        binding.editTvSix.setThemeColor(data.themeColor)
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // text it cannot parse.
        binding.downLoadButton.setTextColor(Color.parseColor(data.themeColor))

        // 设置背景图片
        GlideUtils.loadImage(temple.templeBgImg, binding.backgroundImage)
        // With a blank bgImgUrl, the root gets a gradient instead: bgColorStart at the top fading
        // to bgColorEnd at the bottom.
        if (!StringUtils.isBlank(data.bgImgUrl)) {
            GlideUtils.loadImage(data.bgImgUrl, getBinding().root)
        } else {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
            getBinding().root.background = gradient
        }

        binding.photoImageOne.setOnClickListener {
            // Must be set before launching, because the result callback only sees this flag and
            // not which view was tapped.
            pickingFirstSlot = true
            requestPickPicture()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.photoImageTwo.setOnClickListener {
            pickingFirstSlot = false
            requestPickPicture()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.backImage.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.downLoadButton.setOnClickListener {
            saveTemplate()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 先申请权限，再拉起图片选择
     */
    private fun requestPickPicture() {
        val text = StringDecoder.decode("")
        PermissionRequester.requestPermission(
            this,
            StringDecoder.decode(""),
            text
        ) {
            pickPictureLauncher.launch(null)
        }
    }

    /**
     * 图片获取回调：
     * 1. 保存选中的 Uri；
     * 2. 转成 Bitmap 并填充到 photoImageOne / photoImageTwo
     */
    private fun onPictureResult(result: PictureResult) {
        // A failed or empty pick leaves selectedImageUri and both slots unchanged.
        if (result.succeeded() && result.pickedUri() != null) {
            val uri = result.pickedUri()
            // Only the latest pick is kept, so picking for slot two overwrites the Uri recorded
            // for slot one.
            selectedImageUri = uri

            val bitmap = UriBitmapLoader.loadBitmap(this, uri.toString())

            // A null bitmap leaves the slot's image unchanged, even though selectedImageUri has
            // already been updated.
            if (bitmap != null) {
                if (pickingFirstSlot) {
                    ImageLoader.with(this)
                        .load(bitmap)
                        .into(getBinding().photoImageOne)
                } else {
                    ImageLoader.with(this)
                        .load(bitmap)
                        .into(getBinding().photoImageTwo)
                }
            }
        }
    }

    /**
     * 下载模板：先检查权限，再用 ScrollCapture 截取页面保存
     */
    private fun saveTemplate() {
        if (PermissionRequester.hasPermission(this, StringDecoder.decode(""))) {
            // Resets the scroll position to the top before the scroll view is handed to
            // ScrollCapture.
            getBinding().contentScrollView.scrollTo(0, 0)
            ScrollCapture.capture(this, getBinding().contentScrollView)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            PermissionRequester.requestPermission(
                this,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            ) {
                // Repeats the capture steps inside the permission callback for the case where
                // permission was not already held.
                getBinding().contentScrollView.scrollTo(0, 0)
                ScrollCapture.capture(this, getBinding().contentScrollView)
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
