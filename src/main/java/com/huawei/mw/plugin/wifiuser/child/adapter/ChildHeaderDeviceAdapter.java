/*
 * Lists devices for the parent control header and supports search by name. allEntities holds every
 * device. DeviceFilter runs a case-insensitive substring match over it and copies the hits into
 * displayEntities, which is the list the RecyclerView counts and binds. On publish it also stores
 * the matched keyword, and binding uses that keyword to colour the matching part of each name.
 * Each icon is either a circular custom photo or a brand icon worked out from the device's host
 * details. A click reports the device's index in allEntities, not its row in the filtered list.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 家长智控适配器
 *
 */
public class ChildHeaderDeviceAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Source list for filtering and for click indices; the caller must fill it before filtering.
     */
    public List<ChildSafeMainMessageEntity> allEntities = new ArrayList<>(10);

    private List<ChildSafeMainMessageEntity> filteredEntities = new ArrayList<>(10);

    /**
     * Cleared and refilled in place by publishResults, so it stays the same list object.
     */
    public List<ChildSafeMainMessageEntity> displayEntities = new ArrayList<>(10);

    public OnDeviceClickListener listener;

    private Context context;

    private DeviceFilter filter;

    /**
     * Stored in upper case by publishResults. An empty or null value turns highlighting off.
     */
    public String keyword;

    public ChildHeaderDeviceAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return displayEntities == null ? 0 : displayEntities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_header_device_item, parent,
                false);
        return new ChildDeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildDeviceViewHolder deviceViewHolder = (ChildDeviceViewHolder) holder;
        final ChildSafeMainMessageEntity entity = ChildAppUtil.getItemAt(displayEntities, position);
        if (entity != null) {
            // 如果设备没有设置自定义照片，则展示logo
            Bitmap loadBitmap = null;
            if (!TextUtils.isEmpty(entity.getCustomIcon())) {
                // The custom icon is used only when LoadIconThreads returns a bitmap for it;
                // otherwise the brand icon below is used.
                loadBitmap = LoadIconThreads.getInstance(true).getLoadBitmap(entity.getCustomIcon());
            }
            if (!TextUtils.isEmpty(entity.getCustomIcon()) && loadBitmap != null) {
                deviceViewHolder.icon.setImageBitmap(ChildAppUtil.toCircleBitmap(loadBitmap));
            } else {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model =
                        new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                model.setActualManu(entity.getActualManu());
                model.setActualType(entity.getActualType());
                model.setIconType(entity.getIconType());
                model.setDevBrands(entity.getDevBrands());
                model.setProdId(entity.getProdId());
                DeviceBrandsImageModel deviceModel = GreenChannelImageUtils.getHostInfoDrawable(context, model);
                GreenChannelImageUtils.setDeviceImage(deviceModel.getIconCloudUrl(),
                        deviceModel.getIconDrawable(), deviceViewHolder.icon);
            }
            TextView nameView = deviceViewHolder.nameView;
            String charSequence = entity.getCommonName();
            if (!TextUtils.isEmpty(keyword)) {
                String pattern = keyword;
                // Matching is done on upper-case copies, but the span is applied to the original
                // name. Example: name "MyPad" and keyword "PAD" give index 2 and end 5, so "Pad"
                // is coloured.
                String input = charSequence.toUpperCase(Locale.ENGLISH);
                String keyword2 = pattern.toUpperCase(Locale.ENGLISH);
                int index = input.indexOf(keyword2);
                int end = keyword2.length() + index;
                // No match gives an empty 0..0 span, so the name shows without any colour.
                if (index == -1) {
                    end = 0;
                    index = 0;
                }
                Spannable span = new SpannableString(charSequence);
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fire_wall_theme_color)),
                        index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameView.setText(span);
            } else {
                nameView.setText(charSequence);
            }
            deviceViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && allEntities != null) {
                        // indexOf can return -1 if the entity is no longer in allEntities.
                        listener.onDeviceClick(allEntities.indexOf(entity));
                    }
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        // Created once and reused on later calls.
        if (filter == null) {
            filter = new DeviceFilter();
        }
        return filter;
    }

    /**
     * Adapter布局控制
     *
     */
    protected class ChildDeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        private ImageView icon;

        private View layout;

        private ChildDeviceViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.child_device_icon);
            nameView = view.findViewById(R.id.child_device_name);
            layout = view.findViewById(R.id.child_header_device_layout);
        }
    }

    final class DeviceFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint returns results with a null value, so publishResults empties the
            // displayed list and leaves keyword unchanged.
            if (constraint == null) {
                return results;
            }
            // The keyword is set in publishResults only when at least one device matches, so
            // highlighting happens only when there are matches.
            List<ChildSafeMainMessageEntity> matched = new ArrayList<>(10);
            for (ChildSafeMainMessageEntity entity : allEntities) {
                // With a null context every entity is skipped and nothing matches.
                if (entity == null || context == null) {
                    continue;
                }
                // Null names become "", so they match only an empty constraint. An empty
                // constraint matches every non-null entity, because contains("") is true.
                String commonName = entity.getCommonName() == null ? "" : entity.getCommonName().toUpperCase(Locale.ROOT);
                String filter = constraint.toString().toUpperCase(Locale.ROOT);
                if (commonName.contains(filter)) {
                    matched.add(entity);
                }
            }
            // The result is a list local to this pass; publishResults copies it into
            // displayEntities.
            results.values = matched;
            results.count = matched.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results == null) {
                return;
            }
            if (constraint != null) {
                // Example: constraint "pad" with two hits stores "PAD"; with no hits keyword
                // becomes "" so old highlights are cleared.
                keyword = results.count > 0 ? constraint.toString().toUpperCase(Locale.ROOT) : "";
            }
            displayEntities.clear();
            Object object = results.values;
            if (object instanceof List<?>) {
                // Only ChildSafeMainMessageEntity items are copied; anything else in the result
                // list is skipped.
                for (Object obj : (List<?>) object) {
                    if (obj instanceof ChildSafeMainMessageEntity) {
                        displayEntities.add((ChildSafeMainMessageEntity) obj);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 点击回调
     *
     */
    public interface OnDeviceClickListener {
        /**
         * 设备点击回调
         *
         * @param position int
         */
        void onDeviceClick(int position);
    }
}
