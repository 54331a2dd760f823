/*
 * Carries a connection type, a wan value and two int flags, EnterRedirectHtml and DetectEnable,
 * which fastjson maps to exactly those JSON keys. The strings start empty and the ints at zero, so
 * a key missing from the JSON leaves those defaults in place.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 识别当前路由器支持的上网方式，作为指导上网方式，提高体验效率
 *
 */
public class AutoSearchConnectEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 1177835469823393556L;
    @JSONField(name = "Type")
    private String type = "";//上网类型   dhcp pppoe static
    /**
     * Unlike the other keys in this class, this one is lower case; keep the exact spelling the
     * other side uses when editing it.
     */
    @JSONField(name = "wan")
    private String wan = "";// wan口为等于1时表示路由器为有线上网路由器需要进入配置向导，为有线上网配置界面
    @JSONField(name = "EnterRedirectHtml")
    private int enterRedirectHtml;//表示是否需要跳转  当为1时需要进入smartBox界面，当为0时需要进入上网配置界面
    /**
     * Zero until set, and because it is an int a missing key cannot be told apart from an explicit
     * 0.
     */
    @JSONField(name = "DetectEnable")
    private int detectEnable;//表示是否为中文版

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWan() {
        return wan;
    }

    public void setWan(String wan) {
        this.wan = wan;
    }

    public int getEnterRedirectHtml() {
        return enterRedirectHtml;
    }

    public void setEnterRedirectHtml(int enterRedirectHtml) {
        this.enterRedirectHtml = enterRedirectHtml;
    }

    public int getDetectEnable() {
        return detectEnable;
    }

    public void setDetectEnable(int detectEnable) {
        this.detectEnable = detectEnable;
    }

    @Override
    public String toString() {
        return "AutoSearchConnectIEntityModel{" +
                "Type = " + type + '\'' +
                "wan = " + wan + '\'' +
                "EnterRedirectHtml = " + enterRedirectHtml + '\'' +
                "DetectEnable = " + detectEnable + '\'';
    }
}
