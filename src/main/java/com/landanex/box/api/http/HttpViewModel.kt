/*
 * Requests version data and hands it to observers as LiveData, which runs the flow while observed.
 * The request type depends on the open-channel check, and a thrown exception or an empty body
 * reaches observers as null.
 */
package com.landanex.box.api.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.landanex.lib.entity.VersionData
import app.ui.FragmentUtils.isOpenChannel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ApiClient
import retrofit2.awaitResponse

class HttpViewModel : ViewModel() {

    /** 获取APP版本检查更新接口 */
    fun getAppVersion(): LiveData<VersionData?> {
        return flow {
            val type = if (isOpenChannel(this@HttpViewModel)) "zhihuihezi_open" else "zhihuihezi"
            val response = ApiClient.getApi().getVersion(type).awaitResponse().body()
            emit(response)
        }.catch {
            emit(null)
        }.asLiveData()
    }
}
