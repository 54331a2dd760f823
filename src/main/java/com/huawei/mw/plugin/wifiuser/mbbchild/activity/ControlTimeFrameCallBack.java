package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

final class ControlTimeFrameCallBack implements ResponseCallback4
{
    final MbbChildSafeNetworkMainActivity activity;
    /**
     * This is the state the user switched to. On failure its opposite is written back: 1 for
     * false, 0 for true.
     */
    final boolean isChecked;
    final List list;
    final int position;
    
    ControlTimeFrameCallBack(final MbbChildSafeNetworkMainActivity activity, final List list, final int position, final boolean isChecked) {
        this.activity = activity;
        this.list = list;
        this.position = position;
        this.isChecked = isChecked;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel model) {
        // A null model or nonzero errorCode takes the rollback path.
        if (model != null && model.errorCode == 0) {
            this.activity.syncCurrentDeviceInfo();
            this.activity.refreshNetworkStatus();
        }
        else {
            // Roll the switch back to its previous state
            ((ChildFrameModel) this.list.get(this.position)).setEnable(!this.isChecked ? 1 : 0);
            // The same frame list is set back on currentEntity after the rollback. refreshFrames
            // then redraws the frames.
            this.activity.currentEntity.setFrames(this.activity.currentEntity.getFrames());
            ToastUtil.showShortToast(this.activity, R.string.IDS_common_settings_fail);
            this.activity.refreshFrames();
        }
    }
}
