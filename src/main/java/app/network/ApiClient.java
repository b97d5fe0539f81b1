/*
 * Holds a shared ApiClient whose Retrofit uses Gson conversion and RxJava2 calls scheduled on the
 * io scheduler. Its OkHttp client carries a gzip encoding network interceptor. The client and
 * Retrofit are both built on first use and then reused. The base URL is whatever PubService's web
 * service reports at that moment.
 */
package app.network;

import cn.talrolor.promotion.application.MyApplication;

import interceptor.EncodingInterceptor;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.coin.PubService;

public class ApiClient {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile ApiClient instance;

    private Retrofit retrofit;
    /**
     * Built once per ApiClient; the interceptor reads the application context, so MyApplication
     * must already be initialised.
     */
    private OkHttpClient httpClient = null;

    /**
     * Because the constructor is public, callers can create separate instances besides the shared
     * one, each building its own client.
     */
    public ApiClient(){
    }

    private Retrofit createRetrofit(String baseUrl){
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(getHttpClient())
                .build();
    }

    public static ApiClient getInstance(){
        if(instance == null){
            synchronized (ApiClient.class){
                if(instance == null){
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }

    private OkHttpClient getHttpClient(){
        if(httpClient == null){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //gzip
            String encode = "gzip";
            builder.addNetworkInterceptor(new EncodingInterceptor(encode, MyApplication.getInstance().getApplicationContext()));

            httpClient = builder.build();
        }

        return httpClient;
    }

    private Retrofit buildRetrofit(String baseUrl){
        return createRetrofit(baseUrl);
    }

    private Retrofit getRetrofit() {
        if(retrofit == null){
            // The base URL is read only on the first call; later changes to it are not picked up
            // by this instance.
            retrofit = buildRetrofit(PubService.getWebService().getBaseUrl());
        }
        return retrofit;
    }

    /**
     * These stubs return fixed values regardless of their arguments.
     */
    public static String stubString(boolean flag, long value, boolean otherFlag, long otherValue){
        return "bhysh";
    }

    public static int stubInt(float ratio, double factor, boolean flag){
        return 1333620917;
    }

    public static double stubDouble(boolean flag, long value){
        return 0.5399057474885883;
    }

    public static long stubLong(boolean flag, boolean otherFlag, float ratio, float otherRatio){
        return 6028170220842659412L;
    }
}
