package com.brinezo.ridingrider;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class ApplicationMine extends Application {

    private static ApplicationMine instance;

    public static ApplicationMine getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
    }
}
