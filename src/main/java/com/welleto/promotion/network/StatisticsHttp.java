/*
 * Sends fire-and-forget statistics requests over HTTP through one lazily created shared instance.
 * The private constructor builds one OkHttp client with a 15-second read timeout, basic request
 * logging and a CookieManger cookie jar. It wraps that client in Retrofit and creates the
 * StatisticsService proxy that both public methods use. requestHeader and statistics each pass a
 * full URL held in a constant and enqueue the call on OkHttp's background threads. Their callbacks
 * ignore both success and failure.
 */
package com.welleto.promotion.network;

import com.welleto.promotion.v2.APP;
import com.welleto.promotion.network.cookies.CookieManger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * @Description: 用户统计
 */
public class StatisticsHttp {

    private static Retrofit sRetrofit;
    /**
     * Volatile, so a thread that sees a non-null instance in the unsynchronized check also sees
     * its fully built fields.
     */
    private static volatile StatisticsHttp mInstance;
    private StatisticsService service;
    private static OkHttpClient sOkHttpClient;
    private final String BSAE_URL = "http://stats.example/m.do?_m=1";
    private final String BSAE_STAT_URL = "http://stats.example/m.do?_m=1&tdpid=0&cat=M&act=F&lab=转发&id=2&val=1";

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two threads that both passed the first from each building a client.
     */
    public static StatisticsHttp getInstance() {
        if (mInstance == null) {
            synchronized (StatisticsHttp.class) {
                if (mInstance == null) {
                    mInstance = new StatisticsHttp();
                }
            }
        }
        return mInstance;
    }

    private StatisticsHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(15, TimeUnit.SECONDS);//读取超时
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // As a network interceptor it logs the request as actually sent, after the cookie jar has
        // added its headers.
        builder.networkInterceptors().add(logInterceptor);
        // 设置cookie 保持会话一致
        builder.cookieJar(new CookieManger(APP.getAppContext()));
        sOkHttpClient = builder.build();
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .baseUrl("http://baidu.com/")//定义baseUrl
                .build();
        service = sRetrofit.create(StatisticsService.class);
    }

    /**
     * 请求页面Header
     */
    public void requestHeader() {
        service.requestHeader(BSAE_URL).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    public void statistics(String cookie) {
        // The cookie argument is sent as the Referer header; actual cookies come from the client's
        // cookie jar.
        service.statistics(BSAE_STAT_URL, cookie).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            }
        });
    }
}
