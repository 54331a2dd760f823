/*
 * Binds a condition row of the scene detail list for two bean types. A DetailConditionTitleBean
 * shows the fixed timer icon, the time tip and the bean's time value. A DetailConditionBean shows
 * a device icon, the type name and the condition name, plus a hint when the condition device is
 * missing. In that case the row and the hint both open the recommended-device screen, with the
 * debounce shared via ClickGuard.lastClickTime. The context from the latest bind is kept in
 * mContext for those listeners.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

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

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.DetailConditionBean;
import com.huawei.smarthome.homeservice.entity.scene.DetailConditionTitleBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

import java.util.HashMap;

/**
 * 场景详情：条件
 */
public class DetailConditionTitleViewHolder extends BaseViewHolder {
    /**
     * Built once when the class loads; it holds a single entry whose value is a domain read from
     * DomainConfig with "/" appended.
     */
    private static HashMap<String, String> urlPrefixMap = new HashMap<>(10);
    /**
     * Context from the most recent bindData call; the click listeners use it for the package name
     * and to start the activity.
     */
    Context mContext;
    private View mView;
    private ImageView picImageView;
    private TextView conditionNameView;
    private TextView conditionValueView;
    private TextView noDeviceView;

    static {
        urlPrefixMap.put("defalut", DomainConfig.getInstance().getProperty("domain_ailife_vmall") + "/");
    }

    public DetailConditionTitleViewHolder(@NonNull View itemView) {
        super(itemView);

        mView = itemView;
        picImageView = itemView.findViewById(R.id.pic_info);
        conditionNameView = itemView.findViewById(R.id.condition_name);
        conditionValueView = itemView.findViewById(R.id.condition_value);
        noDeviceView = itemView.findViewById(R.id.no_device_rec);
    }

