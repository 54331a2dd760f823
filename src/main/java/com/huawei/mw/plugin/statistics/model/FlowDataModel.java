package com.huawei.mw.plugin.statistics.model;

import cafebabe.FieldNameAlias;
import cafebabe.NamedType;

import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;

/**
 * FlowDataModel
 */
@NamedType(name = "flow_chart")
public class FlowDataModel extends DataBaseEntityModel {

    /**
     * The alias keeps the stored column name "appID". Keep the alias if the Java field is renamed,
     * or stored rows will no longer map to this field.
     */
    @FieldNameAlias(value = "appID")
    private String appID = "";

    /**
     * String fields default to "" and counters to 0, so getters return non-null values unless a
     * setter is given null.
     */
    private String mAppName = "";

    private String mPackageName = "";

    /**
     * Kept as text; its format is whatever callers store.
     */
    private String mLastTime = "";

    private long mLastFlow = 0;

    /**
     * Held as text, unlike the last and total flow fields, which are longs.
     */
    private String mMonthFlow = "";

    private long mTotalFlow = 0;

    /**
     * Get application id
     *
     * @return application id
     */
    public String getAppId() {
        return this.appID;
    }

    /**
     * Set application id
     *
     * @param appId application id
     */
    public void setAppId(String appId) {
        this.appID = appId;
    }

    /**
     * get app name
     *
     * @return app name
     */
    public String getAppName() {
        return mAppName;
    }

    /**
     * set app name
     *
     * @param appName app name
     */
    public void setAppName(String appName) {
        mAppName = appName;
    }

    /**
     * get app's package name
     *
     * @return app's package name
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * set app's package name
     *
     * @param packageName app's package name
     */
    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    /**
     * get last used time
     *
     * @return last used time
     */
    public String getLastTime() {
        return mLastTime;
    }

    /**
     * set last used time
     *
     * @param time last used time
     */
    public void setLastTime(String time) {
        mLastTime = time;
    }

    /**
     * get last flow of app
     *
     * @return last flow of app
     */
    public long getLastFlow() {
        return mLastFlow;
    }

    /**
     * set last flow of app
     *
     * @param lastFlow last flow of app
     */
    public void setLastFlow(long lastFlow) {
        mLastFlow = lastFlow;
    }

    /**
     * get month flow
     *
     * @return month flow
     */
    public String getMonthFlow() {
        return mMonthFlow;
    }

    /**
     * set flow calculated monthly
     *
     * @param monthFlow flow calculated monthly
     */
    public void setMonthFlow(String monthFlow) {
        mMonthFlow = monthFlow;
    }

    /**
     * get total flow
     *
     * @return total flow
     */
    public long getTotalFlow() {
        return mTotalFlow;
    }

    /**
     * set total flow
     *
     * @param totalFlow total flow
     */
    public void setTotalFlow(long totalFlow) {
        mTotalFlow = totalFlow;
    }
}
