/*
 * Binds SmartQosUserDefineRecyclerItem entries to rows showing an app's name, icon and total time
 * text, a horizontal nested list of connection-hit devices, and a flow layout of recent device
 * records. onCreateViewHolder gives each row a default no-app state and attaches an empty nested
 * adapter and a snap helper to the nested list. onBindViewHolder fills the text and icon, swaps in
 * a new nested adapter when the item has hit devices, and rebuilds the flow layout from the recent
 * records with one view per MAC address. Each bind also replaces an attach-state listener, kept in
 * the row view's tag, that starts or stops a spinning image when the row is attached, depending on
 * whether the item has hit devices.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosUserDefineRecyclerItem;
import com.huawei.mw.plugin.settings.smartqos.view.SmartQosFlowLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能QOS自定义
 */
public class SmartQosUserDefineRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Read by index on bind; getItemCount treats null as an empty list.
     */
    public List<SmartQosUserDefineRecyclerItem> dataList;

    /**
     * Used for string lookups, the nested lists' layout managers and adapters, and loading the
     * spin animation.
     */
    Context context;

    /**
     * 构造器
     *
     * @param dataList 列表数据
     * @param context 上下文
     */
    public SmartQosUserDefineRecyclerAdapter(List<SmartQosUserDefineRecyclerItem> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.smart_qos_user_define_record_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Rows start with the spinner hidden, the placeholder shown, the nested list hidden and
        // the no-app text; bind overwrites the placeholder state and text.
        viewHolder.animImage.setVisibility(View.GONE);
        viewHolder.noConnhitLayout.setVisibility(View.VISIBLE);
        viewHolder.connhitDeviceList.setVisibility(View.GONE);
        viewHolder.connhitText.setText(context.getString(R.string.IDS_plugin_smart_qos_item_no_connhit_app_text));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // A null-list adapter gives the nested list an adapter before the first bind; bind
        // replaces it only when the item has hit devices, so a recycled row keeps an earlier
        // adapter while its list is hidden.
        viewHolder.recordAdapter = new SmartQosDeviceRecordRecyclerAdapter(null, context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.connhitDeviceList.setLayoutManager(linearLayoutManager);
        viewHolder.connhitDeviceList.setAdapter(viewHolder.recordAdapter);
        // Created once per holder, since holders are reused across binds.
        HorizontalRecyclerSnapHelper horizontalRecyclerSnapHelper = new HorizontalRecyclerSnapHelper();
        horizontalRecyclerSnapHelper.attachToRecyclerView(viewHolder.connhitDeviceList);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // When the item is null nothing is rebound, so a recycled row keeps its previous content
        // and attach listener.
        final SmartQosUserDefineRecyclerItem item = dataList.get(position);
        if (item != null) {
            viewHolder.appName.setText(item.getName());
            viewHolder.appImage.setImageResource(item.getImageId());
            viewHolder.percentText.setText(item.getTotalTimeText());

            // With no hit devices the placeholder shows the no-device text; otherwise a new nested
            // adapter is built over the item's list on every bind.
            if (item.getConnHitDeviceList().isEmpty()) {
                viewHolder.noConnhitLayout.setVisibility(View.VISIBLE);
                viewHolder.connhitDeviceList.setVisibility(View.GONE);
                viewHolder.connhitText.setText(context.getString(
                        R.string.IDS_plugin_smart_qos_item_no_connhit_device_text));
            } else {
                viewHolder.noConnhitLayout.setVisibility(View.GONE);
                viewHolder.connhitDeviceList.setVisibility(View.VISIBLE);
                viewHolder.connhitText.setText(context.getString(
                        R.string.IDS_plugin_smart_qos_item_has_connhit_device_text));
                viewHolder.recordAdapter = new SmartQosDeviceRecordRecyclerAdapter(item.getConnHitDeviceList(),
                        context);
                viewHolder.connhitDeviceList.setAdapter(viewHolder.recordAdapter);
            }
            final SmartQosFlowLayout smartQosFlowLayout = viewHolder.recentRecordLayout;
            final List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> recentRecordInfoList = item.getRecentRecordList();
            FileLogger.log(4, SmartQosFlowLayout.TAG,
                    FileLogger.buildMessage(new Object[]{"addSmartQosRecentDeviceRecordViews"}));
            // The flow layout is cleared on every bind and rebuilt only from a non-empty list.
            if (recentRecordInfoList != null && !recentRecordInfoList.isEmpty()) {
                smartQosFlowLayout.removeAllViews();
                FileLogger.log(4, SmartQosFlowLayout.TAG,
                        FileLogger.buildMessage(new Object[]{"recentRecordInfoList size:",
                            Integer.valueOf(recentRecordInfoList.size())}));
                // One entry per MAC address, in the order devices first appear
                Map<String, SmartQosUserDefineRecyclerItem.DeviceRecordInfo> actualDeviceMap =
                        new LinkedHashMap<>(10);
                // put replaces the value but keeps the key's first slot, so records A(mac1),
                // B(mac2), C(mac1) give two views: C's details first, then B; null records are
                // skipped and null MACs share one entry.
                for (int index = 0; index < recentRecordInfoList.size(); index++) {
                    SmartQosUserDefineRecyclerItem.DeviceRecordInfo recordInfo = recentRecordInfoList.get(index);
                    if (recordInfo != null) {
                        actualDeviceMap.put(recordInfo.getMacAddress(), recordInfo);
                    }
                }
                FileLogger.info(SmartQosFlowLayout.TAG, "actualDeviceList size:", actualDeviceMap.size());
                for (Map.Entry<String, SmartQosUserDefineRecyclerItem.DeviceRecordInfo> entry
                        : actualDeviceMap.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        SmartQosUserDefineRecyclerItem.DeviceRecordInfo recordInfo = entry.getValue();
                        // The host-info model carries only the brand and type fields, which
                        // GreenChannelImageUtils uses to choose an icon drawable or cloud URL.
                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoModel =
                                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                        hostInfoModel.setDevBrands(recordInfo.getDeviceBrand());
                        hostInfoModel.setIconType(recordInfo.getDeviceType());
                        hostInfoModel.setActualManu(recordInfo.getActualBrand());
                        hostInfoModel.setActualType(recordInfo.getActualType());
                        DeviceBrandsImageModel hostInfoDrawable = GreenChannelImageUtils.getHostInfoDrawable(
                                smartQosFlowLayout.currentContext, hostInfoModel);
                        // Inflated with the flow layout as parent but not attached, so the layout
                        // params come from it and addView below places the view.
                        View recordView = LayoutInflater.from(smartQosFlowLayout.currentContext)
                                .inflate(R.layout.smart_qos_recent_device_record_layout, smartQosFlowLayout, false);
                        ImageView deviceImage = (ImageView) recordView.findViewById(
                                R.id.smart_qos_user_define_device_item_device_image);
                        // Both the cloud URL and the local drawable are passed, and the helper
                        // decides which one the image shows.
                        GreenChannelImageUtils.setDeviceImage(hostInfoDrawable.getIconCloudUrl(),
                                hostInfoDrawable.getIconDrawable(), deviceImage);
                        ((TextView) recordView.findViewById(R.id.smart_qos_user_define_device_item_phone_name))
                                .setText(recordInfo.getDeviceName());
                        smartQosFlowLayout.addView(recordView);
                    }
                }
            } else {
                smartQosFlowLayout.removeAllViews();
                FileLogger.log(4, SmartQosFlowLayout.TAG,
                        FileLogger.buildMessage(new Object[]{"recentRecordInfoList is empty or null"}));
            }
            // 1, Remove existing listener.
            if (viewHolder.itemView.getTag() instanceof View.OnAttachStateChangeListener) {
                viewHolder.itemView
                        .removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) viewHolder.itemView.getTag());
            }
            // 2, Create and bind new listener.
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // Null or empty hit lists are treated the same: the spinner is stopped and
                    // hidden.
                    if (item.getConnHitDeviceList() == null || item.getConnHitDeviceList().isEmpty()) {
                        ImageView img = viewHolder.animImage;
                        Animation animation = img.getAnimation();
                        // Stop any running spin before hiding the image
                        if (animation != null) {
                            animation.cancel();
                        }
                        img.setVisibility(View.GONE);
                    } else {
                        ImageView img = viewHolder.animImage;
                        Animation animation = img.getAnimation();
                        if (animation != null) {
                            // A spinner already set on the image is started if it has not started
                            // yet or was cancelled, so reattaching does not restart a running one.
                            if (!animation.hasStarted() || animation.hasEnded()) {
                                animation.start();
                            }
                        } else {
                            // Spin endlessly at a constant speed
                            animation = AnimationUtils.loadAnimation(context, R.anim.smart_qos_anim_circle);
                            animation.setFillAfter(true);
                            animation.setRepeatMode(Animation.RESTART);
                            animation.setRepeatCount(Animation.INFINITE);
                            animation.setInterpolator(new LinearInterpolator());
                            // Stored on the image so that the next attach finds it through
                            // getAnimation and restarts it instead of loading another.
                            img.setAnimation(animation);
                            animation.start();
                        }
                        img.setVisibility(View.VISIBLE);
                    }
                }

                // Detach does nothing, so a spin keeps its Animation object until an attach for an
                // item without hit devices cancels it.
                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            };
            viewHolder.itemView.addOnAttachStateChangeListener(listener);
            viewHolder.itemView.setTag(listener);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView animImage;

        ImageView appImage;

        TextView appName;

        TextView percentText;

        TextView connhitText;

        RecyclerView connhitDeviceList;

        RelativeLayout noConnhitLayout;

        /**
         * Replaced on bind when the item has hit devices; otherwise it keeps the adapter set at
         * creation or by an earlier bind.
         */
        SmartQosDeviceRecordRecyclerAdapter recordAdapter;

        SmartQosFlowLayout recentRecordLayout;

        /**
         * Each child is looked up once here and reused on every bind of this holder; the IDs must
         * exist in the row layout, or the field is null.
         */
        ViewHolder(View itemView) {
            super(itemView);
            animImage = (ImageView) itemView.findViewById(R.id.smart_qos_user_define_item_anim_image);
            appImage = (ImageView) itemView.findViewById(R.id.smart_qos_user_define_item_app_image);
            appName = itemView.findViewById(R.id.smart_qos_user_define_item_app_name_text);
            percentText = itemView.findViewById(R.id.smart_qos_user_define_item_percent);
            connhitText = itemView.findViewById(R.id.smart_qos_user_define_item_connhit_text);
            connhitDeviceList = itemView.findViewById(R.id.smart_qos_user_define_item_connhit_device_list_recycler);
            noConnhitLayout = itemView.findViewById(R.id.smart_qos_user_define_item_no_connhit_layout);
            recentRecordLayout = itemView.findViewById(R.id.smart_qos_user_define_item_recent_record_list);
        }
    }
}
