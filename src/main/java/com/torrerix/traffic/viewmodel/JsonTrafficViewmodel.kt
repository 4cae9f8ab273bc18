/*
 * Requests one page of paged data from the server and turns each record's embedded JSON item into
 * the class the caller names. The result is posted into whichever LiveData the caller passes,
 * usually one of the three fields here. Work runs on the IO dispatcher: the request body is built,
 * sent through GameNetSdk, and the reply is parsed into SplitResponseData. A failed request, a
 * non-2xx code or a missing records list each post null instead of a list.
 */
package com.torrerix.traffic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.data.SmallData
import com.torrerix.component.data.SplitResponseData
import com.branevan.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.UrlConfig
import unnamed.StringDecoder

class JsonTrafficViewmodel : ViewModel() {
    var ruleFetchLiveData: MutableLiveData<List<DriverTypeRuleFetchData>> = MutableLiveData()
    var oneAndFourLiveData: MutableLiveData<List<DriverOneAndFourData>> = MutableLiveData()
    var smallLiveData: MutableLiveData<List<SmallData>> = MutableLiveData()
    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = UrlConfig.baseUrl() + StringDecoder.decode("")
            val json = JSONObject()
            json.accumulate(StringDecoder.decode(""), dataCode)
            json.accumulate(StringDecoder.decode(""), pageNum)
            json.accumulate(StringDecoder.decode(""), pageSize)

            GameNetSdk.post(
                url,
                json,
                object : GameNetSdk.Callback {
                    override fun onFailure(response: GameNetSdk.Response) {
                        // Posting null lets observers tell a failed call apart from an empty page.
                        liveData.postValue(null)
                    }

                    override fun onSuccess(response: GameNetSdk.Response) {
                        val code = response.code()
                        // Only a 2xx status is parsed, so a status of 404 or 500 goes straight to
                        // the null branch.
                        if (code in 200..299) {
                            val res = response.body()
                            val splitData = Gson().fromJson(
                                res,
                                SplitResponseData::class.java
                            )
                            val records = splitData.data?.records
                            if (records == null) {
                                liveData.postValue(null)
                            } else {
                                // Each record carries its own JSON string, which is parsed
                                // separately into clazz, and items that Gson turns into null are
                                // dropped.
                                val realData = records.mapNotNull {
                                    Gson().fromJson(it.dataItem, clazz)
                                }
                                // postValue is used because this callback does not run on the main
                                // thread.
                                liveData.postValue(realData)
                            }
                        } else {
                            liveData.postValue(null)
                        }
                    }

                }
            )
        }
    }




}
