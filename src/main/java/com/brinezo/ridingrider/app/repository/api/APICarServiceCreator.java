/*
 * Lazily builds and caches an APIService on a plain OkHttpClient.
 */
package com.brinezo.ridingrider.app.repository.api;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * 车辆服务器接口，请求以签名鉴权，不带用户token
 */
public class APICarServiceCreator {

    private APIService requester;

    @Inject
    public APICarServiceCreator() {
    }

    public APIService getRequester() {
        if (requester == null) {
            // No interceptor is added, so these requests carry no token header; the Retrofit setup
            // is shared with APIServiceCreator.create.
            requester = APIServiceCreator.create(new OkHttpClient());
        }
        return requester;
    }
}
