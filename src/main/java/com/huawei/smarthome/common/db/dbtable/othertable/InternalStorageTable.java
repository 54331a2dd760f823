package com.huawei.smarthome.common.db.dbtable.othertable;

/**
 * One row of the internal key-value storage: a key and its value.
 */
public class InternalStorageTable {
    private String mKey;
    private String mValue;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return "InternalStorageTable{key='" + mKey + "'}";
    }
}
