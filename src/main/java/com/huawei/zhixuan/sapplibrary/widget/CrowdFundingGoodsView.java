/*
 * A goods card with a name, description, price, two image views, a progress bar, a percentage and
 * a supporter count, inflated from item_base_crowd_funding_goods. setData binds an OpenTestInfoVo.
 * Without sbom info it clears the texts, images and click listener. With sbom info it loads the
 * same built image URL into both image views, picks the price and description layout from the
 * price mode and promotion word, and sets a click that opens the product detail page. Progress is
 * updated on every non-null bind from sold and expected quantities. setImageVisibility lets the
 * caller choose which image view shows.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils2;
import cafebabe.DomainCache;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.VmallNavigator;

import com.huawei.vmall.data.bean.OpenTestSbomInfo;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoVo;

import java.util.Locale;

public class CrowdFundingGoodsView extends RelativeLayout {

    private static final String TAG = CrowdFundingGoodsView.class.getSimpleName();

    private Context mContext;

    private LinearLayout topLayout;

    private ImageView goodsImage;

    private ImageView topGoodsImage;

    private TextView nameView;

    private TextView descView;

    /**
     * 价格
     */
    private TextView priceView;

    private ProgressBar progressBar;

    private TextView rateView;

    private TextView peopleCountView;

    public CrowdFundingGoodsView(@NonNull Context context) {
        this(context, null);
    }

    public CrowdFundingGoodsView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrowdFundingGoodsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.item_base_crowd_funding_goods, this);

        topLayout = findViewById(R.id.top_rlayout_crowd_funding);
        goodsImage = findViewById(R.id.iv_crowd_funding_goods_img);
        topGoodsImage = findViewById(R.id.iv_crowd_funding_goods_img_top);
        nameView = findViewById(R.id.tv_crowd_funding_goods_name);
        descView = findViewById(R.id.tv_crowd_funding_goods_desc);
        priceView = findViewById(R.id.tv_crowd_funding_goods_price);
        progressBar = findViewById(R.id.tv_crowd_funding_progress);
        rateView = findViewById(R.id.tv_crowd_funding_rate);
        peopleCountView = findViewById(R.id.tv_crowd_funding_peoples);
    }

    /**
     * Exposes the area that carries the detail-page click listener.
     */
    public LinearLayout getTopLayout() {
        return topLayout;
    }

    /**
     * 拼接大图的地址
     */
    private static String buildImageUrl(String imagePath, OpenTestSbomInfo info) {
        // Returns null when the path is empty or info is null. Otherwise it joins path, photo
        // path, "428_428_" and photo name, for example "<path>" + "a/" + "428_428_" + "x.jpg".
        if (!TextUtils.isEmpty(imagePath) && info != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(imagePath);
            sb.append(info.getPhotoPath());
            sb.append("428_428_");
            sb.append(info.getPhotoName());
            return sb.toString();
        }
        return null;
    }

    public void setData(final OpenTestInfoVo info, boolean showDesc) {
        if (info == null) {
            return;
        }
        nameView.setText(info.getName());
        final OpenTestSbomInfo sbomInfo = info.getOpenTestSbomInfo();
        // Reset to VISIBLE on each bind because an earlier bind may have made it INVISIBLE.
        priceView.setVisibility(View.VISIBLE);
        // Without sbom info the texts, images and the click listener are cleared.
        if (sbomInfo == null) {
            descView.setText("");
            priceView.setText("");
            // buildImageUrl(null, null) returns null, so both image views get a null URL.
            AppInitializer.setImageWithDefault(goodsImage, buildImageUrl(null, null));
            AppInitializer.setImageWithDefault(topGoodsImage, buildImageUrl(null, null));
            topLayout.setOnClickListener(null);
        } else {
            // descView visibility follows showDesc on every bind.
            if (!showDesc) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
            }

            AppInitializer.setImageWithDefault(goodsImage,
                    buildImageUrl(DomainCache.getInstance().getImagePath(), sbomInfo));
            AppInitializer.setImageWithDefault(topGoodsImage,
                    buildImageUrl(DomainCache.getInstance().getImagePath(), sbomInfo));
            double priceValue = sbomInfo.getPrice();
            // Price mode "2" shows the no-price text and clears the description.
            if ("2".equals(sbomInfo.getPriceMode())) {
                priceView.setText(R.string.str_no_price);
                descView.setText("");
            } else if (TextUtils.isEmpty(sbomInfo.getPromotionWord())) {
                // With no promotion word, the price moves into the description and priceView
                // becomes INVISIBLE, so it still takes its space.
                priceView.setVisibility(View.INVISIBLE);
                descView.setTextColor(ContextCompat.getColor(mContext, R.color.color_cc0e11));
                descView.setText(String.format(Locale.ENGLISH,
                        mContext.getResources().getString(R.string.money),
                        CommonUtils2.formatPrice(String.valueOf(priceValue))));
            } else {
                // With a promotion word, the description shows it and priceView shows the
                // formatted price.
                descView.setTextColor(ContextCompat.getColor(mContext, R.color.color1));
                descView.setText(sbomInfo.getPromotionWord());
                priceView.setVisibility(View.VISIBLE);
                priceView.setText(String.format(Locale.ENGLISH,
                        mContext.getResources().getString(R.string.money),
                        CommonUtils2.formatPrice(String.valueOf(priceValue))));
            }
            topLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ".../product/<discountProductId>.html#<sbomCode>", combining the
                    // sbom's discount product id with the outer info's sbom code.
                    VmallNavigator.openProductDetail(mContext, String.format(Locale.ENGLISH,
                            DomainCache.getInstance().getDomainFromPrefs(
                                    "domain_ailife_vmall") + "/product/%s.html#%s",
                            sbomInfo.getDiscountProductId(), info.getSbomCode()));
                }
            });
        }
        // Runs in both branches, so progress and counts are refreshed even without sbom info.
        setProgressAndRate(info);
    }

    private void setProgressAndRate(OpenTestInfoVo info) {
        /* 已购买的数量 和 期望购买的数量*/
        int progress = info.getSoldQuantity();
        int targetProgress = info.getExpectSoldQuantity();
        String result = CommonUtils2.getPercent(progress, targetProgress);
        // An empty percentage string shows an empty bar and "0%".
        if (TextUtils.isEmpty(result)) {
            progressBar.setProgress(0);
            rateView.setText("0%");
        } else {
            try {
                int rate = Integer.parseInt(result);
                // The bar is clamped to 0..100 but the text is not: 150 gives a full bar and
                // "150%", and -5 gives an empty bar and "-5%".
                if (rate >= 100) {
                    progressBar.setProgress(100);
                } else if (rate > 0) {
                    progressBar.setProgress(rate);
                } else {
                    progressBar.setProgress(0);
                }
                rateView.setText(rate + "%");
            } catch (NumberFormatException e) {
                // A non-numeric percentage is only logged, and the bar and rate keep their earlier
                // values.
                Logger.printError(true, TAG, "result is not num.");
            }
        }

        // Fills the people_support string with the sold and expected quantities as strings.
        peopleCountView.setText(String.format(
                mContext.getResources().getString(R.string.people_support),
                String.valueOf(info.getSoldQuantity()),
                String.valueOf(info.getExpectSoldQuantity())));
    }


    /**
     * Each image view is set to VISIBLE or GONE independently; null views are skipped.
     */
    public void setImageVisibility(boolean showGoodsImage, boolean showTopImage) {
        if(goodsImage != null) {
            if (showGoodsImage) {
                goodsImage.setVisibility(View.VISIBLE);
            } else {
                goodsImage.setVisibility(View.GONE);
            }
        }
        if(topGoodsImage != null) {
            if (showTopImage) {
                topGoodsImage.setVisibility(View.VISIBLE);
            } else {
                topGoodsImage.setVisibility(View.GONE);
            }
        }
    }
}
