/*
 * Builds HiLink setup requests whose body lists mac, custom_name and position for each setup
 * entry, converted by JsonParser.listToJsonWithCsrf. The uri defaults to setup_scanresult, and
 * setUri switches it to setup_info, so it must be called before the request is sent. The reply is
 * parsed twice: once as a list whose last element is the error code, and once as an array of setup
 * entries.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HiLinkSetupInfoBuilder extends BaseBuilder {
    private static final int INIT_SIZE = 10;
    private static final long serialVersionUID = 1076394158520241977L;
    private HiLinkSetupInfoEntityModel model = null;

    public HiLinkSetupInfoBuilder(HiLinkSetupInfoEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/hilink/setup_scanresult";
        this.model = entityModel;
    }

    /**
     * No model is kept, so makeRequestStream returns an empty string for builders made this way.
     */
    public HiLinkSetupInfoBuilder() {
        this.uri = "/api/hilink/setup_scanresult";
    }

    public void setUri() {
        this.uri = "/api/hilink/setup_info";
    }

    public String makeRequestStream() {
        HiLinkSetupInfoEntityModel hiLinkSetupInfoEntityModel = this.model;
        if (hiLinkSetupInfoEntityModel == null) {
            return "";
        }
        List<Map<String, String>> tempList = new ArrayList<>(10);
        List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> entityList = hiLinkSetupInfoEntityModel.getSetupInfoList();
        // Null entries are skipped; an empty or missing list still sends the converted empty JSON
        // list.
        if (!(entityList == null || entityList.isEmpty())) {
            for (int i = 0; i < entityList.size(); i++) {
                HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel infoModel = entityList.get(i);
                if (infoModel != null) {
                    Map<String, String> map = new HashMap<>(4);
                    map.put("mac", infoModel.getMac());
                    map.put("custom_name", infoModel.getCustomName());
                    map.put("position", infoModel.getPosition());
                    tempList.add(map);
                }
            }
        }
        return JsonParser.listToJsonWithCsrf(tempList).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        HiLinkSetupInfoEntityModel resultModel = new HiLinkSetupInfoEntityModel();
        if (TextUtils.isEmpty(str)) {
            return resultModel;
        }
        List<Object> respMap = JsonParser.parseListWithDefaultAction(str);
        // Takes the last parsed element as the error code; this needs a non-empty list, since an
        // empty one makes get(-1) throw.
        resultModel.errorCode = StringUtils3.parseStringNum(respMap.get(respMap.size() - 1).toString());
        List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> hiLinkSetupInfoEntityModels = JsonUtil4
                .parseArray(str, HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel.class);
        // Entries are appended only when the model already has a list and the array parse returned
        // one.
        if (!(resultModel.getSetupInfoList() == null || hiLinkSetupInfoEntityModels == null)) {
            resultModel.getSetupInfoList().addAll(hiLinkSetupInfoEntityModels);
        }
        return resultModel;
    }
}
