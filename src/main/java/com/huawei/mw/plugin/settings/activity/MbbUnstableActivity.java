/*
 * Lists the functions that cached feature switches mark as enabled, and opens the matching screen
 * when one is tapped. initComplete reads the "module-switch" and "wifi-feature-switch" models from
 * EntityCache and collects function ids 36, 37 and 20 in that order. It gives them to the adapter
 * together with a click listener that routes the tapped view's id through handleClick.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cafebabe.EntityCache;
import cafebabe.UnstableFunctionAdapter;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;

public class MbbUnstableActivity extends HiLinkBaseActivity {

    private ListView unstableList;
    private ArrayList<Integer> unstableFunctionIds = new ArrayList<>(16);

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // The view id is compared with the same function ids in handleClick, so the views
            // given this listener must carry those ids. Any other id does nothing.
            if (v != null) {
                final int id = v.getId();
                handleClick(id);
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_unstable_function);
        unstableList = findViewById(R.id.unstable_list);
    }

    @Override
    public void initComplete() {
        // Ids are rebuilt from scratch on each call. A switch model missing from the cache just
        // leaves its id out, so an empty cache gives an empty list.
        unstableFunctionIds.clear();
        BaseEntityModel baseEntityModel = EntityCache.getModel("module-switch");
        GlobalModuleSwitchIoEntityModel moduleSwitch = baseEntityModel instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) baseEntityModel : null;
        // Id 36 needs both its switch at 1 and HomeDeviceManager.isbLocal() returning true.
        boolean isFileTransfer = moduleSwitch != null && moduleSwitch.getFileTransferEnable() == 1
                && HomeDeviceManager.isbLocal();
        if (isFileTransfer) {
            // 文件传输
            unstableFunctionIds.add(36);
        }

        BaseEntityModel baseEntityModel1 = EntityCache.getModel("module-switch");
        GlobalModuleSwitchIoEntityModel moduleSwitch1 = baseEntityModel1 instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) baseEntityModel1 : null;
        if (moduleSwitch1 != null && moduleSwitch1.getUsbDongleEnable() == 1) {
            // USB直连
            unstableFunctionIds.add(37);
        }

        BaseEntityModel baseEntityModel2 = EntityCache.getModel("wifi-feature-switch");
        WifiFeatureSwitchEntityModel wifiFeatureSwitch
                = baseEntityModel2 instanceof WifiFeatureSwitchEntityModel
                ? (WifiFeatureSwitchEntityModel) baseEntityModel2 : null;
        if (wifiFeatureSwitch != null && wifiFeatureSwitch.getLinkTurboEnable() == 1) {
            // 多路复用
            unstableFunctionIds.add(20);
        }

        UnstableFunctionAdapter unstableFunctionAdapter = new UnstableFunctionAdapter(this,
                mClickListener, unstableFunctionIds);
        unstableList.setAdapter(unstableFunctionAdapter);
    }

    /**
     * Id 20 opens MbbMultiplexingActivity and 36 opens MbbFileTransferActivity. Id 37 names its
     * target by a class-name string in an Intent, so that class is resolved only when the activity
     * is launched.
     */
    private void handleClick(int id) {
        if (id == 20) {
            jumpActivity(this, MbbMultiplexingActivity.class, false);
        } else if (id == 36) {
            jumpActivity(this, MbbFileTransferActivity.class, false);
        } else if (id == 37) {
            Intent intent = new Intent();
            intent.setClassName(this,"com.huawei.smarthome.hilink.activity.MbbUsbDirectConnectActivity");
            jumpActivity(this, intent, false);
        }
    }
}
