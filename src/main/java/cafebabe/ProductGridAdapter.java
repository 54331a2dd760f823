/*
 * Binds a list of products to grid cells for an Android adapter view. getCount sizes the grid from
 * the product list, and getView inflates or reuses a cell, caches its child views in a ViewHolder,
 * then fills name, promotion text, price, a status badge and the main picture. Price display
 * depends on the product's priceMode, and the badge comes from photoMap keyed by product id. Both
 * image URLs begin with imagePrefix, resolved once in the constructor. The public columnLayout
 * field is optional; when set, it resizes each cell's picture before data is bound.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.ProductModelInfo;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse.TagPhoto;

import java.util.List;
import java.util.Map;

/**
 * Product grid adapter
 *
 */
public class ProductGridAdapter extends BaseAdapter {
    private static final String TAG = ProductGridAdapter.class.getSimpleName();
    /**
     * Public and nullable; when assigned, every bound cell's picture frame is resized through
     * adjustItemSize and the image gets the returned size.
     */
    public AutoScreenColumn columnLayout;
    private Context mContext;
    private List<ProductModelInfo> products;
    private String imagePrefix;
    /**
     * Keyed by product id; may be null, in which case no cell shows a status badge.
     */
    private Map<String, TagPhoto> photoMap;

    /**
     * Construction method
     *
     * @param ctx               context
     * @param products          product information table
     * @param productStatusMaps product status map list
     */
    public ProductGridAdapter(@NonNull Context ctx, List<ProductModelInfo> products,
                              Map<String, TagPhoto> productStatusMaps) {
        mContext = ctx;
        this.products = products;
        // The stored "root_path" value is requested with the domain for "domain_alife_vmall_res"
        // plus "/pimages" passed as the default, so the prefix is fixed for the adapter's
        // lifetime.
        imagePrefix = SecurePrefs.getInstance(mContext).getString("root_path",
                DomainCache.getInstance().getDomainFromPrefs("domain_alife_vmall_res") + "/" + "pimages");
        this.photoMap = productStatusMaps;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the grid shows no cells instead of failing.
        if (products == null) {
            return 0;
        }
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the ProductModelInfo at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null list or a position outside 0..size-1 yields a null view.
        if (products == null || position < 0 || position >= products.size()) {
            return null;
        }
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.category2_item_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            if (convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
            }
        }

