/*
 * Declares the two GET calls used by StatisticsHttp; each takes its full target URL at call time,
 * and statistics also sets the Referer header from its second argument.
 */
package com.welleto.promotion.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * @Description: 用户统计
 */
public interface StatisticsService {

    @GET
    Call<ResponseBody> requestHeader(@Url String url);

    @GET
    Call<ResponseBody> statistics(@Url String url,@Header("Referer") String referer);

}
