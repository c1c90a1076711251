package com.welleto.promotion.network;

import com.welleto.pb.global.Payload;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @Description: 接口协议请求
 */
public interface TreedomService {

    /**
     * 请求数据
     */
    @POST("/")
    @Headers("User-Agent: android-promotiom")
    Observable<Payload> request(@Body Payload payload);

    /**
     * 请求页面Header
     */
    @GET
    Call<ResponseBody> requestHeader(@Url String url);

}
