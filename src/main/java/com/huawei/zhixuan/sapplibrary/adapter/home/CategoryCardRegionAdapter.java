package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ViewUtils;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.BaseRecommendGoodsView;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 品类卡片适配器
 *
 */
public class CategoryCardRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * product list
     */
    List<ProductPosition> productPositions;

    /**
     * diy tag photo(Label of product)
     */
    List<DiyTagPhoto> diyTagPhotos;

    /**
     * Context of the page hosting this adapter
     */
    final Context mContext;

    /**
     * Defines the constructor parameter list to which the Activity Context is passed
     *
     * @param context ActivityPage Context
     */
    public CategoryCardRegionAdapter(@NonNull Context context) {
        // Both lists start empty; the capacity of 10 only presizes them, so nothing is bound until
        // the lists are replaced or filled.
        this.mContext = context;
        this.productPositions = new ArrayList<>(10);
        this.diyTagPhotos = new ArrayList<>(10);
    }

    /**
     * Responsible for creating and initializing a view holder after RecyclerView has no suitable
     * cached view holder
     *
     * @param parent   The ViewGroup to which the view is added after the binding applies
     * @param viewType The view type of the new view
     * @return Returns a new view holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; passing parent
        // still gives the view correct layout params.
        View viewHolderView = LayoutInflater.from(mContext).inflate(R.layout.item_category_card_goods_list, parent,
                false);
        return new CategoryCardViewHolder(viewHolderView);
    }

    /**
     * Responsible for iterating over the data in the adapter and populating a suitable view holder
     *
     * @param holder   Represents the view holder that needs to update its contents
     * @param position Represents the position in the adapter pointed to
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The guard bounds position by the product count, not the row count, so the slot index
        // derived below can still pass the end of the list; every read checks it first.
        if (!(holder instanceof CategoryCardViewHolder) || productPositions == null || position < 0
                || position >= productPositions.size()) {
            return;
        }
        CategoryCardViewHolder viewHolder = (CategoryCardViewHolder) holder;
        // One list reference is used for the whole bind, so reassigning the field mid-bind cannot
        // mix two lists.
        List<ProductPosition> tmpPositions = this.productPositions;
        if (AutoScreenColumn.isPadScreen(mContext)) {
            setGoodsViewSizes(viewHolder, true);
            // A pad row holds four products, so row 2 starts at product index 8.
            int i = position * 4;
            ProductPosition product = null;
            if (i < tmpPositions.size()) {
                product = tmpPositions.get(i);
            }
            if (product != null) {
                viewHolder.leftGoods.setData(product, diyTagPhotos);
            }
            // Products left from this row's start. For example, with 6 products, row 1 starts at 4
            // and num is 2: left and left-centre show and the other two slots are hidden.
            int num = tmpPositions.size() - i;
            if (num > 1) {
                ProductPosition leftCentreGoodsPosition = tmpPositions.get(i + 1);
                if (leftCentreGoodsPosition != null) {
                    viewHolder.leftCentreGoods.setVisibility(View.VISIBLE);
                    viewHolder.leftCentreGoods.setData(leftCentreGoodsPosition, diyTagPhotos);
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space, so the cards that
                    // are shown keep the width and place of a full four-card row.
                    viewHolder.leftCentreGoods.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.leftCentreGoods.setVisibility(View.INVISIBLE);
            }
            if (num > 2) {
                ProductPosition rightCentreGoodsPosition = tmpPositions.get(i + 2);
                if (rightCentreGoodsPosition != null) {
                    viewHolder.rightCentreGoods.setData(rightCentreGoodsPosition, diyTagPhotos);
                    viewHolder.rightCentreGoods.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rightCentreGoods.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.rightCentreGoods.setVisibility(View.INVISIBLE);
            }
            if (num > 3) {
                ProductPosition rightGoodsPosition = tmpPositions.get(i + 3);
                if (rightGoodsPosition != null) {
                    viewHolder.rightGoods.setVisibility(View.VISIBLE);
                    viewHolder.rightGoods.setData(rightGoodsPosition, diyTagPhotos);
                } else {
                    viewHolder.rightGoods.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.rightGoods.setVisibility(View.INVISIBLE);
            }
        } else {
            setGoodsViewSizes(viewHolder, false);
            // A phone row holds two products, so row 3 starts at product index 6.
            int i = position * 2;
            ProductPosition product = null;
            if (i < tmpPositions.size()) {
                product = tmpPositions.get(i);
            }
            if (product != null) {
                viewHolder.leftGoods.setData(product, diyTagPhotos);
            }
            // Phones never use the centre slots; GONE removes their space so left and right share
            // the row.
            viewHolder.leftCentreGoods.setVisibility(View.GONE);
            viewHolder.rightCentreGoods.setVisibility(View.GONE);
            int num = tmpPositions.size() - i;
            if (num > 1) {
                ProductPosition rightGoodsPosition = tmpPositions.get(i + 1);
                if (rightGoodsPosition != null) {
                    viewHolder.rightGoods.setVisibility(View.VISIBLE);
                    viewHolder.rightGoods.setData(rightGoodsPosition, diyTagPhotos);
                } else {
                    viewHolder.rightGoods.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.rightGoods.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Returns the total number of entries of the underlying data
     *
     * @return The total number of entries of the underlying data that this adapter encapsulates
     */
    @Override
    public int getItemCount() {
        // The row count is mItemCount, not the product count. It is 0 until assigned, and then the
        // list binds nothing.
        return mItemCount;
    }

    int mItemCount;

    /**
     * View holder used to describe the category of cards
     */
    static final class CategoryCardViewHolder extends RecyclerView.ViewHolder {
        BaseRecommendGoodsView leftGoods;
        BaseRecommendGoodsView leftCentreGoods;
        BaseRecommendGoodsView rightCentreGoods;
        BaseRecommendGoodsView rightGoods;

        /**
         * Constructor
         *
         * @param itemView View: item view of the category card
         */
        CategoryCardViewHolder(@NonNull View itemView) {
            super(itemView);
            this.leftGoods = itemView.findViewById(R.id.left_recommend_goods);
            this.leftCentreGoods = itemView.findViewById(R.id.left_recommend_goods_centre);
            this.rightCentreGoods = itemView.findViewById(R.id.right_recommend_goods_centre);
            this.rightGoods = itemView.findViewById(R.id.right_recommend_goods);
        }
    }

    /**
     * Start margin in dp before every slot but the leftmost, giving the gap between cards: 12 on
     * pads, 8 on phones.
     */
    private void setGoodsViewSizes(CategoryCardViewHolder viewHolder, boolean isPad) {
        int startMargin = 12;
        if (!isPad) {
            startMargin = 8;
        }
        ViewUtils.setStartMarginDp(mContext, viewHolder.leftCentreGoods, startMargin);
        ViewUtils.setStartMarginDp(mContext, viewHolder.rightCentreGoods, startMargin);
        ViewUtils.setStartMarginDp(mContext, viewHolder.rightGoods, startMargin);
    }

    /**
     * Integer division rounded up, for example 7 and 2 give 4, and 8 and 4 give 2. A zero or
     * negative operand gives 0, so there is no division by zero. Testing the remainder instead of
     * adding divisor minus 1 avoids overflow near Integer.MAX_VALUE.
     */
    static int ceilDiv(final int dividend, final int divisor) {
        if (dividend <= 0 || divisor <= 0) {
            return 0;
        }

        int quotient = dividend / divisor;

        if (dividend % divisor > 0) {
            quotient++;
        }

        return quotient;
    }
}
