/*
 * Sends the WAN line and operator of a MutilWanInfoModel as a JSON body with a CSRF token, and
 * reads a list reply into a MutilWanInfoListModel. The model is kept only when the constructor is
 * given a MutilWanInfoModel. With the no-argument constructor or another model type,
 * makeRequestStream returns an empty string. setUri lets a caller point the same builder at
 * another path.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多wan口使能 post
 *
 */
public class MultiWanInfoListBuilder extends BaseBuilder {
    private static final int LIST_SIZE = 2;
    private static final int MAP_SIZE = 2;
    private static final long serialVersionUID = 957557865594029605L;

    private MutilWanInfoModel mEntityMutilWanInfoModel;

    public MultiWanInfoListBuilder() {
        this.uri = "/api/ntwk/multiwan";
    }

    public MultiWanInfoListBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/ntwk/multiwan";
        // Any other model type leaves the field null, so the request body becomes empty.
        if (baseEntityModel instanceof MutilWanInfoModel) {
            this.mEntityMutilWanInfoModel = (MutilWanInfoModel) baseEntityModel;
        }
    }

    public void setUri(String str) {
        this.uri = str;
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntityMutilWanInfoModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("WANLine", this.mEntityMutilWanInfoModel.getWanLine());
        map.put("TelOperator", this.mEntityMutilWanInfoModel.getTelOperator());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MutilWanInfoListModel mutilWanInfoListModel = new MutilWanInfoListModel();
        if (!TextUtils.isEmpty(str)) {
            List<Object> data = JsonParser.parseListWithDefaultAction(str);
            // The last element of the parsed list is read as the error code, and a null element
            // gives -1.
            Object errorObject = data.get(data.size() - 1);
            mutilWanInfoListModel.errorCode = errorObject == null ? -1 : NumberParser2.parseStringNum(errorObject.toString());
            // The list is set before parsing, so a non-empty reply leaves an empty list rather
            // than none when JsonUtil4 returns null.
            mutilWanInfoListModel.setList(new ArrayList<>(2));
            List<MutilWanInfoModel> mutilWanInfoModelList = JsonUtil4.parseArray(str, MutilWanInfoModel.class);
            if (mutilWanInfoModelList != null) {
                mutilWanInfoListModel.getList().addAll(mutilWanInfoModelList);
            }
        }
        return mutilWanInfoListModel;
    }
}
