package app.network;

import com.landanex.box.entity.data.FindListData;
import com.landanex.box.entity.data.WenAnContentListData;
import com.landanex.box.entity.data.WenAnTitleListData;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 发现与文案接口
 */
public interface FindApi {

    /**
     * 查询发现页面列表
     */
    @GET("find/find_findlist")
    Observable<FindListData> getFindList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("type") String type);

    /**
     * 查询发现页面列表（按 typee 筛选）
     */
    @GET("find/find_findlist2")
    Observable<FindListData> getFindList2(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("typee") String typee);

    /**
     * 查询文案标题列表
     */
    @GET("wenan/wenan_title_findlist")
    Observable<WenAnTitleListData> getWenAnTitleList();

    /**
     * 查询文案内容列表
     */
    @GET("wenan/wenan_content_findlist")
    Observable<WenAnContentListData> getWenAnContentList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("type") String type);
}
