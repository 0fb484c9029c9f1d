/*
 * Holds one DAO per entity type for a single database session. The constructor copies each DAO's
 * config from the map DaoMaster built and gives the copy an identity scope of the requested type.
 * It then builds the DAO on that copy and registers the DAO under its entity class, so generic
 * session calls reach it. The getters hand out those same instances.
 */
package com.brinezo.ridingrider.app.repository.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * Written by hand in the shape greenDAO 3.3.0's generator produces.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dB_BannerDaoConfig;
    private final DaoConfig dB_EquipmentDaoConfig;
    private final DaoConfig dB_MarqueeDaoConfig;
    private final DaoConfig dB_ShowControlDaoConfig;

    private final DB_BannerDao dB_BannerDao;
    private final DB_EquipmentDao dB_EquipmentDao;
    private final DB_MarqueeDao dB_MarqueeDao;
    private final DB_ShowControlDao dB_ShowControlDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so cached entities are not shared
        // with other sessions. A DAO class missing from the map makes get return null and this
        // line throw.
        dB_BannerDaoConfig = daoConfigMap.get(DB_BannerDao.class).clone();
        dB_BannerDaoConfig.initIdentityScope(type);

        dB_EquipmentDaoConfig = daoConfigMap.get(DB_EquipmentDao.class).clone();
        dB_EquipmentDaoConfig.initIdentityScope(type);

        dB_MarqueeDaoConfig = daoConfigMap.get(DB_MarqueeDao.class).clone();
        dB_MarqueeDaoConfig.initIdentityScope(type);

        dB_ShowControlDaoConfig = daoConfigMap.get(DB_ShowControlDao.class).clone();
        dB_ShowControlDaoConfig.initIdentityScope(type);

        // The configs must be ready before the DAOs, because each DAO constructor takes one.
        dB_BannerDao = new DB_BannerDao(dB_BannerDaoConfig, this);
        dB_EquipmentDao = new DB_EquipmentDao(dB_EquipmentDaoConfig, this);
        dB_MarqueeDao = new DB_MarqueeDao(dB_MarqueeDaoConfig, this);
        dB_ShowControlDao = new DB_ShowControlDao(dB_ShowControlDaoConfig, this);

        // Maps each entity class to its DAO, so a call like insert(entity) on the session finds
        // the right table.
        registerDao(DB_Banner.class, dB_BannerDao);
        registerDao(DB_Equipment.class, dB_EquipmentDao);
        registerDao(DB_Marquee.class, dB_MarqueeDao);
        registerDao(DB_ShowControl.class, dB_ShowControlDao);
    }

    public DB_BannerDao getDB_BannerDao() {
        return dB_BannerDao;
    }

    public DB_EquipmentDao getDB_EquipmentDao() {
        return dB_EquipmentDao;
    }

    public DB_MarqueeDao getDB_MarqueeDao() {
        return dB_MarqueeDao;
    }

    public DB_ShowControlDao getDB_ShowControlDao() {
        return dB_ShowControlDao;
    }
}
