/*
 * A square recommended-product card inflated from item_base_recommend_goods, showing an image, a
 * name, a current and a struck-through original price, a top tag and a left tag. setData binds one
 * ProductPosition: it resizes the card and loads the image from the cached image domain. It then
 * looks up the product's DiyTagPhoto by id for the top tag and formats prices by show flag and
 * price mode. Finally it sets a click listener that opens the product detail URL. adjustLayoutSize
 * sizes the card for four columns on MateX landscape or spread screens and two otherwise, and the
 * image gets 96/160 of the card width.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils2;
import cafebabe.DisplayUtils;
import cafebabe.DomainCache;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.VmallNavigator;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.List;
import java.util.Locale;

public class BaseRecommendGoodsView extends RelativeLayout {

    private static final String TAG = BaseRecommendGoodsView.class.getSimpleName();

    private Context mContext;

    /**
     * root View
     */
    private RelativeLayout rootLayout;

    /**
     * content View
     */
    private RelativeLayout contentLayout;

    /**
     * cover image View
     */
    private ImageView goodsImage;

    /**
     * vertical tag View
     */
    private TextView leftTagView;

    /**
     * top center tag View
     */
    private TextView topTagView;

    /**
     * title name View
     */
    private TextView nameView;

    /**
     * current price View
     */
    private TextView realPriceView;

    /**
     * original price View
     */
    private TextView originalPriceView;

    /**
     * list DiyTagPhoto
     */
    private List<DiyTagPhoto> tagPhotos;

    public BaseRecommendGoodsView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRecommendGoodsView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecommendGoodsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.item_base_recommend_goods, this);

        rootLayout = findViewById(R.id.base_recommend_root_rlayout);
        contentLayout = findViewById(R.id.base_recommend_rlayout);
        goodsImage = findViewById(R.id.iv_goods_img);
        leftTagView = findViewById(R.id.tv_left_vertical_tag);
        topTagView = findViewById(R.id.tv_top_center_tag);
        nameView = findViewById(R.id.tv_goods_name);
        realPriceView = findViewById(R.id.tv_goods_real_price);
        originalPriceView = findViewById(R.id.tv_goods_original_price);
        // The original price is drawn with strike-through and anti-aliasing.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Sized once at construction and again on every setData, so a reused card follows the
        // current screen width.
        adjustLayoutSize();
    }

    public void setData(final ProductPosition productPosition, List<DiyTagPhoto> tagPhotos) {
        // This runs before the null check, so the size is updated even when nothing is bound.
        adjustLayoutSize();
        if (productPosition == null) {
            return;
        }
        this.tagPhotos = tagPhotos;
        String domain = DomainCache.getInstance().getImagePath();
        String imageUrl = null;
        // Without an image domain the URL stays null. Otherwise a nonzero isCustomImage asks
        // getPicUrl for the custom picture.
        if (!TextUtils.isEmpty(domain)) {
            if (productPosition != null) {
                imageUrl =
                    productPosition.getPicUrl(domain, productPosition.getIsCustomImage() != 0);
            }
        }
        AppInitializer.setImageWithDefault(goodsImage,imageUrl);
        //Label judgment
        setTagView(productPosition);
        if (nameView != null) {
            nameView.setText(productPosition.getContentName());
        }
        //price
        setPrice(productPosition);
        //Intent to details page
        if (rootLayout == null) {
            return;
        }
        // The listener is replaced on every bind and captures the product passed to this call.
        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Builds the vmall domain from prefs plus "/product/<productId>.html#<skuCode>";
                // for example product 123 with SKU "A1" gives ".../product/123.html#A1".
                VmallNavigator.openProductDetail(mContext, String.format(Locale.ENGLISH,
                        DomainCache.getInstance().getDomainFromPrefs(
                                "domain_ailife_vmall") + "/product/%s.html#%s",
                        productPosition.getProductId(), productPosition.getSkuCode()));
            }
        });

    }

    private void setPrice(ProductPosition productPosition) {
        if (productPosition == null || realPriceView == null || originalPriceView == null) {
            return;
        }
        double currentValue = productPosition.getUnitPrice();
        // Prices are shown only when isShowPrice is exactly 1; any other value hides both price
        // views.
        if (productPosition.getIsShowPrice() != 1) {
            realPriceView.setVisibility(View.GONE);
            originalPriceView.setVisibility(View.GONE);
            return;
        } else {
            realPriceView.setVisibility(View.VISIBLE);
        }
        // Price mode "2" shows the no-price text and hides the original price.
        if ("2".equals(productPosition.getPriceMode())) {
            realPriceView.setText(R.string.str_no_price);
            originalPriceView.setVisibility(View.GONE);
        } else if (currentValue >= 0) {
            realPriceView.setText(String.format(Locale.ENGLISH,
                    mContext.getResources().getString(R.string.money),
                    CommonUtils2.formatPrice(String.valueOf(currentValue))));
            //Original price
            double originalValue = productPosition.getOriginPrice();
            originalPriceView.setVisibility(View.VISIBLE);

            // The original price is shown only if it is positive and its String.valueOf text
            // differs. Current 99.0 with original 99.0 compares "99.0" to "99.0", so the text is
            // blank but the view stays VISIBLE.
            if (originalValue > 0 && !String.valueOf(currentValue)
                .equals(String.valueOf(originalValue))) {
                originalPriceView.setText(String.format(Locale.ENGLISH,
                        mContext.getResources().getString(R.string.money),
                        CommonUtils2.formatPrice(productPosition.getOriginPrice() + "")));
            } else {
                originalPriceView.setText("");
            }
        } else {
            // A negative current price hides both price views.
            realPriceView.setVisibility(View.GONE);
            originalPriceView.setVisibility(View.GONE);
        }
    }

    private void setTagView(ProductPosition productPosition) {
        if (productPosition == null || topTagView == null) {
            return;
        }
        // Hidden first so a reused card keeps no tag from an earlier product.
        topTagView.setVisibility(View.GONE);
        DiyTagPhoto diyTag = null;
        if (!CommonUtils2.isListEmpty(tagPhotos)) {
            for (DiyTagPhoto tagPhoto : tagPhotos) {
                // The first DiyTagPhoto whose id equals the product id wins.
                if (tagPhoto != null && tagPhoto.getId() == productPosition.getProductId()) {
                    diyTag = tagPhoto;
                    break;
                }
            }
        }
        String topTags = null;
        if (diyTag != null) {
            topTags = diyTag.getDisplayTags();
            if (!TextUtils.isEmpty(topTags)) {
                // An exact match with "#68BEFF" picks the blue style; any other value, including
                // null, picks the red style.
                if (TextUtils.equals(diyTag.getBgColor(), "#68BEFF")) {
                    topTagView.setTextColor(
                            ContextCompat.getColor(mContext, R.color.copy_emui_color_vmall_tab));
                    topTagView.setBackgroundResource(R.drawable.bg_tv_tag_blue);
                } else {
                    topTagView.setTextColor(
                            ContextCompat.getColor(mContext, R.color.copy_emui_color_vmall_main));
                    topTagView.setBackgroundResource(R.drawable.bg_tv_tag_red);
                }
                topTagView.setText(diyTag.getDisplayTags());
                topTagView.setVisibility(View.VISIBLE);
            }
        }

        String tagStr = productPosition.getTag();
        if (leftTagView == null) {
            return;
        }
        // Hidden first, so the left tag shows only when this product has a tag string.
        leftTagView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(tagStr)) {
            // A left tag with the same text as the top tag stays hidden, so the same text is not
            // shown twice.
            if (TextUtils.equals(topTags, tagStr)) {
                return;
            } else {
                leftTagView.setVisibility(View.VISIBLE);
            }
            // Tags longer than 7 characters are cut: "ABCDEFGHIJ" shows as "ABCDEFG".
            if (tagStr.length() > 7) {
                leftTagView.setText(tagStr.substring(0, 7));
            } else {
                leftTagView.setText(tagStr);
            }
        }
    }

    private void adjustLayoutSize() {
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
            // Four columns: the width minus 48dp on each side and three 12dp gaps, divided by 4.
            // At density 1 and width 1000, that is (1000 - 96 - 36) / 4 = 217.
            layoutParams.width = (ScreenLayoutUtils.getAvailableWidth(mContext)
                    - DisplayUtils.dip2px(mContext, 48.0F) * 2
                    - DisplayUtils.dip2px(mContext, 12.0F) * 3) / 4;
        } else if (ScreenLayoutUtils.isScreenSpreaded(mContext)) {
            layoutParams.width = (ScreenLayoutUtils.getAvailableWidth(mContext)
                    - DisplayUtils.dip2px(mContext, 32.0F) * 2
                    - DisplayUtils.dip2px(mContext, 12.0F) * 3) / 4;
        } else {
            // Two columns: the width minus 16dp on each side and one 8dp gap, halved. At density 1
            // and width 360, that is (360 - 32 - 8) / 2 = 160.
            layoutParams.width = (ScreenLayoutUtils.getAvailableWidth(mContext)
                    - DisplayUtils.dip2px(mContext, 16.0F) * 2
                    - DisplayUtils.dip2px(mContext, 8.0F)) / 2;
        }
        layoutParams.height = layoutParams.width;
        contentLayout.setLayoutParams(layoutParams);
        if (goodsImage != null && goodsImage.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams imageParams
                    = (RelativeLayout.LayoutParams) goodsImage.getLayoutParams();
            // The image is 96/160 of the card, so a 160px card gets a 96px square image.
            imageParams.width = layoutParams.width * 96 / 160;
            imageParams.height = imageParams.width;
            goodsImage.setLayoutParams(imageParams);
        }
    }

}
