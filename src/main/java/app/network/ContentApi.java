package app.network;

import com.landanex.box.entity.data.ArticleListData;
import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.data.DayImageListData;
import com.landanex.box.entity.data.FunctionListData;
import com.landanex.box.entity.data.GuessListData;
import com.landanex.box.entity.data.ImageTypeListData;
import com.landanex.box.entity.data.IntroduceListData;
import com.landanex.box.entity.data.JokeListData;
import com.landanex.box.entity.data.NameListData;
import com.landanex.box.entity.model.CrashtBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 内容管理接口
 */
public interface ContentApi {
    // ==================== 图片相关接口 ====================

    /**
     * 查询图片类型
     */
    @GET("tupian/tupian_findlist_type")
    Observable<ImageTypeListData> getImageTypeListDefault();

    /**
     * 根据图片类型查询图片列表
     */
    @GET("tupian/tupianlist_findlist")
    Observable<ImageTypeListData> getImageList(@Query("type") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询图片 - 分页3
     */
    @GET("tupian3/tupianlist_findlist3")
    Observable<ImageTypeListData> getImageTypeList(@Query("type") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询图片 - 分页3
     */
    @GET("tupian3/tupian_findlist_type3")
    Observable<ImageTypeListData> getImageTypeStatusList(@Query("status") String status, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 更新图片状态
     */
    @GET("tupian3/update_status")
    Observable<BaseData> updateImageStatus(@Query("type") String id, @Query("status") String status);

    // ==================== 内容相关接口 ====================

    /**
     * 获取介绍数据
     */
    @GET("function/get_introduce_data")
    Observable<IntroduceListData> getIntroduce(@Query("fid") String fid);

    /**
     * 保存用户点击次数
     */
    @GET("common/user_count_save")
    Observable<BaseData> saveUserCount(@Query("name") String appInfoData);

    /**
     * 查询隐藏页面的名称列表
     */
    @GET("common/invisible_findlist")
    Observable<NameListData> getInvisibleNames();

    /**
     * 查询热门功能列表
     */
    @GET("function/hot_function_list")
    Observable<FunctionListData> getHotFunctionList();

    /**
     * 查询每日图片列表
     */
    @GET("joke/dddd")
    Observable<DayImageListData> getDayImageList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询笑话列表
     */
    @GET("joke/joke_findlist")
    Observable<JokeListData> getJokeList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询提前知道的内容列表
     */
    @GET("common/guess_findlist")
    Observable<GuessListData> getGuessList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询文章内容列表
     */
    @GET("article/article_findlist")
    Observable<ArticleListData> getArticleList(@Query("authorId") String authorId, @Query("type") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("orderBy") String orderBy, @Query("usedDate") String usedDate, @Query("status") String status);

    /**
     * 提交崩溃信息
     */
    @POST("crash/crash_report")
    Call<BaseData> reportCrash(@Body CrashtBean crashtBean);
}
