/*
 * Feeds a RecyclerView with product rows in one of two layouts, followed by one load-footer row.
 * getItemCount reports the product count plus one. getItemViewType gives every in-range position
 * the shared mViewType (0 grid, 1 list) and gives the last position, or position 0 of an empty
 * list, type 2 for the footer. onCreateViewHolder inflates the matching layout and hands each
 * product holder the image root path read once in the constructor. onBindViewHolder sizes grid
 * pictures, wires the click callback and lets the holder fill its views; callers change the public
 * productList, mViewType, footerState and screenColumn directly, and the adapter itself never
 * calls any notify method.
 */
package com.huawei.zhixuan.sapplibrary.adapter.category;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils;
import cafebabe.DomainCache;
import cafebabe.Logger;
import cafebabe.OnIndexChangedListener;
import cafebabe.AppInitializer;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecurePrefs;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.searchlayout.LoadFootView;
import com.huawei.zhixuan.vmalldata.network.response.CategoryProductListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝贝数据适配器
 */
public class CategoryProductAdapter extends RecyclerView.Adapter {
    private static final String TAG = CategoryProductAdapter.class.getSimpleName();
    /**
     * Index i of this list is adapter position i, and the footer always sits one past its end; the
     * initial capacity of 10 is only a sizing hint.
     */
    public final List<CategoryProductListResponse.SearchProductInfo> productList = new ArrayList<>(10);
    private final LayoutInflater mInflater;
    /**
     * Prefix of every product image URL; it is handed to each product holder when the holder is
     * created.
     */
    private String rootPath;
    /**
     * When set, onBindViewHolder uses it to resize grid pictures; while null, grid items keep
     * their inflated size.
     */
    public AutoScreenColumn screenColumn;

    /**
     * 首次进页面，productList可能传进来空，mViewType有可能是默认值0，在onBindView中要用mViewType判断避免空。
     */
    public int mViewType;
    /**
     * May be null, in which case item clicks are ignored.
     */
    OnIndexChangedListener itemClickListener;
    /**
     * Pushed into the footer's LoadFootView on creation and on every footer bind, unless that view
     * already holds state 103.
     */
    public int footerState = 102;

