/*
 * Binds a list of host entries to list rows, each showing an icon, a display name and a separator
 * line. getView reuses rows through a ViewHolder kept as the row's tag. It then reads the cached
 * module-switch model to decide whether hostname-change mode applies, and gets the display name
 * from getMacLogoDataForMbb. Next it copies the host's fields into a WLAN host model, which is
 * used to pick the icon. A cached "change_info" string chooses between two icon helpers.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.MbbMacLogoModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;

public final class SlaveDeviceAdapter extends BaseAdapter {

    public boolean deviceFlag = false;

    /**
     * Refreshed on each bind only when the cache returns this type; otherwise the last value found
     * stays in use for later rows.
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitchModel;

    private Context mContext;

    /**
     * Held by reference as passed in. When it is null, getCount returns 0 and getView hands back
     * the given view unbound.
     */
    private ArrayList<WifiHostListResponseEntityModel> mDeviceList;

    /**
     * Caches the row's child views so a recycled row needs no findViewById lookups.
     */
    static final class ViewHolder {
        View underLine;
        ImageView icon;
        TextView nameText;
    }

    public SlaveDeviceAdapter(@NonNull Context context, ArrayList<WifiHostListResponseEntityModel> arrayList, boolean z) {
        this.mContext = context;
        this.mDeviceList = arrayList;
        this.deviceFlag = z;
    }

    public final int getCount() {
        ArrayList<WifiHostListResponseEntityModel> arrayList = this.mDeviceList;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    /**
     * Out-of-range positions yield null instead of throwing. For example, position 3 with 3 items
     * returns null.
     */
    public final Object getItem(int position) {
        if (position >= 0 && position < getCount()) {
            return this.mDeviceList.get(position);
        }
        return null;
    }

    /**
     * The id is the position itself, so ids shift when entries are inserted or removed.
     */
    public final long getItemId(int position) {
        return (long) position;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        ViewHolder viewHolder;
        // With no context, list or parent, the recycled view is returned as is, which may be null.
        if (this.mContext == null || this.mDeviceList == null || viewGroup == null) {
            return view;
        }
        if (view == null) {
            ViewHolder viewHolder2 = new ViewHolder();
            view2 = LayoutInflater.from(this.mContext).inflate(R.layout.mbb_layout_slave_device_item, viewGroup, false);
            viewHolder2.icon = (ImageView) view2.findViewById(R.id.img_slave_device_icon);
            viewHolder2.nameText = (TextView) view2.findViewById(R.id.text_slave_device_name);
            viewHolder2.underLine = view2.findViewById(R.id.view_under_line);
            view2.setTag(viewHolder2);
            viewHolder = viewHolder2;
        } else {
            Object tag = view.getTag();
            // A recycled view whose tag is not a ViewHolder is returned without rebinding.
            if (!(tag instanceof ViewHolder)) {
                return view;
            }
            viewHolder = (ViewHolder) tag;
            view2 = view;
        }
        if (i >= 0 && i < getCount()) {
            if (i >= 0 && this.mDeviceList != null && i < this.mDeviceList.size()) {
                // A null entry skips name and icon binding, but the separator below is still
                // updated.
                if (this.mDeviceList.get(i) != null) {
                    BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("module-switch");
                    if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                        this.mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                    }
                    MbbMacLogoModel mbbMacLogoModel = new MbbMacLogoModel();
                    MacLogoUtils.MacLogoData macLogoData = null;
                    // Hostname-change mode applies only when the switch value is exactly 1. If the
                    // model is missing or holds any other value, false is passed to both the
                    // property setter and the name builder.
                    if (this.mModuleSwitchModel == null || this.mModuleSwitchModel.getHostnameChangeEnabled() != 1) {
                        mbbMacLogoModel.setMbbMacLogoProperty(this.mDeviceList.get(i), this.mContext, false, false, "");
                        macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, false);
                    } else {
                        Integer.valueOf(this.mModuleSwitchModel.getHostnameChangeEnabled());
                        mbbMacLogoModel.setMbbMacLogoProperty(this.mDeviceList.get(i), this.mContext, true, false, "");
                        macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, true);
                    }
                    if (viewHolder.nameText != null) {
                        viewHolder.nameText.setText(macLogoData.getName());
                    }
                    // The icon helpers take a WLAN host model, so the list entry's fields are
                    // copied into one.
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                    innerWlanHostInfoIoEntityModel.setMacAddress(this.mDeviceList.get(i).getMacAddress());
                    innerWlanHostInfoIoEntityModel.setIpAddress(this.mDeviceList.get(i).getIpAddress());
                    // Only an interface type equal to "Ethernet" maps to "LAN"; any other value,
                    // null included, maps to "wireless".
                    if (TextUtils.equals(this.mDeviceList.get(i).getInterfaceType(), "Ethernet")) {
                        innerWlanHostInfoIoEntityModel.setLayer2Interface("LAN");
                    } else {
                        innerWlanHostInfoIoEntityModel.setLayer2Interface("wireless");
                    }
                    // The host counts as active only when its active string is exactly "1".
                    innerWlanHostInfoIoEntityModel.setActive(TextUtils.equals(this.mDeviceList.get(i).getActive(), "1"));
                    innerWlanHostInfoIoEntityModel.setId(this.mDeviceList.get(i).getId());
                    innerWlanHostInfoIoEntityModel.setFrequency(this.mDeviceList.get(i).getFrequency());
                    innerWlanHostInfoIoEntityModel.setActualType(this.mDeviceList.get(i).getActualType());
                    innerWlanHostInfoIoEntityModel.setActualManu(this.mDeviceList.get(i).getActualManu());
                    innerWlanHostInfoIoEntityModel.setDevBrands(this.mDeviceList.get(i).getIdentifyBrands());
                    innerWlanHostInfoIoEntityModel.setIconType(this.mDeviceList.get(i).getIdentifyType());
                    if (!(viewHolder == null || viewHolder.icon == null)) {
                        // A cached value of "true" routes the icon through GreenChannelImageUtils;
                        // anything else, including null, uses Utils.getHostInfoDrawable.
                        if (TextUtils.equals("true", DeviceCacheUtils.getCachedString("change_info"))) {
                            GreenChannelImageUtils.updateDeviceIcon(this.mContext, innerWlanHostInfoIoEntityModel, viewHolder.icon);
                        } else {
                            viewHolder.icon.setImageDrawable(Utils.getHostInfoDrawable(this.mContext, innerWlanHostInfoIoEntityModel, false));
                        }
                    }
                }
            }
            // Hides the separator on the last row only. With 4 entries, row 3 hides it and rows 0
            // to 2 show it.
            if (i == this.mDeviceList.size() - 1) {
                viewHolder.underLine.setVisibility(View.GONE);
            } else {
                viewHolder.underLine.setVisibility(View.VISIBLE);
            }
        }
        return view2;
    }

    // Name priority: saved nickname (MBB only), then host name (optionally with vendor class id), else MAC.
    private static MacLogoUtils.MacLogoData getMacLogoDataForMbb(MbbMacLogoModel mbbMacLogoModel, boolean z) {
        Context context = mbbMacLogoModel.getContext();
        String mac2 = mbbMacLogoModel.getMac();
        String hostName2 = mbbMacLogoModel.getHostName();
        String vendorClassId2 = mbbMacLogoModel.getVendorClassId();
        boolean isHwTypeOptionNew2 = mbbMacLogoModel.isHwTypeOptionNew();
        boolean isSupport2 = mbbMacLogoModel.isSupport();
        boolean isMbb2 = mbbMacLogoModel.isMbb();
        // Starts from the logo data parsed from the MAC and only overwrites its name, so all other
        // fields keep the parser's values.
        MacLogoUtils.MacLogoData parserLogoNameByMac = MacLogoUtils.getParserLogoNameByMac(context, mac2);
        String savedNickname = MacLogoUtils.getSavedNickname(context, mac2);
        // The nickname wins only when it is non-empty, the model is MBB and isSupport is false.
        // Any other combination falls through to the host name.
        if (TextUtils.isEmpty(savedNickname) || !isMbb2 || isSupport2) {
            if (!TextUtils.isEmpty(hostName2)) {
                // The vendor class id is appended after a space only when z is false, the new HW
                // type option is set and the id is non-empty. For example, host "phone" with id
                // "abc" gives "phone abc".
                if (z || !isHwTypeOptionNew2 || TextUtils.isEmpty(vendorClassId2)) {
                    parserLogoNameByMac.setName(hostName2);
                } else {
                    parserLogoNameByMac.setName(new StringBuilder().append(hostName2).append(" ").append(vendorClassId2).toString());
                }
            } else {
                // An empty or null host name leaves the raw MAC string as the displayed name.
                parserLogoNameByMac.setName(mac2);
            }
        } else {
            parserLogoNameByMac.setName(savedNickname);
        }
        return parserLogoNameByMac;
    }
}
