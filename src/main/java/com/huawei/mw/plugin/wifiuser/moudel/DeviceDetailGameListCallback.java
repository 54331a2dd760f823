package com.huawei.mw.plugin.wifiuser.moudel;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameListModel;

import java.util.List;

final class DeviceDetailGameListCallback implements ResponseCallback4 {
    final DeviceDetailActivity activity;

    DeviceDetailGameListCallback(DeviceDetailActivity deviceDetailActivity) {
        this.activity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof GameListModel) {
            GameListModel gameListModel = (GameListModel) baseEntityModel;
            List<GameInfo> gameList = gameListModel.getGameList();
            Object[] objArr = new Object[2];
            objArr[0] = "game:";
            // The log shows null rather than a size when the reply has no game list.
            objArr[1] = gameList == null ? null : Integer.valueOf(gameList.size());
            FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(objArr));
            String str = this.activity.macAddress;
            // When macAddress is empty, the MAC from hostInfo is used instead.
            if (TextUtils.isEmpty(str) && this.activity.hostInfo != null) {
                str = this.activity.hostInfo.getMacAddress();
            }
            // Nothing is processed without a MAC or a game list.
            if (!TextUtils.isEmpty(str) && gameList != null) {
                DeviceDetailActivity.updateGameAccelerate(this.activity, gameListModel.getGameList(), str);
            }
        }
    }
}
