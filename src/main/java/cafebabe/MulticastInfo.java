package cafebabe;

/**
 * 广播配网信息.
 *
 */

public final class MulticastInfo {
    /**
     * mac 地址
     */
    public String deviceMac;

    /**
     * 路由SSID
     */
    public String ssid;

    /**
     * 设备SSID
     */
    public String deviceSsid;

    /**
     * 广播产品id
     */
    public String deviceType;

    /**
     * 设备 SN
     */
    public String deviceSn;

    /**
     * 设备 ID
     */
    public String deviceId;

    /**
     * SSIDKEY
     */
    private byte[] ssidKey;

    /**
     * pinKey
     */
    private byte[] pinKey;

    /**
     * 加密模式
     */
    public int encryptMode;

    /**
     * 设置SSID Key
     *
     * @param ssidKey ssid key
     */
    public final void setSsidKey(byte[] ssidKey) {
        // Stores a copy, so later changes to the caller's array do not alter the key. A null
        // argument throws NullPointerException.
        this.ssidKey = ssidKey.clone();
    }

    /**
     * 设置Pin Key
     *
     * @param pinKey pin key
     */
    public final void setPinKey(byte[] pinKey) {
        this.pinKey = pinKey.clone();
    }

    /**
     * 获取SSIDKEY
     *
     * @return ssidkey
     */
    public final byte[] getSsidKey() {
        // Returns a copy, or an empty array when unset; never null.
        if (ssidKey != null) {
            return ssidKey.clone();
        }
        return new byte[0];
    }

    /**
     * 获取pinkey
     *
     * @return pinkey
     */
    public final byte[] getPinKey() {
        if (pinKey != null) {
            return pinKey.clone();
        }
        return new byte[0];
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public final String toString() {
        // The keys, MAC and device ID are left out of this string. SSIDs and SN pass through
        // DataFuzzer.fuzzyData.
        StringBuffer buffer = new StringBuffer("MulticastInfo{");
        buffer.append("ssid=").append(DataFuzzer.fuzzyData(ssid));
        buffer.append("deviceSn=").append(DataFuzzer.fuzzyData(deviceSn));
        buffer.append("encryptMode=").append(encryptMode);
        buffer.append("deviceSsid=").append(DataFuzzer.fuzzyData(deviceSsid)).append('}');
        return buffer.toString();
    }
}
