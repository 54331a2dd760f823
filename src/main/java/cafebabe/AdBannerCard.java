/*
 * Builds an ad banner card. bindAds fills a BannerViewPager through an AdsPagerAdapter, starts it
 * at a large central position and, when there is more than one ad, starts a BannerTextRotator on
 * it. setupButton sizes a button and turns it into a touch surface over the pager: a tap opens the
 * neighbouring ad's content link, and other touches go on to the pager. bannerPager and ads are
 * public and must be assigned before touches arrive. downX and downY carry the press point from
 * the down event to the up event of one gesture.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.view.BannerViewPager;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类用功能组合形成卡片，保存卡片相关的UI控件
 *
 */
public class AdBannerCard
{
    private static final String TAG = AdBannerCard.class.getSimpleName();

    /**
     * Read on every button touch. When it is null, an up event falls back to position 0 and
     * bindAds does nothing.
     */
    public BannerViewPager bannerPager;

    public BannerTextRotator autoScroller;

    public AdsPagerAdapter pagerAdapter;

    /**
     * Used by the button touch handler to pick which ad a tap opens. bindAds never writes it, so
     * it must be filled separately.
     */
    public List<AdsContent> ads = new ArrayList<>(10);

    public Context mContext;

    public String tabId;

    private String mTabName;

    /**
     * Holds the press coordinates from the last ACTION_DOWN, which are compared with the ACTION_UP
     * point to tell a tap from a swipe.
     */
    private float downX;

    private float downY;

