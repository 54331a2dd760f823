/*
 * Wraps the GameHistoryModel records that fastjson binds from the JSON key historyList; the list
 * stays null until it is set or bound.
 */
package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 易玩成功链接历史记录列表 model
 *
 */
public class GameHistoryListModel extends BaseEntityModel {
    @JSONField(name = "historyList")
    private List<GameHistoryModel> historyList;

    public List<GameHistoryModel> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<GameHistoryModel> historyList) {
        this.historyList = historyList;
    }
}
