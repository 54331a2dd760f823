/*
 * Models a device's answer to a control command inside the network: an error code, the device ID,
 * a device delay and an array of service entries, each with a service ID, report ID and data. The
 * array is cloned on both set and get, so callers cannot change which entries the object holds.
 * getServiceId, getData and getReportId all read only the first entry through getResponse and
 * return null when there is none. toString masks the device ID through a static fuzzyData method
 * resolved at run time.
 */
package com.huawei.smarthome.coap.utils;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 组网内控制设备返回对象
 *
 */
public class CoapControlResponse extends BaseEntityModel {
    private static final long serialVersionUID = -2656739752115740382L;

    /**
     * 错误码
     */
    @JSONField(name = "errcode")
    private int mErrCode;

    /**
     * 设备唯一标识(UUID)
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 属性上报列表
     */
    @JSONField(name = "services")
    private ControlServiceResponse[] mServiceResponse;

    /**
     * 设备时延
     */
    @JSONField(name = "devicedelay")
    private int mDeviceDelay;

    @JSONField(name = "errcode")
    public int getErrCode() {
        return mErrCode;
    }

    @JSONField(name = "errcode")
    public void setErrCode(int errCode) {
        this.mErrCode = errCode;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "devicedelay")
    public int getDeviceDelay() {
        return mDeviceDelay;
    }

    @JSONField(name = "devicedelay")
    public void setDeviceDelay(int deviceDelay) {
        this.mDeviceDelay = deviceDelay;
    }

    @JSONField(name = "services")
    public ControlServiceResponse[] getServiceResponse() {
        // Returns an empty array instead of null. For example, after setServiceResponse(null) this
        // returns length 0, while getServiceId returns null.
        return mServiceResponse != null ? mServiceResponse.clone() : new ControlServiceResponse[0];
    }

    @JSONField(name = "services")
    public void setServiceResponse(ControlServiceResponse[] serviceResponse) {
        // A null argument is stored as null rather than as an empty array. getResponse treats both
        // the same way.
        if (serviceResponse != null) {
            this.mServiceResponse = serviceResponse.clone();
        } else {
            this.mServiceResponse = null;
        }
    }

    /**
     * Reads only the first service entry. With two entries, the second entry's sid is never
     * returned here.
     */
    public String getServiceId() {
        if (getResponse() == null) {
            return null;
        }
        return getResponse().getServiceId();
    }

    /**
     * Same first-entry rule as getServiceId. It returns null both when there are no entries and
     * when the first entry's data is null.
     */
    public String getData() {
        if (getResponse() == null) {
            return null;
        }
        return getResponse().getData();
    }

    /**
     * 获取reportId
     *
     * @return reportId
     */
    public String getReportId() {
        if (getResponse() == null) {
            return null;
        }
        return getResponse().getReportId();
    }

    /**
     * Returns null for a null array, an empty array, or a null first element. Callers check this
     * before dereferencing.
     */
    private ControlServiceResponse getResponse() {
        if (mServiceResponse == null || mServiceResponse.length == 0) {
            return null;
        }

        return mServiceResponse[0];
    }

    @Override
    public String toString() {
        String fuzzyDeviceId;
        try {
            // 通过反射调用fuzzyData对设备ID做模糊处理
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // fuzzyData is called statically on mDeviceId, and only its result is printed.
            fuzzyDeviceId = (String) fuzzyClass.getMethod("fuzzyData", String.class).invoke(null, mDeviceId);
        } catch (Throwable throwable) {
            // Unwraps the InvocationTargetException cause so the exception thrown by fuzzyData
            // itself propagates. Lookup failures without a cause are rethrown unchanged.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        // Only the first service entry is printed, or the word null when getResponse finds none.
        return "errcode:" + mErrCode + ", devId:" + fuzzyDeviceId + ", services:"
            + ((getResponse() == null) ? "null" : getResponse().toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 服务上报数据
     */
    public static class ControlServiceResponse {
        /**
         * 服务ID
         */
        @JSONField(name = "sid")
        private String mServiceId;

        /**
         * 设备响应ID
         */
        @JSONField(name = "reportId")
        private String mReportId;

        /**
         * 设备数据
         */
        @JSONField(name = "data")
        private String mData;

        /**
         * Maps the JSON key sid. getServiceId on the outer class returns this value for the first
         * entry.
         */
        @JSONField(name = "sid")
        public String getServiceId() {
            return mServiceId;
        }

        @JSONField(name = "sid")
        public void setServiceId(String serviceId) {
            this.mServiceId = serviceId;
        }

        @JSONField(name = "reportId")
        public String getReportId() {
            return mReportId;
        }

        @JSONField(name = "reportId")
        public void setReportId(String reportId) {
            this.mReportId = reportId;
        }

        @JSONField(name = "data")
        public String getData() {
            return mData;
        }

        @JSONField(name = "data")
        public void setData(String data) {
            this.mData = data;
        }
    }
}
