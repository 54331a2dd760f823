/*
 * Eagerly created singleton that keeps wear data per uid in a HashMap, together with a flag
 * recording whether the data fetch succeeded. getWearInfoEntityMap hands out the live map, so its
 * contents reflect later setWearData and clearData calls.
 */
package com.huawei.smarthome.common.db.manager;

import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;

import java.util.HashMap;
import java.util.Map;

public class DataProcessManager {
    private static final DataProcessManager INSTANCE = new DataProcessManager();
    private Map<String, WearInfoEntity> mWearInfoEntityMap = new HashMap<>();
    private boolean mIsGetDataSucceed;

    public static DataProcessManager getInstance() {
        return INSTANCE;
    }

    public void setWearData(String uid, WearInfoEntity data) {
        mWearInfoEntityMap.put(uid, data);
    }

    public Map<String, WearInfoEntity> getWearInfoEntityMap() {
        return mWearInfoEntityMap;
    }

    /**
     * Only the map is emptied; the success flag keeps its last value.
     */
    public void clearData() {
        mWearInfoEntityMap.clear();
    }

    public boolean isGetDataSucceed() {
        return mIsGetDataSucceed;
    }

    public void setGetDataSucceed(boolean getDataSucceed) {
        mIsGetDataSucceed = getDataSucceed;
    }
}