    public AdBannerCard(@NonNull Context context, String tabName, String tabId)
    {
        mContext = context;
        mTabName = tabName;
        this.tabId = tabId;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupButton(Button btn, boolean isLeft)
    {
        btn.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event == null)
                {
                    return false;
                }
                int position = 0;
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    downX = event.getX();
                    downY = event.getY();
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (bannerPager != null && ads != null && !ads.isEmpty())
                    {
                        // Left picks the previous ad and right picks the next, wrapping around.
                        // With 5 ads at index 0, left gives (0+5-1)%5=4 and right gives 1. Adding
                        // the size before subtracting keeps the left result non-negative.
                        position = isLeft
                            ? (bannerPager.getSelectedIndex() + ads.size() - 1) % ads.size()
                            : (bannerPager.getSelectedIndex() + 1) % ads.size();
                    }
                    float upX = event.getX();
                    float upY = event.getY();
                    // 手指几乎没有移动时视为点击，打开对应广告
                    if (Math.abs(upX - downX) <= 25 && Math.abs(upY - downY) <= 25
                            && ads != null && position < ads.size())
                    {
                        AdsContent image = ads.get(position);
                        VmallNavigator.openProductDetail(mContext, image.getContentLink());
                        // A tap is consumed here and not forwarded, so the pager does not also
                        // react to it.
                        return false;
                    }
                }
                try
                {
                    // Forwarding lets swipes on the button scroll the banner beneath it.
                    return bannerPager.dispatchTouchEvent(event);
                }
                catch (IllegalArgumentException ex)
                {
                    Logger.printError(true, TAG, "onTouch Exception");
                }
                return false;
            }
        });
        // Padding is one and a half times the font8 dimension. An Activity context uses its
        // window's metrics; any other context uses the resource metrics.
        int page_padding = mContext.getResources().getDimensionPixelSize(R.dimen.font8) * 3 / 2;
        int width = mContext instanceof Activity
                ? ScreenLayoutUtils.getDisplayMetrics(((Activity) mContext).getWindow()).widthPixels
                : mContext.getResources().getDisplayMetrics().widthPixels;
        width = width / 2;
        width = width - page_padding;
        // For example, a 1080px screen with 24px padding gives 540-24=516, so the button is 258px
        // wide and (int)(516/2.3333333)=221px high.
        btn.setWidth(width / 2);
        btn.setHeight((int) (width / 2.3333333F));
    }

    public final void bindAds(List<AdsContent> list)
    {
        if (bannerPager == null)
        {
            return;
        }
        // The list must be non-null. Its size sets the indicator dot count and how many other
        // pages are kept loaded off screen.
        bannerPager.setIndicatorDotNumber(list.size());
        bannerPager.setOffscreenPageLimit(list.size() - 1);
        // A new adapter replaces any previous one on each call. tabId is passed as the
        // imageUrlPrefix argument, so each image URL is tabId followed by the ad's image URL.
        pagerAdapter = new AdsPagerAdapter(mContext, tabId, mTabName);
        pagerAdapter.setData(list);
        bannerPager.setAdapter(pagerAdapter);
        // 初始值，左右方向有很大的数，无限循环的效果
        int central = pagerAdapter.dataCount;
        if (central > 0)
        {
            // Rounds 32768 down to a multiple of the data count; for example, 5 ads give
            // 32768-3=32765. With no data, central stays 0.
            central = 32768 - 32768 % central;
        }
        bannerPager.setCurrentItem(central);
        // The scroller is created at most once per card, so a later rebind keeps the first
        // scroller running on the same pager.
        if (list.size() > 1 && autoScroller == null && bannerPager != null)
        {
            // 自动滑动
            autoScroller = new BannerTextRotator(bannerPager);
            autoScroller.start();
        }
    }

    /**
     * 广告的PagerAdapter
     *
     */
    public static final class AdsPagerAdapter extends BannerViewPager.BannerAdapter
        implements BannerViewPager.OnItemClickListener
    {
        @NonNull
        private final Context mContext;

        private final String mTabName;

        @NonNull
        public String imageUrlPrefix;

        private AdsPagerAdapter(@NonNull Context context, @NonNull String imageUrlPrefix, String tabName)
        {
            mContext = context;
            this.imageUrlPrefix = imageUrlPrefix;
            mTabName = tabName;
            // Registering itself makes onItemClick the pager's click handler.
            listener = this; // 处理点击广告的跳转。
        }

        @Override
        public void onItemClick(Object data)
        {
            AdsContent image = (AdsContent) data;
            if (image != null)
            {
                VmallNavigator.openProductDetail(mContext, image.getContentLink());
            }
        }

        /**
         * Overwritten by each createView call, so it refers only to the most recently created
         * page's image.
         */
        private ImageView imageView;

        @Override
        public View createView(Object data)
        {
            AdsContent image = (AdsContent) data;
            if (image == null)
            {
                // Null data yields a null page view.
                return null;
            }
            @SuppressLint("InflateParams") View view = View.inflate(mContext, R.layout.viewpager_item_image, null);
            imageView = view.findViewById(R.id.image_ads);
            String targetUrl = imageUrlPrefix + image.getImageUrl();
            ImageLoader2.setRoundCornerImageByUrl(imageView, targetUrl);
            if (imageView != null)
            {
                String layoutMode = ScreenLayoutUtils.getNormalizedLayoutMode(mContext);
                int margin;
                // 平板模式，左右边距设置为6dp
                if (TextUtils.equals(layoutMode, "pad_land")
                        || TextUtils.equals(layoutMode, "pad_port"))
                {
                    margin = ViewUtils.dpToPx(mContext, 6.0F);
                }
                else if (TextUtils.equals(layoutMode, "big_phone"))
                {
                    // 大屏手机，左右边距设置为12dp
                    margin = ViewUtils.dpToPx(mContext, 12.0F);
                }
                else
                {
                    // 其他模式，左右边距设置为8dp
                    margin = ViewUtils.dpToPx(mContext, 8.0F);
                }
                // The computed margin is applied only when the image's layout params are
                // LinearLayout params; otherwise the layout's own margins stay.
                if (imageView.getLayoutParams() instanceof LinearLayout.LayoutParams)
                {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.leftMargin = margin;
                    layoutParams.rightMargin = margin;
                    imageView.setLayoutParams(layoutParams);
                }
            }
            return view;
        }
    }
}
