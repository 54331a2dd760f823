/*
 * Holds one demo device: id, name, description, background color string, launch URL, and a flag
 * that selects the in-app launch path. Instances come from the constructor or from JSON mapping in
 * ExperienceActivity.parseDevices. The adapter reads them to fill cards and builds intent extras
 * keyed by the constants here. toString passes the id through a fuzzyData method, looked up by
 * reflection, before printing it.
 */
package com.huawei.smarthome.experience;

import cafebabe.ClassResolver;

import java.io.Serializable;

/**
 * 体验设备的实体类
 *
 **/
public class ExperienceDevice implements Serializable {
    /**
     * 本地设备ID
     */
    public static final String EXP_ID = "id";

    /**
     * 设备名称
     */
    public static final String EXP_NAME = "name";

    /**
     * 设备描述
     */
    public static final String EXP_DSP = "dsp";

    /**
     * 背景色
     */
    public static final String EXP_BK_GROUND = "background";

    /**
     * 体验跳转页面
     */
    public static final String EXP_URL = "experienceUrl";

    /**
     * 是否是Native跳转
     */
    public static final String EXP_NATIVE = "native";

    /**
     * Pins the serialized form's version so it does not depend on a computed default.
     */
    private static final long serialVersionUID = -160149050782439100L;

    private String mDeviceID;

    private String mDeviceName;

    private String mDeviceDsp;

    /**
     * The adapter passes this to Color.parseColor, so it must be a color string such as "#7789C7";
     * any other value makes card binding throw.
     */
    private String mBackground;

    /**
     * Null for both fixed entries; the adapter only copies it into the launch intent.
     */
    private String mExperienceUrl;

    /**
     * When true, the adapter uses bundled images and click handling; when false, it loads an icon
     * by device id and ignores clicks.
     */
    private boolean mNative;

    /**
     * The description is left null; ExperienceActivity sets it afterwards through setDeviceDsp.
     */
    public ExperienceDevice(String deviceID, String deviceName, String background, String experienceUrl,
                            boolean nativeJump) {
        this.mDeviceID = deviceID;
        this.mDeviceName = deviceName;
        this.mBackground = background;
        this.mExperienceUrl = experienceUrl;
        this.mNative = nativeJump;
    }

    public String getDeviceId() {
        return mDeviceID;
    }

    public void setDeviceId(String id) {
        mDeviceID = id;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public String getDeviceDsp() {
        return mDeviceDsp;
    }

    public void setDeviceDsp(String deviceDsp) {
        this.mDeviceDsp = deviceDsp;
    }

    public String getBackground() {
        return mBackground;
    }

    public void setBackground(String background) {
        this.mBackground = background;
    }

    public String getExperienceUrl() {
        return mExperienceUrl;
    }

    public void setExperienceUrl(String experienceUrl) {
        this.mExperienceUrl = experienceUrl;
    }

    public boolean getNative() {
        return this.mNative;
    }

    public void setNative(boolean nativeJump) {
        this.mNative = nativeJump;
    }

    /**
     * A failure in the lookup or the call is rethrown unchecked. When a cause exists, the cause is
     * rethrown instead, e.g. the method's own exception rather than the InvocationTargetException
     * wrapping it.
     */
    @Override
    public String toString() {
        String fuzzyDeviceId;
        try {
            Object[] args = {mDeviceID};
            fuzzyDeviceId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        return "ExperienceDevice{"
                + "deviceId='"
                + fuzzyDeviceId
                + '\''
                + ", deviceName='"
                + mDeviceName
                + '\''
                + ", deviceDsp='"
                + mDeviceDsp
                + '\''
                + ", background='"
                + mBackground
                + '\''
                + ", experienceUrl='"
                + mExperienceUrl
                + '\''
                + ", mNative='"
                + mNative
                + '\''
                + '}';
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats the branch
        // as ending.
        throw (T) thrown;
    }
}
