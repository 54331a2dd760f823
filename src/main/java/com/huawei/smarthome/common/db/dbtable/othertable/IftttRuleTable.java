/*
 * Holds one row of the IftttRuleTable table as a mutable bean with a getter and setter per column,
 * which IftttRuleManager fills when reading and reads when writing. Its toString passes the id
 * through a fuzzyData method found by reflection and wraps every other field in single quotes.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * Ifttt联动建数据表
 *
 */
public class IftttRuleTable {
    /**
     * Placed on both sides of each field value in toString, so a null field prints as 'null'.
     */
    private static final char SPLIT = '\'';

    /**
     * id
     */
    private int mId;

    /**
     * 数据版本号
     */
    private String mVersion;

    /**
     * 设备类型编码
     */
    private String mDeviceType;

    /**
     * 设备名称编码
     */
    private String mDeviceName;

    /**
     * 产品 Id
     */
    private String mProductId;

    /**
     * 设备分类
     */
    private String mDeviceCategory;

    /**
     * 条件信息
     */
    private String mConditionUiInfo;

    /**
     * 动作信息
     */
    private String mActionUiInfo;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getDeviceCategory() {
        return mDeviceCategory;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.mDeviceCategory = deviceCategory;
    }

    public String getConditionUiInfo() {
        return mConditionUiInfo;
    }

    public void setConditionUiInfo(String conditionUiInfo) {
        this.mConditionUiInfo = conditionUiInfo;
    }

    public String getActionUiInfo() {
        return mActionUiInfo;
    }

    public void setActionUiInfo(String actionUiInfo) {
        this.mActionUiInfo = actionUiInfo;
    }

    /**
     * 实体信息描述，ID 经过 fuzzyData 处理
     *
     * @return 描述字符串
     */
    @Override
    public String toString() {
        String fuzzyId;
        // invoke with a null target calls fuzzyData as a static method, and the id goes in as a
        // decimal string, so id 42 is passed as "42".
        try {
            // 通过反射获取的类调用 fuzzyData 处理 ID
            fuzzyId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, mId + "");
        } catch (Throwable e) {
            // When the caught throwable has a cause, that cause is rethrown instead. For
            // reflection, this unwraps an InvocationTargetException to the exception fuzzyData
            // itself threw.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Produces, for example, RuleUiEntity{ID=<fuzzed id>, version='1', devType='x', ...} with
        // every field in single quotes.
        return "RuleUiEntity{" + "ID=" + fuzzyId + ", version=" + SPLIT + mVersion + SPLIT + ", devType="
            + SPLIT + mDeviceType + SPLIT + ", devName=" + SPLIT + mDeviceName + SPLIT + ", prodId=" + SPLIT + mProductId
            + SPLIT + ", devCategory=" + SPLIT + mDeviceCategory + SPLIT + ", conditionUIInfo=" + SPLIT + mConditionUiInfo
            + SPLIT + ", actionUIInfo=" + SPLIT + mActionUiInfo + SPLIT + '}';
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and checked throwables pass
        // through. The RuntimeException return type lets callers write "throw sneakyThrow(...)",
        // which tells the compiler that the branch ends there.
        throw (T) thrown;
    }
}
