/*
 * Fetches game lists in one of two modes, chosen by the constructor. The deviceType constructor
 * targets the gameList endpoint, posts deviceType in an "update" action body, and parses the reply
 * directly as GameListModel, keeping the raw JSON on it. The deviceMac constructor sets
 * isPhoneGame and builds a path with allGames and gameId query parameters. That path doubles as
 * the request stream, and the reply is unwrapped from a BaseDataModel envelope.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.BaseDataModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameListModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于获取游戏详情列表：最近在玩，常用,我的游戏
 */
public class GameListBuilder extends BaseBuilder {
    private static final String TAG = "GameListBuilder";
    private int deviceType;
    /**
     * This flag is false after the deviceType constructor and true after the deviceMac one; both
     * the request and the response methods branch on it.
     */
    private boolean isPhoneGame;

    public GameListBuilder(int deviceType) {
        super();
        uri = "/api/openee/3d/com.xunyou.acc.rplugin/index/gameList";
        this.deviceType = deviceType;
    }

    public GameListBuilder(String deviceMac, boolean isAllGame) {
        super();
        isPhoneGame = true;
        // A null or empty deviceMac gives an empty parameter. For example, allGames=true with a
        // null MAC yields "?allGames=true&gameId=".
        uri = new StringBuffer(64).append("/api/hilink/higame_games_v2")
            .append("?allGames=").append(isAllGame)
            .append("&gameId=").append(TextUtils.isEmpty(deviceMac) ? "" : deviceMac)
            .toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        GameListModel ageModel = new GameListModel();
        if (TextUtils.isEmpty(json)) {
            return ageModel;
        }

        try {
            if (isPhoneGame) {
                // The anonymous TypeReference keeps the generic argument, so fastjson fills the
                // envelope's model as a GameListModel rather than a raw map.
                BaseDataModel<GameListModel> model = JSON.parseObject(json, new TypeReference<BaseDataModel<GameListModel>>() {
                });
                if (model != null) {
                    ageModel = model.getModel();
                }
            } else {
                ageModel = JsonUtil4.parseObject(json, GameListModel.class);
                if (ageModel != null) {
                    ageModel.setResponseString(json);
                }
            }
        } catch (JSONException e) {
            // After a malformed reply the fresh model from the top is returned, because ageModel
            // is only reassigned once a parse has finished.
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("GameListModel JSONException"));
        }
        return ageModel;
    }

    @Override
    public String makeRequestStream() {
        if(!isPhoneGame) {
            Map<String, Object> requestMap = new HashMap<>(1);
            requestMap.put("deviceType", deviceType);
            return JsonParser.mapToJsonWithAction(requestMap, "update").toString();

        }
        return uri;
    }
}
