/*
 * Lazily builds and caches the main APIService, whose client adds the user's token header to each
 * request. The static create method holds the shared Retrofit setup and is also used by
 * APICarServiceCreator.
 */
package com.brinezo.ridingrider.app.repository.api;

import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.utils.TokenUtils;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 主服务器接口，请求头带上用户token
 */
public class APIServiceCreator {

    private APIService requester;

    @Inject
    public APIServiceCreator() {
    }

    public APIService getRequester() {
        if (requester == null) {
            requester = create(new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // Without a token the request goes out unchanged, with no empty header.
                        if (TokenUtils.hasToken()) {
                            builder.header("token", TokenUtils.getToken());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build());
        }
        return requester;
    }

    static APIService create(OkHttpClient client) {
        // Every caller gets the base URL from the build config, Gson for bodies and RxJava2 types
        // as return values.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }
}
