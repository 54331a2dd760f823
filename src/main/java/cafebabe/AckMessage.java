/*
 * Acknowledgement message that fastjson maps to JSON, pairing a message type and error code with a
 * terminal MAC address and a device SN.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class AckMessage {
    /// 消息类型
    @JSONField(name = "msgId")
    public int mMsgId;
    /// 错误码
    @JSONField(name = "errcode")
    public int mErrcode;
    /// 终端Mac地址
    @JSONField(name = "stamac")
    public String mStationMac;
    /// 设备SN编码
    @JSONField(name = "sn")
    public String mDeviceSn;
}
