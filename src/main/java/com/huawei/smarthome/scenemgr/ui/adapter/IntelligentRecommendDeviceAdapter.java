/*
 * Shows a list of recommended devices, each row with an image, a name and a buy button; tapping
 * the row or the button opens a detail activity for that device's vmallUrl. RecommendDeviceInfo
 * holds one row's data, RecommendDeviceHold caches the row's views, and onBindViewHolder fills
 * those views and attaches an ItemClickListener to both the row and the button. Images load in two
 * phases: the cloud URL is fetched on a worker thread, then an image loader is chosen on the main
 * thread. Each click passes a shared 600 ms throttle and a network check before the activity
 * starts.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.GrsManager;
import cafebabe.ActivityStackManager;
import cafebabe.AppInitializer;
import cafebabe.ClickGuard;
import cafebabe.Logger;
import cafebabe.PicassoManager;
import cafebabe.SceneRuleUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.Singleton;
import cafebabe.SmartHomeRouter;
import cafebabe.HexCipher;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;

/**
 * 推荐设备列表适配器
 */
public class IntelligentRecommendDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = IntelligentRecommendDeviceAdapter.class.getSimpleName();

    /**
     * 构造时的设备列表长度
     */
    private int mItemCount;
    /**
     * Used for the network check and to start the detail activity in every ItemClickListener
     * created by this adapter.
     */
    private Context mContext;
    private List<RecommendDeviceInfo> mRecommendDeviceList;

    /**
     * 联动推荐device adaptder
     *
     * @param context context
     * @param list    设备列表
     */
    public IntelligentRecommendDeviceAdapter(Context context, List<RecommendDeviceInfo> list) {
        mContext = context;
        mRecommendDeviceList = list;
        if (mRecommendDeviceList != null) {
            // The size is captured once here. onBindViewHolder bounds positions by this stored
            // value, while getItemCount reads the list's current size. A null list leaves it at 0.
            mItemCount = mRecommendDeviceList.size();
        }
    }

    /**
     * item点击监听
     */
    static final class ItemClickListener implements View.OnClickListener {
        /**
         * Both fields are only read in onClick, and a null in either one turns the click into a
         * log line.
         */
        private Context mContext;
        private RecommendDeviceInfo recommendDeviceInfo;

        ItemClickListener(RecommendDeviceInfo recommendDeviceInfo, Context context) {
            this.recommendDeviceInfo = recommendDeviceInfo;
            this.mContext = context;
        }

        /**
         * Each click runs three gates in order: the throttle, then the network check, then the
         * intent launch. Only a click that passes all three starts the activity.
         */
        @Override
        public final void onClick(View view) {
            if (recommendDeviceInfo != null && mContext != null) {
                // 600 毫秒内的重复点击忽略
                long currentTime = System.currentTimeMillis();
                // ClickGuard.lastClickTime is static, so all listener instances share one
                // throttle. Example: with an accepted click at t=700, a click at t=1000 (interval
                // 300) is dropped and the stored time stays 700, so a click at t=1400 is accepted
                // again. An interval of 0 or less counts as a new accepted click.
                long interval = currentTime - ClickGuard.lastClickTime;
                boolean isFastClick = false;
                if (interval > 0L && interval < 600L) {
                    isFastClick = true;
                } else {
                    ClickGuard.lastClickTime = currentTime;
                }
                if (isFastClick) {
                    return;
                }
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    Intent intent = new Intent();
                    // The target class name comes from SmartHomeRouter. Which of its two fields is
                    // used depends on ActivityStackManager's multi-process check for this context.
                    if (ActivityStackManager.getInstance().isMultipleProcessOpened(mContext)) {
                        intent.setClassName(mContext, SmartHomeRouter.getInstance().singleProcessDetailActivity);
                    } else {
                        intent.setClassName(mContext, SmartHomeRouter.getInstance().multiProcessDetailActivity);
                    }
                    // vmallUrl is expanded here at click time, unlike imageUrl, which is expanded
                    // in the constructor. It is sent encrypted under extra_vmall_url, so the
                    // receiver must decode it with the matching HexCipher routine (VmallDetailActivity does).
                    String vmallUrl = SceneRuleUtils.toFullVmallUrl(recommendDeviceInfo.vmallUrl);
                    intent.putExtra("extra_vmall_url", HexCipher.encrypt(vmallUrl));
                    mContext.startActivity(intent);
                } else {
                    // When no network is available, a short toast is shown and nothing is
                    // launched.
                    ToastUtil.showShortToast(mContext, R.string.msg_no_network);
                }
            } else {
                Logger.printLog(true, TAG, "mRecommendDeviceInfo or mContext is null");
            }
        }
    }

    /**
     * 内部类，定义图片地址，定义名称，定义商城地址
     */
    public static final class RecommendDeviceInfo {
        /**
         * This already holds the expanded media URL, because the constructor rewrites it. Binding
         * only loads it when it starts with the domain's HTTP tag.
         */
        String imageUrl;
        String mDeviceName;
        /**
         * This stays as passed in; ItemClickListener expands it on each click.
         */
        String vmallUrl;

        /**
         * Only imageUrl is transformed here, through SceneRuleUtils.toFullMediaUrl; the name and
         * vmallUrl are stored unchanged.
         */
        public RecommendDeviceInfo(String imageUrl, String deviceName, String vmallUrl) {
            this.imageUrl = SceneRuleUtils.toFullMediaUrl(imageUrl);
            mDeviceName = deviceName;
            this.vmallUrl = vmallUrl;
        }

        /**
         * Gives the name and vmallUrl joined by " ; ", leaving out imageUrl. The initial capacity
         * of 10 grows as needed.
         */
        @Override
        public final String toString() {
            return new StringBuffer(10)
                    .append(mDeviceName)
                    .append(" ; ")
                    .append(vmallUrl)
                    .toString();
        }
    }

    /**
     * A null parent returns null instead of a holder. Otherwise each row gets screen-based padding
     * of 48, 48, 16 and 16 through ScreenLayoutUtils before it is wrapped.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_device_item, null);
        if (convertView != null) {
            ScreenLayoutUtils.setViewPaddingByScreen(convertView, 48, 48, 16, 16);
        }

        return new RecommendDeviceHold(convertView);
    }

    /**
     * Binding stops early on a null list or context, on a position at or beyond mItemCount, or on
     * a holder that is not a RecommendDeviceHold.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mRecommendDeviceList == null || position >= mItemCount || mContext == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (!(holder instanceof RecommendDeviceHold)) {
            return;
        }
        final RecommendDeviceHold recommendDeviceHold = (RecommendDeviceHold) holder;
        final RecommendDeviceInfo info = mRecommendDeviceList.get(position);
        if (info != null) {
            String httpTag = DomainConfig.getInstance().getHttpTag();
            // The image is loaded only when its URL starts with the domain config's HTTP tag. An
            // empty or null URL, or any other scheme, leaves the icon as inflated.
            if (info.imageUrl != null && !info.imageUrl.isEmpty() && info.imageUrl.startsWith(httpTag)) {
                // doInSubThread stores the cloud URL in mUrl, and continueInMainThread then reads
                // it. mUrl starts as "" in case the worker step has not set it.
                Singleton.getInstance().runInMainThread(new Singleton.ThreadSwitchCallback() {
                    private String mUrl = "";

                    @Override
                    public final void doInSubThread() {
                        // 在子线程调用，耗时
                        this.mUrl = GrsManager.getCloudUrl();
                    }

                    @Override
                    public final void continueInMainThread() {
                        // 在主线程执行后续操作
                        String appendUrl = info.imageUrl;
                        // Cloud-hosted URLs have their host rewritten and go through
                        // AppInitializer. Every other URL goes through PicassoManager. Both paths
                        // use device_img_default as the placeholder.
                        if (GrsManager.isSameCloudHost(appendUrl, this.mUrl) || GrsManager.isCloudHostUrl(appendUrl)) {
                            appendUrl = SceneRuleUtils.replaceHostForWuhanCloud(appendUrl);
                            AppInitializer.setImageWithPlaceholder(
                                    recommendDeviceHold.iconView, appendUrl, R.drawable.device_img_default);
                        } else {
                            PicassoManager.loadImage(recommendDeviceHold.iconView, appendUrl,
                                    R.drawable.device_img_default, R.drawable.device_img_default);
                        }
                    }
                });
            }
            if (info.mDeviceName != null) {
                recommendDeviceHold.titleView.setText(info.mDeviceName);
            }
        }

        // The row and the buy button each get their own listener with the same info, so either tap
        // opens the same detail page.
        recommendDeviceHold.itemLayout.setOnClickListener(new ItemClickListener(info, mContext));
        recommendDeviceHold.buyButton.setOnClickListener(new ItemClickListener(info, mContext));

        if (recommendDeviceHold != null && recommendDeviceHold.dividerView != null) {
            // The divider is hidden on the last row and shown on all others. The else branch is
            // needed because recycled holders may come from the last row.
            if (position == getItemCount() - 1) {
                recommendDeviceHold.dividerView.setVisibility(View.GONE);
            } else {
                recommendDeviceHold.dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        if (mRecommendDeviceList != null) {
            return mRecommendDeviceList.size();
        } else {
            return 0;
        }
    }

    /**
     * recyclerview item hold
     */
    public static class RecommendDeviceHold extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per inflated row and reused on every bind.
         */
        ImageView iconView;
        TextView titleView;
        HwButton buyButton;
        View itemLayout;
        private View dividerView;

        RecommendDeviceHold(View item) {
            super(item);
            itemLayout = item.findViewById(R.id.recommend_device_item);
            iconView = item.findViewById(R.id.hwlistpattern_icon);
            titleView = item.findViewById(R.id.hwlistpattern_title);
            buyButton = item.findViewById(R.id.buy_btn);
            // The button label is set once when the holder is created, not on each bind.
            buyButton.setText(R.string.scenemgr_ui_sdk_intelligent_recommend_buy);
            dividerView = item.findViewById(R.id.recommend_device_divider);
        }
    }
}
