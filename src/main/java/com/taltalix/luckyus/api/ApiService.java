/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, so Retrofit supplies the
 * implementation. Each call returns an RxJava Observable that emits the response body parsed into
 * a Wrapper around the typed payload. The endpoints differ in HTTP method and in where their
 * arguments travel: URL query parameters, form-encoded fields or a multipart part. Some paths are
 * declared more than once with different argument shapes or payload types, so the caller picks the
 * overload whose parameters and result type match what it needs.
 */
package com.taltalix.luckyus.api;

import com.taltalix.luckyus.data.AdApp;
import com.taltalix.luckyus.data.HomeInfo;
import com.taltalix.luckyus.data.MyInfo;
import com.taltalix.luckyus.data.PublicInfo;
import com.taltalix.luckyus.data.RankInfo;
import com.taltalix.luckyus.data.UserInfo;
import com.taltalix.luckyus.data.Wrapper;
import com.taltalix.luckyus.data.avatarInfo;
import com.taltalix.luckyus.data.superRankInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * Although this is a POST, every argument goes into the query string. The form-field overload
     * below posts to the same path without avatar or phone.
     */
    @POST("user/user/bind")
    Observable<Wrapper<UserInfo>> bind(@Query("uid") String uid, @Query("identity_type") String identity_type, @Query("email") String email, @Query("guid") String guid, @Query("nickname") String nickname, @Query("avatar") String avatar, @Query("phone") String phone);



    @GET("user/user/info")
    Observable<Wrapper<UserInfo>> getUserInfo(@Query("uid") String uid);

    @POST("grow/activity/check")
    Observable<Wrapper<PublicInfo>> checkActivity(@Query("uid") String uid);

    @POST("coin/coin/earn")
    Observable<Wrapper<String>> earn(@Query("oper") String oper,@Query("uid") String uid,@Query("coin") int coins);

    @GET("ad/ad/apps")
    Observable<Wrapper<ArrayList<AdApp>>> getAdApp();


    /**
     * Uses the same path as earn, but as a GET with oper and oper_id query parameters instead of
     * uid and coin.
     */
    @GET("coin/coin/earn")
    Observable<Wrapper<String>> addCoins(@Query("oper") String oper,@Query("oper_id")String admob_key);

    @FormUrlEncoded
    @POST("user/user/bind")
    Observable<Wrapper<UserInfo>> bind(@Field("uid") String uid, @Field("identity_type") String identity_type, @Field("guid") String guid, @Field("nickname") String nickname, @Field("email") String email);


    @FormUrlEncoded
    @POST("user/user/update")
    Observable<Wrapper<UserInfo>> update(@Field("uid") String uid, @Field("nickname") String nickname, @Field("sexual") String sexual, @Field("birthday") String birthday);

    @GET("grow/activity/home")
    Observable<Wrapper<HomeInfo>> home();

    @POST("grow/activity/reg")
    Observable<Wrapper<String>> pay(@Query("uid") String uid,@Query("amount") int amount);

    @POST("grow/user/info")
    Observable<Wrapper<MyInfo>> userInfo(@Query("uid")String uid);

    /**
     * rank and superRank call the same path with the same type parameter. They differ only in the
     * element type the returned list is parsed into.
     */
    @POST("grow/rank/get")
    Observable<Wrapper<ArrayList<RankInfo>>> rank(@Query("type") String type);


    @POST("grow/rank/get")
    Observable<Wrapper<ArrayList<superRankInfo>>> superRank(@Query("type") String type);


    @POST("grow/activity/sign_in")
    Observable<Wrapper<String>> sign(@Query("uid") String uid);

    /**
     * The avatar travels as a multipart part while uid stays in the query string. The caller must
     * build the MultipartBody.Part, including its form name and file name.
     */
    @Multipart
    @POST("user/user/upload_avatar")
    Observable<Wrapper<avatarInfo>> upload_avatar(@Part MultipartBody.Part avatar, @Query("uid")String uid);

    @FormUrlEncoded
    @POST("user/user/login")
    Observable<Wrapper<UserInfo>> login(@Field("login_way") String login_way,@Field("uid") String uid);



}
