package com.huawei.smarthome.homeservice.model;

/**
 * Gateway device name list item class
 *
 */
public class HomeCenterInfo {
    /**
     * Gateway device name
     */
    private String mDeviceName;

    /**
     * Gateway device connection status
     */
    private int mStatus;

    /**
     * gateway SSID
     */
    private String mSsid;

    /**
     * Gateway BSSID
     */
    private String mBssid;

    /**
     * Get the device name of the gateway
     *
     * @return Gateway device name
     */
    public String getDeviceName() {
        // Returns whatever the constructor or setter stored; null is never replaced.
        return mDeviceName;
    }

    /**
     * Set the device name of the gateway
     *
     * @param name Gateway device name
     */
    public void setDeviceName(String name) {
        mDeviceName = name;
    }

    /**
     * Get the connection status of the gateway
     *
     * @return Gateway connection status
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * Set the gateway status
     *
     * @param status Gateway connection status
     */
    public void setStatus(int status) {
        // Any int is accepted; this class gives the values no meaning.
        mStatus = status;
    }

    /**
     * Get gateway SSID
     *
     * @return SSID
     */
    public String getSsid() {
        return mSsid;
    }

    /**
     * Set gateway SSID
     *
     * @param ssid SSID
     */
    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    /**
     * get Bssid
     *
     * @return Bssid
     */
    public String getBssid() {
        return mBssid;
    }

    /**
     * set Bssid
     *
     * @param bssid Bssid
     */
    public void setBssid(String bssid) {
        mBssid = bssid;
    }

    /**
     * Constructor
     *
     * @param name   Device name
     * @param status Device connection status
     * @param ssid   SSID
     * @param bssid  BSSID
     */
    public HomeCenterInfo(String name, int status, String ssid, String bssid) {
        // The only constructor, so every instance needs all four values up front. None is checked,
        // and nulls are kept.
        mDeviceName = name;
        mStatus = status;
        mSsid = ssid;
        mBssid = bssid;
    }
}
