/*
 * Holds the status and reason of an executed rule, parsed by fastjson from the "status" and
 * "reason" keys; toString labels them RuleEventResultInfoEntity.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class ExecuteResult {

    @JSONField(name = "reason")
    public String mReason;

    @JSONField(name = "status")
    public String mStatus;

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append("RuleEventResultInfoEntity{").append("mStatus='").append(this.mStatus).append('\'')
                .append(", mReason='").append(this.mReason).append('\'').append('}');
        return ret.toString();
    }
}
