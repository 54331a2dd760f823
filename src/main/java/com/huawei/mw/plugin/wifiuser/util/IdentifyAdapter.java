/*
 * Shows identify entries as a checkable list that a text search can narrow, with the matched part
 * of each row colored. setData fills sourceList and displayList together. The filter reads
 * sourceList and builds a fresh match list, and publishResults copies that list into displayList
 * and records the keyword used for highlighting. Binding reads displayList and lastKeyword. A tap
 * stores the row's text as the selection, rebinds all rows and then tells selectListener.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.content.Context;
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

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.DeviceIdentifyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searchable list of identify entries. sourceList holds everything from setData and displayList is
 * what is shown; each filter run builds its own result list. The selection is kept by identify
 * text, so it survives filtering.
 */
public class IdentifyAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Called after selectedIdentify is updated and a rebind is requested, so the list already
     * reflects the new choice.
     */
    public OnIdentifySelectListener selectListener;

    private Context context;

    private IdentifyFilter identifyFilter;

    private List<DeviceIdentifyModel> displayList;

    private List<DeviceIdentifyModel> filteredList;

    private List<DeviceIdentifyModel> sourceList;

    /**
     * Upper-cased keyword of the last filter run that found matches; empty after setData or a run
     * with no matches, which turns highlighting off.
     */
    private String lastKeyword;

    /**
     * Compared by text with TextUtils.equals, so null checks no row and every row with the same
     * text shows as checked.
     */
    String selectedIdentify;

    public interface OnIdentifySelectListener {
        /**
         * 选择识别品牌或者设备信息
         *
         * @param item Model类
         */
        void onIdentifySelected(DeviceIdentifyModel item);
    }

    public class DeviceInfoHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView textView;
        private ImageView checkView;
        private View lineView;

        private DeviceInfoHolder(View itemView) {
            super(itemView);
            if (itemView == null)
                return;
            textView = itemView.findViewById(R.id.device_info_item_text);
            checkView = itemView.findViewById(R.id.device_info_item_check);
            lineView = itemView.findViewById(R.id.device_info_item_line);
            this.itemView = itemView;
        }
    }

    public IdentifyAdapter(@NonNull Context context, String identify) {
        this.context = context;
        this.selectedIdentify = identify;
        filteredList = new ArrayList<>(16);
        sourceList = new ArrayList<>(16);
        displayList = new ArrayList<>(16);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceInfoHolder deviceHolder = (DeviceInfoHolder) holder;
        if (deviceHolder == null) {
            return;
        }
        // When no model comes back for this position, the row is left exactly as it was last
        // bound.
        final DeviceIdentifyModel model = CommonExtendUtil.getListChild(displayList, position);
        if (model == null) {
            return;
        }
        if (position == displayList.size() - 1) {
            deviceHolder.lineView.setVisibility(View.GONE);
        } else {
            deviceHolder.lineView.setVisibility(View.VISIBLE);
        }

        final TextView infoTextView = deviceHolder.textView;
        String text = model.getIdentifyInfo();
        if (!TextUtils.isEmpty(lastKeyword)) {
            int start;
            int end;
            // Both sides are upper-cased with Locale.ENGLISH so matching ignores case, as in the
            // filter.
            text = text.toUpperCase(Locale.ENGLISH);
            String key = lastKeyword.toUpperCase(Locale.ENGLISH);
            int index = text.indexOf(key);
            // Upper-casing can change length, e.g. "Straße" becomes "STRASSE" (6 to 7 chars), so
            // an index found there may not fit the original string.
            if (index == -1 || text.length() != model.getIdentifyInfo().length()) {
                // keyword not found, or offsets do not fit the original text: empty highlight range
                start = 0;
                end = 0;
            } else {
                start = index;
                // Example: keyword "wa" on "Huawei" gives "HUAWEI", index 2, so the span covers 2
                // to 4, the letters "aw".
                end = index + key.length();
            }
            SpannableString stringSpan = new SpannableString(model.getIdentifyInfo());
            stringSpan.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fire_wall_theme_color)),
                start, end, 33);
            infoTextView.setText(stringSpan);
        } else {
            infoTextView.setText(text);
        }

        // The selection is stored as text, not position, so it still points at the same entry
        // after filtering reorders or removes rows.
        deviceHolder.itemView.setOnClickListener(v -> {
            selectedIdentify = model.getIdentifyInfo();
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.onIdentifySelected(model);
            }
        });

        if (TextUtils.equals(selectedIdentify, model.getIdentifyInfo())) {
            deviceHolder.checkView.setImageResource(R.drawable.selector_on);
        } else {
            deviceHolder.checkView.setImageResource(R.drawable.selector_off);
        }
    }

    @Override
    public int getItemCount() {
        return displayList != null ? displayList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.adapter_device_info_modify, parent, false);
        return new DeviceInfoHolder(view);
    }

    @Override
    public Filter getFilter() {
        if (identifyFilter == null) {
            identifyFilter = new IdentifyFilter();
        }
        return identifyFilter;
    }

    /**
     * Resets the keyword so no stale highlight stays. No refresh is requested here; rows update on
     * the next notify or filter run.
     */
    public final void setData(List<DeviceIdentifyModel> models) {
        lastKeyword = "";
        sourceList.clear();
        displayList.clear();
        sourceList.addAll(models);
        displayList.addAll(models);
    }

    final class IdentifyFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            FilterResults results = new FilterResults();
            // A null keyword returns results with null values, so publishResults empties the shown
            // list and keeps lastKeyword.
            if (keyword == null) {
                return results;
            }
            List<DeviceIdentifyModel> matches = new ArrayList<>(16);
            for (final DeviceIdentifyModel identify : sourceList) {
                if (identify == null || context == null) {
                    continue;
                }
                // A null identify text counts as "", which only the empty keyword matches; the
                // empty keyword matches every entry.
                String identifyInfoStr = identify.getIdentifyInfo() == null ? "" : identify.getIdentifyInfo();
                identifyInfoStr = identifyInfoStr.toUpperCase(Locale.ENGLISH);
                String keyWordStr = keyword.toString().toUpperCase(Locale.ENGLISH);
                if (identifyInfoStr.contains(keyWordStr)) {
                    matches.add(identify);
                }
            }
            // This hands over a list owned by this run; publishResults copies it into displayList.
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results == null) {
                return;
            }
            if (constraint != null) {
                // When nothing matches, the keyword is dropped so later binds show plain text.
                lastKeyword = results.count > 0 ? constraint.toString().toUpperCase(Locale.ENGLISH) : "";
            }
            displayList.clear();
            Object obj = results.values;
            // Only DeviceIdentifyModel items are copied; anything else in the results is skipped.
            if (obj instanceof List<?>) {
                for (Object data : (List<?>) obj) {
                    if (data instanceof DeviceIdentifyModel) {
                        displayList.add((DeviceIdentifyModel) data);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
}
