/*
 * Holds the game-acceleration master switch and the list of devices, read from JSON with the list
 * under DevList, along with csrf_token and csrf_param values. The switch starts enabled and the
 * list starts as an empty ArrayList. A fresh object, or JSON without those keys, therefore reports
 * acceleration enabled with no devices. toString walks the list and prints each device's fields
 * for logging. It passes the MAC address through CommonLibUtil.formatStringByStar rather than
 * appending it directly.
 */
package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注：游戏加速页面的开关、列表数据
 *
 */

public class GameAccelerateSwitchEntity extends BaseEntityModel {
    /**
     * 序列化Uid
     */
    private static final long serialVersionUID = 1054054912091240161L;

    /**
     * 游戏加速总开关是否开启
     */
    private boolean hiGameControlEnable = true;

    /**
     * 游戏加速列表信息
     */
    @JSONField(name = "DevList")
    private List<GameAccelerateDeviceEntity> gameAccelerateDeviceEntityInfoList = new ArrayList<>(10);

    /**
     * csrf_token
     */
    @JSONField(name = "csrf_token")
    private String csrfToken;

    /**
     * csrf_param
     */
    @JSONField(name = "csrf_param")
    private String csrfParam;

    public boolean isHiGameControlEnable() {
        return hiGameControlEnable;
    }

    public void setHiGameControlEnable(boolean hiGameControlEnable) {
        this.hiGameControlEnable = hiGameControlEnable;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect this object. The list
     * is non-null unless null was set.
     */
    public List<GameAccelerateDeviceEntity> getGameAccelerateDeviceEntityInfoList() {
        return gameAccelerateDeviceEntityInfoList;
    }

    public void setGameAccelerateDeviceEntityInfoList(
            List<GameAccelerateDeviceEntity> gameAccelerateDeviceEntityInfoList) {
        // Stores the caller's reference as is. Null is accepted, and toString then skips the
        // device section.
        this.gameAccelerateDeviceEntityInfoList = gameAccelerateDeviceEntityInfoList;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getCsrfParam() {
        return csrfParam;
    }

    public void setCsrfParam(String csrfParam) {
        this.csrfParam = csrfParam;
    }

    @Override
    public String toString() {
        // Starts with room for 512 characters and grows if many devices make the text longer. With
        // the switch on and no devices, the output is
        // HiGameControlEnable{hiGameControlEnable='true'}.
        StringBuilder gameInfo = new StringBuilder(512);
        gameInfo.append("HiGameControlEnable{");
        gameInfo.append("hiGameControlEnable='");
        gameInfo.append(hiGameControlEnable);
        gameInfo.append('\'');

        List<GameAccelerateDeviceEntity> gaeList = this.gameAccelerateDeviceEntityInfoList;
        if (gaeList != null) {
            // Every element must be non-null because its getters are called directly. Device
            // blocks are appended one after another, with no separator marking where one device
            // ends.
            for (GameAccelerateDeviceEntity gae : gaeList) {
                gameInfo.append(", getDeviceName=");
                gameInfo.append(gae.getDeviceName());
                gameInfo.append('\'');
                gameInfo.append(", getMacAddr=");
                gameInfo.append(CommonLibUtil.formatStringByStar(gae.getMacAddr()));
                gameInfo.append(", getAccelerateStatus=");
                gameInfo.append(gae.getAccelerateStatus());
                gameInfo.append('\'');
                gameInfo.append(", getCurAppName=");
                gameInfo.append(gae.getCurAppName());
                gameInfo.append('\'');
                gameInfo.append(", getModelName=");
                gameInfo.append(gae.getModelName());
                gameInfo.append('\'');
                gameInfo.append(", getNetworkQuality=");
                gameInfo.append(gae.getNetworkQuality());
                gameInfo.append('\'');
                gameInfo.append(", getStartAccelerateTime=");
                gameInfo.append(gae.getStartAccelerateTime());
                gameInfo.append('\'');
                gameInfo.append(", getTotalAccelerateTime=");
                gameInfo.append(gae.getTotalAccelerateTime());
                gameInfo.append('\'');
                gameInfo.append(", getRetryReduceRatio=");
                gameInfo.append(gae.getRetryReduceRatio());
                gameInfo.append('\'');
                gameInfo.append(", getTimeDelayReduceRatio=");
                gameInfo.append(gae.getTimeDelayReduceRatio());
                gameInfo.append('\'');
            }
        }
        gameInfo.append('}');
        return gameInfo.toString();
    }
}
