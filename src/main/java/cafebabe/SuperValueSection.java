/*
 * Builds a grid section of up to five cells that mixes products with at most one ad. bindRegion
 * inflates the section from a ViewStub and keeps only the region's ad with the lowest order
 * number. buildProductItems then merges that ad with the products, and sortAndTrim orders and cuts
 * the list. One cell is inflated per item, with title, price and tags filled in, and placed in a
 * GridLayout whose first cell spans two rows. Cell widths come from the screen width, side margins
 * and spacing. Heights come from one aspect ratio, which the first cell built decides.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.core.model.TempEliteProduction;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.EliteProductRegion;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 超值选节目视图
 */
public class SuperValueSection {
    private static final String TAG = SuperValueSection.class.getSimpleName();
    private View sectionView;
    /**
     * Its mContext is read in the screen-size checks inside bindRegion, so it must be assigned
     * before bindRegion builds a cell.
     */
    public AutoScreenColumn screenColumn;
    final Context mContext;
    public List<TagPhotoResponse.TagPhoto> tagPhotos;
    public List<DiyTagPhoto> diyTagPhotos;
    public String imageBaseUrl;
    private RelativeLayout titleLayout;
    private GridLayout gridLayout;
    /**
     * Zero until the first cell is built, then kept for every later cell and every later
     * bindRegion call, so all heights share one ratio.
     */
    private float itemAspectRatio;
    private String mTabName;

    /**
     * 构造函数
     *
     * @param context       context
     * @param imageBaseUrl  商品图片url参数
     * @param tagPhotos     商品匹配图片Diy标签图
     * @param diyTagPhotos  商品服务器Diy标签
     * @param vmallTabName  Tab名字
     */
    public SuperValueSection(
            @NonNull Context context,
            String imageBaseUrl,
            List<TagPhotoResponse.TagPhoto> tagPhotos,
            List<DiyTagPhoto> diyTagPhotos,
            String vmallTabName) {
        mContext = context;
        this.imageBaseUrl = imageBaseUrl;
        this.tagPhotos = tagPhotos;
        this.diyTagPhotos = diyTagPhotos;
        mTabName = vmallTabName;
    }

