/*
 * Fills a device action row of the scene detail list with an icon, the device type name, the
 * action name and a hint shown when no matching device is present. The icon comes from one of
 * three sources chosen from the bean, and one of them loads on a worker-thread task whose
 * main-thread callback sets the image. When no device is present, the hint and the whole row both
 * open the recommended-device screen. Repeat taps are filtered through the shared
 * ClickGuard.lastClickTime.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.AwardDataLoadTask;
import cafebabe.ClickGuard;
import cafebabe.GrsManager;
import cafebabe.AppInitializer;
import cafebabe.RecommendScene;
import cafebabe.RuleDisplayUtils;
import cafebabe.SceneRuleUtils;
import cafebabe.Singleton;
import cafebabe.ThreadUtils;
import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.DetailActionBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 场景详情：设备动作
 */
public class DetailActionViewHolder extends BaseViewHolder {
    /**
     * The whole item view, kept so bindData can disable it and attach the row-level click
     * listener.
     */
    private View mView;
    private ImageView picImageView;
    private TextView deviceNameView;
    private TextView actionNameView;
    private TextView noDeviceView;

    public DetailActionViewHolder(View itemView) {
        super(itemView);

        mView = itemView;
        picImageView = itemView.findViewById(R.id.pic_info);
        actionNameView = itemView.findViewById(R.id.action_name);
        deviceNameView = itemView.findViewById(R.id.device_name);
        noDeviceView = itemView.findViewById(R.id.no_device_rec);
    }

    @Override
    public final void bindData(final Context context, ViewTypeProvider itemData) {
        if (context == null || !(itemData instanceof DetailActionBean)) {
            return;
        }
        final DetailActionBean actionBean = (DetailActionBean) itemData;

        // Icon sources are tried in this order. A non-empty product id uses RuleDisplayUtils with
        // the product and device ids. Otherwise, a default URL that is non-null and does not start
        // with "http" is read as an asset bitmap. Anything else, including a null URL, goes
        // through the async branch.
        if (actionBean.getProId() != null && !actionBean.getProId().isEmpty()) {
            RuleDisplayUtils.setDeviceIcon(picImageView, actionBean.getProId(), actionBean.getDevId());
        } else {
            String imageUrl = actionBean.getDefaultImgUrl();
            if (imageUrl != null && !imageUrl.startsWith("http")) {
                picImageView.setImageBitmap(RecommendScene.loadAssetBitmap(context, actionBean.getDefaultImgUrl()));
            } else {
                // A one-element array lets the anonymous callback replace the URL while the
                // captured local stays effectively final.
                final String[] imageUrls = {imageUrl};
                AwardDataLoadTask awardDataLoadTask = new AwardDataLoadTask(Singleton.getInstance(),
                    new Singleton.ThreadSwitchCallback() {
                        // Carries the cloud address from doInSubThread to continueInMainThread; it
                        // stays empty if the worker step has not run.
                        String cloudUrl = "";

                        @Override
                        public final void doInSubThread() {
                            cloudUrl = GrsManager.getCloudUrl();
                        }

                        @Override
                        public final void continueInMainThread() {
                            if (imageUrls == null || imageUrls.length == 0) {
                                AppInitializer.setDeviceIcon(picImageView, actionBean.getDefaultImgUrl());
                                return;
                            }
                            // 云端服务器的图片需要加域名前缀
                            if (GrsManager.isSameCloudHost(imageUrls[0], cloudUrl)
                                || GrsManager.isCloudHostUrl(imageUrls[0])) {
                                // A URL on the cloud host, matched either against the fetched
                                // cloudUrl or by GrsManager.isCloudHostUrl, has its host rewritten
                                // and loads with device_img_default as placeholder. Any other URL
                                // falls back to AppInitializer.setDeviceIcon with the original
                                // default URL.
                                imageUrls[0] = SceneRuleUtils.replaceHostForWuhanCloud(imageUrls[0]);
                                AppInitializer.setImageWithPlaceholder(picImageView,
                                    imageUrls[0], R.drawable.device_img_default);
                            } else {
                                AppInitializer.setDeviceIcon(picImageView, actionBean.getDefaultImgUrl());
                            }
                        }
                    });
                ThreadUtils.execute(awardDataLoadTask);
            }
        }

        deviceNameView.setText(actionBean.getDeviceTypeName());
        actionNameView.setText(actionBean.getActionName());
        // When a device is present, the hint is hidden and the row disabled, and the row listener
        // below also returns early. Without a device, the hint becomes visible and tappable.
        if (actionBean.getHasDevice()) {
            noDeviceView.setVisibility(View.GONE);
            mView.setEnabled(false);
        } else {
            noDeviceView.setVisibility(View.VISIBLE);
            noDeviceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // 600 毫秒内的重复点击不处理
                    long currentTimeMillis = System.currentTimeMillis();
                    // This debounce is shared with every handler that reads
                    // ClickGuard.lastClickTime. Example: the last accepted tap was at 1000 ms and
                    // the current one is at 1400 ms, so the gap is 400. That falls inside the
                    // 1–599 window, so the tap is dropped and the stamp stays at 1000. A tap at
                    // 1700 ms has a gap of 700, so it is accepted and the stamp moves to 1700. A
                    // zero or negative gap is also accepted.
                    long interval = currentTimeMillis - ClickGuard.lastClickTime;
                    boolean isFastClick;
                    if (interval > 0L && interval < 600L) {
                        isFastClick = true;
                    } else {
                        ClickGuard.lastClickTime = currentTimeMillis;
                        isFastClick = false;
                    }
                    if (!isFastClick) {
                        // Opens the recommended-device screen by class name, passing the device
                        // type name and id, the recommended products and the unsupported product
                        // ids from the bean.
                        Intent intent = new Intent();
                        intent.setClassName(context,
                            "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecommendDeviceActivity");
                        intent.putExtra("deviceTypeName", actionBean.getDeviceTypeName());
                        intent.putExtra("deviceTypeId", actionBean.getDevType());
                        intent.putExtra("recommendDevices", actionBean.getRecommendProducts());
                        intent.putExtra("key_not_support_product_id", actionBean.getNotSupportProductIds());
                        context.startActivity(intent);
                    }
                }
            });
        }

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Taps on rows whose device exists are ignored; otherwise this applies the same
                // 600 ms debounce and opens the same screen as the hint.
                if (actionBean.getHasDevice()) {
                    return;
                }
                // 600 毫秒内的重复点击不处理
                long currentTimeMillis = System.currentTimeMillis();
                long interval = currentTimeMillis - ClickGuard.lastClickTime;
                boolean isFastClick;
                if (interval > 0L && interval < 600L) {
                    isFastClick = true;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    isFastClick = false;
                }
                if (!isFastClick) {
                    Intent intent = new Intent();
                    intent.setClassName(context,
                        "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecommendDeviceActivity");
                    intent.putExtra("deviceTypeName", actionBean.getDeviceTypeName());
                    intent.putExtra("deviceTypeId", actionBean.getDevType());
                    intent.putExtra("recommendDevices", actionBean.getRecommendProducts());
                    intent.putExtra("key_not_support_product_id", actionBean.getNotSupportProductIds());
                    context.startActivity(intent);
                }
            }
        });
    }
}
