/*
 * Supplies list rows, each a single text view, from a list of ServiceEntity items, showing a name
 * parsed from each item's JSON data. getCount, getItem and getView all read mList. Row views are
 * recycled through ViewHolder tags, so the text view is looked up once per inflated row.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.CameraEntity;
import com.huawei.smarthome.homecommon.R;

import java.util.List;

/**
 * 多人脸选择adapter
 *
 */

public class ViewAdapter extends BaseAdapter {
    private Context mContext;


    /**
     * Package-private and filled from outside this class; getCount treats null as empty.
     */
    List<ServiceEntity> mList;

    public ViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }


    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null rather than throwing.
        if (mList.size() <= position) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mList.size() <= position) {
            return null;
        }
        ServiceEntity serviceEntity = mList.get(position);
        ViewHolder holder;
        // Inflates only when the list gives no recycled view; otherwise reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.haique_choose_face_listview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (serviceEntity != null) {
            String data = serviceEntity.getData();
            // The JSON is parsed again each time the row is bound.
            CameraEntity entity = new CameraEntity();
            entity.parseJsonData(data);
            String faceName = entity.getFaceName();
            String deviceName = entity.getName();
            if (!TextUtils.isEmpty(faceName)) {
                holder.nameText.setText(faceName);
            }
            // Runs after the face name, so when both names are present the device name is what
            // stays shown.
            if (!TextUtils.isEmpty(deviceName)) {
                holder.nameText.setText(deviceName);
            }
        }
        return convertView;
    }

    /**
     * Caches the row's text view so recycled rows skip findViewById.
     */
    static final class ViewHolder {
        TextView nameText;


        ViewHolder(View view) {
            nameText = view.findViewById(R.id.textview);
        }
    }
}
