/*
 * Maps the fastjson keys confirm, nickName and shareCode onto the share record's fields.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceShareInfo {
    @JSONField(name = "confirm")
    public String mConfirm;
    @JSONField(name = "nickName")
    public String mNickName;
    @JSONField(name = "shareCode")
    public String mShareCode;
}
