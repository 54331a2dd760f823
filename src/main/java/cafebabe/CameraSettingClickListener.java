/*
 * Opens the device plugin on its AI-control sub page when the user taps the set-up button of the
 * camera hint dialog that ConditionPresenter.setFilterText shows. If the plugin for the device's
 * product id has no installed record, the main activity is started on page 0 first. The plugin's
 * initPlugin method is then called by reflection with the device and a push entity that names the
 * sub page. Reflection failures are only logged, and the dialog is dismissed afterwards.
 */
package cafebabe;

import android.content.DialogInterface;
import android.os.Bundle;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;

import java.lang.reflect.InvocationTargetException;

final class CameraSettingClickListener implements DialogInterface.OnClickListener {
    private final HiLinkDeviceEntity device;
    final ConditionPresenter presenter;

    CameraSettingClickListener(ConditionPresenter conditionPresenter, HiLinkDeviceEntity deviceEntity) {
        this.presenter = conditionPresenter;
        this.device = deviceEntity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null dialog makes the whole click a no-op, including the plugin launch.
        if (dialog != null) {
            HiLinkDeviceEntity hiLinkDeviceEntity = this.device;
            PushPluginEntity pushPluginEntity = new PushPluginEntity();
            pushPluginEntity.setStartPluginSubPage("invoke_ai_control");
            if (hiLinkDeviceEntity != null) {
                try {
                    if (new PluginInfoTableManager().getInstalledInfo(hiLinkDeviceEntity.getProdId()) == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pageNo", 0);
                        ActivityStackManager.getInstance().startSingleTaskActivity(this.presenter.view.getActivity(), "com.huawei.smarthome.activity.MainActivity", bundle);
                    }
                    Class<?> cls = Class.forName("com.huawei.app.devicecontrol.utils.PluginUtil");
                    // initPlugin is looked up by name at run time with exactly the
                    // (HiLinkDeviceEntity, PushPluginEntity) signature; if the class or method
                    // cannot be found, the call is skipped and only a log line remains.
                    cls.getDeclaredMethod("initPlugin", HiLinkDeviceEntity.class, PushPluginEntity.class).invoke(cls, hiLinkDeviceEntity, pushPluginEntity);
                } catch (NoSuchMethodException e) {
                    Logger.printError(true, ConditionPresenter.TAG, "initCameraSet NoSuchMethodException");
                } catch (ClassNotFoundException e) {
                    Logger.printError(true, ConditionPresenter.TAG, "initCameraSet ClassNotFoundException");
                } catch (IllegalAccessException e) {
                    Logger.printError(true, ConditionPresenter.TAG, "initCameraSet IllegalAccessException");
                } catch (InvocationTargetException e) {
                    Logger.printError(true, ConditionPresenter.TAG, "initCameraSet error");
                }
            }
            // Dismissal happens for every non-null dialog, also when the device is null or the
            // plugin call failed.
            dialog.dismiss();
        }
    }
}
