package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class GameAccelerateEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4862345367261153902L;

    private List<GameInfo> gameList;

    public List<GameInfo> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameInfo> gameList) {
        this.gameList = gameList;
    }
}
