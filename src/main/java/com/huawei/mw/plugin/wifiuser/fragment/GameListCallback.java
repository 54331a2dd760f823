/*
 * Processes the reply to the game list request for ComputerAccelerateFragment. A GameListModel
 * with result code 0 caches the raw response for the device, hides the loading and not-active
 * views, falls back to a list holding only the add-game item when the server list is empty, and
 * passes the model to handleGameData. Any other reply calls handleGameData with null, clears
 * hasPolled and dismisses the loading dialog. In that case a failure toast appears only when no
 * poll has happened yet.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.text.TextUtils;
import android.view.View;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.utils.GameUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameListModel;
import com.huawei.mw.plugin.wifiuser.R;

final class GameListCallback implements ResponseCallback4 {

    final ComputerAccelerateFragment fragment;

    final boolean isRefresh;

    GameListCallback(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
        this.isRefresh = false;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // hideEmptyTip starts false on every reply and is set true only on the success path.
        this.fragment.hideEmptyTip = false;
        if (!(baseEntityModel instanceof GameListModel)) {
            if (!this.fragment.hasPolled) {
                ToastUtil.showShortToast(this.fragment.myContext, R.string.IDS_mbb_plugin_setting_optimize_failed);
            }
        } else if (((GameListModel) baseEntityModel).getResultCode() != 0) {
            if (!this.fragment.hasPolled) {
                ToastUtil.showShortToast(this.fragment.myContext, R.string.IDS_mbb_plugin_setting_optimize_failed);
            }
        } else {
            FileLogger.log(4, "ComputerAccelerateFragment", FileLogger.buildMessage(new Object[]{"getGameData RESTFUL_SUCCESS"}));
            // Only a non-empty raw response is passed to saveGames; an empty one skips the save.
            if (!TextUtils.isEmpty(((GameListModel) baseEntityModel).getResponseString())) {
                GameUtil.saveGames(((GameListModel) baseEntityModel).getResponseString(), this.fragment.deviceId);
            }
            this.fragment.hideEmptyTip = true;
            this.fragment.loadingView.setVisibility(View.GONE);
            this.fragment.gameNotActiveLayout.setVisibility(View.GONE);
            // When the list is missing or empty, gameList is reset to the single addGameItem entry
            // before handleGameData runs.
            if (((GameListModel) baseEntityModel).getGameList() == null || ((GameListModel) baseEntityModel).getGameList().isEmpty()) {
                this.fragment.gameList.clear();
                this.fragment.gameList.add(this.fragment.addGameItem);
            }
            this.fragment.handleGameData((GameListModel) baseEntityModel, this.isRefresh);
            if (!this.isRefresh) {
                this.fragment.dismissLoadingDialog();
                return;
            }
            return;
        }
        this.fragment.handleGameData(null, false);
        this.fragment.hasPolled = false;
        this.fragment.dismissLoadingDialog();
    }
}
