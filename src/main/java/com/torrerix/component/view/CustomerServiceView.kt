/*
 * Shows a customer service icon whose image comes from JSON data, and opens a
 * CustomerServiceDialog with that same data when the icon is tapped.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.databinding.ComponentViewCustomerServiceBinding
import com.torrerix.component.dialog.CustomerServiceDialog
import unnamed.ImageLoader

/**
 * 客服组件
 */
public class CustomerServiceView : JsonBaseView {

    /**
     * Declared lateinit, so setDataJson must run before setup; otherwise reading it there throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceData : CustomerServiceViewData
    private val binding: ComponentViewCustomerServiceBinding

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated here but attached only in setup, so the view stays empty until
        // setup runs.
        binding = ComponentViewCustomerServiceBinding.inflate(inflater)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        this.serviceData = Gson().fromJson(dataJson, CustomerServiceViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setup() {
        addView(binding.root)
        ImageLoader.with(context).load(serviceData.imgUrl).intoImageView(binding.icon)
        binding.icon.setOnClickListener {
            // The dialog receives the same parsed object that supplied the icon image.
            CustomerServiceDialog(context, serviceData).show()
        }
    }

    override fun onRefresh() {
    }

    override fun saveState() {
    }

    override fun restoreState() {
    }
}
