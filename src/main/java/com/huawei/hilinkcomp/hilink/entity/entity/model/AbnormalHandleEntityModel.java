/*
 * Carries a device Mac and a Url that fastjson maps under those keys, plus a block flag that is
 * kept out of outgoing JSON.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AbnormalHandleEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 602285182175940858L;
    @JSONField(name = "Mac")
    private String deviceMac;//设备的mac地址

    /**
     * serialize=false turns off only serialization for this field, so setBlock changes local state
     * that is never written into the JSON fastjson produces.
     */
    @JSONField(serialize = false)    // 该字段不需要在向路由器请求数据时上送
    private boolean isBlock;//是否阻止访问网站

    @JSONField(name = "Url")
    private String urlInfo;//异常网站地址

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(String urlInfo) {
        this.urlInfo = urlInfo;
    }
}
