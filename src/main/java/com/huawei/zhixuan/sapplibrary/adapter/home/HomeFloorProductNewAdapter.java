/*
 * Shows one card per FloorRegion, each with a title, an optional "more" link, an optional large ad
 * image and a nested vertical list of products. onBindViewHolder fills the card from its region.
 * It then gives the region's product list and the shared diyTagPhotos to the holder's
 * CategoryCardRegionAdapter and sets that adapter's mItemCount to rows of four on pad screens or
 * two otherwise. Each holder creates its nested adapter once, and later binds only replace the
 * nested adapter's data. Both lists come from the constructor and are read again on every bind.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DomainCache;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ScreenUtils2;
import cafebabe.VmallNavigator;
import cafebabe.ViewUtils;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.FloorRegion;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.List;

/**
 * 首页楼层产品列表展示适配器
 */
public class HomeFloorProductNewAdapter extends RecyclerView.Adapter {
    private static final String TAG = HomeFloorProductNewAdapter.class.getSimpleName();

    /**
     * floorRegions may be null, which gives zero cards; diyTagPhotos is passed unchanged to the
     * nested adapter of every card.
     */
    public List<FloorRegion> floorRegions;
    public List<DiyTagPhoto> diyTagPhotos;
    final Context mContext;

    public HomeFloorProductNewAdapter(Context context,
        List<FloorRegion> floorRegions,
        List<DiyTagPhoto> diyTagPhotos) {
        mContext = context;
        this.floorRegions = floorRegions;
        this.diyTagPhotos = diyTagPhotos;
    }

    @Override
    public int getItemCount() {
        if (floorRegions == null) {
            return 0;
        }
        return floorRegions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_new_home_card_region, parent, false);

        return new HomeFloorGoodsLayoutHolder(rootView, mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder, which only ever returns
        // HomeFloorGoodsLayoutHolder.
        final HomeFloorGoodsLayoutHolder holder = (HomeFloorGoodsLayoutHolder) viewHolder;
        if (holder == null || floorRegions == null || i < 0 || i >= floorRegions.size()) {
            return;
        }
        final FloorRegion region = floorRegions.get(i);
        if (region == null) {
            return;
        }
        AutoScreenColumn.setHorizontalPadding(holder.mRootView);
        if (holder.bigAdImage != null) {
            // The ad height is one third of the screen width minus horizontal padding. The padding
            // is 48 dp when isMateXLandscape holds, 32 dp on a spread screen and 16 dp otherwise.
            // For example, a 1080 px width at density 3 gives 1080 - 48 = 1032, so the height is
            // 344 px.
            int screenWidth = ScreenUtils2.getScreenWidth(holder.mContext);
            int pa = ScreenLayoutUtils.isMateXLandscape(holder.mContext) ? ViewUtils.dpToPx(holder.mContext, 48.0F)
                : ScreenLayoutUtils.isScreenSpreaded(holder.mContext) ? ViewUtils.dpToPx(holder.mContext, 32.0F)
                    : ViewUtils.dpToPx(holder.mContext, 16.0F);
            screenWidth = screenWidth - pa;
            // A negative width leaves the image's layout height unchanged.
            if (screenWidth >= 0) {
                ViewGroup.LayoutParams ps = holder.bigAdImage.getLayoutParams();
                ps.height = screenWidth / 3;
                holder.bigAdImage.setLayoutParams(ps);
            }
        }
        holder.mTitle.setText(region.getDisplayName());
        holder.moreText.setText(R.string.more);
        int displayCategoryId = region.getVirtualId();
        DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall");
        Integer freeMoreTemp = displayCategoryId;
        // A virtual id of zero or less hides "more". A positive id opens category products with
        // that id as a string, the region's display name and 1.
        if (freeMoreTemp <= 0) {
            holder.moreText.setVisibility(View.GONE);
        } else {
            holder.moreText.setVisibility(View.VISIBLE);
            holder.moreText.setOnClickListener(
                v -> VmallNavigator.openCategoryProducts(mContext, String.valueOf(region.getVirtualId()),
                    region.getDisplayName(), 1));
        }
        List<AdsContent> adsContents = region.getAdsList();
        if (adsContents == null || adsContents.isEmpty()) {
            holder.bigAdCard.setVisibility(View.GONE);
        } else {
            // Only the first ad is shown. A null first entry or an empty image URL hides the card,
            // the same as an empty list.
            AdsContent freeContent = adsContents.get(0);
            if (freeContent == null || TextUtils.isEmpty(freeContent.getImageUrl())) {
                holder.bigAdCard.setVisibility(View.GONE);
            } else {
                holder.bigAdCard.setVisibility(View.VISIBLE);
                // The image URL is the resource domain plus "/pimages" plus the ad's image URL,
                // the same pattern the partner adapter uses.
                AppInitializer.setImageWithDefault(holder.bigAdImage, DomainCache.getInstance()
                    .getDomainFromPrefs("domain_alife_vmall_res") + "/" + "pimages"
                    + freeContent.getImageUrl());
                holder.bigAdImage.setOnClickListener(
                    view -> VmallNavigator.openProductDetail(mContext, freeContent.getContentLink()));
            }
        }
        List<ProductPosition> productList = region.getProductList();
        CategoryCardRegionAdapter categoryAdapter = holder.categoryAdapter;
        // The nested adapter's fields are assigned directly. The product list must not be null,
        // because its size is read just below.
        categoryAdapter.productPositions = productList;
        categoryAdapter.diyTagPhotos = diyTagPhotos;
        // 平板每行四个商品，其他每行两个
        if (AutoScreenColumn.isPadScreen(categoryAdapter.mContext)) {
            // The row count comes from CategoryCardRegionAdapter.ceilDiv of the product count,
            // with 4 per row on pad screens and 2 otherwise.
            categoryAdapter.mItemCount =
                CategoryCardRegionAdapter.ceilDiv(categoryAdapter.productPositions.size(), 4);
        } else {
            categoryAdapter.mItemCount =
                CategoryCardRegionAdapter.ceilDiv(categoryAdapter.productPositions.size(), 2);
        }
        // A full refresh is needed because the nested adapter's data and count were replaced
        // directly, without any per-item notifications.
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Card holder. Each inflated view gets its own nested RecyclerView and
     * CategoryCardRegionAdapter, which later binds reuse.
     */
    public static class HomeFloorGoodsLayoutHolder extends RecyclerView.ViewHolder {
        View mRootView;
        private TextView mTitle;
        private TextView moreText;
        private CardView bigAdCard;
        ImageView bigAdImage;
        private RecyclerView mRecyclerView;
        private CategoryCardRegionAdapter categoryAdapter;
        Context mContext;

        public HomeFloorGoodsLayoutHolder(View rootView, @NonNull Context context) {
            super(rootView);
            mRootView = rootView;
            mContext = context;
            mTitle = rootView.findViewById(R.id.home_floor_title_tv);
            moreText = rootView.findViewById(R.id.home_floor_more_tv);
            bigAdCard = rootView.findViewById(R.id.big_ad_card);
            // The card starts visible, and each bind then hides or shows it for its region.
            bigAdCard.setVisibility(View.VISIBLE);
            bigAdImage = rootView.findViewById(R.id.iv_goods_big_ad_img);
            mRecyclerView = rootView.findViewById(R.id.item_horizon_recycler_view);
            // The inner list is vertical, has a fixed size and has nested scrolling disabled; its
            // adapter is created here only once per holder.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            categoryAdapter = new CategoryCardRegionAdapter(mContext);
            mRecyclerView.setAdapter(categoryAdapter);
        }
    }
}