    /**
     * 绑定精选内容区数据
     *
     * @param region        数据
     * @param mLayoutId     商品item布局
     * @param mContainer    父容器
     * @param mMaxColumns   每行最大商品数量
     */
    public final void bindRegion(EliteProductRegion region, int mLayoutId, View mContainer, int mMaxColumns) {
        // Without a container or region nothing changes, and any section from an earlier call
        // stays as it was.
        if (mContainer == null || region == null) {
            return;
        }
        // 加载精选内容区
        ViewStub viewStub = (ViewStub) mContainer.findViewById(R.id.vs_super_value);
        // Margins are read from the context on every call, and the gap between columns reuses the
        // vertical margin.
        final SectionMetrics metrics = new SectionMetrics();
        metrics.sideMargin = ViewUtils.getScreenPadding(mContext);
        metrics.verticalMargin = ViewUtils.getSpacingPx(mContext);
        metrics.spacing = metrics.verticalMargin;
        // A ViewStub leaves the hierarchy on its first inflate, so on a repeat call viewStub is
        // null and the section, title and grid from the earlier call are reused.
        if (viewStub != null) {
            viewStub.setLayoutResource(R.layout.vmallsapp_home_super_value_select);
            sectionView = viewStub.inflate();
            titleLayout = (RelativeLayout) sectionView.findViewById(R.id.super_value_title);
            gridLayout = (GridLayout) sectionView.findViewById(R.id.super_value_gridlayout);
            // The grid margins are set only when the title also has LinearLayout params, because
            // this check encloses the grid block.
            if (titleLayout != null && titleLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
                titleParam.setMarginStart(metrics.sideMargin);
                titleParam.setMarginEnd(metrics.sideMargin);
                final int gridMarginStart = 16;
                if (gridLayout != null && gridLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams gridParam = (LinearLayout.LayoutParams) gridLayout.getLayoutParams();
                    // The bottom margin is 16dp minus the spacing because every cell adds its own
                    // bottom margin; for example 48 px for 16dp minus a spacing of 24 gives 24.
                    gridParam.bottomMargin = ViewUtils.dpToPx(mContext, gridMarginStart) - metrics.spacing;
                    gridParam.setMarginStart(metrics.sideMargin);
                    gridParam.setMarginEnd(metrics.sideMargin);
                    gridLayout.setLayoutParams(gridParam);
                }
            }
        }
        metrics.mLayoutId = mLayoutId;
        metrics.mMaxColumns = mMaxColumns;
        final List<ProductPosition> productList = region.getProductList();
        List<AdsContent> adsList = region.getAdsList();
        // Keeps only the ad with the smallest order number, and on a tie the earlier ad wins
        // because only a strictly greater value is replaced; orders 5, 2, 2 keep the first 2. A
        // null first ad stays chosen and is later dropped by buildProductItems, which leaves no
        // ad.
        if (adsList != null && adsList.size() > 0) {
            List<AdsContent> itemAdsList = new ArrayList<>();
            AdsContent adsData = adsList.get(0);
            for (AdsContent adsContent : adsList) {
                if (adsData != null && adsContent != null) {
                    if (adsData.getOrderNum() > adsContent.getOrderNum()) {
                        adsData = adsContent;
                    }
                }
            }
            itemAdsList.add(adsData);
            adsList = itemAdsList;
        }
        // Products and the ad become one list, tagged with type 0 for a product and type 1 for an
        // ad.
        List<TempEliteProduction> itemList = buildProductItems(productList, adsList);
        // 根据OrderNum排序
        sortAndTrim(itemList);
        if (sectionView != null) {
            // After sortAndTrim the count is 0, 1, 2, 3 or 5, so a shown grid holds 3 or 5 cells.
            // With fewer than three the section hides before the grid is cleared, and cells from
            // an earlier call stay in it.
            if (CommonUtils2.isListEmpty(itemList) || itemList.size() < 3) {
                sectionView.setVisibility(View.GONE);
                return;
            }
        }
        if (!CommonUtils2.isListEmpty(itemList) && gridLayout != null) {
            gridLayout.removeAllViews();
            for (int i = 0; i < itemList.size(); ++i) {
                TempEliteProduction temp = itemList.get(i);
                if (temp == null) {
                    continue;
                }
                final ItemData it = new ItemData();
                // A product gets its image from imageBaseUrl, or none when the base URL is empty.
                // Its link is the domain stored under domain_ailife_vmall plus the product id and
                // SKU code, so id 123 and SKU 456 give domain/product/123.html#456.
                if (temp.getType() == 0) { // 如果类型为商品
                    if (temp.getProductPosition() != null) {
                        it.productPosition = temp.getProductPosition();
                        it.mImageUrl = !TextUtils.isEmpty(imageBaseUrl) && it.productPosition != null
                                ? it.productPosition.getPicUrl(imageBaseUrl,
                                it.productPosition.getIsCustomImage() != 0) : null;
                        final Locale locale = Locale.ROOT;
                        DomainCache.getInstance();
                        String vmallBizDomain = DomainCache.getDomainFromPrefs("domain_ailife_vmall");
                        it.mContentLink = String.format(locale, vmallBizDomain
                                + "/product/%s.html#%s", it.productPosition.getProductId(),
                                it.productPosition.getSkuCode());
                        it.diyTagPhoto = findDiyTag(it.productPosition);
                    }
                } else if (temp.getType() == 1) { // 如果类型为广告
                    AdsContent data = temp.getAdsContent();
                    if (data != null) {
                        DomainCache.getInstance();
                        // An ad image is the resource domain, a slash, pimages and then the ad's
                        // own image path, appended as it is.
                        it.mImageUrl = new StringBuilder()
                                .append(DomainCache.getDomainFromPrefs("domain_alife_vmall_res"))
                                .append("/")
                                .append("pimages")
                                .append(data.getImageUrl())
                                .toString();
                        it.mContentLink = data.getContentLink();
                    }
                }
                // These effectively final locals let the click lambda capture the link; the link
                // stays null when the item had no product position or ad content.
                DiyTagPhoto diyTagPhoto = it.diyTagPhoto;
                String link = it.mContentLink;
                ProductPosition diyPosition = it.productPosition;
                View itemView = View.inflate(mContext, metrics.mLayoutId, null);
                // Every cell, ads included, opens the product detail page with its link.
                itemView.setOnClickListener(view -> VmallNavigator.openProductDetail(mContext, link));
                final TextView titleTv = itemView.findViewById(R.id.goods_title);
                final TextView descTv = itemView.findViewById(R.id.goods_description);
                final TextView priceTv = itemView.findViewById(R.id.current_price);
                final TextView unitTv = itemView.findViewById(R.id.unit_price);
                final TextView moneyTag = itemView.findViewById(R.id.tv_money_tag);
                final TextView diyTag = itemView.findViewById(R.id.diy_tag);
                final TextView diyEliteTag = itemView.findViewById(R.id.diy_elite_tag);
                // Title, price and tag fields are filled only for products; an ad cell keeps its
                // layout defaults apart from the hidden DIY tag.
                if (diyPosition != null) {
                    String productName = null;
                    // The title uses the content name and falls back to the SKU name when that is
                    // empty.
                    if (!TextChecker.isEmpty(diyPosition.getContentName())) {
                        productName = diyPosition.getContentName();
                    } else {
                        productName = diyPosition.getSkuName();
                    }
                    titleTv.setText(productName);
                    if (TextChecker.isEmpty(diyPosition.getDisplayMicroPromWord())) {
                        descTv.setVisibility(View.GONE);
                    } else {
                        descTv.setText(diyPosition.getDisplayMicroPromWord());
                        descTv.setVisibility(View.VISIBLE);
                    }
                    final int isShowPrice = 1;
                    // The price shows only when the show-price flag is 1 and the unit price is not
                    // negative; otherwise the price, unit and currency sign are all hidden.
                    if (diyPosition.getIsShowPrice() == isShowPrice && diyPosition.getUnitPrice() >= 0) {
                        priceTv.setText(CommonUtils2.formatPrice(diyPosition.getUnitPrice() + ""));
                        priceTv.setVisibility(View.VISIBLE);
                        moneyTag.setVisibility(View.VISIBLE);
                    } else {
                        priceTv.setVisibility(View.GONE);
                        unitTv.setVisibility(View.GONE);
                        moneyTag.setVisibility(View.GONE);
                    }
                    // This check runs after the flag, so price mode 2 overrides it: the price view
                    // shows the no-price text at 11sp and the currency sign is hidden, whatever
                    // the flag said.
                    if ("2".equals(diyPosition.getPriceMode())) { //价格模式为2时，表示是：暂无报价
                        priceTv.setVisibility(View.VISIBLE);
                        priceTv.setTextSize(Dimension.SP, 11);
                        priceTv.setText(mContext.getString(R.string.str_no_price));
                        moneyTag.setVisibility(View.GONE);
                    }
                    String ysTag = diyPosition.getTag();
                    // The DIY tag is hidden when there is no match, when its text is empty, or
                    // when it repeats the product's own tag, which is shown separately below, so
                    // the same text never appears twice.
                    if (diyTagPhoto == null
                            || TextUtils.isEmpty(diyTagPhoto.getDisplayTags())
                            || TextUtils.equals(diyTagPhoto.getDisplayTags(), ysTag)) {
                        diyTag.setVisibility(View.GONE);
                    } else {
                        // One exact background string selects the tab text color and the blue
                        // drawable; any other value, null included, gets the main color and the
                        // red drawable.
                        if (TextUtils.equals(diyTagPhoto.getBgColor(), "#68BEFF")) {
                            diyTag.setTextColor(ContextCompat.getColor(mContext,
                                    R.color.copy_emui_color_vmall_tab));
                            diyTag.setBackgroundResource(R.drawable.bg_tv_tag_blue);
                        } else {
                            diyTag.setTextColor(ContextCompat.getColor(mContext,
                                    R.color.copy_emui_color_vmall_main));
                            diyTag.setBackgroundResource(R.drawable.bg_tv_tag_red);
                        }
                        // NFKC normalization turns compatibility characters, such as full-width
                        // letters, into their standard forms before display.
                        diyTag.setText(Normalizer.normalize(diyTagPhoto.getDisplayTags(), Normalizer.Form.NFKC));
                        diyTag.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(ysTag)) {
                        // A 10-character tag keeps only its first 7 characters.
                        if (ysTag.length() > 7) { //限制tag字符数
                            ysTag = ysTag.substring(0, 7);
                        }
                        diyEliteTag.setVisibility(View.VISIBLE);
                        diyEliteTag.setText(Normalizer.normalize(ysTag, Normalizer.Form.NFKC));
                    } else {
                        diyEliteTag.setVisibility(View.GONE);
                    }
                } else {
                    diyTag.setVisibility(View.GONE);
                }
                // Set from the first cell built: a product not flagged custom-image 1 gets the
                // larger ratio, and anything else, ads included, gets the smaller one.
                if (itemAspectRatio == 0) { // 图片宽高比
                    if (diyPosition != null && diyPosition.getIsCustomImage() != 1) {
                        itemAspectRatio = 0.703252f;
                    } else {
                        itemAspectRatio = 0.54915255f;
                    }
                }
                ImageView imgProduct = itemView.findViewById(R.id.image_product);
                ImageView customImg = itemView.findViewById(R.id.custom_img);
                if (customImg != null) {
                    ViewGroup.LayoutParams layoutParams = customImg.getLayoutParams();
                    // Large or spread screens give the custom image the 96dp size, and other
                    // screens give it 72dp.
                    if (ScreenLayoutUtils.isLargeScreen(screenColumn.mContext)
                            || ScreenLayoutUtils.isScreenSpreaded(screenColumn.mContext)) {
                        layoutParams.height = BaseUtil2.getDimensionPixelSize(R.dimen.vmall_96_dp);
                        layoutParams.width = BaseUtil2.getDimensionPixelSize(R.dimen.vmall_96_dp);
                    } else {
                        layoutParams.height = BaseUtil2.getDimensionPixelSize(R.dimen.vmall_72_dp);
                        layoutParams.width = BaseUtil2.getDimensionPixelSize(R.dimen.vmall_72_dp);
                    }
                    customImg.setLayoutParams(layoutParams);
                }
                int columnPos = 0;
                int rowPos = 0;
                int rowSpan = 1;
                // 每个item的布局参数
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // The available width, minus both side margins and the gaps between columns, is
                // split evenly; 1080 px with 48 px sides, 2 columns and spacing 24 gives (1080 −
                // 96 − 24) / 2 = 480.
                params.width = (ScreenLayoutUtils.getAvailableWidth(mContext) - metrics.sideMargin * 2
                        - (metrics.mMaxColumns - 1) * metrics.spacing) / metrics.mMaxColumns;
                // The first cell sits at column 0, row 0 and spans two rows at full ratio height;
                // width 480 and ratio 0.54915255 give 874.
                if (i == 0) {
                    int columnSpan = 1;
                    rowSpan = 2;
                    params.columnSpec = GridLayout.spec(columnPos, columnSpan);
                    params.rowSpec = GridLayout.spec(rowPos, rowSpan);
                    params.height = (int) (params.width / itemAspectRatio);
                } else {
                    // On large or spread screens, cells 1 to 4 fill columns 1 and 2: cell 1 at
                    // column 1 row 0, cell 2 at column 1 row 1, cell 3 at column 2 row 0, cell 4
                    // at column 2 row 1.
                    if (ScreenLayoutUtils.isLargeScreen(screenColumn.mContext)
                            || ScreenLayoutUtils.isScreenSpreaded(screenColumn.mContext)) {
                        if (i == 1 || i == 2) {
                            columnPos = 1;
                        } else if (i == 3 || i == 4) {
                            columnPos = 2;
                        } else {
                            columnPos = 0;
                        }
                        rowPos = i == 1 || i == 3 ? 0 : 1;
                    } else {
                        // Otherwise cells 1 and 2 stack in column 1 beside the tall first cell
                        // (rows 0 and 1), and cells 3 and 4 sit side by side in row 2 (columns 0
                        // and 1).
                        columnPos = i == 1 || (i + 1) % 2 == 1 ? 1 : 0;
                        rowPos = i == 1 ? 0 : (i + 1) / 2;
                    }
                    // rowSpan is still 1 here, so it also serves as the column span.
                    params.columnSpec = GridLayout.spec(columnPos, rowSpan);
                    params.rowSpec = GridLayout.spec(rowPos, rowSpan);
                    // A small cell is half the tall cell's height less one vertical margin, so two
                    // stacked cells plus the gap between them match it: (874 − 24) / 2 = 425.
                    params.height = (int) ((params.width / itemAspectRatio
                            - metrics.verticalMargin) / 2f);
                }
                // 每行的第一项不需要添加左侧margin
                if (columnPos != 0) {
                    params.setMarginStart(metrics.spacing);
                }
                params.bottomMargin = metrics.verticalMargin;
                imgProduct.getLayoutParams().width = params.width;
                imgProduct.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Products after the first that are not flagged custom-image 1 show their picture
                // in the smaller custom image over a rounded background. The first cell, ads and
                // custom-image products show the picture rounded at full size.
                String imageUrl = it.mImageUrl;
                // 商品使用匹配图片，其他使用一般圆角图片
                if ((temp.getType() == 0
                        && diyPosition != null && diyPosition.getIsCustomImage() == 0 && i != 0)
                        || (diyPosition != null && diyPosition.getIsCustomImage() != 1 && i != 0)) {
                    customImg.setVisibility(View.VISIBLE);
                    imgProduct.setVisibility(View.VISIBLE);
                    imgProduct.setImageResource(R.drawable.public_survey_item_bg_all_radius);
                    AppInitializer.setImageWithDefault(customImg, imageUrl);
                } else {
                    customImg.setVisibility(View.GONE);
                    imgProduct.setVisibility(View.VISIBLE);
                    AppInitializer.setRoundedImageByUrl(8, imgProduct, imageUrl);
                }
                itemView.setLayoutParams(params);
                gridLayout.addView(itemView);
                // The loop stops after the fifth cell, so at most five cells are added.
                if (i == 4) {
                    break;
                }
            }
            if (sectionView != null) {
                sectionView.setVisibility(View.VISIBLE);
            }
        } else {
            if (sectionView != null) {
                sectionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the first DIY tag whose id equals the product id, or null when the list is empty or
     * nothing matches; later duplicates are ignored.
     */
    private DiyTagPhoto findDiyTag(ProductPosition productItem) {
        if (CommonUtils2.isListEmpty(diyTagPhotos)) {
            return null;
        }
        for (DiyTagPhoto diyTagPhoto : diyTagPhotos) {
            if (diyTagPhoto != null && diyTagPhoto.getId() == productItem.getProductId()) {
                return diyTagPhoto;
            }
        }
        return null;
    }

    /**
     * Drops nulls, sorts by ascending order number, keeps at most the first five items and cuts a
     * list of exactly four to three. For example, 7 items become 5 and 4 items become 3, so the
     * result never holds 4.
     */
    private void sortAndTrim(List<TempEliteProduction> items) {
        if (items == null) {
            return;
        }
        // 除去里面的null节点
        items.removeAll(Collections.<TempEliteProduction>singleton(null));
        // 根据OrderNum排序
        Collections.sort(items, new Comparator<TempEliteProduction>() {
            @Override
            public int compare(TempEliteProduction o1, TempEliteProduction o2) {
                if (o1 != null && o2 != null) {
                    return o1.getOrderNum() - o2.getOrderNum();
                }
                return 0;
            }
        });

        // 截取6个以下内容
        final int productMaxLen = 5;
        if (!CommonUtils2.isListEmpty(items) && items.size() > productMaxLen) {
            int i = 0;
            int len = items.size() - productMaxLen;
            // Each removal at index 5 shifts later items down, so size − 5 removals leave exactly
            // the first five.
            while (i < len) {
                items.remove(productMaxLen);
                i++;
            }
        }

        // 如果是4个，去掉最后一个
        if (!CommonUtils2.isListEmpty(items) && items.size() == 4) {
            final int removePosZero = 3;
            items.remove(removePosZero);
        }
    }

    /**
     * Values gathered for one cell before its view is filled; ad cells leave productPosition and
     * diyTagPhoto null.
     */
    static final class ItemData {
        String mImageUrl;
        String mContentLink;
        ProductPosition productPosition;
        DiyTagPhoto diyTagPhoto;

        private ItemData() {}
    }

    /**
     * Pixel margins and layout inputs for one bindRegion call; spacing copies verticalMargin.
     */
    static final class SectionMetrics {
        int sideMargin;
        int spacing;
        int verticalMargin;
        int mLayoutId;
        int mMaxColumns;

        private SectionMetrics() {}
    }

    /**
     * 组建商品项目，封装商品和广告，按照排序字段顺序排列
     *
     * @param data 商位数据列表
     * @param adDatas 广告内容列表
     * @return 整合后的列表
     */
    private static List<TempEliteProduction> buildProductItems(List<ProductPosition> data,
                                                               List<AdsContent> adDatas) {
        // Products are added first and then ads, each carrying its own order number. Null
        // products, and ads that are null or have no image path, are skipped.
        List<TempEliteProduction> values = new ArrayList<>();
        if (!CommonUtils2.isListEmpty(data)) {
            // 生成商品信息列表
            for (ProductPosition productItem : data) {
                if (productItem != null) {
                    TempEliteProduction temp = new TempEliteProduction();
                    temp.setProductPosition(productItem);
                    temp.setOrderNum(productItem.getOrderNum());
                    temp.setType(0);
                    values.add(temp);
                }
            }
        }
        if (!CommonUtils2.isListEmpty(adDatas)) {
            // 将广告信息列表合并
            for (AdsContent adData : adDatas) {
                if (adData != null && !TextChecker.isEmpty(adData.getImageUrl())) {
                    TempEliteProduction temp = new TempEliteProduction();
                    temp.setAdsContent(adData);
                    temp.setOrderNum(adData.getOrderNum());
                    temp.setType(1);
                    values.add(temp);
                }
            }
        }
        return values;
    }
}
