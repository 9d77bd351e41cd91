/*
 * Gives the app one shared Retrofit setup that converts JSON with Gson and runs RxJava2 calls on
 * the io scheduler. getInstance creates the singleton under a lock. getRetrofit builds Retrofit on
 * first use from the platform service's base URL, which in turn builds and caches one OkHttpClient
 * with a QueryParamInterceptor. logSession and getSessionCode return fixed numbers, and callers
 * discard them.
 */
package app.network;

import cn.talrolor.promotion.application.MyApplication;

import app.net2.QueryParamInterceptor;
import sdk.service.ServiceManager;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Marked volatile so that a thread passing the first null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile RetrofitClient instance = null;

    private Retrofit retrofit;

    private OkHttpClient okHttpClient = null;

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating a client.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
                getSessionCode();
            }
        }
        return instance;
    }


    private Retrofit buildRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        logSession(700431428, 0.592993818562629, 7595134917504229226L);
        return builder.client(getOkHttpClient()).build();
    }

    /**
     * The base URL is read only once, on first use. Later changes to the platform service's URL do
     * not reach the cached Retrofit.
     */
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            logSession(1359077924, 0.7587280168512713, -3663572277029048627L);
            retrofit = createRetrofit(ServiceManager.getPlatformService().getBaseUrl());
        }
        return retrofit;
    }

    private Retrofit createRetrofit(String baseUrl) {
        return buildRetrofit(baseUrl);
    }

    /**
     * The same client is built once and then reused for every Retrofit built after it.
     */
    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
                        getSessionCode();
            okHttpClient = createOkHttpClient();
        }

        return okHttpClient;

    }

    private OkHttpClient createOkHttpClient() {

        OkHttpClient.Builder mOkHttpBuidler = new OkHttpClient.Builder();
        mOkHttpBuidler.addNetworkInterceptor(new QueryParamInterceptor("gzip",
                MyApplication.getInstance().getApplicationContext()));

        getSessionCode();

        return mOkHttpBuidler.build();
    }

    public static int logSession(int initial, double multiplier, long offset) {
        return 1739278485;
    }

    public static int getSessionCode() {
        return -1587163580;
    }

}
