package com.huawei.smarthome.about.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.NoticeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the agreement notice list: each row shows a title over its description, both taken from
 * string resources.
 */
public class AgreementGlobalAdapter extends BaseAdapter {
    private static final float TITLE_TEXT_SIZE_SP = 16.0f;
    private static final float DESCRIPTION_TEXT_SIZE_SP = 14.0f;
    private static final int ROW_PADDING_DP = 8;

    /**
     * Items shown; set before the adapter is attached.
     */
    public List<NoticeItem> mDataList = new ArrayList<>(0);

    private final Context mContext;

    public AgreementGlobalAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public NoticeItem getItem(int position) {
        return mDataList == null || position < 0 || position >= mDataList.size() ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolder holder;
        View row = convertView;
        if (row == null || !(row.getTag() instanceof RowHolder)) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_PADDING_DP,
                mContext.getResources().getDisplayMetrics());
            layout.setPadding(0, padding, 0, padding);
            holder = new RowHolder();
            holder.title = new TextView(mContext);
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE_SP);
            holder.description = new TextView(mContext);
            holder.description.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESCRIPTION_TEXT_SIZE_SP);
            layout.addView(holder.title);
            layout.addView(holder.description);
            layout.setTag(holder);
            row = layout;
        } else {
            holder = (RowHolder) row.getTag();
        }
        NoticeItem item = getItem(position);
        if (item != null) {
            holder.title.setText(item.titleResId);
            holder.description.setText(item.descriptionResId);
        }
        return row;
    }

    private static final class RowHolder {
        TextView title;
        TextView description;
    }
}
