/*
 * Lists the hosts on the local network, giving each row a display name and an icon. The
 * constructor reads this phone's MAC and IP, then initData takes the gateway's MAC from the shared
 * device manager, stores it and the product id encrypted in shared preferences, and loads the
 * device entities tied to that MAC. getView resolves each row's name through
 * resolveDeviceDisplayName, resolveDeviceName and fallbackDisplayName in that order of preference,
 * writes the name back into the model and shows it. The icon source depends on the cached
 * "change_info" value.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.smarthome.hilink.R;

import java.util.List;

public class OnlineDevicesAdapter extends BaseAdapter {

    /**
     * 本机mac地址
     */
    private String localMac = "";

    /**
     * 本机ip地址
     */
    private final String localIp;

    /**
     * 网关mac地址
     */
    private String mainMac = "";

    /**
     * Used to inflate rows, write preferences and load icons; getView returns convertView unbound
     * when it is null.
     */
    private Activity activity;

    /**
     * Public and read on every call, so callers may replace it; null counts as an empty list.
     */
    public List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> models;

    public OnlineDevicesAdapter(Activity activity, List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> models) {
        this.activity = activity;
        this.models = models;
        this.localMac = CommonLibUtils.getCurrentMAC(activity);
        this.localIp = CommonLibUtils.getCurrentIpAddress(activity);
        // initData runs last because its preference writes need the activity already stored.
        initData();
    }

    /**
     * If the manager or its device entity is missing, mainMac stays "" and devices are still
     * fetched with that empty MAC; when the entity exists but has no device info, nothing is
     * logged or stored.
     */
    public final void initData() {
        HilinkDeviceManager hilinkDeviceManager = HilinkDeviceManager.getInstance();
        if (hilinkDeviceManager != null) {
            HilinkDeviceEntity deviceEntity = hilinkDeviceManager.deviceEntity;
            if (deviceEntity == null) {
                FileLogger.writeLog(5, "OnlineDevicesAdapter", FileLogger.joinArgs(new Object[]{"deviceEntity is null"}));
            } else if (deviceEntity.getDeviceInfo() != null) {
                this.mainMac = deviceEntity.getDeviceInfo().getMac();
                // Both the MAC and the product id are passed through encryptCbcMode before they
                // are stored.
                SharedPreferencesUtil.setStringSharedPre(this.activity, "device_entity_main_mac_key", CommonLibUtils.encryptCbcMode(this.mainMac));
                SharedPreferencesUtil.setStringSharedPre(this.activity, "device_entity_prod_id_key", CommonLibUtils.encryptCbcMode(deviceEntity.getDeviceInfo().getProdId()));
            }
        }
        this.devices = DeviceCommunicateControl.getDevicesByMac(this.mainMac);
    }

    static final class DeviceRowHolder {
        TextView nameView;
        ImageView iconView;

        private DeviceRowHolder() {
        }
    }

    /**
     * Device entities matched against each host's MAC in resolveDeviceName; assigned only by
     * initData.
     */
    private List<HilinkDeviceEntity> devices;

    @Override
    public int getCount() {
        if (models == null) {
            return 0;
        }
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return CommonExtendUtil.getListChild(this.models, position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> list = this.models;
        if (list == null) {
            return convertView;
        }
        // Out-of-range positions and a missing activity return convertView without binding
        // anything.
        if (position < 0 || position >= list.size()) {
            return convertView;
        }
        Activity activity2 = this.activity;
        if (activity2 == null) {
            return convertView;
        }
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model = this.models.get(position);
        DeviceRowHolder viewHolder = null;
        // A convertView whose tag is not a DeviceRowHolder is discarded and a fresh row is
        // inflated.
        if (convertView == null || !(convertView.getTag() instanceof DeviceRowHolder)) {
            viewHolder = new DeviceRowHolder();
            View inflate = LayoutInflater.from(activity2).inflate(R.layout.item_topology_online_devices, (ViewGroup) null);
            viewHolder.nameView = (TextView) inflate.findViewById(R.id.tv_online_name);
            viewHolder.iconView = (ImageView) inflate.findViewById(R.id.iv_online_img);
            inflate.setTag(viewHolder);
            convertView = inflate;
        } else {
            viewHolder = (DeviceRowHolder) convertView.getTag();
        }
        // A null model leaves the row as inflated or as it was last bound.
        if (model == null) {
            return convertView;
        }
        // The resolved name is stored back into the model, so on later binds the local-device
        // branches and fallbackDisplayName return it before anything else.
        model.setActualName(resolveDeviceDisplayName(model));
        viewHolder.nameView.setText(model.getActualName());
        // The string "true" loads the icon through GreenChannelImageUtils; any other value uses
        // the drawable derived from the host info.
        if (TextUtils.equals(EntityCache.getCachedValue("change_info"), "true")) {
            GreenChannelImageUtils.updateDeviceIcon(activity2, model, viewHolder.iconView);
        } else {
            viewHolder.iconView.setImageDrawable(Utils.getHostInfoDrawable(activity2, model, false));
        }
        return convertView;
    }

    /**
     * Rows whose MAC matches this phone keep their own name or take the MAC-logo name; on a local
     * connection with this phone's MAC unknown, the IP is compared instead; every other row goes
     * to resolveDeviceName.
     */
    private String resolveDeviceDisplayName(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        if (model == null) {
            return "";
        }
        MacLogoUtils.DeviceDataModel dataModel = new MacLogoUtils.DeviceDataModel(model.getMacAddress(), model.getHostName(), model.getVendorClassId(), model.isHwTypeOptionNew(), false);
        MacLogoUtils.MacLogoData macLogoData = MacLogoUtils.getMacLogoData(this.activity, dataModel);
        // The comparison ignores case, so "AA:BB" matches "aa:bb".
        if (model.getMacAddress().equalsIgnoreCase(this.localMac)) {
            return !TextUtils.isEmpty(model.getActualName()) ? model.getActualName() : macLogoData.getName();
        }
        if (HomeDeviceManager.isbLocal() && TextUtils.isEmpty(this.localMac)) {
            if (TextUtils.equals(model.getIpAddress(), this.localIp)) {
                return !TextUtils.isEmpty(model.getActualName()) ? model.getActualName() : macLogoData.getName();
            }
            return resolveDeviceName(this.devices, model);
        }
        return resolveDeviceName(this.devices, model);
    }

    /**
     * Returns the name of the first entity whose MAC equals the host's MAC ignoring case, skipping
     * null entities and those without device info; with a null or empty list, or no match, it
     * falls back.
     */
    private static String resolveDeviceName(List<HilinkDeviceEntity> list, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel) {
        if (list != null && !list.isEmpty()) {
            for (HilinkDeviceEntity next : list) {
                if (next != null) {
                    DeviceInfoEntity deviceInfo = next.getDeviceInfo();
                    if (deviceInfo == null) {
                        continue;
                    } else if (innerWlanHostInfoIoEntityModel.getMacAddress().equalsIgnoreCase(deviceInfo.getMac())) {
                        return next.getDevName();
                    }
                }
            }
        }
        return fallbackDisplayName(innerWlanHostInfoIoEntityModel);
    }

    /**
     * Example: with an empty actual name, host name "tablet", hwTypeOptionNew true and vendor
     * class "v1", this returns "tablet v1"; with empty actual and host names it returns the MAC.
     */
    private static String fallbackDisplayName(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel) {
        if (!TextUtils.isEmpty(innerWlanHostInfoIoEntityModel.getActualName())) {
            return innerWlanHostInfoIoEntityModel.getActualName();
        }
        if (!TextUtils.isEmpty(innerWlanHostInfoIoEntityModel.getHostName())) {
            return innerWlanHostInfoIoEntityModel.isHwTypeOptionNew() ? innerWlanHostInfoIoEntityModel.getHostName() + " " + innerWlanHostInfoIoEntityModel.getVendorClassId() : innerWlanHostInfoIoEntityModel.getHostName();
        }
        return innerWlanHostInfoIoEntityModel.getMacAddress();
    }
}
