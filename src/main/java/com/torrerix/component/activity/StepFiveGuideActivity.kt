/*
 * Shows one guide page chosen by a step string in the launching Intent, with a background image
 * and a back button that closes the screen. setupViews reads the step extra and a
 * StepFiveGuideViewData extra, and loads the background from that data's bgImgUrl. It then turns
 * the step string into a number through stepCodes. Number 3 shows a WebView and loads a page into
 * it. Every other listed number shows the text view and sets a fixed title and body.
 */
package com.torrerix.component.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ActivityStepFiveGuideBinding
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.util.HashMap
import unnamed.StringDecoder

class StepFiveGuideActivity : BaseActivity<ActivityStepFiveGuideBinding>() {


    /**
     * Lookup from the step string sent in the Intent to the branch number used by setupViews. A
     * string that is not in the map yields null, and null selects no branch below.
     */
    val stepCodes: HashMap<String, Int> = hashMapOf(
            StringDecoder.decode("") to 1,
            StringDecoder.decode("") to 2,
            StringDecoder.decode("") to 3,
            StringDecoder.decode("") to 4,
            StringDecoder.decode("") to 5,
            StringDecoder.decode("") to 6,
            StringDecoder.decode("") to 7,
            StringDecoder.decode("") to 8,
            StringDecoder.decode("") to 9,
            StringDecoder.decode("") to 10,
            StringDecoder.decode("") to 11,
            StringDecoder.decode("") to 12,
            StringDecoder.decode("") to 13,
            StringDecoder.decode("") to 14,
            StringDecoder.decode("") to 15,
            StringDecoder.decode("") to 16,
            StringDecoder.decode("") to 17
    )




    /**
     * Inflates the layout with an inflater built from this activity's context. The returned
     * binding supplies the views that setupViews works with.
     */
    override fun inflateBinding(): ActivityStepFiveGuideBinding {
        return ActivityStepFiveGuideBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupViews(
    ) {
        // getStringExtra returns null when the extra is absent. stepCodes[null] is then null, so
        // the text view stays visible and no title or body is set.
        val step = intent.getStringExtra(StringDecoder.decode(""))
        // The unchecked cast needs the data extra to be present and of this type. If the extra is
        // missing or of another type, the cast throws and setup stops here.
        val data =
                intent.getSerializableExtra(StringDecoder.decode("")) as StepFiveGuideViewData
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        binding.guideBack.setOnClickListener {
            finish()
        }
        // Visibility is set before the when, and each side shows one of the text view and the
        // WebView and hides the other. An unknown step takes the else side.
        if (stepCodes[step]==3) {
            //第三步使用webView加载
            binding.guideContent.visibility = View.GONE
            binding.guideWebview.visibility = View.VISIBLE
        } else {
            binding.guideContent.visibility = View.VISIBLE
            binding.guideWebview.visibility = View.GONE
        }

        // Every listed branch sets the title, and branch 3 loads a page instead of body text.
        // There is no else, so a null or unmatched code leaves the layout's own text in place.
        when (stepCodes[step]) {
            1 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            2 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            3 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                // A plain WebViewClient keeps page navigation inside this WebView instead of
                // handing links to another app.
                binding.guideWebview.webViewClient = WebViewClient()
                val view: WebView = binding.guideWebview
                val url = StringDecoder.decode("")
                // The URL is passed to JSHookAop together with the view, and then the WebView
                // loads it itself.
                JSHookAop.loadUrl(view, url)
                view.loadUrl(url)
            }
            4 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            5 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))

            }
            6 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            7 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            8 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))

            }
            9 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))

            }
            10 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            11 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))

            }
            12 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            13 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            14 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            15 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))

            }
            16 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
            17 -> {
                binding.guideTitle.setText(StringDecoder.decode(""))
                binding.guideContent.setText(StringDecoder.decode(""))
            }
        }
    }
}
