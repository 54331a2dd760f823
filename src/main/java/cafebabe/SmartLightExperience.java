/*
 * Opens SmartLightDeviceActivity as a virtual demo of a smart light. jumpToSmartLightPage takes a
 * device entity of type 01B from DeviceListManager2 and gives it a localized name. It builds a
 * DeviceProfileConfig from the services array of a bundled JSON asset and passes the entity,
 * profile, UI JSON and demo flags in the intent. The singleton instance holds no state; all the
 * work is in the static method.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.ecologicaldevice.activity.SmartLightDeviceActivity;
import com.huawei.smarthome.experience.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 生态灯的体验页面
 */
public class SmartLightExperience {
    private static final String TAG = SmartLightExperience.class.getSimpleName();

    /**
     * EcoLight设备数据
     */
    private static final String ECO_LIGHT_PROFILE_ID = "devices/ecologicalLightProfile.json";

    /**
     * EcoLight插件设置页面数据
     */
    private static final String ECO_LIGHT_UI_ID = "devices/ecologicalLightUi.json";

    /**
     * Created eagerly; getInstance always returns this one object.
     */
    private static SmartLightExperience instance = new SmartLightExperience();

    private SmartLightExperience() {}

    public static SmartLightExperience getInstance() {
        return instance;
    }


    /**
     * 跳转到虚拟家居生态灯体验页面
     *
     * @param context 上下文对象
     * @param whereFrom 入口来源
     */
    public static void jumpToSmartLightPage(Context context, String whereFrom) {
        if (context == null) {
            Logger.printError(true, TAG, "jumpToEcologicalSmartLightPage context is null");
            return;
        }
        // Without a 01B entity there is nothing to show, so the method logs and returns.
        HiLinkDeviceEntity bean = DeviceListManager2.getDeviceByType("01B");
        if (bean == null) {
            Logger.printError(true, TAG, "can't start SmartLight experience, data is empty!");
            return;
        }
        // The localized name is set before the entity is put into the intent and serialized to
        // JSON, so both copies in the intent carry it.
        bean.setDeviceName(context.getResources().getString(R.string.smarthome_smart_light));
        JSONObject jsonObject = JSON.parseObject(AssetFileReader.readAssetFile(ECO_LIGHT_PROFILE_ID));
        JSONArray jsonArray = jsonObject.getJSONArray("services");
        List<ServiceInfo> services = new ArrayList<>(8);
        // If the asset has no services array, the profile keeps the empty list created above.
        if (jsonArray != null) {
            services = JSON.parseArray(jsonArray.toJSONString(), ServiceInfo.class);
        }

        DeviceProfileConfig config = new DeviceProfileConfig();
        config.setServices(services);
        String uiJson = AssetFileReader.readAssetFile(ECO_LIGHT_UI_ID);
        Intent intent = new Intent();
        intent.setClassName(context, SmartLightDeviceActivity.class.getName());
        intent.putExtra("deviceEntity", bean);
        intent.putExtra("Profile", config);
        intent.putExtra("uiJson", uiJson);
        intent.putExtra("isShowCase", true);
        intent.putExtra("is_virtual_experience", true);
        intent.putExtra("where_from", whereFrom);
        intent.putExtra("device_id", bean.getDeviceId());
        // The entity travels twice: as a Parcelable-style extra and as a JSON string under
        // transfer_device_info_flag.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(bean));
        // NEW_TASK allows a non-activity context to start the page; SINGLE_TOP reuses an instance
        // already on top of the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
