/*
 * Lists TGP game entries from /api/app/tgpgameinfo and builds a delete request for one of them.
 * makeRequestStream sends only the gameID of the first list entry under the "delete" action.
 * makeResponseEntity reads the error code from the last element of the reply list, then parses the
 * same reply again into inner entries added to a fresh model's list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.tgpgame;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TgpGameInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调用/api/app/tgpgameinfo接口返回字段builder
 *
 */
public class TgpGameInfoStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -4739441258205546388L;
    private TgpGameInfoEntityModel entityModel;
    private static final int MAP_SIZE = 2;

    public TgpGameInfoStatusBuilder() {
        uri = "/api/app/tgpgameinfo";
    }

    public TgpGameInfoStatusBuilder(TgpGameInfoEntityModel entityModel) {
        super(entityModel);
        uri = "/api/app/tgpgameinfo";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (this.entityModel == null) {
            return "";
        }

        // Only index 0 is sent; a null or empty list, or a null first entry, gives an empty body
        // instead of a delete.
        List<TgpGameInfoEntityModel.InnerTgpGameInfoEntityModel> list = this.entityModel.getTgpGameInfoList();
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            Map<String, Object> map = new HashMap<>(MAP_SIZE);
            map.put("gameID", this.entityModel.getTgpGameInfoList().get(0).getGameId());
            return JsonParser.mapToJsonWithAction(map, "delete").toString();
        }

        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        TgpGameInfoEntityModel entityModel = new TgpGameInfoEntityModel();
        if (TextUtils.isEmpty(responseStream)) {
            return entityModel;
        }

        List<Object> errorAndSucessList = JsonParser.parseListWithDefaultAction(responseStream);
        // The last element of the parsed list carries the error code; null there maps to -1, while
        // a value such as "0" is parsed to 0.
        Object errorCodeObject = errorAndSucessList.get(errorAndSucessList.size() - 1);
        entityModel.errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject.toString());
        List<TgpGameInfoEntityModel.InnerTgpGameInfoEntityModel> tempModelList =
                JsonUtil4.parseArray(responseStream, TgpGameInfoEntityModel.InnerTgpGameInfoEntityModel.class);
        // Parsed entries are added only when the new model's list getter returns a non-null list;
        // otherwise they are dropped.
        if (entityModel.getTgpGameInfoList() != null && tempModelList != null) {
            entityModel.getTgpGameInfoList().addAll(tempModelList);
        }
        return entityModel;
    }
}
