package com.huawei.smarthome.commoversea.ui.adapter;

import android.content.Intent;

import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.EventBus;
import cafebabe.ResultCallback20;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.commoversea.R;

/**
 * This is the callback for online local routers, cards and the outdoor CPE clicked in the adapter.
 */
final class LocalRouterClickCallback implements ResultCallback20 {
    // 捕获外部类实例
    final RecycleViewAdapter adapter;

    // 构造方法，注入外部类实例
    LocalRouterClickCallback(RecycleViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResult(int i, String s, @Nullable Object o) {
        // Any non-zero result code is reported as the device not existing.
        if (i != 0) {
            ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
            return;
        }
        if (o instanceof HiLinkDeviceEntity) {
            Object[] objs = {"send click event"};
            Logger.info(RecycleViewAdapter.TAG, Logger.joinLogParts(objs, "|"));
            Logger.writeLogFile(RecycleViewAdapter.TAG, objs);

            HiLinkDeviceEntity entity = (HiLinkDeviceEntity) o;
            Intent intent = new Intent();
            // The entity goes under "entity_key" and is published as an event; no page is started
            // from here.
            intent.putExtra("entity_key", entity);

            EventBus.post(new EventBus.Event2("account_not_login_router_configure_or_login", intent));
        } else {
            Logger.printLog(true, RecycleViewAdapter.TAG, "data error");
        }
    }
}
