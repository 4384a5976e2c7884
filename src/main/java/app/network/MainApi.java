/*
 * Declares the account, device, feedback, idiom, body-fat, birth-record, profile and version
 * endpoints as a Retrofit interface, with each path relative to the base URL of the Retrofit
 * instance that creates it. Most methods return RxJava Observables, which send nothing until
 * subscribed and send again on each new subscription. A UserBean or AndroidBean goes as the
 * request body through the configured converter. The other POST methods, such as saveBody or
 * saveBirth, carry every value in the URL query string and send no body. Int parameters are
 * written in their string form, and a null query value drops that parameter from the URL.
 */
package app.network;

import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.data.BirthListData;
import com.landanex.box.entity.data.BodyListData;
import com.landanex.box.entity.data.IdiomListData;
import com.landanex.box.entity.data.UserData;
import com.landanex.box.entity.model.AndroidBean;
import com.landanex.box.entity.model.UserBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 主要接口
 */
public interface MainApi {

    /**
     * 用户注册
     */
    @POST("member/member_register2")
    Observable<UserData> register(@Body UserBean bean);

    /**
     * 用户登录
     */
    @POST("member/member_login")
    Observable<UserData> login(@Body UserBean bean);

    /**
     * 发送验证码
     */
    @GET("common/send_sms")
    Observable<BaseData> sendSms(@Query("phone") String phone, @Query("prefix") String prefix);

    /**
     * 用户忘记密码
     */
    @POST("member/forget_pwd")
    Observable<BaseData> forgetPassword(@Body UserBean bean);

    /**
     * 用户设备信息绑定
     */
    @POST("android/android_save")
    Observable<BaseData> saveAndroid(@Body AndroidBean bean);

    /**
     * 根据设备id获取用户信息
     */
    @GET("android/android_get")
    Observable<BaseData> getAndroid(@Query("androidId") String androidId);

    /**
     * 反馈意见收集
     */
    @POST("feedback/user_feedback")
    Observable<BaseData> submitFeedback(@Query("content") String content, @Query("type") String type);

    /**
     * 查询成语列表
     */
    @GET("idiom/idiom_findlist")
    Observable<IdiomListData> getIdiomList(@Query("keyWord") String keyWord, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 查询成语接龙接口
     */
    @GET("idiom/idiom_solitaire")
    Observable<IdiomListData> getIdiomSolitaire(@Query("wordE") String wordE);

    /**
     * 保存体脂信息
     */
    @POST("body/body_save")
    Observable<BaseData> saveBody(@Query("height") String height, @Query("weight") String weight);

    /**
     * 更新体脂信息
     */
    @POST("body/body_update")
    Observable<BaseData> updateBody(@Query("id") String id, @Query("height") String height, @Query("weight") String weight);

    /**
     * 查询体脂信息列表
     */
    @GET("body/body_findlist")
    Observable<BodyListData> getBodyList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 删除体脂信息
     */
    @GET("body/body_delete")
    Observable<BaseData> deleteBody(@Query("id") String id);

    /**
     * 创建生辰八字信息
     */
    @POST("birth/birth_save")
    Observable<BaseData> saveBirth(@Query("type") int type, @Query("gender") int gender, @Query("userName") String userName, @Query("birthDate") String birthDate, @Query("dateType") int dateType);

    /**
     * 更新生辰八字信息
     */
    @POST("birth/birth_update")
    Observable<BaseData> updateBirth(@Query("id") String id, @Query("type") int type, @Query("gender") int gender, @Query("userName") String userName, @Query("birthDate") String birthDate, @Query("dateType") int dateType);

    /**
     * 查询生辰八字信息列表
     */
    @GET("birth/birth_findlist")
    Observable<BirthListData> getBirthList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 删除生辰八字信息
     */
    @GET("birth/birth_delete")
    Observable<BaseData> deleteBirth(@Query("id") String id);

    /**
     * 用户信息编辑
     */
    @POST("member/member_updateinfo")
    Observable<BaseData> updateMemberInfo(@Query("type") String type, @Query("value") String value);
    /**
     * Unlike the other methods this returns a plain Call, so nothing is sent until the caller
     * invokes execute or enqueue. execute blocks the calling thread and returns the response;
     * enqueue delivers the response to a callback. A Call can be executed only once, so repeating
     * a version check needs clone or a fresh call from this method.
     */
    @GET("common/get_version") // 版本检查
    retrofit2.Call<com.landanex.lib.entity.VersionData> getVersion(@Query("type") String type);
}
