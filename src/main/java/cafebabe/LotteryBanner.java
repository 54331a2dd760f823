/*
 * Drives the picture carousel on the lottery sign-in screen. The constructor looks up the pager,
 * indicator and card views, sizes the pager from a placeholder image and the screen layout, and
 * creates the adapter and message handler. setAdvertisementSpaceList then loads entries into the
 * adapter and moves the pager to a start position far from zero. While autoScroll is true,
 * BannerHandler advances the pager and re-posts itself every five seconds.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.entity.lottery.entity.AdvertisementSpaceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.view.BannerViewPager;
import com.huawei.smarthome.common.ui.view.IndicatorLayout;
import com.huawei.smarthome.lottery.activity.LotterySignActivity;
import com.huawei.smarthome.operation.R;

import java.util.List;

/**
 * 抽奖签到页轮播相关
 */
public class LotteryBanner {
    private static final String TAG = LotteryBanner.class.getSimpleName();

    public final LotterySignActivity activity;
    public BannerViewPager bannerViewPager;
    public CardView cardView;
    public BannerPictureAdapter adapter;
    /**
     * Read by BannerHandler on each tick; setting it false ends the loop at the next message,
     * since no further one is posted.
     */
    public boolean autoScroll = false;
    public BannerHandler handler;

    public LotteryBanner(LotterySignActivity lotterySignActivity) {
        activity = lotterySignActivity;
        IndicatorLayout indicatorLayout = activity.findViewById(R.id.banner_il_indicator);
        this.bannerViewPager = activity.findViewById(R.id.banner_vp_pager);
        this.cardView = activity.findViewById(R.id.banner_card_view);
        // The placeholder's intrinsic size fixes the pager's width-to-height ratio, e.g. 1000 by
        // 400 pixels gives 2.5; a size of zero or less, as drawables without an intrinsic size
        // report, leaves the ratio unset.
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.lottery_banner_placeholder_pic);
        int height = drawable.getIntrinsicHeight();
        int width = drawable.getIntrinsicWidth();
        if (width > 0 && height > 0) {
            bannerViewPager.setBannerWidthHeightScale(width / (float) height);
        }
        bannerViewPager.setIndicatorLayout(indicatorLayout);
        adapter = new BannerPictureAdapter(activity);
        bannerViewPager.setAdapter(adapter);
        handler = new BannerHandler(this);

        // The card width is set by columns only in three cases: 8 for pad_land, 4 when isMateX and
        // isScreenSpreaded both hold, and 6 for pad_port when isMateX is false; any other layout
        // keeps its own width.
        String screenLayout = ScreenLayoutUtils.getScreenLayoutMode(activity);
        if (StringUtils3.isEquals(screenLayout, "pad_land")) {
            // 当前处于平板横屏时
            ScreenLayoutUtils.setViewWidthByColumns(cardView, 1, 8);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(activity)) {
            // 当前是mateX展开态
            ScreenLayoutUtils.setViewWidthByColumns(cardView, 1, 4);
        } else if (StringUtils3.isEquals(screenLayout, "pad_port")
            && !ScreenLayoutUtils.isMateX()) {
            // 当前处于平板竖屏时
            ScreenLayoutUtils.setViewWidthByColumns(cardView, 1, 6);
        }
    }

    public static final class BannerHandler extends WeakRefHandler<LotteryBanner> {
        private BannerHandler(LotteryBanner lotteryBanner) {
            super(lotteryBanner);
        }

        /**
         * Only message 1000 is handled; each tick scrolls once and posts the next 5000 ms later,
         * so the loop needs a first 1000 message to start.
         */
        @Override
        public void handleMessage(LotteryBanner lotteryBanner, Message message) {
            if (lotteryBanner == null || message == null) {
                return;
            }
            if (message.what == 1000) {
                if (lotteryBanner.autoScroll) {
                    lotteryBanner.bannerViewPager.autoScroll();
                    lotteryBanner.handler.sendEmptyMessageDelayed(1000, 5000L);
                }
            }
        }
    }

    public final void setAdvertisementSpaceList(List<AdvertisementSpaceEntity> advertisementSpaceList) {
        if (advertisementSpaceList == null) {
            Logger.printError(true, TAG, "advertisementSpaceList = null");
            return;
        }
        // An empty list gives the surrounding card the empty-data colour; otherwise the card is
        // made transparent.
        ViewParent parent = bannerViewPager.getParent();
        if (parent instanceof CardView) {
            boolean isEmpty = advertisementSpaceList.isEmpty();
            int color = isEmpty ? ContextCompat.getColor(activity, DefaultsConfig.emptyDataBgColor) : Color.TRANSPARENT;
            ((CardView)parent).setCardBackgroundColor(color);
        }
        adapter.setData(advertisementSpaceList);
        bannerViewPager.setIndicatorDotNumber(advertisementSpaceList.size());
        // For 3 items, 32768 % 3 is 2, so the pager starts at 32766, a whole number of cycles;
        // with no data the modulo is skipped and the position is 0.
        int dataCount = adapter.dataCount;
        // 起始位置取32768以内数据个数的最大整数倍，对应第一张且可向左滑动
        int defaultPosition = dataCount > 0 ? 32768 - 32768 % dataCount : dataCount;
        bannerViewPager.setCurrentItem(defaultPosition);
    }

    public static final class BannerPictureAdapter extends BannerViewPager.BannerAdapter<AdvertisementSpaceEntity> {
        @NonNull private final Context mContext;

        private BannerPictureAdapter(@NonNull Context context) {
            mContext = context;
        }

        @Override
        public View createView(AdvertisementSpaceEntity data) {
            View inflate = View.inflate(mContext, R.layout.item_banner_picture, null);
            if (data != null) {
                ImageView imageView = inflate.findViewById(R.id.banner_iv_picture);
                IotHostManager instance = IotHostManager.getInstance();
                String imagePath = new StringBuilder().append(instance.getCloudUrlRootPath()).append(data.getPictureSrc()).toString();
                AppInitializer.setImageWithPlaceholder(imageView, imagePath, DefaultsConfig.emptyDataBgColor);
                imageView.setClickable(data.isClickAble());
            }
            return inflate;
        }
    }
}
