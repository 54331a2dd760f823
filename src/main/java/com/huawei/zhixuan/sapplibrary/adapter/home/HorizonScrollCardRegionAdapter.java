package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.zhixuan.sapplibrary.widget.BaseRecommendGoodsView;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling product cards of a recommend region; one card per product.
 */
public class HorizonScrollCardRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Products shown, in order.
     */
    public List<ProductPosition> products = new ArrayList<>(10);

    /**
     * Tag photos drawn over the product images.
     */
    public List<DiyTagPhoto> diyTagPhotos;

    private final Context mContext;

    private final String mTabName;

    public HorizonScrollCardRegionAdapter(@NonNull Context context, String tabName, List<DiyTagPhoto> diyTagPhotos) {
        this.mContext = context;
        this.mTabName = tabName;
        this.diyTagPhotos = diyTagPhotos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecommendGoodsView goodsView = new BaseRecommendGoodsView(mContext);
        goodsView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(goodsView) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (products == null || position < 0 || position >= products.size()) {
            return;
        }
        ProductPosition product = products.get(position);
        if (product != null && holder.itemView instanceof BaseRecommendGoodsView) {
            ((BaseRecommendGoodsView) holder.itemView).setData(product, diyTagPhotos);
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }
}
