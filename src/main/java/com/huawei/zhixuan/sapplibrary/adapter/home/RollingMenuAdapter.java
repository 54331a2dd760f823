/*
 * Turns a list of RollingMenuBean entries into a horizontal row of fixed-width menu cells for a
 * RecyclerView. The constructor first puts a public-survey entry into the list. Two static maps
 * share the same keys: full category links built from the domain stored under
 * "domain_ailife_vmall". For each link, iconResMap gives a drawable and categoryIdMap gives a
 * category id. When a cell is bound, its link is rewritten to that host and used as the key for
 * both maps, which pick the icon and the click target; entries with link type "-11" get an empty
 * cell instead.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils2;
import cafebabe.DomainCache;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.VmallNavigator;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuBean;

import java.util.HashMap;
import java.util.List;

public class RollingMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = RollingMenuAdapter.class.getSimpleName();

    /**
     * Category ids keyed by full link. The static block fills it once at class load, so the domain
     * part of every key is the value stored at that moment; a domain stored later does not change
     * the keys.
     */
    static HashMap<String, String> categoryIdMap = new HashMap<>();
    /**
     * Same key set as categoryIdMap, mapping each link to the drawable shown for it. A key found
     * here but not in the other map would show an icon whose click does nothing.
     */
    private static HashMap<String, Integer> iconResMap = new HashMap<>();

    static {
        // Each category adds one pair of entries, one to each map, with the same key string. For
        // example, if the stored domain were D, the key is "D/category/detail-371-371", mapped to
        // "427" and to rolling_menu_light.
        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-371-371").toString(), "427");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-371-371").toString(),
            R.drawable.rolling_menu_light);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-373-373").toString(), "467");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-373-373").toString(),
            R.drawable.rolling_menu_environment);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-379-379").toString(), "483");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-379-379").toString(),
            R.drawable.rolling_menu_safety);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-423-423").toString(), "461");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-423-423").toString(),
            R.drawable.rolling_menu_energy);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-375-375").toString(), "523");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-375-375").toString(),
            R.drawable.rolling_menu_bathroom);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-421-421").toString(), "449");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-421-421").toString(),
            R.drawable.rolling_menu_clean);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-403-403").toString(), "491");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-403-403").toString(),
            R.drawable.rolling_menu_health);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-377-377").toString(), "501");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-377-377").toString(),
            R.drawable.rolling_menu_kitchen);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-381-381").toString(), "535");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-381-381").toString(),
            R.drawable.rolling_menu_rim);

        categoryIdMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-407-407").toString(), "517");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-407-407").toString(),
                R.drawable.rolling_menu_film);

        categoryIdMap.put(new StringBuilder().append(
                DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                    "/").append("category/detail-45-45").toString(), "545");
        iconResMap.put(new StringBuilder().append(
            DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall")).append(
                "/").append("category/detail-45-45").toString(),
            R.drawable.rolling_menu_routing);
    }

    /**
     * The caller's list is used and changed in place, so the survey entry added by the constructor
     * also shows up in the list the caller holds.
     */
    public List<RollingMenuBean> menuList;
    Context mContext;
    RadioGroup mRadioGroup;

    public RollingMenuAdapter(List<RollingMenuBean> menuList, @NonNull Context mContext, RadioGroup radioGroup) {
        // mContext must be set before addPublicSurveyItem runs, because that method reads string
        // resources through it.
        this.mContext = mContext;
        this.menuList = menuList;
        addPublicSurveyItem();
        mRadioGroup = radioGroup;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolder;
        // Type 0 is a normal menu cell; every other type uses the empty layout with a holder that
        // binds nothing.
        if (viewType == 0) {
            viewHolder = LayoutInflater.from(mContext).inflate(R.layout.rolling_menu_item, parent, false);
            return new MenuViewHolder(viewHolder);
        }

        viewHolder = LayoutInflater.from(mContext).inflate(R.layout.rolling_menu_empty_item, parent, false);
        return new EmptyViewHolder2(viewHolder);
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of the list, or an entry whose link type is "-11", is reported
        // as type 1 (an empty cell).
        if (menuList != null && menuList.size() > position) {
            return menuList.get(position).getLinkType().equals("-11") ? 1
                : 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty cells, and any cell when there is no list, are left unbound.
        if (!(holder instanceof MenuViewHolder) || menuList == null) {
            return;
        }

        MenuViewHolder menuHolder = (MenuViewHolder) holder;
        // Width and margin are written through FrameLayout params, so binding stops if the root
        // view is missing or sits in a different kind of parent.
        if (menuHolder.rootLayout == null
            || !(menuHolder.rootLayout.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }

        Logger.info(TAG, Logger.concat(new Object[]{String.valueOf(position)}, "|"));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) menuHolder.rootLayout.getLayoutParams();
        int spaceWidth = ScreenLayoutUtils.getAvailableWidth(mContext);
        int pageCount;
        // Five cells fit in the screen width by default and nine on a wide screen. The "spreaded"
        // check runs second, so it sets nine whenever it is true, whatever the landscape check
        // gave.
        if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
            pageCount = 9;
        } else {
            pageCount = 5;
        }

        if (ScreenLayoutUtils.isScreenSpreaded(mContext)) {
            pageCount = 9;
        }

        // Each cell gets an equal share of the available width, and the first cell is shifted by
        // half a share. For example, 1080 px with five cells gives a width of 216 and a margin of
        // 108; with nine cells it gives 120 and 60.
        int itemWidth = spaceWidth / pageCount;
        int itemMargin = spaceWidth / pageCount / 2;
        params.width = itemWidth;
        // Only position 0 gets a start margin. Other positions reset all margins to zero because
        // holders are recycled, and a view last bound at position 0 would otherwise keep its
        // offset.
        if (position == 0) {
            params.setMargins(0, 0, 0, 0);
            params.setMarginStart(itemMargin);
            menuHolder.rootLayout.setLayoutParams(params);
        } else {
            params.setMarginStart(0);
            params.setMargins(0, 0, 0, 0);
        }
        menuHolder.rootLayout.setLayoutParams(params);

        final RollingMenuBean bean = menuList.get(position);
        if (bean == null) {
            return;
        }

        String menuName = bean.getMenuName();
        // The survey entry is recognised by its localized display name, not by link type, and is
        // handled fully here. It gets a fixed icon and opens the survey page, skipping the link
        // lookup below.
        if (TextUtils.equals(menuName, mContext.getResources().getString(R.string.public_survey))) {
            menuHolder.nameText.setText(menuName);
            menuHolder.mImageView.setImageResource(R.drawable.rolling_menu_public);
            menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VmallNavigator.openPublicSurvey(mContext);
                }
            });
            return;
        }

        if (getItemViewType(position) == 0) {
            String linkAddress = bean.getLinkAddress();
            // The result s is the lookup key for both static maps. Here the host stored under
            // "domain_ailife_coolplay_url" is replaced with the host stored under
            // "domain_ailife_vmall". The lookups need an exact string match, so any other
            // difference in the link leaves the cell with no icon and a click that does nothing.
            final String s = linkAddress.replace(DomainCache.getInstance().getDomainHost(
                "domain_ailife_coolplay_url"), DomainCache.getInstance().getDomainHost("domain_ailife_vmall"));
            menuHolder.nameText.setText(bean.getMenuName());
            if (iconResMap == null) {
                return;
            }
            // A link with no matching key gets its icon cleared and is only logged.
            Integer iconRes = iconResMap.get(s);
            if (iconRes != null) {
                menuHolder.mImageView.setImageResource(iconRes);
            } else {
                menuHolder.mImageView.setImageDrawable(null);
                Logger.info(TAG, Logger.concat(new Object[]{s}, "|"));
            }
            menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking opens category products only when the rewritten link has a
                    // non-empty category id; otherwise it does nothing.
                    if (categoryIdMap == null) {
                        return;
                    }
                    String categoryId = categoryIdMap.get(s);
                    if (!TextUtils.isEmpty(categoryId)) {
                        VmallNavigator.openCategoryProducts(mContext, categoryId, bean.getMenuName(), 1);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when CommonUtils2 reports the list empty, otherwise the list's size, which
        // already includes the survey entry.
        return CommonUtils2.isListEmpty(menuList) ? 0 : menuList.size();
    }

    /**
     * Adds the survey entry as the second item when the first item is named like the localized
     * "new product" string, and as the first item otherwise. A null or empty list gets nothing.
     * Each call inserts another copy, so the constructor's single call is what keeps it to one.
     */
    public final void addPublicSurveyItem() {
        RollingMenuBean bean = new RollingMenuBean();
        bean.setMenuName(mContext.getResources().getString(R.string.public_survey));
        if (menuList != null && menuList.size() > 0) {
            if (TextUtils.equals(menuList.get(0).getMenuName(),
                    mContext.getResources().getString(R.string.new_product))) {
                menuList.add(1, bean);
            } else {
                menuList.add(0, bean);
            }
        }
    }

    /**
     * Looks up the three child views once per inflated cell. Only rootLayout is checked for null
     * before use, so the layout must provide the image and name ids.
     */
    static final class MenuViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView mImageView;
        TextView nameText;

        MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rolling_layout);
            mImageView = itemView.findViewById(R.id.rolling_img);
            nameText = itemView.findViewById(R.id.rolling_name);
        }
    }

    /**
     * Holder for the empty layout; onBindViewHolder never binds it, so the cell shows only what
     * the layout itself contains.
     */
    static final class EmptyViewHolder2 extends RecyclerView.ViewHolder {
        EmptyViewHolder2(@NonNull View itemView) {
            super(itemView);
        }
    }
}
