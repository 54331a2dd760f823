/*
 * Shows device entries in a RecyclerView, where each entry is either a category header or a
 * selectable device row with a name, brand icon and check box. The adapter works on the caller's
 * list directly: tapping a row flips that DeviceInfo's checked flag in place, keeps the public
 * checkedCount in step, and then rebinds every row so the check boxes match the data. Each bind
 * looks up the icon from the entry's brand and icon type through GreenChannelImageUtils.
 */
package com.huawei.mw.plugin.wifiuser.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.DeviceInfo;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter {
    private List<DeviceInfo> devices;

    /**
     * Number of rows checked by taps; each tap adds or subtracts one, and it is not computed from
     * the flags already in the list.
     */
    public int checkedCount;

    private Context context;

    public DeviceAdapter(@NonNull Context context, List<DeviceInfo> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        if (devices == null) {
            return 0;
        }
        return devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.device_item_layout, parent, false);
        return new DeviceViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder myHolder = (DeviceViewHolder) holder;
        // Out-of-range positions leave the recycled holder as it was.
        if (position < 0 || position >= devices.size()) {
            return;
        }
        final DeviceInfo info = devices.get(position);
        if (info == null) {
            return;
        }
        myHolder.infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is adjusted from the old flag before the flip, so a checked entry
                // gives -1 and becomes unchecked, and an unchecked one gives +1 and becomes
                // checked.
                checkedCount += info.isChecked() ? -1 : 1;
                info.setIsChecked(!info.isChecked());
                // Rebinds all rows so the tapped row's check box shows the new flag.
                notifyDataSetChanged();
            }
        });

        // Holders are recycled, so all three views are hidden first and only the ones this entry
        // needs are shown again.
        myHolder.divideLine.setVisibility(View.GONE);
        myHolder.categoryText.setVisibility(View.GONE);
        myHolder.infoLayout.setVisibility(View.GONE);

        // A non-empty category makes the entry a header: only its text shows, and the info row,
        // which holds the click target, stays hidden along with its divider.
        if (!TextUtils.isEmpty(info.getCategory())) {
            myHolder.categoryText.setVisibility(View.VISIBLE);
            myHolder.categoryText.setText(info.getCategory());
        } else {
            myHolder.infoLayout.setVisibility(View.VISIBLE);
            myHolder.divideLine.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(info.getDeviceName())) {
            myHolder.nameText.setText(info.getDeviceName());
        } else {
            // Cleared explicitly so a recycled holder does not keep an earlier device's name.
            myHolder.nameText.setText("");
        }

        String deviceBrand = info.getDeviceBrand();
        String iconType = info.getIconType();
        ImageView imageView = myHolder.deviceImage;
        // A host-info model that carries only the brand and icon type is built to feed the image
        // lookup.
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfoIoEntityModel
                = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        wlanHostInfoIoEntityModel.setDevBrands(deviceBrand);
        wlanHostInfoIoEntityModel.setIconType(iconType);
        DeviceBrandsImageModel model = GreenChannelImageUtils.getHostInfoDrawable(context, wlanHostInfoIoEntityModel);
        GreenChannelImageUtils.setDeviceImage(model.getIconCloudUrl(), model.getIconDrawable(), imageView);
        myHolder.checkBox.setChecked(info.isChecked());
    }

    final class DeviceViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout infoLayout;
        private ImageView deviceImage;
        private TextView nameText;
        private TextView categoryText;
        private View divideLine;
        private CheckBox checkBox;

        DeviceViewHolder(View view) {
            super(view);
            infoLayout = view.findViewById(R.id.device_info_layout);
            deviceImage = view.findViewById(R.id.device_image);
            nameText = view.findViewById(R.id.game_name_tv);
            categoryText = view.findViewById(R.id.category_text);
            divideLine = view.findViewById(R.id.device_divide_line);
            checkBox = view.findViewById(R.id.device_check);
        }
    }
}
