/*
 * Sends fire-and-forget statistics GET requests through a lazily built singleton that owns one
 * OkHttp client and one Retrofit StatisticsService. The client logs basic request lines, allows
 * 15-second reads and stores cookies in a CookieManger built from the application context. Both
 * public methods enqueue asynchronously and ignore the result.
 */
package com.welleto.promotion.v2.net;

import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.net.cookies.CookieManger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StatisticsHttp {

    private static volatile StatisticsHttp mInstance;
    private static OkHttpClient sOkHttpClient;
    private static Retrofit sRetrofit;
    private StatisticsService service;

    /**
     * Both URLs start from the welleto.statistics.url system property and fall back to the default
     * host when it is unset; BSAE_STAT_URL adds fixed query parameters.
     */
    private final String BSAE_URL = System.getProperty("welleto.statistics.url", "http://stats.example") + "/m.do?_m=1";

    private final String BSAE_STAT_URL = System.getProperty("welleto.statistics.url", "http://stats.example") + "/m.do?_m=1&tdpid=0&cat=M&act=F&lab=转发&id=2&val=1";

    private StatisticsHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(15, TimeUnit.SECONDS);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.networkInterceptors().add(httpLoggingInterceptor);
        builder.cookieJar(new CookieManger(APP.getAppContext()));
        sOkHttpClient = builder.build();
        // Every StatisticsService method takes its full address through @Url, and Retrofit uses an
        // absolute @Url in place of the base URL, so these calls never request the base set here.
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .baseUrl("http://baidu.com/")
                .build();
        service = sRetrofit.create(StatisticsService.class);
    }

    /**
     * Same double-checked pattern as FileUploadManager, locking on the class; the static client
     * and Retrofit fields are assigned only by the constructor that runs here.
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


    public void requestHeader() {
        service.requestHeader(BSAE_URL).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                    }
                }
        );
    }

    /**
     * referer becomes the Referer header of the request; the empty callback does nothing on
     * success or failure.
     */
    public void statistics(String referer) {
        service.statistics(BSAE_STAT_URL, referer).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                    }
                }
        );
    }

}
