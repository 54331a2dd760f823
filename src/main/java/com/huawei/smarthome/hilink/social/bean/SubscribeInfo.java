package com.huawei.smarthome.hilink.social.bean;

import java.io.Serializable;

/**
 * One subscription of a social binding. subscribe is 1 when the user has subscribed.
 */
public class SubscribeInfo implements Serializable {
    private static final long serialVersionUID = -4829163317120954630L;

    private int subscribeId;

    private int subscribe;

    public int getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(int subscribeId) {
        this.subscribeId = subscribeId;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }
}
