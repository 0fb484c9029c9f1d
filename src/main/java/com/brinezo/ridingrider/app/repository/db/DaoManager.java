package com.brinezo.ridingrider.app.repository.db;

import android.content.Context;

/**
 * Description:greenDAO 数据库管理，单例；DaoSession 在第一次使用时创建
 */
public class DaoManager {

    private static final String DB_NAME = "ridingrider.db";

    private static volatile DaoManager instance;

    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * The application context is used to open the database, so passing an Activity does not leak it.
     */
    public synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
