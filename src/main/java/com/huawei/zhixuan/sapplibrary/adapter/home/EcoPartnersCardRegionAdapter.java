/*
 * Binds a flat list of AdsContent partner entries into rows of images: four per row on pad screens
 * and two otherwise. getItemCount divides the list size by the per-row count and rounds up.
 * onBindViewHolder multiplies the row position by the same count to find the row's first entry, so
 * both depend on the same AutoScreenColumn.isPadScreen result. Each entry that is present loads a
 * rounded image from the resource domain plus "/pimages" and its image URL, and a click opens the
 * product detail for its content link. Slots past the end of the list are hidden, and the public
 * adsContents list is read again on every count and bind.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DisplayUtils;
import cafebabe.DomainCache;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.VmallNavigator;
import cafebabe.ViewUtils;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作伙伴卡区域布局适配器
 */
public class EcoPartnersCardRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag passed to the debug log calls in onBindViewHolder.
     */
    private static final String TAG = EcoPartnersCardRegionAdapter.class.getSimpleName();

    /**
     * Flat list of partner entries, not one entry per row; rows are derived from it. It is public
     * and mutable, and both getItemCount and onBindViewHolder check it for null before use.
     */
    public List<AdsContent> adsContents;
    final Context mContext;
    /**
     * Corner radius in pixels, converted once from 8 dp, passed to every rounded image load in
     * this adapter.
     */
    private int mRadius;

    /**
     * 合作伙伴构造函数
     *
     * @param context 上下文
     */
    public EcoPartnersCardRegionAdapter(@NonNull Context context) {
        mContext = context;
        // The capacity of 10 only sizes the backing array; the list starts empty, so getItemCount
        // returns 0 until entries are added.
        adsContents = new ArrayList<>(10);
        mRadius = DisplayUtils.dip2px(mContext, 8.0F);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same four-slot layout whatever viewType is; attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_eco_partners_card, parent, false);
        return new PartnerCardHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only PartnerCardHolder can be bound; any other holder is left as it is.
        if (!(viewHolder instanceof PartnerCardHolder)) {
            return;
        }
        // With no entries nothing is bound; getItemCount is 0 in that case anyway.
        if (adsContents == null || adsContents.isEmpty()) {
            return;
        }
        // 平板每行四张图片，其他每行两张
        if (AutoScreenColumn.isPadScreen(mContext)) {
            PartnerCardHolder partnerCardHolder = (PartnerCardHolder) viewHolder;
            applyCornerRadius(partnerCardHolder, true);
            List<AdsContent> datasFullTemp = adsContents;
            if (partnerCardHolder == null || datasFullTemp == null) {
                return;
            }
            // Row to first entry: row 2 starts at index 8 and covers entries 8 to 11.
            int realPosition = position * 4;
            if (realPosition < 0 || realPosition >= datasFullTemp.size()) {
                return;
            }
            final AdsContent adsContent1 = datasFullTemp.get(realPosition);
            // Holders are recycled, so slots that an earlier short row hid are made visible again
            // before this row decides what to hide.
            partnerCardHolder.rightCenterImage.setVisibility(View.VISIBLE);
            partnerCardHolder.leftCenterImage.setVisibility(View.VISIBLE);
            if (adsContent1 != null && adsContent1.getImageUrl() != null) {
                AppInitializer.setRoundedImageByUrl(mRadius, partnerCardHolder.leftImage, DomainCache.getInstance()
                    .getDomainFromPrefs("domain_alife_vmall_res") + "/" + "pimages"
                    + adsContent1.getImageUrl());
                partnerCardHolder.leftImage.setOnClickListener(v -> VmallNavigator.openProductDetail(mContext,
                    adsContent1.getContentLink()));
            }
            // Fewer than two entries remain from this row's start, for example 9 entries at row 2
            // gives 9 - 8 = 1. Only leftImage is filled, and the other three slots go INVISIBLE so
            // they keep their space.
            if (datasFullTemp.size() - realPosition <= 1) {
                partnerCardHolder.rightCenterImage.setVisibility(View.INVISIBLE);
                partnerCardHolder.rightImage.setVisibility(View.INVISIBLE);
                partnerCardHolder.leftCenterImage.setVisibility(View.INVISIBLE);
                return;
            } else {
                partnerCardHolder.leftCenterImage.setVisibility(View.VISIBLE);
            }
            final AdsContent adsContent2 = datasFullTemp.get(realPosition + 1);
            if (adsContent2 != null && adsContent2.getImageUrl() != null) {
                AppInitializer.setRoundedImageByUrl(mRadius, partnerCardHolder.leftCenterImage, DomainCache.getInstance()
                    .getDomainFromPrefs("domain_alife_vmall_res") + "/" + "pimages"
                    + adsContent2.getImageUrl());
                partnerCardHolder.leftCenterImage.setOnClickListener(v -> VmallNavigator.openProductDetail(mContext,
                    adsContent2.getContentLink()));
            }

            if (partnerCardHolder == null || datasFullTemp == null) {
                return;
            }
            // Entries remaining from this row's start: 2 fills the two left slots, 3 adds
            // rightCenterImage, and 4 or more fills all four. For example, 11 entries at row 2
            // gives 3, so rightImage is hidden.
            int tempRealPosition = datasFullTemp.size() - realPosition;
            if (tempRealPosition <= 2) {
                partnerCardHolder.rightCenterImage.setVisibility(View.INVISIBLE);
                partnerCardHolder.rightImage.setVisibility(View.INVISIBLE);
            } else {
                partnerCardHolder.rightCenterImage.setVisibility(View.VISIBLE);
                final AdsContent adsContent3 = datasFullTemp.get(realPosition + 2);
                if (adsContent3 != null) {
                    AppInitializer.setRoundedImageByUrl(mRadius, partnerCardHolder.rightCenterImage, DomainCache.getInstance()
                        .getDomainFromPrefs("domain_alife_vmall_res") + "/"
                        + "pimages" + adsContent3.getImageUrl());
                    partnerCardHolder.rightCenterImage.setOnClickListener(
                        v -> VmallNavigator.openProductDetail(mContext, adsContent3.getContentLink()));
                }
                if (tempRealPosition <= 3) {
                    partnerCardHolder.rightImage.setVisibility(View.INVISIBLE);
                } else {
                    partnerCardHolder.rightImage.setVisibility(View.VISIBLE);
                    final AdsContent adsContent4 = datasFullTemp.get(realPosition + 3);
                    if (adsContent4 != null) {
                        AppInitializer.setRoundedImageByUrl(mRadius, partnerCardHolder.rightImage, DomainCache.getInstance()
                            .getDomainFromPrefs("domain_alife_vmall_res") + "/"
                            + "pimages" + adsContent4.getImageUrl());
                        partnerCardHolder.rightImage.setOnClickListener(
                            v -> VmallNavigator.openProductDetail(mContext, adsContent4.getContentLink()));
                    }
                }
            }
        } else {
            PartnerCardHolder partnerCardHolder = (PartnerCardHolder) viewHolder;
            applyCornerRadius(partnerCardHolder, false);
            List<AdsContent> datasFullTemp = adsContents;
            if (partnerCardHolder == null || datasFullTemp == null) {
                return;
            }
            // In two-column mode both center slots are GONE, so they take no space and only
            // leftImage and rightImage show.
            partnerCardHolder.rightCenterImage.setVisibility(View.GONE);
            partnerCardHolder.leftCenterImage.setVisibility(View.GONE);
            // Row to first entry: row 3 covers indices 6 and 7.
            int realPosition = position * 2;
            if (realPosition < 0 || realPosition >= datasFullTemp.size()) {
                // A row past the end hides leftImage; otherwise leftImage is made visible again in
                // case a recycled holder had hidden it.
                partnerCardHolder.leftImage.setVisibility(View.GONE);
                return;
            } else {
                partnerCardHolder.leftImage.setVisibility(View.VISIBLE);
            }
            final AdsContent adsContent1 = datasFullTemp.get(realPosition);
            if (adsContent1 != null) {
                // The list is non-empty at this point, so getItemCount() is at least 1 and this
                // branch loads the image.
                if (getItemCount() >= 1) {
                    AppInitializer.setRoundedImageByUrl(mRadius, partnerCardHolder.leftImage, DomainCache.getInstance()
                        .getDomainFromPrefs("domain_alife_vmall_res") + "/" + "pimages"
                        + adsContent1.getImageUrl());
                } else if (getItemCount() == 2) {
                    if (realPosition == 0 || realPosition == 2) {
                        AppInitializer.setRoundedImageByUrl(mRadius, partnerCardHolder.leftImage, DomainCache.getInstance()
                            .getDomainFromPrefs("domain_alife_vmall_res") + "/"
                            + "pimages" + adsContent1.getImageUrl());
                    } else {
                        Logger.debug(true, TAG, "no match index");
                    }
                } else {
                    Logger.debug(true, TAG, "no match getItemCount");
                }
                partnerCardHolder.leftImage.setOnClickListener(v -> VmallNavigator.openProductDetail(mContext,
                    adsContent1.getContentLink()));
            }
            // Second entry of the row. With an odd size, for example 5 entries at row 2, index 5
            // is out of range and rightImage turns INVISIBLE but keeps its space.
            int lastIndex = realPosition + 1;
            if (partnerCardHolder == null || datasFullTemp == null) {
                return;
            }
            if (lastIndex >= datasFullTemp.size()) {
                partnerCardHolder.rightImage.setVisibility(View.INVISIBLE);
            } else {
                partnerCardHolder.rightImage.setVisibility(View.VISIBLE);
                final AdsContent content = datasFullTemp.get(lastIndex);
                if (content != null) {
                    if (getItemCount() >= 1) {
                        AppInitializer.setRoundedImageByUrl(mRadius, partnerCardHolder.rightImage, DomainCache.getInstance()
                            .getDomainFromPrefs("domain_alife_vmall_res") + "/"
                            + "pimages" + content.getImageUrl());
                    } else if (getItemCount() == 2) {
                        if (realPosition == 0 || realPosition == 2) {
                            AppInitializer.setRoundedImageByUrl(mRadius, partnerCardHolder.rightImage, DomainCache.getInstance()
                                .getDomainFromPrefs("domain_alife_vmall_res") + "/"
                                + "pimages" + content.getImageUrl());
                        } else {
                            Logger.debug(true, TAG, "no match index");
                        }
                    } else {
                        Logger.debug(true, TAG, "no match getItemCount");
                    }
                    partnerCardHolder.rightImage.setOnClickListener(
                        v -> VmallNavigator.openProductDetail(mContext, content.getContentLink()));
                }
            }
        }
    }

    /**
     * Sets a start margin of 8 dp, or 12 dp on pad screens, on the three slots after leftImage to
     * space the images in a row. leftImage keeps the margin from its layout.
     */
    private void applyCornerRadius(PartnerCardHolder partnerCardHolder, boolean isPadScreen) {
        int radius = 8;
        if (isPadScreen) {
            radius = 12;
        }
        ViewUtils.setStartMarginDp(mContext, partnerCardHolder.leftCenterImage, radius);
        ViewUtils.setStartMarginDp(mContext, partnerCardHolder.rightCenterImage, radius);
        ViewUtils.setStartMarginDp(mContext, partnerCardHolder.rightImage, radius);
    }

    /**
     * Ceiling division of the entry count by the row width. For example, 9 entries give 9 / 4 = 2
     * remainder 1, so 3 rows on pad, and 9 / 2 = 4 remainder 1, so 5 rows otherwise. A null or
     * empty list gives 0.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (adsContents != null) {
            if (AutoScreenColumn.isPadScreen(mContext)) {
                int messageListSize = adsContents.size();
                if (messageListSize > 0) {
                    count = messageListSize / 4;
                    if (messageListSize % 4 > 0) {
                        count++;
                    }
                }
            } else {
                int messageListSize = adsContents.size();
                if (messageListSize > 0) {
                    count = messageListSize / 2;
                    if (messageListSize % 2 > 0) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Holds the four image slots, looked up once per inflated view. From left to right, leftImage,
     * leftCenterImage, rightCenterImage and rightImage take entries n to n+3 of a row.
     */
    static final class PartnerCardHolder extends RecyclerView.ViewHolder {
        ImageView leftImage;
        ImageView leftCenterImage;
        ImageView rightCenterImage;
        ImageView rightImage;

        PartnerCardHolder(View view) {
            super(view);
            leftImage = view.findViewById(R.id.iv_eco_partners_left_img);
            leftCenterImage = view.findViewById(R.id.iv_eco_partners_left_c_img);
            rightCenterImage = view.findViewById(R.id.iv_eco_partners_right_c_img);
            rightImage = view.findViewById(R.id.iv_eco_partners_right_img);
        }
    }
}
