/*
 * Provides app-wide helpers to the Dagger graph: API service creators, the disk cache, an
 * RxEventManager and Gson. No provider carries a scope, so every request triggers a fresh call.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.api.APICarServiceCreator;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    @Provides
    APIServiceCreator provideAPIServiceCreator() {
        return new APIServiceCreator();
    }

    @Provides
    APICarServiceCreator provideAPICarServiceCreator() {
        return new APICarServiceCreator();
    }

    @Provides
    CacheDiskUtils provideCacheUtils() {
        // Unlike the other providers, this hands out the library's default cache instance rather
        // than constructing one.
        return CacheDiskUtils.getInstance();
    }

    // 每个ViewModel一个，随ViewModel销毁而取消订阅
    @Provides
    RxEventManager provideRxEventManager() {
        return new RxEventManager();
    }

    @Provides
    Gson provideGson() {
        return new Gson();
    }
}
