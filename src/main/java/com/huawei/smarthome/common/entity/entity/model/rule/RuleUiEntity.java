/*
 * Carries the UI description of a device rule through fastjson: version, device type, name,
 * product id and category strings plus lists of condition and action UI entries. Each field and
 * its getter and setter share one @JSONField key, so a renamed key must be changed in all three
 * places. The setters store the lists as the same references the callers pass, with no checks, and
 * the getters return them the same way. toString prints every field except the device name, which
 * it first passes through fuzzyData, a static method found by reflection on each call.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RuleUiEntity {
    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "devType")
    private String mDeviceType;

    @JSONField(name = "devName")
    private String mDeviceName;

    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "devCategory")
    private String mDeviceCategory;

    @JSONField(name = "conditionUIInfo")
    private List<ConditionUiInfo> mConditionUiInfo;

    @JSONField(name = "actionUIInfo")
    private List<ActionUiInfo> mActionUiInfo;

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "devCategory")
    public String getDeviceCategory() {
        return mDeviceCategory;
    }

    @JSONField(name = "devCategory")
    public void setDeviceCategory(String deviceCategory) {
        mDeviceCategory = deviceCategory;
    }

    @JSONField(name = "conditionUIInfo")
    public List<ConditionUiInfo> getConditionUiInfo() {
        return mConditionUiInfo;
    }

    @JSONField(name = "conditionUIInfo")
    public void setConditionUiInfo(List<ConditionUiInfo> conditionUiInfo) {
        mConditionUiInfo = conditionUiInfo;
    }

    @JSONField(name = "actionUIInfo")
    public List<ActionUiInfo> getActionUiInfo() {
        return mActionUiInfo;
    }

    @JSONField(name = "actionUIInfo")
    public void setActionUiInfo(List<ActionUiInfo> actionUiInfo) {
        mActionUiInfo = actionUiInfo;
    }

    @Override
    public String toString() {
        // A null device name is still handed to fuzzyData, and any exception from that call
        // escapes toString.
        return "RuleUiEntity{"
                + "version='" + mVersion + '\''
                + ", devType='" + mDeviceType + '\''
                + ", devName='" + fuzzyData(mDeviceName) + '\''
                + ", prodId='" + mProductId + '\''
                + ", devCategory='" + mDeviceCategory + '\''
                + ", conditionUIInfo=" + mConditionUiInfo
                + ", actionUiInfo=" + mActionUiInfo
                + '}';
    }

    /**
     * Masks the given value through the reflectively resolved "fuzzyData" method,
     * rethrowing the underlying cause of any failure unchecked.
     */
    private static String fuzzyData(String data) {
        try {
            Object[] args = {data};
            // Invokes a public fuzzyData(String) with a null receiver on the class that
            // ClassResolver.resolve returns, so that method must be static; a result that is not a
            // String fails the cast.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // An exception thrown inside the invoked method arrives wrapped in
            // InvocationTargetException, so its cause is rethrown; a failure without a cause, such
            // as a missing method, is rethrown itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
        // undeclared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
