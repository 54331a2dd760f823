package com.huawei.iotplatform.appcommon.deviceadd.ble.api;

import cafebabe.AlgorithmHolder;
import cafebabe.AppLog2;
import cafebabe.BleConfigManager;
import cafebabe.BluetoothResultListener;
import cafebabe.ScanConfig;
import cafebabe.SuccessCallback;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.ParamsCheckUtil;

/**
 * Runs after NetConfigManager preparation. If it succeeds and the config info validates, it
 * requests register data for the device, with results sent to a BluetoothResultListener over
 * BleConfigManager.
 */
final class BleSpekeRegisterPrepareCallback
implements SuccessCallback
{

    final BleConfigInfo info;
    final ScanConfig scanConfig;

    @Override
    public final void onSuccess(boolean flag)
    {
        // A false flag ends here with no log and no listener call.
        if(!flag)
            return;
        if(ParamsCheckUtil.checkDeviceNetConfigInfo(info))
        {
            BleConfigManager configManager = BleConfigManager.getInstance();
            ScanConfig device = scanConfig;
            BleConfigInfo configInfo = info;
            if(device != null && configInfo != null)
            {
                AlgorithmHolder holder = AlgorithmHolder.InstanceHolder.getInstance();
                BluetoothResultListener resultListener = new BluetoothResultListener(configManager);
                if(device != null && configInfo != null)
                    holder.registerClient.getRegisterData(device, configInfo, resultListener);
            }
        }
        else
            AppLog2.warn(BleSpekeConfigApi.TAG, "get ble register fail, config info is error.");
    }

    BleSpekeRegisterPrepareCallback(BleConfigInfo bleconfiginfo, ScanConfig scanconfig)
    {
        info = bleconfiginfo;
        scanConfig = scanconfig;
    }
}