        // A recycled view whose tag is not a ViewHolder gets no holder, so it is returned as is,
        // without binding.
        if (holder == null) {
            return convertView;
        }
        if (columnLayout != null) {
            // Adjust the size of the main image to the column layout
            int imageSize = columnLayout.adjustItemSize(holder.goodsPicFrame);
            AutoScreenColumn.setImageSize(holder.pictureView, imageSize);
        }
        // Get data
        ProductModelInfo productInfo = products.get(position);
        if (productInfo != null && holder != null) {
            // Original unit price
            String originalPrice = productInfo.getPrice();
            //Discounted price
            String promoPrice = productInfo.getPromoPrice();

            holder.nameView.setText(productInfo.getBriefName());
            holder.detailView.setText(productInfo.getPromotionInfo());

            // All price views are hidden first so a reused cell shows none of the previous
            // product's price state; each branch below re-shows only what it needs.
            holder.priceView.setVisibility(View.GONE);
            holder.leftPriceView.setVisibility(View.GONE);
            holder.noPriceView.setVisibility(View.GONE);
            holder.priceLayout.setVisibility(View.GONE);

            int priceMode = productInfo.getPriceMode();
            // Mode 1 compares the formatted prices: if the promotion is empty or formats the same
            // as the original, one plain price shows; otherwise, for original "100" and promotion
            // "80", the left view shows the currency sign plus the formatted 80 and priceView
            // shows the formatted 100 struck through.
            if (priceMode == 1) {
                // General pricing products, judge whether the original price and the promotional price are equal
                String currencyCny = mContext.getResources().getString(R.string.common_cny_signal);
                //Discounted price does not exist or equal to the original price, only the original price is displayed, with no strikethrough
                String formatPromoPrice = CommonUtils2.formatPrice(promoPrice);
                String formatPrice = CommonUtils2.formatPrice(originalPrice);
                if (TextUtils.isEmpty(promoPrice) || TextUtils.equals(formatPromoPrice, formatPrice)) {
                    holder.priceLayout.setVisibility(View.VISIBLE);
                    holder.leftPriceView.setVisibility(View.VISIBLE);
                    holder.leftPriceView.setText(currencyCny + formatPrice);
                } else {
                    // Both promotional and original prices exist and are not equal: display both promotional and original prices, and display strikethroughs
                    holder.priceLayout.setVisibility(View.VISIBLE);
                    holder.leftPriceView.setVisibility(View.VISIBLE);
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.leftPriceView.setText(currencyCny + formatPromoPrice);
                    holder.priceView.setText(currencyCny + formatPrice);
                    // setFlags replaces the paint's flags, so anti-aliasing is set together with
                    // the strike-through here.
                    holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.priceView.getPaint().setAntiAlias(true);
                }
            } else if (priceMode == 2) {
                // Hide price commodities and directly display no price here
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.noPriceView.setVisibility(View.VISIBLE);
                holder.noPriceView.setText(mContext.getResources().getString(R.string.without_price));
            } else {
                // Any other mode leaves every price view hidden and only logs the value.
                Logger.printError(true, TAG, "not find priceMode = ", priceMode);
            }

            TagPhoto statusPicInfo = null;
            if (photoMap != null) {
                statusPicInfo = photoMap.get(productInfo.getProductId());
            }
            // The badge URL is prefix + path + name, e.g. prefix "P/", path "a/", name "b.png"
            // gives "P/a/b.png"; all three parts must be non-null.
            if (statusPicInfo != null && statusPicInfo.getPath() != null && statusPicInfo.getName() != null) {
                StringBuilder picUrl = new StringBuilder();
                picUrl.append(imagePrefix);
                picUrl.append(statusPicInfo.getPath());
                picUrl.append(statusPicInfo.getName());
                AppInitializer.setImageWithDefault(holder.statusView, picUrl.toString());
            } else {
                // Clears the badge so a reused cell does not keep the last product's status image.
                ViewUtils.recycleImageView(holder.statusView);
            }

            // Load the main commodity picture
            if (productInfo.getPhotoPath() != null && productInfo.getPhotoName() != null) {
                StringBuilder picUrl = new StringBuilder();
                picUrl.append(imagePrefix);
                picUrl.append(productInfo.getPhotoPath());
                // The main picture's file name is preceded by "428_428_", so path "x/" and name
                // "y.jpg" give the prefix + "x/428_428_y.jpg".
                picUrl.append("428_428_");
                picUrl.append(productInfo.getPhotoName());

                AppInitializer.setImageWithDefault(holder.pictureView, picUrl.toString());
            }
        }

        // Side padding is set on every bind: 6 dp on each side when the screen is spread, 4 dp
        // otherwise, converted to pixels from the app context.
        if (ScreenLayoutUtils.isScreenSpreaded(convertView.getContext())) {
            convertView.setPadding(ScreenLayoutUtils.dipToPxAppContext(6.0f), 0,
                    ScreenLayoutUtils.dipToPxAppContext(6.0f), 0);
        } else {
            convertView.setPadding(ScreenLayoutUtils.dipToPxAppContext(4.0f), 0,
                    ScreenLayoutUtils.dipToPxAppContext(4.0f), 0);
        }
        return convertView;
    }

    /**
     *Viewholder, used to store and reuse display item views
     *
     */
    static final class ViewHolder {
        /**
         * Main picture frame layout
         */
        FrameLayout goodsPicFrame;
        /**
         * Displayed price
         */
        TextView leftPriceView;
        /**
         *Commodity price
         */
        TextView priceView;
        /**
         * No price
         */
        TextView noPriceView;
        /**
         * Price Layout
         */
        LinearLayout priceLayout;
        /**
         * Main picture
         */
        ImageView pictureView;
        /**
         * Product name
         */
        TextView nameView;
        /**
         * Commodity description
         */
        TextView detailView;
        /**
         * Label pictures
         */
        ImageView statusView;

        /**
         * Looks up each child view once per inflated cell, so later binds of a recycled cell skip
         * findViewById.
         */
        ViewHolder(View view) {
            goodsPicFrame = view.findViewById(R.id.search_fl_goods_pic);
            leftPriceView = view.findViewById(R.id.g_leftprice_tv);
            priceView = view.findViewById(R.id.g_price_tv);
            noPriceView = view.findViewById(R.id.g_no_price_tv);
            priceLayout = view.findViewById(R.id.price_layout);
            pictureView = view.findViewById(R.id.g_picture_view);
            nameView = view.findViewById(R.id.g_product_name);
            detailView = view.findViewById(R.id.g_product_detail);
            statusView = view.findViewById(R.id.g_prdStatus_view);
        }
    }
}
