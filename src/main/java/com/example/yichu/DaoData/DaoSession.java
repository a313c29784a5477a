/*
 * Holds one DAO per entity table for a single unit of work over the database from DaoMaster. The
 * constructor copies each table config from the master's map, gives the copy its own identity
 * scope of the requested type, builds the DAO on it and registers it by entity class so generic
 * session calls find the right DAO. Because configs are cloned, each session's entity caches are
 * its own, and clear() empties them without touching the master's configs.
 */
package com.example.yichu.DaoData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig attributeDataDaoConfig;
    public final DaoConfig classificationDataDaoConfig;
    public final DaoConfig clothingDataDaoConfig;
    public final DaoConfig labelDataDaoConfig;
    public final DaoConfig pictureDataDaoConfig;
    public final DaoConfig userDataDaoConfig;

    public final AttributeDataDao attributeDataDao;
    public final ClassificationDataDao classificationDataDao;
    public final ClothingDataDao clothingDataDao;
    public final LabelDataDao labelDataDao;
    public final PictureDataDao pictureDataDao;
    public final UserDataDao userDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned before initIdentityScope so the master's shared config gets no cache; a class
        // missing from daoConfigMap gives null here and the clone call throws a
        // NullPointerException.
        attributeDataDaoConfig = daoConfigMap.get(AttributeDataDao.class).clone();
        attributeDataDaoConfig.initIdentityScope(type);

        classificationDataDaoConfig = daoConfigMap.get(ClassificationDataDao.class).clone();
        classificationDataDaoConfig.initIdentityScope(type);

        clothingDataDaoConfig = daoConfigMap.get(ClothingDataDao.class).clone();
        clothingDataDaoConfig.initIdentityScope(type);

        labelDataDaoConfig = daoConfigMap.get(LabelDataDao.class).clone();
        labelDataDaoConfig.initIdentityScope(type);

        pictureDataDaoConfig = daoConfigMap.get(PictureDataDao.class).clone();
        pictureDataDaoConfig.initIdentityScope(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, because each DAO takes
        // its scope from the config it is given.
        attributeDataDao = new AttributeDataDao(attributeDataDaoConfig, this);
        classificationDataDao = new ClassificationDataDao(classificationDataDaoConfig, this);
        clothingDataDao = new ClothingDataDao(clothingDataDaoConfig, this);
        labelDataDao = new LabelDataDao(labelDataDaoConfig, this);
        pictureDataDao = new PictureDataDao(pictureDataDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);

        // Maps entity class to DAO so base-session methods such as insert(entity) can pick the DAO
        // from the object's class.
        registerDao(AttributeData.class, attributeDataDao);
        registerDao(ClassificationData.class, classificationDataDao);
        registerDao(ClothingData.class, clothingDataDao);
        registerDao(LabelData.class, labelDataDao);
        registerDao(PictureData.class, pictureDataDao);
        registerDao(UserData.class, userDataDao);
    }
    
    /**
     * Empties the entity caches of all six tables so later queries build fresh objects from the
     * rows instead of returning previously loaded instances.
     */
    public void clear() {
        attributeDataDaoConfig.clearIdentityScope();
        classificationDataDaoConfig.clearIdentityScope();
        clothingDataDaoConfig.clearIdentityScope();
        labelDataDaoConfig.clearIdentityScope();
        pictureDataDaoConfig.clearIdentityScope();
        userDataDaoConfig.clearIdentityScope();
    }

    public AttributeDataDao getAttributeDataDao() {
        return attributeDataDao;
    }

    public ClassificationDataDao getClassificationDataDao() {
        return classificationDataDao;
    }

    public ClothingDataDao getClothingDataDao() {
        return clothingDataDao;
    }

    public LabelDataDao getLabelDataDao() {
        return labelDataDao;
    }

    public PictureDataDao getPictureDataDao() {
        return pictureDataDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

}
