/*
 * Fetches one page of a data code's records and turns each record's item JSON into the caller's
 * class. The typed list is posted to the LiveData that the caller passes in.
 */
package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.UrlConfig

/**
 * Records of the content server: one page of a data code's records, each read as the given class,
 * posted to the given LiveData. A failed request posts nothing.
 */
class JsonViewModel : ViewModel() {
    val dataList: MutableLiveData<List<Any>> = MutableLiveData()

    fun <T> getDataList(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<in List<T>>
    ) {
        // The request is built on the IO dispatcher inside viewModelScope, so the work stops when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            json.accumulate(StringDecoder.decode(""), dataCode)
            json.accumulate(StringDecoder.decode(""), pageNum)
            json.accumulate(StringDecoder.decode(""), pageSize)
            GameNetSdk.post(UrlConfig.baseUrl() + StringDecoder.decode(""), json, object : GameNetSdk.Callback {
                override fun onFailure(response: GameNetSdk.Response) {
                }

                override fun onSuccess(response: GameNetSdk.Response) {
                    // Any status outside 2xx ends the call without posting.
                    if (response.code() !in 200..299) return
                    // If either data or records is null, the method returns and the LiveData keeps
                    // its old value.
                    val records = Gson().fromJson(response.body(), SplitResponseData::class.java).data?.records ?: return
                    // postValue is used because this callback need not run on the main thread.
                    // Items that Gson reads as null are dropped, so the list may be shorter than
                    // the page.
                    liveData.postValue(records.mapNotNull { Gson().fromJson(it.dataItem, clazz) })
                }
            })
        }
    }
}
