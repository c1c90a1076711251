/*
 * Retrofit interface: request POSTs a Payload body to the root path with a fixed User-Agent and
 * emits the reply as an Observable; requestHeader GETs any given URL.
 */
package com.welleto.promotion.v2.net;

import com.welleto.promotion.v2.pb.global.Payload;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TreedomService {

    @Headers("User-Agent: android-promotiom")
    @POST("/")
    Observable<Payload> request(@Body Payload body);

    @GET
    Call<ResponseBody> requestHeader(
            @retrofit2.http.Url String url
    );

}
