/*
 * Binds the rows of a scene detail screen, one per device. Each row shows the device icon and
 * name, a total time, a horizontal nested list of the apps the device hits, and a flow layout of
 * recent app records. onCreateViewHolder sets up each holder once, with an empty nested adapter, a
 * horizontal layout manager, a snap helper and the no-app state. onBindViewHolder then either
 * shows the empty layout, or shows the nested list and swaps the item's apps into that holder's
 * adapter. Recent records are deduplicated by scId, and each one is inflated into the flow layout
 * with a name and icon looked up in an app map, or with an unknown label and a generic icon when
 * no entry matches.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.SmartQosAppHelper;

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosSceneDetailRecyclerItem;
import com.huawei.mw.plugin.settings.smartqos.view.CustomCircleImageView;
import com.huawei.mw.plugin.settings.smartqos.view.SmartQosFlowLayout;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 场景详情界面数据适配器
 */
public class SmartQosSceneDetailRecyclerAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Public and read by position during binding; getItemCount treats null as empty.
     */
    public List<SmartQosSceneDetailRecyclerItem> dataList;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SmartQosSceneDetailRecyclerItem item = dataList.get(position);
        // A null item skips all binding, so the recycled row keeps the previous device's content.
        if (item != null) {
            holder.deviceNameText.setText(item.getDeviceName());
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model =
                    new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            model.setDevBrands(item.getDeviceBrand());
            model.setIconType(item.getDeviceType());
            model.setActualManu(item.getActualBrand());
            model.setActualType(item.getActualType());
            DeviceBrandsImageModel deviceBrandsImage =
                    GreenChannelImageUtils.getHostInfoDrawable(context, model);
            // 设置设备列表头像
            GreenChannelImageUtils.setDeviceImage(deviceBrandsImage.getIconCloudUrl(),
                    deviceBrandsImage.getIconDrawable(), holder.deviceImage);
            // For a non-null item, the app list must be non-null, because isEmpty is called on it
            // directly.
            if (item.getConnHitAppInfoList().isEmpty()) {
                holder.noConnHitLayout.setVisibility(View.VISIBLE);
                holder.connHitList.setVisibility(View.GONE);
                holder.connHitText.setText(context.getString(R.string.IDS_plugin_smart_qos_item_no_connhit_app_text));
            } else {
                holder.noConnHitLayout.setVisibility(View.GONE);
                holder.connHitList.setVisibility(View.VISIBLE);
                holder.connHitText.setText(context.getString(R.string.IDS_plugin_smart_qos_item_has_connhit_app_text));
                // onCreateViewHolder always sets an adapter, so the else branch is the usual path:
                // it swaps the list and notifies, which keeps the layout manager and snap helper
                // that are already attached.
                if (holder.appRecordAdapter == null) {
                    holder.appRecordAdapter = new SmartQosAppRecordRecyclerAdapter(context, item.getConnHitAppInfoList());
                    holder.connHitList.setAdapter(holder.appRecordAdapter);
                } else {
                    holder.appRecordAdapter.dataList = item.getConnHitAppInfoList();
                    holder.appRecordAdapter.notifyDataSetChanged();
                }
            }
            holder.totalTimeText.setText(item.getTotalTimeText());
            // The flow layout is cleared on both branches, so a recycled row never keeps record
            // views from another device.
            SmartQosFlowLayout flowLayout = holder.latestRecordList;
            List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> recentRecordInfoList = item.getRecentRecordInfoList();
            FileLogger.log(4, SmartQosFlowLayout.TAG,
                    FileLogger.joinMessage(new Object[]{"addSmartQosRecentAppRecordViews"}));
            if (recentRecordInfoList != null && !recentRecordInfoList.isEmpty()) {
                flowLayout.removeAllViews();
                FileLogger.log(4, SmartQosFlowLayout.TAG,
                        FileLogger.joinMessage(new Object[]{"recentRecordInfoList size:",
                        Integer.valueOf(recentRecordInfoList.size())}));
                // The map is keyed by the String form of scId, which is why the lookup below
                // converts scId with String.valueOf.
                AbstractMap softwareMap = SmartQosAppHelper.getAppEntityMap(flowLayout.currentContext);
                // 按应用ID去重，保持原有顺序
                Map<Object, SmartQosSceneDetailRecyclerItem.AppRecordInfo> actualAppMap = new LinkedHashMap<>(10);
                for (int index = 0; index < recentRecordInfoList.size(); index++) {
                    SmartQosSceneDetailRecyclerItem.AppRecordInfo info = recentRecordInfoList.get(index);
                    // Null records are skipped; a null scId is still a valid map key and is looked
                    // up as "null".
                    if (info != null) {
                        actualAppMap.put(info.getScId(), info);
                    }
                }
                FileLogger.logValue(SmartQosFlowLayout.TAG, "actualAppList size:", actualAppMap.size());
                for (Map.Entry<Object, SmartQosSceneDetailRecyclerItem.AppRecordInfo> entry : actualAppMap.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        SmartQosSceneDetailRecyclerItem.AppRecordInfo recordInfo = entry.getValue();
                        View recordView = LayoutInflater.from(flowLayout.currentContext)
                                .inflate(R.layout.smart_qos_recent_record_layout, flowLayout, false);
                        // The cast requires this view in the record layout to be a
                        // CustomCircleImageView; any other type throws ClassCastException.
                        ImageView recordImage =
                                (CustomCircleImageView) recordView.findViewById(R.id.smart_qos_recent_record_Image_view);
                        TextView recordText = (TextView) recordView.findViewById(R.id.smart_qos_recent_record_text_view);
                        ChildSoftwareEntity entity =
                                (ChildSoftwareEntity) softwareMap.get(String.valueOf(recordInfo.getScId()));
                        // When no entry matches, the view still gets added, with the unknown label
                        // and the common icon, so every distinct scId produces exactly one view.
                        if (entity != null) {
                            recordText.setText(entity.getName());
                            recordImage.setImageResource(entity.getImage());
                        } else {
                            recordText.setText(flowLayout.currentContext.getString(R.string.IDS_common_unknown));
                            recordImage.setImageResource(R.drawable.online_course_icon_common);
                        }
                        // Views are added in the deduplicated, first-seen order.
                        flowLayout.addView(recordView);
                    }
                }
            } else {
                flowLayout.removeAllViews();
                FileLogger.log(4, SmartQosFlowLayout.TAG,
                        FileLogger.joinMessage(new Object[]{"recentRecordInfoList is empty or null"}));
            }
        }
    }

    public SmartQosSceneDetailRecyclerAdapter(List<SmartQosSceneDetailRecyclerItem> itemlList, Context context) {
        this.dataList = itemlList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smart_qos_scene_detail_record_item, parent, false);
        ViewHolder holder = new ViewHolder(mView);
        // This default state matches the empty-list branch of onBindViewHolder, so a row looks
        // consistent before its first bind.
        holder.noConnHitLayout.setVisibility(View.VISIBLE);
        holder.connHitList.setVisibility(View.GONE);
        holder.connHitText.setText(context.getString(R.string.IDS_plugin_smart_qos_item_no_connhit_app_text));
        // The nested adapter starts with a null list and is given the real data in
        // onBindViewHolder.
        holder.appRecordAdapter = new SmartQosAppRecordRecyclerAdapter(context, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.connHitList.setLayoutManager(layoutManager);
        holder.connHitList.setAdapter(holder.appRecordAdapter);
        // The snap helper is attached once per holder, so each horizontal list settles on item
        // boundaries after a fling.
        HorizontalRecyclerSnapHelper snapHelper = new HorizontalRecyclerSnapHelper();
        snapHelper.attachToRecyclerView(holder.connHitList);
        return holder;
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView deviceImage;

        TextView deviceNameText;

        TextView totalTimeText;

        TextView connHitText;

        RecyclerView connHitList;

        RelativeLayout noConnHitLayout;

        SmartQosFlowLayout latestRecordList;

        SmartQosAppRecordRecyclerAdapter appRecordAdapter;

        /**
         * appRecordAdapter is not looked up here; onCreateViewHolder creates it right after
         * constructing the holder.
         */
        ViewHolder(View view) {
            super(view);
            deviceImage = view.findViewById(R.id.smart_qos_scene_detail_item_device_image);
            deviceNameText = view.findViewById(R.id.smart_qos_scene_detail_item_device_name);
            totalTimeText = view.findViewById(R.id.smart_qos_scene_detail_item_total_time);
            connHitText = view.findViewById(R.id.smart_qos_scene_detail_item_connhit_text);
            connHitList = view.findViewById(R.id.smart_qos_scene_detail_item_conn_hit_list);
            noConnHitLayout = view.findViewById(R.id.smart_qos_scene_detail_item_no_conhit_layout);
            latestRecordList = view.findViewById(R.id.smart_qos_scene_detail_item_latest_record_list);
        }
    }
}
