/*
 * Relays a request to a third-party resource under the router's /api/openee/thirdparty/<thirdId>
 * path. An optional JSON body is re-serialized through JsonParser with an action wrapper. The
 * reply is kept whole as a raw string, with only its errorCode pulled out.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkResourceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.text.Normalizer;
import java.util.Map;

public class HiLinkResourceEntityBuilder extends BaseBuilder {
    public static final int REQUEST_TIMEOUT = 25000;

    private static final String URL_SEPARATOR = "/";

    private static final int INIT_LENGTH = 64;

    /**
     * An empty string means the request carries no body.
     */
    private String postData = "";

    /**
     * Private and never reassigned in this class, so the action passed when building the body is
     * always the empty string.
     */
    private String postAction = "";

    public HiLinkResourceEntityBuilder(@NonNull String thirdId, @NonNull String path, @NonNull String stream) {
        // The URI is fixed at construction; later changes to the arguments do not affect it.
        this.uri = this.makeResourceUri(thirdId, path);
        this.postData = stream;
    }

    public HiLinkResourceEntityBuilder(@NonNull String thirdId, @NonNull String path) {
        this(thirdId, path, "");
    }

    @Override
    public String makeRequestStream() {
        if (TextUtils.isEmpty(this.postData)) {
            return "";
        }
        // The caller's JSON is parsed to a map and serialized again so that it goes out in
        // JsonParser's action-wrapped form.
        Map<String, Object> map = JsonParser.loadJsonToMap(this.postData);
        return JsonParser.mapToJsonWithAction(map, this.postAction).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        HiLinkResourceEntityModel mode = new HiLinkResourceEntityModel();
        // The raw reply is stored first, so callers still get it when it is not a JSON object.
        mode.setResponseString(stream);
        Map<String, Object> map = JsonParser.loadJsonToMap(stream);
        if (map == null) {
            return mode;
        }
        Object errorCode = map.get("errorCode");
        // A missing errorCode gives -1; otherwise its text form is parsed.
        mode.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        return mode;
    }

    /**
     * Joins the fixed prefix, thirdId and path with single slashes. The path is NFKC-normalized
     * before the slash check, so e.g. a full-width "／x" becomes "/x" and gets no extra slash.
     * Examples: thirdId "t1" with path "x/y" gives "/api/openee/thirdparty/t1/x/y", and path "/x"
     * gives ".../t1/x".
     */
    private String makeResourceUri(String thirdId, String path) {
        // INIT_LENGTH is only the starting capacity; the builder grows for longer paths.
        StringBuilder sb = new StringBuilder(INIT_LENGTH);
        sb.append("/api/openee/thirdparty");
        sb.append(URL_SEPARATOR);
        sb.append(thirdId);
        String resourcePath = Normalizer.normalize(path, Normalizer.Form.NFKC);
        if (!resourcePath.startsWith(URL_SEPARATOR)) {
            sb.append(URL_SEPARATOR);
        }
        sb.append(resourcePath);
        return sb.toString();
    }
}
