/*
 * Hosts a ComputeFragment inside this view and hands it the challenge data, parsed from JSON, as a
 * Serializable argument; setDataJson has to run before setup, which adds the fragment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.ComputeChallengeData
import com.torrerix.component.fragment.ComputeFragment

class ComputeChallengeView : JsonBaseView {

    private var challengeData = ComputeChallengeData()

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        // A generated id lets the fragment transaction use this view as its container.
        id = View.generateViewId()
    }

    private fun showComputeFragment(){
        val fragment = ComputeFragment()
        val bundle = Bundle()
        bundle.putSerializable("", challengeData)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // but the transaction is then lost if that state is restored.
        getHostFragment().childFragmentManager.beginTransaction()
            .add(this.id, fragment)
            .commitAllowingStateLoss()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the default ComputeChallengeData instead of being parsed.
        if(!dataJson.isBlank())
            challengeData = Gson().fromJson(dataJson, ComputeChallengeData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setup() {
        showComputeFragment()
    }

    override fun onRefresh() {
    }

    override fun saveState() {
    }

    override fun restoreState() {
    }

}
