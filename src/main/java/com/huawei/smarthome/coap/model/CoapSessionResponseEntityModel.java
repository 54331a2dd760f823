/*
 * Holds a device's reply to a session request, which fastjson fills from keys such as appIp,
 * errcode, sessId, modeResp, dtlsPort, sn2 and seq. Plain getters and setters expose each field.
 * toString prints the error code, the mode and a masked form of appIp, which it gets by calling a
 * static fuzzyData method looked up at run time. Any failure in that lookup or call is rethrown
 * unchecked.
 */
package com.huawei.smarthome.coap.model;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 局域网：请求设备ipv6地址接口上报fank数据
 */
public class CoapSessionResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1074804273256729256L;

    /**
     * 设备ip
     */
    @JSONField(name = "appIp")
    private String mAppIp;
    /**
     * 返回结果
     */
    @JSONField(name = "errcode")
    private int mErrcode = -1;
    /**
     * 会话ID
     */
    @JSONField(name = "sessId")
    private String mSessionId;
    /**
     * 模式
     */
    @JSONField(name = "modeResp")
    private int mModeResp;
    /**
     * DTLS端口
     */
    @JSONField(name = "dtlsPort")
    private int mDtlsPort;
    /**
     * SN-Number2
     */
    @JSONField(name = "sn2")
    private String mSerialNumber2;
    /**
     * 请求序号
     */
    @JSONField(name = "seq")
    private long mSeq;

    /**
     * The getter repeats the field's key appIp so the value round-trips under the same name.
     */
    @JSONField(name = "appIp")
    public String getAppIp() {
        return mAppIp;
    }

    @JSONField(name = "appIp")
    public void setAppIp(String appIp) {
        this.mAppIp = appIp;
    }

    @JSONField(name = "sessId")
    public String getSessionId() {
        return mSessionId;
    }

    @JSONField(name = "sessId")
    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    @JSONField(name = "modeResp")
    public int getModeResp() {
        return mModeResp;
    }

    @JSONField(name = "modeResp")
    public void setModeResp(int modeResp) {
        this.mModeResp = modeResp;
    }

    @JSONField(name = "sn2")
    public String getSerialNumber2() {
        return mSerialNumber2;
    }

    @JSONField(name = "sn2")
    public void setSerialNumber2(String serialNumber2) {
        mSerialNumber2 = serialNumber2;
    }

    /**
     * seq is a long here, wider than the int seq of the request model.
     */
    @JSONField(name = "seq")
    public long getSeq() {
        return mSeq;
    }

    @JSONField(name = "seq")
    public void setSeq(long seq) {
        this.mSeq = seq;
    }

    /**
     * mErrcode starts at -1, and that value is kept when the parsed JSON has no errcode key.
     */
    @JSONField(name = "errcode")
    public int getErrcode() {
        return mErrcode;
    }

    @JSONField(name = "errcode")
    public void setErrcode(int errcode) {
        mErrcode = errcode;
    }

    @Override
    public String toString() {
        // Assigned only inside the try. The catch always throws, so the value is definitely set by
        // the return.
        String fuzzyAppIp;
        try {
            // 通过反射调用fuzzyData对ip做模糊处理
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // invoke with a null target calls fuzzyData as a static method, passing mAppIp. The
            // returned string replaces the raw IP in the output.
            fuzzyAppIp = (String) fuzzyClass.getMethod("fuzzyData", String.class).invoke(null, mAppIp);
        } catch (Throwable throwable) {
            // A Method.invoke failure wraps fuzzyData's own exception in
            // InvocationTargetException, so the cause is unwrapped and rethrown. A lookup failure
            // with no cause is rethrown as it is.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        // The session ID, sn2, dtlsPort and seq are left out of the printed form.
        return "CoapSessionResponseEntityModel{"
            + "errcode="
            + mErrcode
            + ", modeResp="
            + mModeResp
            + ", appip="
            + fuzzyAppIp
            + '}';
    }

    /**
     * Unlike the other accessors these have no JSONField annotation. The bean name derived from
     * getDtlsPort already matches the field's key dtlsPort.
     */
    public int getDtlsPort() {
        return mDtlsPort;
    }

    public void setDtlsPort(int dtlsPort) {
        this.mDtlsPort = dtlsPort;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