    @Override
    public final void bindData(Context context, ViewTypeProvider itemData) {
        if (context == null || itemData == null) {
            return;
        }
        // Stored before either branch so the listeners created below still have a context after
        // the method returns.
        mContext = context;
        // The two instanceof checks are independent; an item that matches neither leaves every
        // view as it was bound before.
        if (itemData instanceof DetailConditionTitleBean) {
            picImageView.setImageResource(R.drawable.timer_img_layer);
            conditionNameView.setText(context.getString(R.string.scenemgr_ui_sdk_time_tip));
            noDeviceView.setVisibility(View.GONE);
            conditionValueView.setClickable(true);
            conditionValueView.setText(((DetailConditionTitleBean) itemData).getTimeValue());
        }

        if (itemData instanceof DetailConditionBean) {
            final DetailConditionBean conditionBean = (DetailConditionBean) itemData;
            // A non-empty product id uses RuleDisplayUtils. Otherwise the default URL must be
            // non-null, since startsWith is called on it directly. A URL not starting with the
            // configured HTTP tag is read as an asset bitmap; any other URL is resolved
            // asynchronously.
            if (conditionBean.getProId() != null && !conditionBean.getProId().isEmpty()) {
                RuleDisplayUtils.setDeviceIcon(picImageView, conditionBean.getProId(), conditionBean.getDevId());
            } else {
                String httpTag = DomainConfig.getInstance().getHttpTag();
                if (!conditionBean.getDefaultImgUrl().startsWith(httpTag)) {
                    picImageView.setImageBitmap(RecommendScene.loadAssetBitmap(context,
                        conditionBean.getDefaultImgUrl()));
                } else {
                    // A one-element array lets the main-thread callback replace the URL while the
                    // captured local stays effectively final.
                    final String[] imageUrls = {conditionBean.getDefaultImgUrl()};
                    AwardDataLoadTask awardDataLoadTask = new AwardDataLoadTask(Singleton.getInstance(),
                        new Singleton.ThreadSwitchCallback() {
                            // Carries the cloud address from doInSubThread to
                            // continueInMainThread; it stays empty if the worker step has not run.
                            String cloudUrl = "";

                            @Override
                            public final void doInSubThread() {
                                cloudUrl = GrsManager.getCloudUrl();
                            }

                            @Override
                            public final void continueInMainThread() {
                                // 云端服务器的图片需要加域名前缀
                                if (GrsManager.isSameCloudHost(imageUrls[0], cloudUrl)
                                    || GrsManager.isCloudHostUrl(imageUrls[0])) {
                                    // A URL on the cloud host, matched either against the fetched
                                    // cloudUrl or by GrsManager.isCloudHostUrl, has its host
                                    // rewritten and loads with device_img_default as placeholder.
                                    // Any other URL falls back to AppInitializer.setDeviceIcon
                                    // with the original default URL.
                                    imageUrls[0] = SceneRuleUtils.replaceHostForWuhanCloud(imageUrls[0]);
                                    AppInitializer.setImageWithPlaceholder(picImageView, imageUrls[0],
                                        R.drawable.device_img_default);
                                } else {
                                    AppInitializer.setDeviceIcon(picImageView, conditionBean.getDefaultImgUrl());
                                }
                            }
                        });
                    ThreadUtils.execute(awardDataLoadTask);
                }
            }

            // An existing device hides the hint and disables the row, and the row listener then
            // returns early as well.
            if (conditionBean.isConditionDeviceExist()) {
                noDeviceView.setVisibility(View.GONE);
                mView.setEnabled(false);
            } else {
                noDeviceView.setVisibility(View.VISIBLE);
            }

            conditionValueView.setText(conditionBean.getConditionName());
            conditionNameView.setText(conditionBean.getDeviceTypeName());
            conditionValueView.setTextColor(ContextCompat.getColor(mContext, R.color.black_50_transparent));

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (conditionBean.isConditionDeviceExist()) {
                        return;
                    }
                    // 600 毫秒内的重复点击不处理
                    long currentTimeMillis = System.currentTimeMillis();
                    // This debounce is shared with other handlers. Example: the last accepted tap
                    // was at 2000 ms. A tap at 2300 ms has a gap of 300, so it is dropped and the
                    // stamp does not move. A tap at 2650 ms has a gap of 650, so it is accepted
                    // and sets the stamp to 2650. A zero or negative gap is accepted. Taps in
                    // other holders that write ClickGuard.lastClickTime also count.
                    long interval = currentTimeMillis - ClickGuard.lastClickTime;
                    boolean isFastClick;
                    if (interval > 0L && interval < 600L) {
                        isFastClick = true;
                    } else {
                        ClickGuard.lastClickTime = currentTimeMillis;
                        isFastClick = false;
                    }
                    if (!isFastClick) {
                        // Launches the recommended-device screen in this app's package, passing
                        // the device type name and id, the recommended products and the
                        // unsupported product ids from the bean.
                        Intent intent = new Intent();
                        intent.putExtra("deviceTypeName", conditionBean.getDeviceTypeName());
                        intent.putExtra("deviceTypeId", conditionBean.getDeviceType());
                        intent.putExtra("recommendDevices",
                            conditionBean.getRecommendProducts());
                        intent.putExtra("key_not_support_product_id",
                            conditionBean.getNotSupportProductIds());
                        intent.setClassName(mContext.getPackageName(),
                            "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecommendDeviceActivity");
                        mContext.startActivity(intent);
                    }
                }
            });

            // Applies the same debounce and launch with no existence check; the hint is made
            // visible only when the condition device is missing.
            noDeviceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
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
                        intent.putExtra("deviceTypeName", conditionBean.getDeviceTypeName());
                        intent.putExtra("deviceTypeId", conditionBean.getDeviceType());
                        intent.putExtra("recommendDevices",
                            conditionBean.getRecommendProducts());
                        intent.putExtra("key_not_support_product_id",
                            conditionBean.getNotSupportProductIds());
                        intent.setClassName(mContext.getPackageName(),
                            "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecommendDeviceActivity");
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
