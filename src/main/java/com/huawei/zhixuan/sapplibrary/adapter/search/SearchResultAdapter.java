/*
 * Feeds a RecyclerView with search-result products followed by one footer row. Callers fill the
 * public product list and the product-id-to-tag-image map directly. getItemViewType and
 * getItemCount add the footer after the last product. onCreateViewHolder picks a list, grid or
 * footer holder by view type, and onBindViewHolder hands each product and the tag map to that
 * holder's bindData. The two product holders share BaseViewHolder, which carries the image root
 * path and currency prefix used to build image URLs and price text. Item and footer clicks are
 * forwarded to listeners set on public fields.
 */
package com.huawei.zhixuan.sapplibrary.adapter.search;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils2;
import cafebabe.DomainCache;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecurePrefs;
import cafebabe.ViewUtils;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.searchlayout.FootView;
import com.huawei.zhixuan.vmalldata.network.response.ProductModelInfo;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果adapter
 *
 */
public class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Used by the grid holder's log call when a product has an unknown price mode.
     */
    private static final String TAG = SearchResultAdapter.class.getSimpleName();

    // 其他布局
    public static final int FOOT_VIEW = 2;

    /**
     * View type for grid rows and one of the two values mViewType takes for product rows;
     * onBindViewHolder sizes the picture only when mViewType equals it.
     */
    public static final int TWO_ITEM_TYPE = 0;

    /**
     * View type for single-column list rows, the other product layout mViewType can select.
     */
    private static final int ONE_ITEM_TYPE = 1;

    // footview的布局样式，102为加载更多样式
    public int footStyle = 102;

    /**
     * Products in adapter order; the index in this list is the adapter position of the product's
     * row.
     */
    public final List<ProductModelInfo> products = new ArrayList<>(10);

    /**
     * Tag images keyed by product id; each product holder looks up its product's id here to choose
     * the status badge.
     */
    public final Map<String, TagPhotoResponse.TagPhoto> tagPhotos = new HashMap<>(10);

    /**
     * Read once from resources in the constructor; holders append a space to it before each
     * amount.
     */
    private final String currencySign;

    /**
     * Prefix joined to every product and tag image path to form its URL.
     */
    private final String rootPath;

    /**
     * Layout shared by every product row, because getItemViewType returns it for all positions
     * below products.size().
     */
    public int mViewType;

    private LayoutInflater mInflater;

    /**
     * Called with the row's layout position at the moment of the click.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Attached to the footer's item view on each footer bind, but only when it is non-null.
     */
    public View.OnClickListener footClickListener;

    /**
     * When set, grid rows take their picture size from it; when null, the layout's own size is
     * kept.
     */
    public AutoScreenColumn screenColumn;

    /**
     * 初始化参数
     *
     * @param context context
     * @param viewType viewType
     */
    public SearchResultAdapter(Context context, int viewType) {
        mInflater = LayoutInflater.from(context);
        mViewType = viewType;
        currencySign = context.getResources().getString(R.string.common_cny_signal);
        SecurePrefs securePrefs = SecurePrefs.getInstance(context);
        // 图片资源
        String defaultRootPath =
                DomainCache.getInstance().getDomainFromPrefs("domain_alife_vmall_res") + "/"
                        + "pimages";
        // A stored "root_path" preference wins; otherwise the path is the cached domain for the
        // resource key plus "/pimages". It is read only here, so later preference changes do not
        // reach an existing adapter.
        rootPath = securePrefs.getString("root_path", defaultRootPath);
    }

    @Override
    public int getItemViewType(int position) {
        // With no products the only row, position 0, is the footer.
        if (products.isEmpty()) {
            return FOOT_VIEW;
        }

        // Example: with 3 products, positions 0 to 2 return mViewType and position 3 returns
        // FOOT_VIEW.
        if (position >= 0 && position < products.size()) {
            return mViewType;
        }
        return FOOT_VIEW;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still yields a count of 1.
        return products.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ONE_ITEM_TYPE) {
            View view = mInflater.inflate(R.layout.search_list_item_new, parent, false);
            ScreenLayoutUtils.setViewPaddingDefault(view);
            return new GoodsListViewHolder(view, rootPath, currencySign);
        } else if (viewType == TWO_ITEM_TYPE) {
            View view = mInflater.inflate(R.layout.search_grid_item_new, parent, false);
            // Spread screens get 6dp of horizontal padding and others get 4dp, converted to
            // pixels; top and bottom padding are set to zero.
            if (ScreenLayoutUtils.isScreenSpreaded(view.getContext())) {
                view.setPadding(ScreenLayoutUtils.dipToPxAppContext(6f), 0,
                        ScreenLayoutUtils.dipToPxAppContext(6f), 0);
            } else {
                view.setPadding(ScreenLayoutUtils.dipToPxAppContext(4f), 0,
                        ScreenLayoutUtils.dipToPxAppContext(4f), 0);
            }
            return new GoodsGridViewHolder(view, rootPath, currencySign);
        } else if (viewType == FOOT_VIEW) {
            View view = mInflater.inflate(R.layout.layout_footview, parent, false);
            // Horizontal padding of minus 48dp in pixels, while the view's existing top and bottom
            // padding are kept.
            int pxPadding = -ScreenLayoutUtils.dipToPxAppContext(48f);
            view.setPadding(pxPadding, view.getPaddingTop(), pxPadding, view.getPaddingBottom());
            // The style current at creation is applied once in the holder; each footer bind
            // applies the current footStyle again.
            return new FooterViewHolder(view, footStyle);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BaseViewHolder baseHolder = (BaseViewHolder) holder;
        // Positions inside the product range bind a product; any other position, including the
        // footer's, falls through to the else branch.
        if (position >= 0 && position < products.size() && baseHolder != null) {
            if (mViewType == TWO_ITEM_TYPE && baseHolder instanceof GoodsGridViewHolder) {
                GoodsGridViewHolder goodsGridViewHolder = (GoodsGridViewHolder) baseHolder;
                FrameLayout searchFlGoodsPic = goodsGridViewHolder.picLayout;
                if (screenColumn != null) {
                    // adjustItemSize returns a side length for the picture frame, and that same
                    // length is then applied to the image view.
                    int length = screenColumn.adjustItemSize(searchFlGoodsPic);
                    AutoScreenColumn.setImageSize(goodsGridViewHolder.picView, length);
                }
            }
            baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The position is read at click time instead of using the bound position, so
                    // it matches the row's current place; the size check keeps an index past the
                    // product list from reaching the listener.
                    int pos = baseHolder.getLayoutPosition();
                    if (itemClickListener != null && pos < products.size()) {
                        itemClickListener.onItemClick(pos);
                    }
                }
            });
            // Fills the holder's views from this product and the shared tag map.
            baseHolder.bindData(products.get(position), tagPhotos);
        } else {
            if (baseHolder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) baseHolder;
                // Style 102 is applied field by field: the footer is made visible, shows the
                // load-more text, hides the progress bar and shows the tip layout and up icon. Any
                // other style goes through setFooterStyle.
                if (footStyle == 102) {
                    if (footerViewHolder.footView.getVisibility() != View.VISIBLE) {
                        footerViewHolder.footView.setVisibility(View.VISIBLE);
                    }
                    // 切换为加载更多样式
                    FootView footView = footerViewHolder.footView;
                    footView.footerStyle = 102;
                    footView.tipsTextView.setText(
                            footView.mContext.getResources().getString(R.string.load_more));
                    footView.progressBar.setVisibility(View.GONE);
                    footView.tipLayout.setVisibility(View.VISIBLE);
                    footView.iconUp.setVisibility(View.VISIBLE);
                } else {
                    footerViewHolder.footView.setFooterStyle(footStyle);
                }
                // A null listener sets nothing, so a listener attached on an earlier bind stays on
                // the view.
                if (footClickListener != null) {
                    footerViewHolder.itemView.setOnClickListener(footClickListener);
                }
            }
        }
    }

    /**
     * 自定义点击商品事件
     */
    public interface OnItemClickListener {
        /**
         * 点击商品事件
         *
         * @param position 列表点击位置
         */
        void onItemClick(final int position);
    }

    /**
     * 基本的viewHolder
     */
    protected abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Currency sign passed from the adapter.
         */
        private final String mMask;
        private final String rootPath;

        /**
         * 初始化属性
         *
         * @param itemView 列表项目视图
         * @param rPath 图片根路径
         * @param mask 货币信息
         */
        private BaseViewHolder(View itemView, String rPath, String mask) {
            super(itemView);
            this.rootPath = rPath;
            mMask = mask;
        }

        /**
         * 绑定商品数据和标签文件
         *
         * @param product 商品信息
         * @param tagPhotos 全部的标签
         */
        protected abstract void bindData(final ProductModelInfo product,
                                         final Map<String, TagPhotoResponse.TagPhoto> tagPhotos);

        final String getRootPath() {
            return rootPath;
        }

        /**
         * The trailing space makes price text read as sign, space, then amount.
         */
        final String getMask() {
            return mMask + " ";
        }
    }


    /**
     * 列表style的viewholder
     */
    static final class GoodsListViewHolder extends BaseViewHolder {
        private TextView productName;

        private TextView productDetail;

        private TextView priceView;

        private ImageView picView;

        private TextView leftPriceView;

        private TextView noPriceView;

        private ImageView statusView;

        /**
         * 初始化view
         *
         * @param itemView 列表项目视图
         * @param rootPath 图片根路径
         * @param mask 货币信息
         */
        private GoodsListViewHolder(View itemView, String rootPath, String mask) {
            super(itemView, rootPath, mask);
            productName = itemView.findViewById(R.id.c_product_name);
            productDetail = itemView.findViewById(R.id.c_product_detail);
            priceView = itemView.findViewById(R.id.c_price_tv);
            picView = itemView.findViewById(R.id.c_picture_view);
            leftPriceView = itemView.findViewById(R.id.c_leftprice_tv);
            noPriceView = itemView.findViewById(R.id.c_no_price_tv);
            statusView = itemView.findViewById(R.id.prdStatus_view);
        }

        @Override
        protected final void bindData(ProductModelInfo product,
                                      Map<String, TagPhotoResponse.TagPhoto> tagPhotos) {
            int priceMode;
            if (product == null) {
                return;
            }

            productName.setText(product.getBriefName());
            productDetail.setText(product.getPromotionInfo());

            priceMode = product.getPriceMode();
            // Mode 1 shows prices, mode 2 shows the no-price text, and any other mode hides all
            // three price views.
            if (priceMode == 1) {
                String priceString = product.getPromoPrice();
                String oldPrice = product.getPrice();
                String formatPrice = CommonUtils2.formatPrice(priceString);
                String formatOldPrice = CommonUtils2.formatPrice(oldPrice);

                // Promotion case: the promo price is non-empty and its formatted text differs from
                // the formatted regular price. Example: promo formats to A and regular to B, A
                // differing from B, so the left view shows sign, space, A and the price view shows
                // sign, space, B struck through. If A equals B or the promo is empty, only the
                // left view shows, with the regular price.
                if (!TextUtils.isEmpty(priceString) && !TextUtils.equals(formatPrice,
                        formatOldPrice)) {
                    leftPriceView.setVisibility(View.VISIBLE);
                    priceView.setVisibility(View.VISIBLE);
                    noPriceView.setVisibility(View.GONE);

                    leftPriceView.setText(getMask() + formatPrice);
                    priceView.setText(getMask() + formatOldPrice);
                    // setFlags replaces all existing paint flags with strike-through plus
                    // anti-alias.
                    priceView.getPaint()
                            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    priceView.getPaint().setAntiAlias(true);
                } else {
                    leftPriceView.setVisibility(View.VISIBLE);
                    priceView.setVisibility(View.GONE);
                    noPriceView.setVisibility(View.GONE);
                    leftPriceView.setText(getMask() + formatOldPrice);
                }
            } else if (priceMode == 2) {
                noPriceView.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.GONE);
                leftPriceView.setVisibility(View.GONE);
                noPriceView.setText(itemView.getResources().getString(R.string.without_price));
            } else {
                priceView.setVisibility(View.GONE);
                leftPriceView.setVisibility(View.GONE);
                noPriceView.setVisibility(View.GONE);
            }

            // The badge is updated only when a map is given; with a null map the status view keeps
            // whatever it showed before.
            if (tagPhotos != null) {
                TagPhotoResponse.TagPhoto tagPhoto = tagPhotos.get(product.getProductId());

                if (tagPhoto != null && tagPhoto.getPath() != null && tagPhoto.getName() != null) {
                    statusView.setVisibility(View.VISIBLE);
                    AppInitializer.setImageWithDefault(statusView,
                            getRootPath() + tagPhoto.getPath() + tagPhoto.getName());
                } else {
                    statusView.setVisibility(View.GONE);
                    // Hides the badge and releases its image so a reused row shows no earlier tag.
                    ViewUtils.recycleImageView(statusView);
                }
            }

            // The URL is rootPath + photoPath + "428_428_" + photoName; for example root R, path
            // P/ and name n.jpg give RP/428_428_n.jpg. If either part is null, the picture view is
            // left as it was.
            if (product.getPhotoPath() != null && product.getPhotoName() != null) {
                AppInitializer.setImageWithDefault(picView, getRootPath() + product.getPhotoPath()
                        + "428_428_" + product.getPhotoName());
            }
        }
    }


    /**
     * 表格式的viewholder
     */
    static final class GoodsGridViewHolder extends BaseViewHolder {
        private FrameLayout picLayout;

        private TextView leftPriceView;

        private TextView priceView;

        private TextView noPriceView;

        private ImageView picView;

        private TextView productNameView;

        private TextView productDetailView;

        private ImageView statusView;

        private GoodsGridViewHolder(View itemView, String rootPath, String mask) {
            super(itemView, rootPath, mask);
            picLayout = itemView.findViewById(R.id.search_fl_goods_pic);
            leftPriceView = itemView.findViewById(R.id.g_leftprice_tv);
            priceView = itemView.findViewById(R.id.g_price_tv);
            noPriceView = itemView.findViewById(R.id.g_no_price_tv);
            picView = itemView.findViewById(R.id.g_picture_view);
            productNameView = itemView.findViewById(R.id.g_product_name);
            productDetailView = itemView.findViewById(R.id.g_product_detail);
            statusView = itemView.findViewById(R.id.g_prdStatus_view);
        }

        @Override
        protected final void bindData(ProductModelInfo product,
                                      Map<String, TagPhotoResponse.TagPhoto> tagPhotos) {
            // Unlike the list holder, a null tag map skips the whole bind, not just the badge.
            if (product == null || tagPhotos == null) {
                return;
            }

            String priceString = product.getPromoPrice();
            String oldPrice = product.getPrice();

            productNameView.setText(product.getBriefName());

            productDetailView.setText(product.getPromotionInfo());

            // All price views are hidden first so a recycled row starts clear, and each branch
            // below turns on only the views it needs.
            priceView.setVisibility(View.GONE);
            leftPriceView.setVisibility(View.GONE);
            noPriceView.setVisibility(View.GONE);

            if (product.getPriceMode() == 1) {
                String formatPrice = CommonUtils2.formatPrice(priceString);
                String formatOldPrice = CommonUtils2.formatPrice(oldPrice);

                if (!TextUtils.isEmpty(priceString) && !TextUtils.equals(formatPrice,
                        formatOldPrice)) {
                    leftPriceView.setVisibility(View.VISIBLE);
                    priceView.setVisibility(View.VISIBLE);

                    leftPriceView.setText(getMask() + formatPrice);

                    priceView.setText(getMask() + formatOldPrice);
                    priceView.getPaint()
                            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    priceView.getPaint().setAntiAlias(true);
                } else {
                    leftPriceView.setVisibility(View.VISIBLE);
                    leftPriceView.setText(getMask() + formatOldPrice);
                }
            } else if (product.getPriceMode() == 2) {
                noPriceView.setVisibility(View.VISIBLE);
                noPriceView.setText(itemView.getResources().getString(R.string.without_price));
            } else {
                // An unknown mode leaves all three price views hidden and is only logged.
                Logger.debug(true, TAG, "Unknown price mode");
            }

            TagPhotoResponse.TagPhoto tagPhoto = tagPhotos.get(product.getProductId());

            // The status view's visibility is not changed here; only its image is loaded or
            // released.
            if (tagPhoto != null && tagPhoto.getPath() != null && tagPhoto.getName() != null) {
                AppInitializer.setImageWithDefault(statusView,
                        getRootPath() + tagPhoto.getPath() + tagPhoto.getName());
            } else {
                ViewUtils.recycleImageView(statusView);
            }

            if (product.getPhotoPath() != null && product.getPhotoName() != null) {
                AppInitializer.setImageWithDefault(picView, getRootPath() + product.getPhotoPath()
                        + "428_428_" + product.getPhotoName());
            }
        }
    }

    /**
     * footview的容器
     */
    static final class FooterViewHolder extends BaseViewHolder {
        private final FootView footView;

        /**
         * Empty root path and mask are passed because the footer builds no URLs or prices; the
         * given style is applied once at creation.
         */
        private FooterViewHolder(View itemView, int footStyle) {
            super(itemView, "", "");
            footView = itemView.findViewById(R.id.footview);
            footView.setFooterStyle(footStyle);
        }

        /**
         * Left empty because onBindViewHolder styles the footer directly and never calls bindData
         * for positions outside the product range.
         */
        @Override
        protected final void bindData(ProductModelInfo product,
                                      Map<String, TagPhotoResponse.TagPhoto> tagPhotos) {
            // footView not need bingData.
        }
    }
}
