package com.syrero.banten.injection.module;

import android.os.Handler;
import android.os.Looper;

import com.syrero.banten.helper.Static;
import com.syrero.banten.injection.scope.AppScope;
import com.syrero.banten.network.ApiService;

import java.util.concurrent.Executor;

import dagger.Module;
import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client: Gson bodies and RxJava2 calls against one base url.
 */
@Module
public class NetworkModule {

    /**
     * Java system property that, when set, replaces Static.BASE_URL, e.g. to reach a server on
     * this machine.
     */
    public static final String API_URL_PROPERTY = "banten.api.url";

    @AppScope
    @Provides
    HttpUrl url() {
        return HttpUrl.parse(System.getProperty(API_URL_PROPERTY, Static.BASE_URL));
    }

    @AppScope
    @Provides
    OkHttpClient okhttp() {
        return new OkHttpClient.Builder().build();
    }

    @AppScope
    @Provides
    Retrofit retrofit(HttpUrl httpUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(new Executor() {
                    // Plain Calls report on the main thread, as Retrofit does by itself on a
                    // device; it does not see Robolectric's host as Android.
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable runnable) {
                        handler.post(runnable);
                    }
                })
                .build();
    }

    @AppScope
    @Provides
    ApiService api(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
