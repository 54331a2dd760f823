package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 基本响应
 *
 */
public class BaseResponse2 {
    /**
     * 返回码
     */
    @JSONField(name = "resultCode")
    public String mResultCode;
}
