package com.huawei.smarthome.homeservice.localcontrol.wifiaware;

import cafebabe.ResponseListener;

/**
 * 超短距控制接口
 *
 */
public interface UltraShortDistanceControlInterface {
    /**
     * 提供wifi aware控制能力
     *
     * @param peerId 对端ID
     * @param entity 需要下发的信息(UltraShortDistanceControlEntity类定义)
     * @param listener 回调
     */
    void sendControlCommandMessage(String peerId, UltraShortDistanceControlEntity entity,
        ResponseListener listener);
}
