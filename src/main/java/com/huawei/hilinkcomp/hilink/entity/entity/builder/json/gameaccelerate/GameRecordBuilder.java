/*
 * Fetches play history for a game in the same two modes as the game list request. The (gameId,
 * deviceType) constructor posts both ints in a CSRF-wrapped JSON body to the histInfo endpoint and
 * parses the reply directly. The (deviceMac, gameId) constructor sets isPhoneGame and puts both
 * strings into query parameters on the path. That path is also sent as the request stream, and the
 * reply is unwrapped from a BaseDataModel envelope.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.BaseDataModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameHistoryListModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取游戏的历史纪录
 */
public class GameRecordBuilder extends BaseBuilder {
    private static final String TAG = "GameRecordBuilder";
    private int gameId;
    private int deviceType;
    private boolean isPhoneGame;

    public GameRecordBuilder(int gameId, int deviceType) {
        super();
        uri = "/api/openee/3d/com.xunyou.acc.rplugin/index/histInfo";
        this.gameId = gameId;
        this.deviceType = deviceType;
    }

    public GameRecordBuilder(String deviceMac, String gameId) {
        super();
        isPhoneGame = true;
        // Null or empty arguments become empty parameter values rather than the text "null".
        uri = new StringBuffer(64).append("/api/hilink/higame_history_v2")
                .append("?gameId=").append(TextUtils.isEmpty(deviceMac) ? "" : deviceMac)
                .append("&mac=").append(TextUtils.isEmpty(gameId) ? "" : gameId)
                .toString();
    }
    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        GameHistoryListModel ageModel = new GameHistoryListModel();
        if (TextUtils.isEmpty(json)) {
            return ageModel;
        }
        if (isPhoneGame) {
            // Parse errors from this fastjson call are not caught here and reach the caller.
            BaseDataModel<GameHistoryListModel> model = JSON.parseObject(json, new TypeReference<BaseDataModel<GameHistoryListModel>>() {
            });
            if (model != null) {
                ageModel = model.getModel();
            }
        } else {
            ageModel = JsonUtil4.parseObject(json, GameHistoryListModel.class);
        }
        return ageModel;
    }

    @Override
    public String makeRequestStream() {
        // Only the deviceType mode builds a body; phone mode sends its query path again.
        if(!isPhoneGame) {
            Map<String, Object> requestMap = new HashMap<>(2);
            requestMap.put("deviceType", deviceType);
            requestMap.put("gameId", gameId);
            return JsonParser.toJsonWithCsrf(requestMap).toString();
        }

        return uri;
    }
}
