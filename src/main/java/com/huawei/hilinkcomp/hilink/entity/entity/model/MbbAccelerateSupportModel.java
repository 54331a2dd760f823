/*
 * Turns a loosely typed map into a list of game entries, each with an app ID and a name.
 * setModelList reads the "gameinfo" value, which may be one map or a list of maps. It wraps each
 * map in a new inner model through setModel and replaces the list contents.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MbbAccelerateSupportModel extends BaseEntityModel {
    private static final long serialVersionUID = 6457047513062209773L;

    private static final String GAME_INFO = "gameinfo";

    private List<MbbAccelerateSupportInnerModel> modelList = new ArrayList<>();

    public List<MbbAccelerateSupportInnerModel> getModelList() {
        return this.modelList;
    }

    public void setModelList(Map<?, ?> adValues) {
        // A null map returns early and keeps the previous entries. Any other map clears them
        // first, so a "gameinfo" that is neither a map nor a list leaves the list empty.
        if (adValues == null) {
            return;
        }
        this.modelList.clear();
        if (adValues.get(GAME_INFO) instanceof Map) {
            Map<?, ?> gameinfoEntityMap = (Map<?, ?>) adValues.get(GAME_INFO);
            MbbAccelerateSupportInnerModel gameInfo = setModel(gameinfoEntityMap);
            this.modelList.add(gameInfo);
        }
        if (adValues.get(GAME_INFO) instanceof List) {
            List<?> gameinfoEntityList = (List<?>) adValues.get(GAME_INFO);
            // Items that are not maps are skipped. Example: [map, "x", map] yields two entries.
            for (Object object : gameinfoEntityList) {
                if (object instanceof Map<?, ?>) {
                    Map<?, ?> gameinfoItemMap = (Map<?, ?>) object;
                    MbbAccelerateSupportInnerModel gameInfo = setModel(gameinfoItemMap);
                    this.modelList.add(gameInfo);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private MbbAccelerateSupportInnerModel setModel(Map<?, ?> gameinfoEntityMap) {
        MbbAccelerateSupportInnerModel gameInfo = new MbbAccelerateSupportInnerModel();
        // The unchecked cast assumes String keys. The map and a fresh model are passed to
        // EntityParser.setEntityValue2, and that model is returned.
        EntityParser.setEntityValue2((Map<String, Object>) gameinfoEntityMap, gameInfo);
        return gameInfo;
    }

    public static class MbbAccelerateSupportInnerModel extends BaseEntityModel {
        private static final long serialVersionUID = -3042926104233677924L;

        private String appId = "";

        // 游戏名
        private String name = "";

        public String getAppId() {
            return this.appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
