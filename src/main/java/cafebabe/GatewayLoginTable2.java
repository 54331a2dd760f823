/*
 * Holds one gateway login record (id, user id, gateway id, security token and expire time), and
 * toString renders these fields as one line of text.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

public class GatewayLoginTable2 {
    /**
     * The stored gateway login record (smarthome GatewayLoginTable, NetworkModeSwitch) names it
     * "serviceToken".
     */
    @com.alibaba.fastjson.annotation.JSONField(alternateNames = {"serviceToken"})
    public String securityToken;

    private int mId;

    private long mExpireTime;

    private String mGatewayId;

    private String mUserId;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("GatewayLoginTable{");
        stringBuilder.append("id=");
        stringBuilder.append(this.mId);
        stringBuilder.append(", userId='");
        stringBuilder.append(this.mUserId);
        stringBuilder.append('\'');
        stringBuilder.append(", gatewayId='");
        stringBuilder.append(this.mGatewayId);
        stringBuilder.append('\'');
        stringBuilder.append(", securityToken='");
        // Only the security token goes through CommonLibUtil.fuzzyData before it is appended. The
        // id, user id, gateway id and expire time are printed as stored, so a null user or gateway
        // id shows as null inside the quotes.
        stringBuilder.append(CommonLibUtil.fuzzyData(this.securityToken));
        stringBuilder.append('\'');
        stringBuilder.append(", expireTime=");
        stringBuilder.append(this.mExpireTime);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
