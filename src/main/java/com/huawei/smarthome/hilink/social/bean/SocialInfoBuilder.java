/*
 * Drives three cloud calls on a social account binding, and the constructor chooses which: check
 * binding, bind, or unbind. Each constructor stores its arguments and the action before calling
 * createUrl. createUrl reads the action to pick the path, so that order matters. Bind sends a JSON
 * body with the open id, type, subscribe id and union id; the other two calls put socialType and
 * subscribeId in the query. makeResponseEntity returns a SocialListModel for check and bind, and a
 * plain model for unbind.
 */
package com.huawei.smarthome.hilink.social.bean;

import android.text.TextUtils;

import cafebabe.IotHostManager2;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * socialInfoBuilder
 */
public class SocialInfoBuilder extends BaseBuilder {
    /**
     * Action codes that choose both the URL and the reply handling; the action is set once, in a
     * constructor.
     */
    private static final int ACTION_BIND = 2;
    private static final int ACTION_GETINFO = 1;
    private static final int ACTION_UNBIND = 3;
    private static final int BIND_RESULT_CAPACITY = 1;
    private static final String URI_BIND_SOCIAL = "/opr-manager/v1/social/bind";
    private static final String URI_GET_SOCIAL_INFO =
            "/opr-manager/v1/social/check-bind?socialType=%s&subscribeId=%s";
    private static final String URI_UNBIND_SOCIAL =
            "/opr-manager/v1/social/unbind?socialType=%s&subscribeId=%s";
    private static final long serialVersionUID = -1995084554182772999L;
    // ERROR CODE WX ALREADY
    public static final int ERROR_CODE_WX_BIND_ALREADY = 920030401;
    private int action;
    private String socialOpenId;
    private String socialType;
    private int subscribeId;
    private String unionId;

    public SocialInfoBuilder(String socialType, int subscribeId) {
        super();
        this.socialType = socialType;
        this.subscribeId = subscribeId;
        // The (String, int) order selects check-bind, while the (int, String) constructor below
        // selects unbind, so swapping the argument order changes the call.
        this.action = ACTION_GETINFO;
        this.setUrl(this.createUrl());
    }

    /**
     * SocialInfoBuilder 当前subscribeId 构造函数
     */
    public SocialInfoBuilder(int subscribeId, String socialType) {
        super();
        this.socialType = socialType;
        this.subscribeId = subscribeId;
        this.action = ACTION_UNBIND;
        this.setUrl(this.createUrl());
    }

    public SocialInfoBuilder(String socialType, String socialOpenId, int subscribeId, String unionId) {
        super();
        this.socialType = socialType;
        this.socialOpenId = socialOpenId;
        this.subscribeId = subscribeId;
        this.action = ACTION_BIND;
        this.unionId = unionId;
        // createUrl runs last because it reads action, socialType and subscribeId.
        this.setUrl(this.createUrl());
    }

    @Override
    public String makeRequestStream() {
        // Only the bind constructor sets socialOpenId, so check and unbind send an empty body, as
        // does a bind with a null open id.
        if (this.socialOpenId == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("socialOpenId", this.socialOpenId);
        map.put("socialType", this.socialType);
        map.put("subscribeId", this.subscribeId);
        map.put("unionId", this.unionId);
        return JsonUtil4.toJson(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        // Unbind ignores the reply body entirely, including any error payload.
        if (this.action == ACTION_UNBIND) {
            return new BaseEntityModel();
        }
        if (TextUtils.isEmpty(jsonStr)) {
            return new BaseEntityModel();
        }
        SocialListModel socialListModel = new SocialListModel();
        List<SocialInfo> socialList;
        // A check-bind reply is a JSON array; for example, two bound accounts give a list of two
        // SocialInfo.
        if (this.action == ACTION_GETINFO) {
            socialList = JsonUtil4.parseArray(jsonStr, SocialInfo.class);
        } else {
            // A bind reply is one object, wrapped in a one-element list so callers read both
            // actions the same way.
            socialList = new ArrayList<SocialInfo>(BIND_RESULT_CAPACITY);
            socialList.add(JsonUtil4.parseObject(jsonStr, SocialInfo.class));
        }
        socialListModel.setSocialInfoList(socialList);
        return socialListModel;
    }

    private String createUrl() {
        IotHostManager2 appRuntime = IotHostManager2.getInstance();
        String originSite = "https://" + appRuntime.mCloudHostServer + ":" + appRuntime.mCloudHostPort;
        StringBuilder url = new StringBuilder(originSite);
        if (this.action == ACTION_BIND) {
            return url.append(URI_BIND_SOCIAL).toString();
        }
        // Values are formatted with Locale.ROOT and inserted as is; for example, type wx and id 5
        // give the query socialType=wx&subscribeId=5.
        if (this.action == ACTION_GETINFO) {
            url.append(
                    String.format(
                            Locale.ROOT, URI_GET_SOCIAL_INFO, this.socialType, this.subscribeId));
        } else {
            url.append(
                    String.format(
                            Locale.ROOT, URI_UNBIND_SOCIAL, this.socialType, this.subscribeId));
        }
        return url.toString();
    }
}
