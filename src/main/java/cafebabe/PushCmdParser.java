/*
 * Turns a push-command string into a PushCmdBean by JSON-parsing its formatChars output; an empty
 * or null input yields null.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.about.model.PushCmdBean;

public final class PushCmdParser {
    public static PushCmdBean parsePushCmd(String pushCmd) {
        PushCmdBean pushCmdRet = null;
        if (!TextUtils.isEmpty(pushCmd)) {
            CommonLibUtils.formatStringByStar(pushCmd);
            pushCmdRet = JsonUtil4.parseObject(CommonLibUtils.formatChars(pushCmd), PushCmdBean.class);
        }
        return pushCmdRet;
    }
}
