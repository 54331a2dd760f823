/*
 * Computes grid and margin sizes for home page layouts from the current screen. An instance holds
 * per-screen values (page size, column count, item gap and side padding), which reset derives from
 * the normalized layout mode. adjustItemSize uses them to make an item square so that the columns
 * fill the available width. Static helpers set margins and padding from ViewUtils.getScreenPadding
 * and size an image to 60% of an item. reset runs in the constructor, and the values stay fixed
 * until it is called again.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils;

import com.huawei.zhixuan.sapplibrary.R;

public final class AutoScreenColumn {
    public final Context mContext;

    /**
     * 16 for the two pad modes, 10 otherwise.
     */
    public int mPageSize;

    /**
     * 4 for the two pad modes, 2 otherwise.
     */
    public int columnCount;

    public int sidePadding;

    /**
     * Half of the gap between columns; adjustItemSize counts mMargin * 2 for each gap.
     */
    private int mMargin;

    public AutoScreenColumn(@NonNull Context context) {
        mContext = context;
        reset();
    }

    /**
     * 根据页面的格数及间距调整所需的item大小
     *
     * @param itemView 每个item view
     * @return item大小
     */
    public final int adjustItemSize(ViewGroup itemView) {
        if (itemView == null) {
            return 0;
        }

        // Example: 2 columns, mMargin 12 and sidePadding 48 give 24 * 1 + 96 = 120. With an
        // available width of 1080, the item is (1080 - 120) / 2 = 480.
        int sizeWidth = (mMargin * 2) * (columnCount - 1) + sidePadding * 2;
        // A zero column count falls back to 2 before the division.
        if (columnCount == 0) {
            columnCount = 2;
        }
        int newWidth = (ScreenLayoutUtils.getAvailableWidth(mContext) - sizeWidth) / columnCount;
        ViewGroup.LayoutParams imgParam = itemView.getLayoutParams();
        imgParam.width = newWidth;
        // Height equals width, so every item is square.
        imgParam.height = newWidth;
        itemView.setLayoutParams(imgParam);
        return newWidth;
    }


    public static void setImageSize(ImageView imageView, int newWidth) {
        if (imageView == null) {
            return;
        }
        ViewGroup.LayoutParams imgParam = imageView.getLayoutParams();
        // Example: an item width of 480 gives an image of (int) (480 * 0.6f) = 288 on each side.
        int imgNewWidth = (int) (newWidth * 0.6f);
        imgParam.width = imgNewWidth;
        imgParam.height = imgNewWidth;
        imageView.setLayoutParams(imgParam);
    }

    public static boolean isPadScreen(Context context) {
        // True on a MateX in landscape or on a spread screen.
        return ScreenLayoutUtils.isMateXLandscape(context) || ScreenLayoutUtils.isScreenSpreaded(context);
    }

    /**
     * 每次调用都重新设置顶部布局的边距
     *
     * @param topLayout 顶部布局
     */
    public static void setTopMargin(View topLayout) {
        if (topLayout == null || topLayout.getContext() == null) {
            return;
        }
        Context context = topLayout.getContext();
        int margin = ViewUtils.getScreenPadding(context);

        int mRealPaddingLeft = margin;
        int mRealPaddingTop = margin;
        int mRealPaddingRight = margin;
        int mRealPaddingBottom = 0;

        // Left and right lose 8dp, top keeps the full padding and bottom is 0. Example: padding
        // 72px at a density of 3 gives left and right 48px, top 72px and bottom 0.
        mRealPaddingLeft = mRealPaddingLeft - ViewUtils.dpToPx(context, 8f);
        mRealPaddingRight = mRealPaddingRight - ViewUtils.dpToPx(context, 8f);

        ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
        // Layout params without margin support leave the view unchanged.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(
                mRealPaddingLeft, mRealPaddingTop, mRealPaddingRight, mRealPaddingBottom);
            topLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the side margins of a home page card region: the screen padding minus 8dp on both
     * sides, like the top layout; top and bottom margins are kept.
     *
     * @param cardLayout root view of the card region
     */
    public static void setCardMargin(View cardLayout) {
        if (cardLayout == null || cardLayout.getContext() == null) {
            return;
        }
        Context context = cardLayout.getContext();
        int sideMargin = ViewUtils.getScreenPadding(context) - ViewUtils.dpToPx(context, 8f);
        ViewGroup.LayoutParams layoutParams = cardLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.setMargins(sideMargin, params.topMargin, sideMargin, params.bottomMargin);
            cardLayout.setLayoutParams(params);
        }
    }

    public final void reset() {
        String mode = ScreenLayoutUtils.getNormalizedLayoutMode(mContext);
        // Any other mode, including null, uses the phone values.
        boolean isPad = TextUtils.equals(mode, "pad_land")
            || TextUtils.equals(mode, "pad_port");

        mPageSize = isPad ? 16 : 10;

        columnCount = isPad ? 4 : 2;

        // The font6 or font4 dimension supplies the half-gap.
        mMargin = isPad ? mContext.getResources().getDimensionPixelSize(R.dimen.font6)
            : mContext.getResources().getDimensionPixelSize(R.dimen.font4);

        sidePadding = ViewUtils.getScreenPadding(mContext);
    }

    /**
     * 设置水平边距
     *
     * @param scrollView 设置的根ScrollView
     */
    public static void setHorizontalPadding(View scrollView) {
        if (scrollView == null || scrollView.getContext() == null) {
            return;
        }
        Context context = scrollView.getContext();
        int leftPadding = ViewUtils.getScreenPadding(context);
        leftPadding = leftPadding - ViewUtils.dpToPx(context, 0.0f);
        // Left and right both get the full screen padding; top and bottom are set to 0.
        scrollView.setPadding(leftPadding, 0, leftPadding, 0);
    }
}
