package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;

/**
 * Hands a router login answer on as JSON text, the form JsonParser.updateCsrf reads its
 * "csrf_param" and "csrf_token" from.
 */
public final class CsrfHelper {
    private CsrfHelper() {
    }

    /**
     * The login answer as JSON text, "" when there is none.
     */
    public static String getCsrf(LoginResponseEntityModel response) {
        if (response == null) {
            return "";
        }
        return JSON.toJSONString(response);
    }
}
