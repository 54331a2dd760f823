package com.huawei.hilinkcomp.common.lib.db;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 对最初的sql基础上封装的，对外使用方便的基类
 */
public class DataBaseParser {
    private static final String DB_NAME = "mobile_wifi.db";

    /**
     * Never assigned in this class, so it stays false and every parser opens its store with debug
     * off.
     */
    private static boolean isDebug;

    private Context mContext;

    private HWDBLibEntry mDataBase;

    /**
     * 构造器
     *
     * @param context context
     */
    public DataBaseParser(Context context) {
        mContext = context;
        // Each parser creates its own HWDBLibEntry on mobile_wifi.db, a separate file from
        // SmartHome.db and SmartHomeHiLink.db used by the helpers.
        mDataBase = getDataBase(isDebug);
    }

    private HWDBLibEntry getDataBase(boolean isDebug) {
        return HWDBLibEntry.create(mContext, DB_NAME, isDebug);
    }

    /**
     * 获取所有记录数据
     *
     * @param entityClass  entityClass
     * @return List<? extends DataBaseEntityModel>
     */
    public List<? extends DataBaseEntityModel> findAll(Class<? extends DataBaseEntityModel> entityClass) {
        return mDataBase.findAll(entityClass);
    }

    /**
     * 获取所有记录数据
     *
     * @param entityClass  entityClass
     * @param orderBy orderBy
     * @return List<? extends DataBaseEntityModel>
     */
    public List<? extends DataBaseEntityModel> findAll(Class<? extends DataBaseEntityModel> entityClass,
            String orderBy) {
        return mDataBase.findAll(entityClass, orderBy);
    }

    /**
     * 通过ID获取数据记录
     *
     * @param id  id
     * @param entityClass  entityClass
     * @return DataBaseEntityModel instance
     */
    public DataBaseEntityModel findById(Object id, Class<? extends DataBaseEntityModel> entityClass) {
        return mDataBase.findById(id, entityClass);
    }

    /**
     * 查询数据记录
     *
     * @param entityClass  entityClass
     * @param keyMap  keyMap
     * @return List<? extends DataBaseEntityModel>
     */
    public List<? extends DataBaseEntityModel> findAllByWhere(Class<? extends DataBaseEntityModel> entityClass,
            Map<String, Object> keyMap) {
        // Filtering comes only from keyMap; the third argument is always passed as null.
        return mDataBase.findAllByWhere(entityClass, keyMap, null);
    }

    /**
     * insert
     *
     * @param model model
     */
    public void insert(DataBaseEntityModel model) {
        mDataBase.save(model);
    }

    /**
     * update
     *
     * @param model model
     */
    public void update(DataBaseEntityModel model) {
        mDataBase.update(model);
    }

    /**
     * delete
     *
     * @param model model
     */
    public void delete(DataBaseEntityModel model) {
        mDataBase.delete(model);
    }

    /**
     * parameterized query
     *
     * @param entityClass  entityClass
     * @param where   where
     * @param args    args
     */
    public void deleteByWhere(Class<? extends DataBaseEntityModel> entityClass, String where, String[] args) {
        // where is sent together with args. deleteByWhereSql sends where with no arguments.
        mDataBase.deleteByWhere(entityClass, where, args);
    }

    /**
     * where sql
     *
     * @param entityClass  entityClass
     * @param where   where
     */
    public void deleteByWhereSql(Class<? extends DataBaseEntityModel> entityClass, String where) {
        // When mDataBase is null the delete is silently skipped.
        if (mDataBase != null) {
            mDataBase.deleteByWhere(entityClass, where);
        }
    }
}
