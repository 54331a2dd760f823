package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CityPickerListener;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.HotCity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.LocatedCity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the city picker. Row 0 shows the located city (replaced once locating ends) and the
 * popular cities; every other row is one city. A tap reports the city to mListener.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;

    private static final int TYPE_CITY = 1;

    public Context mContext;

    public List<City> mData;

    public CityPickerListener mListener;

    public LinearLayoutManager mLayoutManager;

    /**
     * Row 0 still has to be redrawn for a new locate state.
     */
    public boolean mStateChanged;

    /**
     * 0 located, 1 not located; -1 before the first result.
     */
    public int mLocateState = -1;

    private final List<HotCity> mHotCities;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotCities) {
        mContext = context;
        mData = data == null ? new ArrayList<City>(10) : data;
        mHotCities = hotCities == null ? new ArrayList<HotCity>(0) : hotCities;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_CITY;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            LinearLayout header = new LinearLayout(mContext);
            header.setOrientation(LinearLayout.VERTICAL);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(header) { };
        }
        return new RecyclerView.ViewHolder(newRow()) { };
    }

    private TextView newRow() {
        TextView row = new TextView(mContext);
        int padding = dp(16);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setMinHeight(dp(48));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        final City city = mData.get(position);
        if (holder.getItemViewType() == TYPE_HEADER) {
            bindHeader((LinearLayout) holder.itemView, city);
            return;
        }
        TextView row = (TextView) holder.itemView;
        row.setText(city == null ? "" : city.getName());
        row.setOnClickListener(v -> select(city));
    }

    private void bindHeader(LinearLayout header, final City first) {
        header.removeAllViews();
        TextView located = newRow();
        if (first instanceof LocatedCity && mLocateState == 0) {
            located.setText(first.getName());
            located.setOnClickListener(v -> select(first));
        } else {
            located.setText(mContext.getString(R.string.siemens_air_detector_city_picker_unknown));
            located.setOnClickListener(null);
        }
        header.addView(located);
        for (final HotCity hotCity : mHotCities) {
            TextView hot = newRow();
            hot.setText(hotCity.getName());
            hot.setOnClickListener(v -> select(hotCity));
            header.addView(hot);
        }
    }

    private void select(City city) {
        if (mListener != null && city != null) {
            mListener.onCitySelected(city);
        }
    }

    private int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
