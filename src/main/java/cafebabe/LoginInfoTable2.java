/*
 * Holds an account's stored login details and formats them for logs.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

public class LoginInfoTable2 {
    private String mHwAccessToken;
    private String mHwAccountName;
    private String mHwExpireTime;
    private String mHwHeadUrl;
    private String mHwNickName;
    /**
     * Initialised to -1 rather than 0.
     */
    private int mSiteId = -1;
    private String mHwUserId;
    private int mId;
    public String mHwDeviceId;
    public String mHwDeviceType;
    public String mHwServiceToken;
    private String mRouterMap;
    private String mWifiMap;

    @Override
    public String toString() {
        // The user id, service token, access token, device id and router map go through
        // CommonLibUtil.fuzzyData before printing. The account name, nick name, expiry, device
        // type, head URL, site id and wifi map are printed as stored.
        return "LoginInfoTable{" + "id=" + this.mId + ", hwUserId='" + CommonLibUtil.fuzzyData(this.mHwUserId) + '\'' + ", hwAccountName='" + this.mHwAccountName + '\'' + ", hwNickName='" + this.mHwNickName + '\'' + ", hwServiceToken='" + CommonLibUtil.fuzzyData(this.mHwServiceToken) + '\'' + ", hwAccessToken='" + CommonLibUtil.fuzzyData(this.mHwAccessToken) + '\'' + ", hwExpireTime='" + this.mHwExpireTime + '\'' + ", hwDeviceId='" + CommonLibUtil.fuzzyData(this.mHwDeviceId) + '\'' + ", hwDeviceType='" + this.mHwDeviceType + '\'' + ", hwHeadUrl='" + this.mHwHeadUrl + '\'' + ", siteId=" + this.mSiteId + ", routerMap='" + CommonLibUtil.fuzzyData(this.mRouterMap) + '\'' + ", wifiMap='" + this.mWifiMap + '\'' + '}';
    }
}
