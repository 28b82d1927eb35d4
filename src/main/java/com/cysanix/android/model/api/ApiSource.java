/*
 * Declares the Retrofit contract for the diary backend. Each method maps to an endpoint under
 * api/v1, mostly form-encoded POSTs or GETs with query parameters, and returns an RxJava
 * Observable that sends the request only when something subscribes. Calls made for a signed-in
 * user pass the session token as a "token" HTTP header rather than a form field; the register,
 * login, code-sending, suggest and checkversion calls send no token. Replies are parsed into
 * BaseEntity envelopes, so callers must check the code before reading data. Relative paths resolve
 * against the base URL of the Retrofit instance; downloadFile instead takes an absolute URL and
 * returns the raw body.
 */
package com.cysanix.android.model.api;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.DayExistNoteEntity;
import com.cysanix.android.model.entity.DayNumEntity;
import com.cysanix.android.model.entity.HistoryNoteListEntity;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.model.entity.InviteEntity;
import com.cysanix.android.model.entity.LableEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.NoteList;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.entity.VersionInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiSource {

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("api/v1/oauthlogin")
    Observable<BaseEntity<UserInfoEntity>> wxChatLogin(@Field("code") String code, @Field("access_token") String token, @Field("sns_platform") String platform);

    /**
     * 手机号+密码注册
     */
    @FormUrlEncoded
    @POST("api/v1/mobileregister")
    Observable<BaseEntity<UserInfoEntity>> mobileRegister(@Field("mobile") String mobile, @Field("password") String password,
                                                          @Field("repassword") String rePassword);

    /**
     * 手机号+密码登录
     */
    @FormUrlEncoded
    @POST("api/v1/mobilelogin")
    Observable<BaseEntity<UserInfoEntity>> mobileLogin(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * 发送重置密码验证码
     */
    @FormUrlEncoded
    @POST("api/v1/sendresetcode")
    Observable<BaseEntity<String>> sendResetCode(@Field("mobile") String mobile);


    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/v1/resetpass")
    Observable<BaseEntity<String>> resetPass(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password);

    /**
     * 发送注册验证码
     */
    @FormUrlEncoded
    @POST("api/v1/sendregistercode")
    Observable<BaseEntity<String>> sendRegisterCode(@Field("mobile") String mobile);

    /**
     * 校验注册验证码
     */
    @FormUrlEncoded
    @POST("api/v1/checkregistercode")
    Observable<BaseEntity<String>> checkRegisterCode(@Field("mobile") String mobile, @Field("code") String code);


    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("api/v1/changeinfo")
    Observable<BaseEntity<UserInfoEntity>> changeInfo(@Header("token") String token, @Field("nickname") String nickname,
                                                   @Field("gender") String gender, @Field("avatar_url") String avatar_url, @Field("birthday") String birthday, @Field("love_time")String loveTime);

    /**
     * 保存cid
     */
    @FormUrlEncoded
    @POST("api/v1/savecid")
    Observable<BaseEntity<UserInfoEntity>> saveCid(@Header("token") String token, @Field("cid") String cid);

    /**
     * 意见反馈建议
     */
    @FormUrlEncoded
    @POST("api/v1/suggest")
    Observable<BaseEntity<String>> suggest(@Field("suggest") String suggest);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/v1/changepass")
    Observable<BaseEntity<String>> changePass(@Header("token") String token,
                                              @Field("oldpass") String oldpass,
                                              @Field("password") String password,
                                              @Field("repassword") String repassword);

    /**
     * 定时器任务
     */
    @FormUrlEncoded
    @POST("api/v1/pushtask")
    Observable<BaseEntity<String>> pushTask(@Header("token") String token,
                                            @Field("is_push") String ispush,
                                            @Field("push_time") String push_time,
                                            @Field("week_day") String week_day,
                                            @Field("cid") String cid,
                                            @Field("title") String title,
                                            @Field("content") String content);

    /**
     * 获取草稿箱列表
     */
    @GET("api/v1/draftlist")
    Observable<BaseEntity<List<NoteEntity>>> draftList(@Header("token") String token, @Query("page") String page, @Query("pagesize") String pagesize);

    /**
     * 发布编辑的内容
     */
    @FormUrlEncoded
    @POST("api/v1/createdynamic")
    Observable<BaseEntity<String>> editNote(@Header("token") String token,
                                            @Field("content") String content,
                                            @Field("mood") String mood,
                                            @Field("weather") String weather,
                                            @Field("address") String address,
                                            @Field("tag") String tag,
                                            @Field("publish_time") String publish_time,
                                            @Field("status") String status,
                                            @Field("image[]") List<String> images,
                                            @Field("video") String video,
                                            @Field("cover") String cover);


    /**
     * 保存草稿内容
     */
    @FormUrlEncoded
    @POST("api/v1/savedraft")
    Observable<BaseEntity<String>> saveDraft(@Header("token") String token,
                                             @Field("id") String id,
                                             @Field("content") String content,
                                             @Field("mood") String mood,
                                             @Field("weather") String weather,
                                             @Field("address") String address,
                                             @Field("tag") String tag,
                                             @Field("publish_time") String publish_time,
                                             @Field("status") String status,
                                             @Field("image[]") List<String> images,
                                             @Field("video") String video,
                                             @Field("cover") String cover);


    /**
     * 更新编辑的内容
     */
    @FormUrlEncoded
    @POST("api/v1/updatedynamic")
    Observable<BaseEntity<String>> updateDyamic(@Header("token") String token,
                                            @Field("id") String id,
                                            @Field("content") String content,
                                            @Field("mood") String mood,
                                            @Field("weather") String weather,
                                            @Field("address") String address,
                                            @Field("tag") String tag,
                                            @Field("publish_time") String publish_time,
                                            @Field("status") String status,
                                            @Field("image[]") List<String> images,
                                            @Field("video") String video,
                                            @Field("cover") String cover);
    /**
     * 通过日期获取日记列表
     */
    @GET("api/v1/dailylist")
    Observable<BaseEntity<NoteEntity>> dailyList(@Header("token") String token, @Query("date") String date);

    /**
     * 修改日记状态
     */
    @FormUrlEncoded
    @POST("api/v1/dynamicstatus")
    Observable<BaseEntity<NoteList>> dynamicStatus(@Header("token") String token, @Field("id") String id, @Field("status") String status);

    /**
     * 创建邀请码
     */
    @POST("api/v1/invitecode")
    Observable<BaseEntity<InviteEntity>> inviteCode(@Header("token") String token);

    /**
     * 获取标签
     */
    @GET("api/v1/tags")
    Observable<BaseEntity<List<LableEntity>>> tags(@Header("token") String token);

    /**
     * 通过邀请码绑定
     */
    @FormUrlEncoded
    @POST("api/v1/bind")
    Observable<BaseEntity<UserInfoEntity>> bind(@Header("token") String token, @Field("invite_code") String inviteCode);

    /**
     * 通过id获取日记详情
     */
    @GET("api/v1/dynamicinfo")
    Observable<BaseEntity<NoteEntity>> dynamicInfo(@Header("token") String token, @Query("id") String id);

    /**
     * 检查版本更新
     */
    @GET("api/v1/checkversion")
    Observable<BaseEntity<VersionInfoEntity>> checkVersion();

    /**
     * 获取每年日记数量
     */
    @GET("api/v1/dynamiccount")
    Observable<BaseEntity<List<HistoryNoteNumEntity>>> dynamicCount(@Header("token") String token);

    /**
     * 登出
     */
    @POST("api/v1/logout")
    Observable<BaseEntity<String>> logoOut(@Header("token") String token);

    /**
     * 每日的数量
     */
    @GET("api/v1/dailycount")
    Observable<BaseEntity<List<DayNumEntity>>> dailyCount(@Header("token") String token);

    /**
     * 获取用户信息
     */
    @GET("api/v1/userinfo")
    Observable<BaseEntity<UserInfoEntity>> getUserInfo(@Header("token") String token);

    /**
     * 获取历史日记列表
     */
    @GET("api/v1/dynamiclist")
    Observable<BaseEntity<HistoryNoteListEntity>> dynamicList(@Header("token") String token, @Query("page") int page, @Query("pagesize") int pagesize,
                                                              @Query("date") String date);

    /**
     * 获取当天日记列表
     */
    @GET("api/v1/todaylist")
    Observable<BaseEntity<NoteList>> todayList(@Header("token") String token);


    /**
     * 获取有日记的日期
     */
    @GET("api/v1/dynamicday")
    Observable<BaseEntity<List<DayExistNoteEntity>>> dynamicDay(@Header("token") String token, @Query("date") String date);

    /**
     * 解除绑定
     */
    @POST("api/v1/unbind")
    Observable<BaseEntity<UserInfoEntity>> unbind(@Header("token") String token);

    /**
     * 文件下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
