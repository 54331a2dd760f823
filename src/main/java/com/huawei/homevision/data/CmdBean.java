package com.huawei.homevision.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One command frame on the screen's secure web socket: the command, its sequence number and session.
 */
public class CmdBean {
    @JSONField(name = "cmd")
    public String mCmd;

    @JSONField(name = "seq")
    public long mSeq;

    @JSONField(name = "sessionid")
    public String mSessionid;

    @JSONField(name = "version")
    public int mVersion;

    @JSONField(name = "cmd")
    public String getCmd() {
        return mCmd;
    }

    @JSONField(name = "cmd")
    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }

    @JSONField(name = "seq")
    public long getSeq() {
        return mSeq;
    }

    @JSONField(name = "seq")
    public void setSeq(long seq) {
        this.mSeq = seq;
    }

    @JSONField(name = "sessionid")
    public String getSessionid() {
        return mSessionid;
    }

    @JSONField(name = "sessionid")
    public void setSessionid(String sessionid) {
        this.mSessionid = sessionid;
    }

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        this.mVersion = version;
    }
}
