/*
 * Backs a list of help devices with icon-and-name rows, optionally preceded by a general help row.
 * The general row is a synthetic MainHelpEntity built in the constructor. When showGeneralItem is
 * true, getCount adds one and getEntity shifts each later position down by one. getView uses the
 * same mapping to fill a recycled ViewHolder, either from the general resources or from the
 * entity's spread name and cloud icon.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 桥接器帮助中设备列表适配器
 */
public final class HelpDeviceAdapter extends BaseAdapter {
    /**
     * 支持的设备列表
     */
    public static final List<String> supportedModelIds = new ArrayList<String>(
            Arrays.asList(new String[]{"113E", "1013", "103P"}));

    /**
     * Must be non-null: the constructor reads string resources from it and getView inflates rows
     * with it.
     */
    private Context mContext;
    private ArrayList<MainHelpEntity> helpEntities;
    private MainHelpEntity generalEntity;

    /**
     * 是否显示第一项，即通用说明
     */
    public boolean showGeneralItem = false;

    /**
     * 创建适配器
     *
     * @param context  Context对象
     * @param entities Adapter的数据
     */
    public HelpDeviceAdapter(Context context, ArrayList<MainHelpEntity> entities) {
        mContext = context;
        // A null list becomes an empty one. Otherwise the caller's list is kept by reference, so
        // later changes to it show in getCount and getEntity.
        if (entities == null) {
            helpEntities = new ArrayList<MainHelpEntity>();
        } else {
            helpEntities = entities;
        }

        // Synthetic entity for the general row, with device ID "0", both spread names set to the
        // general string, and the help description pointing at a bundled asset page. The remaining
        // fields are blanked to empty strings or zero.
        generalEntity = new MainHelpEntity();
        generalEntity.setDeviceId("0");
        generalEntity.setDeviceModel("");
        generalEntity.setDeviceName("");
        generalEntity.setDeviceNameEn("");
        generalEntity.setDeviceNameSpreading(mContext.getResources().getString(
                R.string.bridge_device_general));
        generalEntity.setDeviceNameSpreadingEn(mContext.getResources().getString(
                R.string.bridge_device_general));
        generalEntity.setDeviceTypeId("");
        generalEntity.setDeviceName("");
        generalEntity.setDeviceNameEn("");
        generalEntity.setManufacturerId("");
        generalEntity.setManufacturerName("");
        generalEntity.setManufacturerNameEn("");
        generalEntity.setManufacturerFullName("");
        generalEntity.setManufacturerFullNameEn("");
        generalEntity.setDesc("");
        generalEntity.setDeviceIcon("");
        generalEntity.setDeviceIcon1("");
        generalEntity.setHelpDesc("file:///android_asset/bridge/help.html");
        generalEntity.setIcon("");
        generalEntity.setDeviceVersionCode("");
        generalEntity.setDeviceSn("");
        generalEntity.setDeviceLocationName("");
        generalEntity.setMac("");
        generalEntity.setStatus(0);
        generalEntity.setRssi(0);
        generalEntity.setProfile("");
        generalEntity.setOnlineIcon("");
        generalEntity.setOnlineOffIcon("");
        generalEntity.setOnlineOffIcon("");
        generalEntity.setCategory("");
        generalEntity.setSupportMultipleVersion(0);
        generalEntity.setIsSupportSoftAp(0);
        generalEntity.setDeviceSsid("");
        generalEntity.setDevicePin(0);
    }

    @Override
    public int getCount() {
        // For example, 3 entities give 4 rows while the general row is shown and 3 otherwise.
        // Changing showGeneralItem alters this count and every later position.
        return showGeneralItem ? helpEntities.size() + 1 : helpEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntity(position);
    }

    /**
     * 根据项获取数据实体
     *
     * @param position 项位置
     * @return 该项对应的数据实体
     */
    public MainHelpEntity getEntity(int position) {
        // 是否为第一项
        if (position == 0 && showGeneralItem) {
            // 第一项，则为“通用说明”项
            return generalEntity;
        }
        // Maps a list position to an entity index. With the general row shown, position 1 reads
        // entity 0 and position 3 reads entity 2.
        if (showGeneralItem) {
            position = position - 1;
        }

        // Out-of-range positions, including negative ones, give null; getView then leaves the
        // row's old content in place.
        if (position >= 0 && position < helpEntities.size()) {
            return helpEntities.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bridge_device_item,
                    null);
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.bridge_device_list_item_icon);
            holder.name = (TextView) convertView
                    .findViewById(R.id.bridge_device_list_item_name);
            convertView.setTag(holder);
        } else {
            // A recycled view without a ViewHolder tag is returned as it is, unfilled.
            Object tag = convertView.getTag();
            if (tag instanceof ViewHolder) {
                holder = (ViewHolder) tag;
            } else {
                return convertView;
            }
        }
        if (holder == null) {
            return convertView;
        }

        MainHelpEntity entity = getEntity(position);
        // The general row uses fixed resources rather than generalEntity's fields.
        if (position == 0 && showGeneralItem) {
            // 第一项，则为“通用说明”项
            holder.name.setText(R.string.bridge_device_general);
            AppInitializer.setImageResId(holder.icon, R.drawable.icon_general);
        } else {
            if (entity != null) {
                holder.name.setText(GetDeviceInfoUtils.getDeviceNameSpreading(entity));
                StringBuilder sb = new StringBuilder();
                // The icon URL is the cloud root path followed by the entity's icon path, with a
                // default image used by setImageWithDefault.
                sb.append(IotHostManager.getInstance().getCloudUrlRootPath()).append(entity.getIcon());
                AppInitializer.setImageWithDefault(holder.icon, sb.toString());
            }
        }

        return convertView;
    }

    static final class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
