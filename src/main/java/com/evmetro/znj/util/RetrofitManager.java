/*
 * Builds a single Retrofit instance, lazily and under the class lock, for the server at
 * Constants.BASE_URL, with Gson conversion and RxJava2 call adapters, and hands out typed service
 * proxies made from it.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.model.LocalLifeService;
import com.evmetro.znj.main.userinfo.UserService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app server at Constants.BASE_URL; every request carries the logged-in
 * user (headers uid and token).
 */
public class RetrofitManager {

    private static RetrofitManager sInstance;

    private final Retrofit mRetrofit;

    private RetrofitManager() {
        // The interceptor reads uid and token from LoginManager each time a request is sent, not
        // when the client is built, so a later login or logout also applies to services created
        // earlier.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("uid", LoginManager.getUid())
                        .header("token", LoginManager.getToken())
                        .build()))
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    /**
     * Each call asks Retrofit.create for a new proxy, so callers may keep or drop it; every proxy
     * goes through the one client and its headers.
     */
    public <T> T getService(Class<T> service) {
        return mRetrofit.create(service);
    }

    public ApiService getApiService() {
        return getService(ApiService.class);
    }

    public LocalLifeService getLocalLifeService() {
        return getService(LocalLifeService.class);
    }

    public UserService getUserService() {
        return getService(UserService.class);
    }
}
