/*
 * Shows a list of SevenDeviceRecord entries as rows inflated from one layout. Each row shows the
 * record text, a date that appears only when the record asks for it, and a separator line that is
 * hidden on the last row. setData replaces the adapter's own list and redraws every row, and
 * getItemCount reports the size of that list.
 */
package com.huawei.app.devicecontrol.adapter.securitygateway;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

public class SevenSubdeviceRecordAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter, and only setData changes it: addAll copies the references, so later
     * adds or removes in the caller's list are not seen until setData runs again.
     */
    private final List<SevenDeviceRecord> records = new ArrayList<>(4);

    private Context mContext;

    /**
     * The constructor of SevenSubdeviceRecordAdapter.
     *
     * @param context context
     */
    public SevenSubdeviceRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * The interface onBindViewHolder.
     *
     * @param holder view holder
     * @param position Position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
        // Out-of-range positions or null records return early, so a recycled holder keeps whatever
        // text and visibility it was last bound with.
        if (position < 0 || position >= records.size() || records.get(position) == null) {
            return;
        }
        recordViewHolder.titleView.setText(records.get(position).getRecordText());
        // The date shows only when the record sets isShowTitle and has a non-empty time; otherwise
        // it is GONE and takes no space in the row.
        if (records.get(position).isShowTitle() && !TextUtils.isEmpty(records.get(position).getRecordTime())) {
            recordViewHolder.dateView.setVisibility(View.VISIBLE);
            recordViewHolder.dateView.setText(records.get(position).getRecordTime());
        } else {
            recordViewHolder.dateView.setVisibility(View.GONE);
        }
        // Only the final row hides its separator, e.g. with 3 records the holder at position 2
        // hides it and positions 0 and 1 show it.
        if (position == records.size() - 1) {
            recordViewHolder.mLineView.setVisibility(View.GONE);
        } else {
            recordViewHolder.mLineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The interface getItemCount.
     *
     * @return number of records
     */
    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Refresh the device list data.
     *
     * @param list device records new data
     */
    public final void setData(@NonNull List<SevenDeviceRecord> list) {
        records.clear();
        // A null or empty list just leaves the adapter empty, because @NonNull is only an
        // annotation and does not stop null at run time.
        if (list != null && !list.isEmpty()) {
            records.addAll(list);
        }
        // A full refresh rebinds every row, so a row that was last before the change gets its
        // separator back.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached (false),
        // because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_door_record_item, parent, false);
        return new RecordViewHolder(view);
    }

    /**
     * Looks up the three child views once per inflated row so that binding does not repeat
     * findViewById.
     */
    final class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TextView dateView;

        private View mLineView;

        /**
         * Initialise the ViewHolder.
         *
         * @param itemView itemView
         */
        RecordViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_door_record_title);
            dateView = itemView.findViewById(R.id.tv_door_record_date);
            mLineView = itemView.findViewById(R.id.v_line);
        }
    }
}
