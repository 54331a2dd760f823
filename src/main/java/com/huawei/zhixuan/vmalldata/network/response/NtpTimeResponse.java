package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Answer of serverTime.json: the server time in milliseconds.
 */
public class NtpTimeResponse extends BaseResponse {
    @JSONField(name = "serverTime")
    public long mServerTime;

    @JSONField(name = "serverTime")
    public long getServerTime() {
        return mServerTime;
    }

    @JSONField(name = "serverTime")
    public void setServerTime(long serverTime) {
        this.mServerTime = serverTime;
    }
}
