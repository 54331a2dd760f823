/*
 * Backs the device log list with day groups. Each group is a DeviceHistoryGroup whose devices list
 * holds the entries shown as its children. DeviceLogFragment refills mList under LOCK, and every
 * method that reads mList does so under LOCK, with most positions range-checked so bad ones yield
 * null or zero. getGroupView labels each group with its formatted day. getChildView draws a
 * timeline connector and sets the entry's time and a text chosen from the entry's parsed JSON
 * fields.
 */
package com.huawei.smarthome.ifttt.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.CommonUtils3;
import cafebabe.DateUtils2;
import cafebabe.DeviceHistoryGroup;
import cafebabe.JsonUtil2;
import cafebabe.Logger;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.ifttt.entitys.DeviceLogDataEntity;

import java.util.List;

/**
 * 日志Adapter类
 *
 */
public class IftttDeviceLogListAdapter extends BaseExpandableListAdapter {
    static final String TAG = IftttDeviceLogListAdapter.class.getSimpleName();

    private Context mContext;

    /**
     * Guards mList. The fragment takes it, inside its own dataLock, when it swaps the contents.
     */
    static final Object LOCK = new Object();

    /**
     * Package-visible so DeviceLogFragment can clear and refill it in place. It starts empty.
     */
    List<DeviceHistoryGroup> mList = CommonUtils3.newEmptyArrayList();

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public IftttDeviceLogListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        synchronized (LOCK) {
            return mList.size();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        synchronized (LOCK) {
            // A group missing at this position counts as zero children, and so does a group whose
            // devices list is null.
            DeviceHistoryGroup deviceHistoryGroup = CommonUtils3.getItem(mList, groupPosition);
            if (deviceHistoryGroup == null) {
                return 0;
            }
            List<DeviceHistoryListEntity> deviceHistoryEntities = deviceHistoryGroup.devices;
            if (deviceHistoryEntities == null) {
                deviceHistoryEntities = CommonUtils3.newEmptyArrayList();
            }
            return deviceHistoryEntities.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        synchronized (LOCK) {
            // An empty list or an out-of-range position gives null, which callers must handle.
            if (!mList.isEmpty() && groupPosition >= 0 && groupPosition < mList.size()) {
                return mList.get(groupPosition);
            }
            return null;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        synchronized (LOCK) {
            if (!mList.isEmpty() && groupPosition >= 0 && groupPosition < mList.size()) {
                if (mList.get(groupPosition) != null && mList.get(groupPosition).devices != null) {
                    List<DeviceHistoryListEntity> devices
                            = mList.get(groupPosition).devices;
                    if (childPosition >= 0 && childPosition < devices.size()) {
                        return devices.get(childPosition);
                    }

                }
            }
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder groupHolder;
        if (convertView == null) {
            // Inflated with a null parent on first use. Afterwards the view is reused through the
            // ViewHolder stored as its tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_ifttt_scenedevice_log_item_group,
                    null);
            groupHolder = new ViewHolder();
            groupHolder.mTitle = convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_group_tv_title);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ViewHolder) convertView.getTag();
        }
        DeviceHistoryGroup deviceHistoryGroup;
        synchronized (LOCK) {
            // The holder is prepared before this check, so an invalid position returns null even
            // after inflating.
            if (groupPosition < 0 || groupPosition >= mList.size()) {
                Logger.printLog(true, TAG, "on getGroupView, groupPosition is invalid");
                return null;
            }
            deviceHistoryGroup = mList.get(groupPosition);
        }
        if (deviceHistoryGroup != null) {
            String groupTime = deviceHistoryGroup.groupTime;
            // The title is the group's time formatted by DateUtils2.formatDayLabel.
            String time = DateUtils2.formatDayLabel(groupTime);
            groupHolder.mTitle.setText(time);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        ViewHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_ifttt_scenedevice_log_item_child,
                    null);
            childHolder = new ViewHolder();
            childHolder.leftLineUp =
                    convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_v_left_line_up);
            childHolder.leftLineDown =
                    convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_v_left_line_down);
            childHolder.dateText =
                    convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_tv_date);
            childHolder.mTitle =
                    convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_tv_title);
            childHolder.statusText =
                    convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_tv_status);
            childHolder.rightImage =
                    convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_img_right);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ViewHolder) convertView.getTag();
        }
        // The right image and status text are never filled here, so they are hidden on every bind,
        // recycled views included.
        childHolder.rightImage.setVisibility(View.GONE);
        childHolder.statusText.setVisibility(View.GONE);
        // 设置左侧细线
        if (childPosition == 0) {
            childHolder.leftLineUp.setVisibility(View.INVISIBLE);
        } else {
            childHolder.leftLineUp.setVisibility(View.VISIBLE);
        }
        synchronized (LOCK) {
            if (groupPosition >= 0 && groupPosition < mList.size()) {
                if (childPosition == mList.get(groupPosition).devices.size() - 1) {
                    childHolder.leftLineDown.setVisibility(View.INVISIBLE);
                } else {
                    childHolder.leftLineDown.setVisibility(View.VISIBLE);
                }
            } else {
                Logger.printLog(true, TAG, "on setChildHolderState, groupPosition is invalid");
            }
        }
        synchronized (LOCK) {
            if (!mList.isEmpty() && groupPosition < mList.size()
                    && groupPosition >= 0) {
                List<DeviceHistoryListEntity> devices = mList.get(groupPosition).devices;
                if (devices.size() > 0 && childPosition < devices.size()) {
                    DeviceHistoryListEntity deviceHistory = devices.get(childPosition);
                    if (deviceHistory == null) {
                        return convertView;
                    }
                    String deviceLogStr = deviceHistory.getData();
                    String time = deviceHistory.getTimestamp();
                    DeviceLogDataEntity deviceLog =
                            JsonUtil2.parseObject(deviceLogStr, DeviceLogDataEntity.class);
                    childHolder.mTitle.setText("");
                    // The title is cleared, then set from event: 1 gives one door text and any
                    // other non-negative value gives the other. It is then overwritten by the
                    // alarm text when alarm is non-negative, so alarm wins when both are present.
                    // Negative values or unparsable data leave it blank.
                    if ((deviceLog != null) && (deviceLog.getEvent() >= 0)) {
                        if (deviceLog.getEvent() == 1) {
                            String naturalLog = mContext.getResources()
                                    .getString(R.string.device_reaction_doorSensor_log_1);
                            childHolder.mTitle.setText(naturalLog);
                        } else {
                            String naturalLog = mContext.getResources()
                                    .getString(R.string.device_reaction_doorSensor_log_0);
                            childHolder.mTitle.setText(naturalLog);
                        }
                    }

                    if ((deviceLog != null) && (deviceLog.getAlarm() >= 0)) {
                        String naturalLog = mContext.getResources()
                                .getString(R.string.device_reaction_alarm_log_0);
                        childHolder.mTitle.setText(naturalLog);
                    }
                    // The time label is the entry's timestamp formatted by
                    // DateUtils2.formatTimeOfDay.
                    childHolder.dateText.setText(DateUtils2.formatTimeOfDay(time));
                }
            }
        }
        return convertView;
    }

    /**
     * viewHolder for group and child
     *
     */
    static final class ViewHolder {
        View leftLineUp;

        View leftLineDown;

        TextView dateText;

        TextView mTitle;

        TextView statusText;

        ImageView rightImage;

    }
}
