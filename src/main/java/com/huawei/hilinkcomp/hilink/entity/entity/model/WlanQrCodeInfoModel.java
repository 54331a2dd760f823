/*
 * Turns a response map of Wi-Fi entries into a list of per-SSID models, and also carries a URL and
 * key version set through plain setters. setSsidList reads the "Ssid" value, which may be one map
 * or a list of maps. It builds one child model per map through setSsid, which parses the numeric
 * indexes and copies the IV and cipher strings through getStrWifiConfigs. Children are instances
 * of this same class, and their own list stays empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WlanQrCodeInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = -8758506763528189158L;

    private static final int DEFAULT_SIZE = 4;

    private static final String TAG = "WlanQrCodeInfoModel";

    private static final String MAP_KEY_SSID = "Ssid";

    private static final String MAP_KEY_SSID_CIPHER = "ssid_pwd";

    private static final String MAP_KEY_INDEX = "ssid_index";

    private static final String MAP_KEY_IV = "iv";

    private static final String MAP_KEY_GUEST_NETWORK = "isGuestNetwork";

    private static final String MAP_RADIO_INDEX = "radio_index";

    private String mUrl;

    private String mKeyVersion;

    private int mRadioIndex;

    private int mSsidIndex;

    private int mIsGuestNetwork;

    private String mInitVector;

    private String mSsidCipher;

    /**
     * Starts empty, not null; setSsidList replaces it with a fresh list, and setSsidLists can put
     * in any list, including null.
     */
    private List<WlanQrCodeInfoModel> mSsidLists = new ArrayList<>(DEFAULT_SIZE);

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getKeyVersion() {
        return mKeyVersion;
    }

    public void setKeyVersion(String keyVersion) {
        mKeyVersion = keyVersion;
    }

    public int getRadioIndex() {
        return mRadioIndex;
    }

    public void setRadioIndex(int radioIndex) {
        mRadioIndex = radioIndex;
    }

    public int getSsidIndex() {
        return mSsidIndex;
    }

    public void setSsidIndex(int ssidIndex) {
        mSsidIndex = ssidIndex;
    }

    public int getIsGuestNetwork() {
        return mIsGuestNetwork;
    }

    public void setIsGuestNetwork(int isGuestNetwork) {
        mIsGuestNetwork = isGuestNetwork;
    }

    public String getInitVector() {
        return mInitVector;
    }

    public void setInitVector(String initVector) {
        mInitVector = initVector;
    }

    public String getSsidCipher() {
        return mSsidCipher;
    }

    public void setSsidCipher(String ssidCipher) {
        mSsidCipher = ssidCipher;
    }

    public List<WlanQrCodeInfoModel> getSsidLists() {
        return mSsidLists;
    }

    public void setSsidLists(List<WlanQrCodeInfoModel> ssidLists) {
        mSsidLists = ssidLists;
    }

    /**
     * 根据ssid的结果设置对应的ssid属性
     *
     * @param map ssid结果集
     */
    public void setSsidList(Map<?, ?> map) {
        // A null map returns early and keeps the previous list; any non-null map discards it, even
        // when it holds no usable entry.
        if (map == null) {
            return;
        }
        mSsidLists = new ArrayList<>(DEFAULT_SIZE);
        // One entry comes as a map and several come as a list; for example, a list of two maps and
        // a string yields two children, and the string is skipped.
        if (map.get(MAP_KEY_SSID) instanceof Map) {
            Map map1 = (Map) map.get(MAP_KEY_SSID); // 返回的ssid值，判断ssid个数
            mSsidLists.add(setSsid(map1));
        }
        if (map.get(MAP_KEY_SSID) instanceof List) {
            List<Object> ssidLists = (List<Object>) map.get(MAP_KEY_SSID);
            for (Object object : ssidLists) {
                if (object instanceof Map) {
                    mSsidLists.add(setSsid((Map) object));
                }
            }
        }
    }

    /**
     * Builds a separate child object; a null map yields a model whose ints are 0 and whose strings
     * are null.
     */
    private WlanQrCodeInfoModel setSsid(Map<?, ?> map) {
        WlanQrCodeInfoModel model = new WlanQrCodeInfoModel();
        if (map == null) {
            return model;
        }
        // The three parses share one try block, so a failure stops the rest; for example,
        // radio_index "x" leaves all three ints at 0, while the IV and cipher below are still
        // read. Values go through toString first, so both an Integer 2 and a String "2" parse to
        // 2.
        try {
            if (map.get(MAP_RADIO_INDEX) != null) {
                model.mRadioIndex = Integer.parseInt(map.get(MAP_RADIO_INDEX).toString());
            }
            if (map.get(MAP_KEY_INDEX) != null) {
                model.mSsidIndex = Integer.parseInt(map.get(MAP_KEY_INDEX).toString());
            }
            if (map.get(MAP_KEY_GUEST_NETWORK) != null) {
                model.mIsGuestNetwork = Integer.parseInt(map.get(MAP_KEY_GUEST_NETWORK).toString());
            }
        } catch (NumberFormatException e) {
            FileLogger.log(5, TAG, FileLogger.joinMessage(new Object[]{"setSsid parseInt failed!"}));
        }
        // Missing keys give empty strings here, not null, unlike the null-map case above.
        model.mInitVector = getStrWifiConfigs(map, MAP_KEY_IV);
        model.mSsidCipher = getStrWifiConfigs(map, MAP_KEY_SSID_CIPHER);
        return model;
    }

    /**
     * 根据指定Key获取指定Value
     *
     * @param map       Map结果集
     * @param returnKey 指定Key
     * @return 指定Value
     */
    private String getStrWifiConfigs(Map<?, ?> map, String returnKey) {
        // A missing key and a key mapped to null both give an empty string; any other value is
        // converted with toString, so a number 3 becomes "3".
        String str = "";
        if (map.get(returnKey) != null) {
            str = map.get(returnKey).toString();
        }
        return str;
    }
}
