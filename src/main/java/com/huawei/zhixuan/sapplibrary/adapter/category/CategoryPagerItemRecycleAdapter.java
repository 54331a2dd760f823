/*
 * Builds the vertical list shown inside one category page. The constructor takes the category's
 * sub-entries and adds a type-0 entry at the front and a type-Integer.MAX_VALUE entry at the end.
 * It swaps types 3 and 4, drops null entries, and sorts by type, so the item view type decides
 * both order and holder kind. Type 1 becomes a column of large ad images, types 3 and 4 become a
 * titled grid of product tiles, and every other type becomes a 1-pixel blank row. Widths for
 * images and tiles come from the screen's available width and the AutoScreenColumn side padding.
 */
package com.huawei.zhixuan.sapplibrary.adapter.category;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DomainCache;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecurePrefs;
import cafebabe.VmallNavigator;
import cafebabe.ViewUtils;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse.CategoryInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 适配{@link CategoryPagerAdapter#instantiateItem(ViewGroup, int)}中的RecyclerView
 */
public class CategoryPagerItemRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = CategoryPagerItemRecycleAdapter.class.getSimpleName();

    /**
     * Base path passed to getCompletePicUrl for every image loaded by this adapter.
     */
    private String rootPath;

    /**
     * Ordered by type after construction; its size is the item count, with the two added blank
     * entries included.
     */
    private List<CategoryInfo> subCategories;

    private LayoutInflater mInflater;

    final Activity mContext;

    CategoryInfo categoryInfo;

    AutoScreenColumn screenColumn = null;

    public CategoryPagerItemRecycleAdapter(@NonNull Activity context, CategoryInfo info) {
        if (info != null) {
            categoryInfo = info;
            subCategories = info.getSubCategories();
            if (subCategories != null) {
                // The start and end entries sort to the ends of the list; any type other than 1, 3
                // or 4 gets a SimpleTextHolder, so they show as blank rows.
                final CategoryInfo entity1 = new CategoryInfo(true);
                // 加入一条类型为0的数据，以展示空ViewHolder
                entity1.setType(0);
                subCategories.add(0, entity1);
                final CategoryInfo entity = new CategoryInfo(true);
                // 末尾加入一条类型为Integer.MAX_VALUE的数据，以展示空ViewHolder
                entity.setType(Integer.MAX_VALUE);
                subCategories.add(subCategories.size(), entity);
                // Only the direct entries are swapped; their nested sub-categories keep their own
                // types, which the grid click handler reads later.
                for (CategoryInfo item : subCategories) {
                    if (item == null) {
                        continue;
                    }
                    // 交换类型3和类型4
                    switch (item.getType()) {
                        case 3:
                            item.setType(4);
                            break;
                        case 4:
                            item.setType(3);
                            break;
                        default:
                            break;
                    }
                }
                // Nulls are removed before sorting, so the comparator's null branch is only a
                // fallback.
                subCategories.removeAll(Collections.singleton(null));
                // 根据类型排序
                Collections.sort(subCategories, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        CategoryInfo entity1 = (CategoryInfo) o1;
                        CategoryInfo entity2 = (CategoryInfo) o2;
                        if (entity1 == null || entity2 == null) {
                            return 0;
                        }
                        return entity1.getType() - entity2.getType();
                    }
                });
            }
        }
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The stored "root_path" preference wins; otherwise the domain cached for
        // "domain_alife_vmall_res" followed by "/pimages" is used.
        rootPath = SecurePrefs.getInstance(context).getString("root_path",
                DomainCache.getInstance().getDomainFromPrefs("domain_alife_vmall_res") + "/" + "pimages");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new BigAdHolder(mInflater.inflate(R.layout.layout_big_ad_list, parent, false));
                break;
            case 3:
            case 4:
                // The layout is inflated with no parent, so its params are set by hand: full
                // width, wrap height and a start margin of margin_m.
                View itemView = mInflater.inflate(R.layout.layout_goods_list, null, true);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(mContext.getResources().getDimensionPixelOffset(R.dimen.margin_m));
                itemView.setLayoutParams(params);
                holder = new VirtualTitleHolder(itemView);
                break;
            default:
                View view = mInflater
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                holder = new SimpleTextHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder that has no data behind it is hidden, unless it is a SimpleTextHolder, which
        // always keeps its 1-pixel row.
        if (subCategories == null || subCategories.isEmpty() || position < 0 || position >= subCategories.size()) {
            if (!(holder instanceof SimpleTextHolder)) {
                holder.itemView.setVisibility(View.GONE);
            }
            return;
        }
        CategoryInfo info = subCategories.get(position);
        // Entries with no sub-category list, such as ones that have none, end here without
        // content.
        if (info == null || info.getSubCategories() == null) {
            // 所有的 VH 如果没有数据 & 不是 SimpleTextHolder 则全部隐藏
            if (!(holder instanceof SimpleTextHolder)) {
                holder.itemView.setVisibility(View.GONE);
            }

            return;
        }
        View item = holder.itemView;
        if (item.getVisibility() != View.VISIBLE) {
            item.setVisibility(View.VISIBLE);
        }
        if (holder instanceof BigAdHolder) {
            // 大头图广告
            BigAdHolder bigAdHolder = (BigAdHolder) holder;
            // Once a holder is filled it is not filled again while it still shows the same entry.
            if (bigAdHolder.bound && bigAdHolder.itemView.getTag() == info) {
                return;
            }
            // 在LinearLayout中填充大头图
            LinearLayout linearLayout = bigAdHolder.bigAdLayout.findViewById(R.id.big_ad_item);
            // For example, computeItemWidth 808 minus 16dp (assume 48px) gives a width of 760.
            int width = computeItemWidth() - ViewUtils.dpToPx(mContext, 16.0F);
            // A width of 700 gives a height of (int)(700 × 0.42857143) = 300.
            int height = (int) (width * 0.42857143F);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_l);
            lp.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_l);
            fillBigAd(subCategories.get(position), lp, linearLayout);
            bigAdHolder.bound = true;
            bigAdHolder.itemView.setTag(info);
        } else if (holder instanceof VirtualTitleHolder) {
            // 虚拟分类
            VirtualTitleHolder virtualTitleHolder = (VirtualTitleHolder) holder;
            if (virtualTitleHolder.bound && virtualTitleHolder.itemView.getTag() == info) {
                return;
            }
            CategoryInfo categoryInfo = subCategories.get(position);
            if (!categoryInfo.getSubCategories().isEmpty()) {
                virtualTitleHolder.titleView.setText(categoryInfo.getName());
                // With no AutoScreenColumn set, the grid uses 3 columns.
                int column = screenColumn != null ? screenColumn.columnCount : 3;
                fillGrid(categoryInfo, R.layout.gridview_item_goods,
                        virtualTitleHolder.gridView, column);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
            virtualTitleHolder.bound = true;
            virtualTitleHolder.itemView.setTag(info);
        } else {
            Logger.warn(TAG, true, "ViewHolder not exist");
        }
    }

    /**
     * Wider side padding selects a larger share of the remaining width: at least 48dp gives
     * 0.85714287, at least 32dp gives 0.8, and anything less gives 0.75.
     */
    private int computeItemWidth() {
        int padding = 0;
        if (screenColumn != null) {
            padding = screenColumn.sidePadding;
        }
        float size;
        if (padding >= ScreenLayoutUtils.dipToPxAppContext(48.0F)) {
            size = 0.85714287F;
        } else if (padding >= ScreenLayoutUtils.dipToPxAppContext(32.0F)) {
            size = 0.8f;
        } else {
            size = 0.75f;
        }
        int dividerSize = mContext.getResources().getDimensionPixelOffset(R.dimen.item_divider_height);
        // For example, with an available width of 1080, padding 0 and a divider of 2, the result
        // is (int)((1080 − 0 − 2) × 0.75) = 808.
        return (int) ((ScreenLayoutUtils.getAvailableWidth(mContext) - padding * 2 - dividerSize) * size);
    }

    private void fillGrid(CategoryInfo info, int layoutId, GridLayout layout, int column) {
        if (info == null || layout == null) {
            return;
        }
        final List<CategoryInfo> subList = info.getSubCategories();
        // Old tiles are cleared first, so each fill starts from an empty grid.
        layout.removeAllViews();
        if (subList == null) {
            return;
        }
        for (int i = 0; i < subList.size(); i++) {
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            int margin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_m);
            // For example, with a width of 808, margin 16 and 3 columns: (808 − 96) / 3 = 237
            // pixels per tile.
            params.width = (computeItemWidth() - margin * 2 * column) / column;
            int col = i % column;
            params.columnSpec = GridLayout.spec(col, 1);
            col = i % column;
            params.columnSpec = GridLayout.spec(col, 1);
            // Cells fill row by row: index 4 with 3 columns goes to column 1, row 1.
            params.rowSpec = GridLayout.spec(i / column, 1);
            params.setMargins(margin, 0, margin, margin);
            final CategoryInfo info1 = subList.get(i);
            View item = null;
            // A null entry adds no view, but later indices keep their computed cells, so its cell
            // stays empty.
            if (info1 != null) {
                // 商品分类
                item = View.inflate(mContext, layoutId, null);
                TextView nameTv = item.findViewById(R.id.tv_product_name);
                ImageView imageView = item.findViewById(R.id.image_product);
                nameTv.setText(info1.getName());
                AppInitializer.setRoundedImageByUrl(8, imageView, info1.getCompletePicUrl(rootPath));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 4 opens a category product list using the category URL; every other
                        // type opens product detail at the "domain_ailife_vmall" domain plus that
                        // URL.
                        if (info1.getType() == 4) {
                            VmallNavigator.openCategoryProducts(mContext, String.valueOf(info1.getCategoryUrl()), info1.getName(), 0);
                        } else {
                            VmallNavigator.openProductDetail(mContext, DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall") + info1.getCategoryUrl());
                        }
                    }
                });
            }
            if (item != null) {
                item.setLayoutParams(params);
                layout.addView(item);
            }
        }
    }

    /**
     * Adds one image per non-null sub-category, stacked in the LinearLayout; all images share the
     * same size and margin params.
     */
    private void fillBigAd(CategoryInfo info, LinearLayout.LayoutParams params, LinearLayout linearLayout) {
        if (info == null || info.getSubCategories() == null || linearLayout == null) {
            return;
        }
        linearLayout.removeAllViews();
        for (int i = 0; i < info.getSubCategories().size(); i++) {
            final CategoryInfo subCategory = info.getSubCategories().get(i);
            if (subCategory != null) {
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // 开始填充数据
                AppInitializer.setRoundedImageByUrl(8, imageView, subCategory.getCompletePicUrl(rootPath));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the grid tiles, the URL is passed as it is, with no domain added
                        // in front.
                        VmallNavigator
                                .openProductDetail(mContext, subCategory.getCategoryUrl());
                    }
                });
                linearLayout.addView(imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (subCategories == null) {
            return 0;
        }
        return subCategories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position that cannot be resolved maps to type 0 and so gets a blank
        // SimpleTextHolder.
        if (subCategories == null || subCategories.isEmpty() || position < 0
                || position >= subCategories.size() || subCategories.get(position) == null) {
            return 0;
        }
        return subCategories.get(position).getType();
    }

    /**
     * 空ViewHolder
     */
    static final class SimpleTextHolder extends RecyclerView.ViewHolder {
        TextView textView;

        /**
         * 创建一个不展示内容、高度为1的 VH
         *
         * @param itemView view
         */
        private SimpleTextHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(android.R.id.text1);
            // 让默认 Holder 高度为1
            this.textView.setText("");
            ViewGroup.LayoutParams lp = this.textView.getLayoutParams();
            if (lp != null) {
                lp.height = 1;
            }
        }
    }

    /**
     * 大头图ViewHolder
     */
    static final class BigAdHolder extends RecyclerView.ViewHolder {
        /**
         * Set after the first fill; onBindViewHolder returns early while it is true and the holder
         * still shows the same entry.
         */
        boolean bound;
        LinearLayout bigAdLayout;

        private BigAdHolder(View itemView) {
            super(itemView);
            this.bigAdLayout = itemView.findViewById(R.id.big_ad);
        }
    }

    /**
     * 虚拟分类标题及商品Holder
     */
    static final class VirtualTitleHolder extends RecyclerView.ViewHolder {
        private boolean bound;
        private TextView titleView;
        private GridLayout gridView;

        private VirtualTitleHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_virtual_title);
            this.gridView = itemView.findViewById(R.id.gv_product);
        }
    }
}
