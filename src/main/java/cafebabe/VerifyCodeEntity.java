package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public final class VerifyCodeEntity {

    /**
     * registryType
     */
    @JSONField(name = "registryType")
    public Integer registryType;

    /**
     * uniDevId
     */
    @JSONField(name = "uniDevId")
    public boolean uniDevId;

    @Override
    public final String toString() {
        final StringBuffer stringBuffer = new StringBuffer("GetVerifyCodeIEntity{");
        stringBuffer.append("registryType=").append(this.registryType);
        // The boolean is printed in quotes, e.g. uniDevId='true'. A null registryType prints
        // "null".
        stringBuffer.append(", uniDevId='").append(this.uniDevId).append('\'');
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
