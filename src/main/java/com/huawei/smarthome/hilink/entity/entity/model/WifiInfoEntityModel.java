/*
 * Holds one Wi-Fi network's settings (SSID, password, id, mode, band, channel, status, enabled
 * flag and encryption modes) as plain fields behind getters and setters, on top of
 * BaseEntityModel, whose errorCode toString also prints. toString masks the SSID, password and id
 * through fuzzyData, which calls a static method found by reflection and passes failures on
 * through rethrow.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * WifiInfoEntityModel
 *
 */
public class WifiInfoEntityModel extends BaseEntityModel {
    public static final int DEFAULT_ERROR_CODE = -1;

    public static final int CONNECT_WIFI = 0;

    private static final long serialVersionUID = -8327696127281642065L;

    private String mWifiSsid;
    private String mWifiPassword;
    private String mId;
    private String mWifiMode;
    private String mFrequencyBand;
    private int mChannel;
    private int mStatus;
    private boolean mIsEnabled;
    private String mWifiBasicEncryptionModes;

    public String getWifiSsid() {
        return mWifiSsid;
    }

    public void setWifiSsid(String ssid) {
        this.mWifiSsid = ssid;
    }

    public String getWifiPassword() {
        return mWifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.mWifiPassword = wifiPassword;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getFrequencyBand() {
        return mFrequencyBand;
    }

    public void setFrequencyBand(String frequencyBand) {
        this.mFrequencyBand = frequencyBand;
    }

    public int getChannel() {
        return mChannel;
    }

    public void setChannel(int channel) {
        this.mChannel = channel;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setIsEnabled(boolean enabled) {
        this.mIsEnabled = enabled;
    }

    @Override
    public String toString() {
        // Band, channel, status and the enabled flag are printed as stored, and only SSID,
        // password and id are masked. Mode and encryption modes are left out.
        return "BaseEntityModel{" +
            "errorCode=" + errorCode +
            ", mWifiSsid=" + fuzzyData(mWifiSsid) +
            ", mWifiPassword=" + fuzzyData(mWifiPassword) +
            ", mId=" + fuzzyData(mId) +
            ", mFrequencyBand=" + mFrequencyBand +
            ", mChannel=" + mChannel +
            ", mStatus=" + mStatus +
            ", mIsEnabled=" + mIsEnabled +
            '}';
    }

    /**
     * Masks the value through the static "fuzzyData" method of a reflectively resolved class.
     *
     * @param data value to mask
     * @return masked value
     */
    private static String fuzzyData(String data) {
        try {
            Object[] args = {data};
            // The class is resolved again on every call. invoke gets null as its receiver because
            // the target method is static, and the cast expects that method to return a String.
            return (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown inside the invoked method in an
            // InvocationTargetException, so the cause is unwrapped first. A lookup failure with no
            // cause, such as a missing method, is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception is thrown without being
        // declared. The RuntimeException return type only lets callers write throw rethrow(...);
        // nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * get the mode of wifi.
     *
     * @return mode
     */
    public String getWifiMode() {
        return mWifiMode;
    }

    /**
     * set the mode of wifi.
     *
     * @param wifiMode mode
     */
    public void setWifiMode(String wifiMode) {
        this.mWifiMode = wifiMode;
    }

    /**
     * The basic encryption modes of the Wi-Fi, as in the hilinkcomp WifiInfoEntityModel.
     */
    public String getWifiBasicEncryptionModes() {
        return mWifiBasicEncryptionModes;
    }

    public void setWifiBasicEncryptionModes(String wifiBasicEncryptionModes) {
        this.mWifiBasicEncryptionModes = wifiBasicEncryptionModes;
    }
}