    /**
     * 构造函数
     *
     * @param context 对应相应的上下文对象
     * @param viewType 显示单双列
     * @param listener item点击监听
     */
    public CategoryProductAdapter(@NonNull Context context, int viewType, OnIndexChangedListener listener) {
        // The root path comes from the "root_path" preference, falling back to the stored domain
        // plus "/pimages"; the result of DomainCache.getInstance() is not kept.
        SecurePrefs prefs = SecurePrefs.getInstance(context);
        DomainCache.getInstance();
        this.rootPath = prefs.getString("root_path",
                DomainCache.getDomainFromPrefs("domain_alife_vmall_res") + "/" + "pimages");
        // Created once and reused for every inflate in onCreateViewHolder.
        mInflater = LayoutInflater.from(context);
        this.mViewType = viewType;
        this.itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With no products, the single position left is the footer. With 3 products, positions 0
        // to 2 get mViewType and position 3 gets 2.
        if (productList.isEmpty()) {
            return 2;
        } else {
            return ((position >= 0) && (position < productList.size())) ? mViewType : 2;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one row.
        return productList.size() + 1;
    }

    /**
     * 宝贝基本数据Holder
     *
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Product holders receive the adapter's root path; the footer passes an empty string it
         * never uses.
         */
        private final String rootPath;

        private BaseViewHolder(View itemView, String rootPath) {
            super(itemView);
            this.rootPath = rootPath;
        }

        /**
         * 绑定宝贝基本数据
         *
         * @param searchProductInfo 宝贝数据
         */
        protected abstract void bindProduct(CategoryProductListResponse.SearchProductInfo searchProductInfo);

        protected final String getRootPath() {
            return rootPath;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        protected static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder for the product item view with list style.
     */
    static final class ListProductViewHolder extends BaseViewHolder {
        private TextView nameView;
        private TextView moneyTagView;
        private TextView detailView;
        private TextView leftPriceView;
        private ImageView pictureView;
        private TextView noPriceView;
        private TextView goodRateView;
        private TextView goodRateTagView;
        private TextView noGoodView;

        private ListProductViewHolder(View itemView, String rootPath) {
            super(itemView, rootPath);
            this.nameView = itemView.findViewById(R.id.c_product_name);
            this.detailView = itemView.findViewById(R.id.c_product_detail);
            this.pictureView = itemView.findViewById(R.id.c_picture_view);
            this.leftPriceView = itemView.findViewById(R.id.c_leftprice_tv);
            this.noPriceView = itemView.findViewById(R.id.c_no_price_tv);
            this.goodRateView = itemView.findViewById(R.id.tv_good_rate);
            this.goodRateTagView = itemView.findViewById(R.id.tv_good_rate_tag);
            this.moneyTagView = itemView.findViewById(R.id.money_tag);
            this.noGoodView = itemView.findViewById(R.id.c_no_good_tv);
        }

        @Override
        protected final void bindProduct(CategoryProductListResponse.SearchProductInfo searchProductInfo) {
            // A null entry returns before any view is touched, so the views keep whatever they
            // showed before.
            if (searchProductInfo == null) {
                return;
            }
            // The promotion price wins, then the regular price; if both are empty the text stays
            // "". For example, promPrice "" and price "99" give formatPrice("99").
            String showLeftPrice = "";
            // promMode is promotion price.
            if (!TextUtils.isEmpty(searchProductInfo.getPromPrice())) {
                showLeftPrice = CommonUtils.formatPrice(searchProductInfo.getPromPrice());
                // There is no promPrice, to show mPrice.
            } else if (!CommonUtils.isEmpty(searchProductInfo.getPrice())) {
                showLeftPrice = CommonUtils.formatPrice(searchProductInfo.getPrice());
            }
            nameView.setText(searchProductInfo.getName());
            detailView.setText(searchProductInfo.getPromotionWord());
            // Both price views are hidden first so each mode branch starts from a known state; an
            // unknown mode leaves them hidden and the money tag unchanged.
            leftPriceView.setVisibility(View.GONE);
            noPriceView.setVisibility(View.GONE);

            // Mode 1 shows the formatted price with its money tag; modes 0 and 2 both show the
            // without_price text instead.
            if (searchProductInfo.getPriceMode() == 1) {
                leftPriceView.setText(showLeftPrice);
                moneyTagView.setVisibility(View.VISIBLE);
                leftPriceView.setVisibility(View.VISIBLE);
                noPriceView.setVisibility(View.GONE);
            } else if (searchProductInfo.getPriceMode() == 0 || searchProductInfo.getPriceMode() == 2) {
                moneyTagView.setVisibility(View.GONE);
                leftPriceView.setVisibility(View.GONE);
                noPriceView.setVisibility(View.VISIBLE);
                noPriceView.setText(itemView.getResources().getString(R.string.without_price));
            } else {
                // Any other mode is only logged, once to the log file joined with "|" and once
                // printed.
                Object[] logArgs = {"Unknown price mode"};
                Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printLog(TAG, logArgs);
            }

            int rateCount = searchProductInfo.getRateCount();  // review count
            String goodRatePercent = searchProductInfo.getGoodRate();

            // show "xx%" when there is good rate and review count.
            if (rateCount == 0 || TextUtils.isEmpty(goodRatePercent)) {
                noGoodView.setText(itemView.getResources().getString(R.string.without_remark));
                noGoodView.setVisibility(View.VISIBLE);
                goodRateView.setVisibility(View.GONE);
                goodRateTagView.setVisibility(View.GONE);
            } else {
                // Show the rate data.
                String goodRate = goodRatePercent + "%";
                goodRateView.setText(goodRate);
                goodRateView.setVisibility(View.VISIBLE);
                goodRateTagView.setVisibility(View.VISIBLE);
                noGoodView.setVisibility(View.GONE);
            }

            // The raw picture URL is only handed to this reflective call; the image itself is
            // built from photoPath and photoName below.
            String rawPicURL = searchProductInfo.getPicUrl();
            // Resolves a class through ClassResolver and calls its static fuzzyData(String),
            // ignoring the return value.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {rawPicURL});
            } catch (Throwable throwable) {
                // Reflection wraps exceptions thrown inside the invoked method, so the cause is
                // unwrapped and rethrown unchecked; lookup failures without a cause are rethrown
                // as they are.
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            String photoPath = searchProductInfo.getPhotoPath();
            String picName = searchProductInfo.getPhotoName();
            // Without a path, a name or a root path, the image is cleared and no picture is loaded.
            if (photoPath == null || picName == null || getRootPath() == null) {
                pictureView.setImageDrawable(null);
                return;
            }
            // The URL is rootPath, photoPath, "428_428_" and the name joined with no separator
            // added. For example, "R", "/p/" and "a.jpg" give "R/p/428_428_a.jpg".
            int width = 428;
            int height = 428;
            String picUrl = getRootPath() + photoPath + width + "_" + height + "_" + picName;
            AppInitializer.setImageWithDefault(pictureView, picUrl);
        }
    }

    /**
     * Holder for the product item view with grid style.
     */
    static final class GridProductViewHolder extends BaseViewHolder {
        /**
         * pictureLayout is read by onBindViewHolder to resize the grid cell.
         */
        private TextView nameView;
        private TextView moneyTagView;
        private TextView detailView;
        private TextView priceView;
        private ImageView pictureView;
        private TextView noPriceView;
        private FrameLayout pictureLayout;

        private GridProductViewHolder(View itemView, String rootPath) {
            super(itemView, rootPath);
            pictureLayout = itemView.findViewById(R.id.category_fl_picture);
            pictureView = itemView.findViewById(R.id.picture_view);
            nameView = itemView.findViewById(R.id.product_name);
            detailView = itemView.findViewById(R.id.product_detail);
            moneyTagView = itemView.findViewById(R.id.money_tag);
            priceView = itemView.findViewById(R.id.price_tv);
            noPriceView = itemView.findViewById(R.id.no_price_tv);
        }

        @Override
        protected final void bindProduct(CategoryProductListResponse.SearchProductInfo searchProductInfo) {
            // As in the list holder, a null entry leaves the views untouched.
            if (searchProductInfo == null) {
                return;
            }

            String showPrice = "";
            // promMode is promotion price.
            if (!TextUtils.isEmpty(searchProductInfo.getPromPrice())) {
                showPrice = CommonUtils.formatPrice(searchProductInfo.getPromPrice());
                // There is no promPrice, so showPrice is the normal price
            } else if (!CommonUtils.isEmpty(searchProductInfo.getPrice())) {
                showPrice = CommonUtils.formatPrice(searchProductInfo.getPrice());
            }

            nameView.setText(searchProductInfo.getName());
            detailView.setText(searchProductInfo.getPromotionWord());

            //  type 0 == mode None, does not show price.
            if (searchProductInfo.getPriceMode() == 0) {
                // hide all price views
                moneyTagView.setVisibility(View.GONE);
                priceView.setVisibility(View.GONE);
                noPriceView.setVisibility(View.GONE);
                //  type 1 == mode Price, shows price.
            } else if (searchProductInfo.getPriceMode() == 1) {
                priceView.setText(showPrice);
                moneyTagView.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.VISIBLE);
                noPriceView.setVisibility(View.GONE);
                //  type 2 == mode No Price, this product is display without price
            } else if (searchProductInfo.getPriceMode() == 2) {
                moneyTagView.setVisibility(View.GONE);
                priceView.setVisibility(View.GONE);
                noPriceView.setVisibility(View.VISIBLE);
                noPriceView.setText(itemView.getResources().getString(R.string.without_price));
            }
            String rawPicURL = searchProductInfo.getPicUrl();
            // Same reflective call and unwrapping as in the list holder; its result plays no part
            // in the image URL.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {rawPicURL});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            String photoPath = searchProductInfo.getPhotoPath();
            String picName = searchProductInfo.getPhotoName();
            // A missing path, name or root path clears the picture and skips loading.
            if (photoPath == null || picName == null || getRootPath() == null) {
                pictureView.setImageDrawable(null);
                return;
            }
            // Grid images use the same 428 by 428 URL pattern as list images.
            int width = 428;
            int height = 428;
            String picUrl = getRootPath() + photoPath + width + "_" + height + "_" + picName;
            AppInitializer.setImageWithDefault(pictureView, picUrl);
        }
    }

    /**
     * Holder for the load footer view.
     */
    static final class FooterViewHolder extends BaseViewHolder {
        private final LoadFootView loadFootView;

        /**
         * A view already in state 103 keeps its state. Otherwise the given state is applied and
         * the view refreshed, and it is made visible unless the state is 101; with 101, visibility
         * is left as it was rather than hidden.
         */
        private FooterViewHolder(View itemView, int state) {
            super(itemView, "");
            loadFootView = itemView.findViewById(R.id.load_footerview);
            if (loadFootView.mState != 103) {
                loadFootView.mState = state;
                loadFootView.refreshView();
                if (state != 101) {
                    loadFootView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * The footer has no product data to bind.
         */
        @Override
        protected final void bindProduct(CategoryProductListResponse.SearchProductInfo searchProductInfo) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 uses default padding. Type 0 gets 6dp horizontal padding on a spread screen and
        // 4dp otherwise. Type 2 is the footer, and any other type returns null, which happens if
        // mViewType holds a value other than 0 or 1.
        if (viewType == 1) {
            // List is used for listing product items, showing product name, image, price and rating.
            View view = mInflater.inflate(R.layout.category_list_item_new, parent, false);
            ScreenLayoutUtils.setViewPaddingDefault(view);
            return new ListProductViewHolder(view, rootPath);
        } else if (viewType == 0) {
            View view = mInflater.inflate(R.layout.category_grid_item_new, parent, false);
            if (ScreenLayoutUtils.isScreenSpreaded(view.getContext())) {
                view.setPadding(ScreenLayoutUtils.dipToPxAppContext(6.0F),
                        0, ScreenLayoutUtils.dipToPxAppContext(6.0F), 0);
            } else {
                view.setPadding(ScreenLayoutUtils.dipToPxAppContext(4.0F), 0,
                        ScreenLayoutUtils.dipToPxAppContext(4.0F), 0);
            }
            return new GridProductViewHolder(view, rootPath);
        } else if (viewType == 2) {
            View view = mInflater.inflate(R.layout.layout_loadfootview, parent, false);
            // Negative horizontal padding of 48dp lets the footer extend past the item's sides
            // while its top and bottom padding stay the same.
            int dxy = -ScreenLayoutUtils.dipToPxAppContext(48.0F);
            view.setPadding(dxy, view.getPaddingTop(), dxy, view.getPaddingBottom());
            return new FooterViewHolder(view, footerState);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder made in onCreateViewHolder extends BaseViewHolder, so the cast holds for
        // non-null holders.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Out-of-range positions belong to the footer, which is refreshed from footerState on each
        // bind with the same 103 and 101 rules as its constructor.
        if (position < 0 || position >= productList.size() || viewHolder == null) {
            if (viewHolder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
                if (footerViewHolder.loadFootView.mState == 103) {
                    return;
                }
                footerViewHolder.loadFootView.mState = footerState;
                footerViewHolder.loadFootView.refreshView();
                if (footerState != 101) {
                    footerViewHolder.loadFootView.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        // Grid cells are resized only while the adapter is in grid mode and the holder is a grid
        // holder.
        if (mViewType == 0 && viewHolder instanceof GridProductViewHolder) {
            GridProductViewHolder gridViewHolder = (GridProductViewHolder) viewHolder;
            FrameLayout pictureLayout = gridViewHolder.pictureLayout;
            if (screenColumn != null) {
                // adjustItemSize returns the width applied to the layout, which is then used for
                // the picture.
                int width = screenColumn.adjustItemSize(pictureLayout);
                AutoScreenColumn.setImageSize(gridViewHolder.pictureView, width);
            }
        }
        // A new listener replaces the old one on every bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured, so moves after binding
                // are reflected; the range check keeps stale or footer positions from reaching the
                // listener.
                int layoutPosition = viewHolder.getLayoutPosition();
                if (itemClickListener != null && layoutPosition >= 0 && layoutPosition < productList.size()) {
                    itemClickListener.onIndexChanged(layoutPosition);
                }
            }
        });
        // Only in-range positions reach this point, so get() cannot go out of bounds.
        viewHolder.bindProduct(productList.get(position));
    }
}
