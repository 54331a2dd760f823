/*
 * Backs a list view with AbilityInfo rows. getView inflates or reuses a row, fills the icon, title
 * and brand text, reports event 0002 for the ability id, and attaches a click handler. A click
 * tries the quick-app link first and falls back to the web URL, showing a toast when there is no
 * link or no link can be opened. Each row keeps its views in an AbilityViewHolder stored as the
 * view tag, so recycled rows skip findViewById.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.operation.R;

import java.util.List;

/** 智能部件适配器 */
public class AbilityListAdapter extends BaseAdapter {

    private static final String TAG = AbilityListAdapter.class.getSimpleName();

    /**
     * The list passed in is kept as is; null is allowed and shows as zero rows.
     */
    private List<AbilityInfo> mDataList;

    /**
     * Used to inflate rows and to start the quick-app and web activities.
     */
    private Context mContext;

    public AbilityListAdapter(@NonNull Context context, List<AbilityInfo> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        if (mDataList == null || mDataList.isEmpty()) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Negative or out-of-range positions return null instead of throwing.
        if (mDataList != null && mDataList.size() > position && position >= 0) {
            return mDataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row returns id 0, so ids carry no meaning here.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A bad position hands back convertView unchanged, which may be null.
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            Logger.printError(true, TAG, "parameter is wrong");
            return convertView;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        AbilityViewHolder abilityViewHolder;
        // A recycled view is reused only when its tag is an AbilityViewHolder; otherwise a fresh
        // row is inflated and its holder is stored as the tag for later reuse.
        if (convertView == null || !(convertView.getTag() instanceof AbilityViewHolder)) {
            convertView = layoutInflater.inflate(R.layout.ability_item_layout, null);
            abilityViewHolder = new AbilityViewHolder(convertView);
            convertView.setTag(abilityViewHolder);
        } else {
            abilityViewHolder = (AbilityViewHolder) convertView.getTag();
        }

        AbilityInfo abilityInfo = mDataList.get(position);
        // A null entry leaves the row as it was, so a recycled row keeps the text, icon and click
        // listener of its previous item.
        if (abilityInfo == null) {
            return convertView;
        }
        // 上报打点事件
        BiEventReporter2.reportHagServiceEvent(abilityInfo.mAbilityId, "0002");
        abilityViewHolder.nameView.setText(abilityInfo.mName);
        // A missing detail or brand sets the brand text to an empty string, so a recycled row does
        // not show an old brand.
        abilityViewHolder.cpNameView.setText(
            abilityInfo.detail != null && abilityInfo.detail.cpBrand != null ? abilityInfo.detail.cpBrand : "");
        String iconUrl =
            abilityInfo.detail != null && abilityInfo.detail.iconUrl != null ? abilityInfo.detail.iconUrl : "";
        // With no icon URL the image view is not touched, and a recycled row keeps the icon it
        // showed before.
        if (!TextUtils.isEmpty(iconUrl)) {
            AppInitializer.setImageByUrl(abilityViewHolder.mImageView,
                abilityInfo.detail != null && abilityInfo.detail.iconUrl != null ? abilityInfo.detail.iconUrl : "",
                R.drawable.shape_circular_bg, R.drawable.shape_circular_bg);
        }
        // The listener captures this position's abilityInfo, and each getView replaces the
        // listener on a reused row.
        abilityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击跳转，按照先快应用，再h5的优先级跳转
                if (abilityInfo.appLink == null) {
                    ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_default);
                    return;
                }
                AbilityLink appLink = abilityInfo.appLink;
                String abilityId = abilityInfo.mAbilityId;
                // No links at all gives the default toast. Otherwise jumpToRpk runs first and
                // jumpToWebUrl runs only if it returns false; for example, a quick-app link with
                // no handling activity and a webUrl set opens the web page.
                if (appLink.quickApp == null && appLink.mWebUrl == null) {
                    ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_default);
                    Object[] logParts = {"no rpk or webUrl to jump"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                } else if (jumpToRpk(appLink, abilityId)) {
                    Object[] logParts = {"jump to rpk"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                } else if (jumpToWebUrl(appLink, abilityId)) {
                    Object[] logParts = {"jump to webUrl"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                } else {
                    // Reached only when both jumps return false, after one of them has already
                    // shown the retry toast.
                    Logger.printError(true, TAG, "data is wrong and not support to jump");
                }
            }
        });
        return convertView;
    }

    /**
     * Opens the quick-app URL with an ACTION_VIEW intent and reports event 0005 only after
     * startActivity returns. When no activity handles it, the retry toast shows only if there is
     * no web URL to fall back to, so the user sees one toast, not two.
     */
    private boolean jumpToRpk(AbilityLink appLink, String abilityId) {
        QuickAppInfo quickAppInfo = appLink.quickApp;
        if (appLink.quickApp == null) {
            return false;
        }
        try {
            Uri rpkUri = Uri.parse(quickAppInfo.mUrl);
            Intent rpkIntent = new Intent(Intent.ACTION_VIEW, rpkUri);
            mContext.startActivity(rpkIntent);
            BiEventReporter2.reportHagServiceEvent(abilityId, "0005");
            return true;
        } catch (ActivityNotFoundException e) {
            if (appLink.mWebUrl == null) {
                ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_retry);
            }
            Logger.printError(true, TAG, "can not open rpk");
            return false;
        }
    }

    /**
     * Opens the web URL with ACTION_VIEW and reports event 0006 on success. This is the last
     * fallback, so an ActivityNotFoundException here always shows the retry toast.
     */
    private boolean jumpToWebUrl(AbilityLink appLink, String abilityId) {
        String webUrl = appLink.mWebUrl;
        if (webUrl == null) {
            return false;
        }
        try {
            Uri webUri = Uri.parse(webUrl);
            Intent webUrlIntent = new Intent(Intent.ACTION_VIEW, webUri);
            mContext.startActivity(webUrlIntent);
            BiEventReporter2.reportHagServiceEvent(abilityId, "0006");
            return true;
        } catch (ActivityNotFoundException activityNotFoundException) {
            Logger.printError(true, TAG, "can not open web url");
            ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_retry);
        }
        return false;
    }

    /**
     * Its itemView is the row passed in; the holder lives as the row's tag, not inside a
     * RecyclerView.
     */
    static final class AbilityViewHolder extends RecyclerView.ViewHolder {

        /**
         * 图标
         */
        ImageView mImageView;

        /**
         * 名称
         */
        TextView nameView;

        /**
         * cp名称
         */
        TextView cpNameView;

        AbilityViewHolder(View view) {
            super(view);
            mImageView = itemView.findViewById(R.id.ability_icon);
            nameView = itemView.findViewById(R.id.ability_name);
            cpNameView = itemView.findViewById(R.id.ability_cp_name);
        }
    }
}
