/*
 * Holds a raw string reply as an entity model, and toString returns that stored string unchanged.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 服务器返回的数据是字符串的
 *
 */
public class BaseAjaxEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7905919523052358092L;

    /**
     * Starts empty, so getResponseString and toString yield an empty string rather than null until
     * a value is set.
     */
    private String mResponseString = "";

    /**
     * 从返回报文中获取所需要的数据
     *
     * @return 返回哪些字符串需要保留下来
     */
    public String getResponseString() {
        return mResponseString;
    }

    /**
     * 设置需要保留下来的数据
     *
     * @param responseString 需要保留下来的数据
     */
    public void setResponseString(String responseString) {
        this.mResponseString = responseString;
    }

    @Override
    public String toString() {
        return mResponseString;
    }
}
