/*
 * Feeds a list widget with one row per FlowDataModel, showing the app's icon, name and formatted
 * total traffic. getView inflates flow_chart_item only when no view is recycled and caches its
 * three child views in a ViewHolder stored as the row's tag. It then binds the model at that
 * position. Icons come from the package manager through getAppIcon, using the model's trimmed
 * package name.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.mw.plugin.statistics.R;
import com.huawei.mw.plugin.statistics.model.FlowDataModel;

import java.util.List;

public final class FlowChartAdapter extends BaseAdapter {

    private List<FlowDataModel> flowDataList;

    private LayoutInflater mInflater;

    private Context mContext;

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return 0;
    }

    /**
     * A null context is logged and replaced by the application context, so the later inflating and
     * icon lookups use that context instead.
     */
    public FlowChartAdapter(Context context, List<FlowDataModel> list) {
        if (context == null) {
            FileLogger.error("FlowChartAdapter", "context is null");
        }
        Context resolvedContext = context;
        if (context == null) {
            resolvedContext = App.getAppContext();
        }
        this.mContext = resolvedContext;
        this.flowDataList = list;
        this.mInflater = LayoutInflater.from(resolvedContext);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null list counts as empty, so the widget shows no rows.
        List<FlowDataModel> list = this.flowDataList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        List<FlowDataModel> list = this.flowDataList;
        // Out-of-range positions and a null list give null instead of throwing.
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return this.flowDataList.get(position);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A fresh row is inflated without a parent, and its views are cached so that recycled
            // rows skip findViewById.
            viewHolder = new ViewHolder((byte) 0);
            convertView = this.mInflater.inflate(R.layout.flow_chart_item, (ViewGroup) null);
            viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.flow_chart_app_icon);
            viewHolder.appName = (TextView) convertView.findViewById(R.id.flow_chart_app_name);
            viewHolder.appTotal = (TextView) convertView.findViewById(R.id.flow_chart_app_total);
            convertView.setTag(viewHolder);
        } else {
            Object tag = convertView.getTag();
            // A recycled view whose tag is not a ViewHolder is returned as it is, without binding
            // any data.
            if (!(tag instanceof ViewHolder)) {
                return convertView;
            }
            viewHolder = (ViewHolder) tag;
        }
        // Rows at invalid positions, or with a null model, keep whatever content the view already
        // shows.
        if (!(this.flowDataList == null || position >= getCount() || position < 0)) {
            FlowDataModel flowDataModel = this.flowDataList.get(position);
            if (flowDataModel == null) {
                return convertView;
            }
            String packageName = flowDataModel.getPackageName();
            // A null package name becomes an empty string, and the name is trimmed so that stray
            // spaces do not take part in the package lookup.
            Drawable appIcon = getAppIcon(this.mContext, packageName != null ? packageName.trim() : "");
            // When no icon is found, the ImageView keeps its current drawable.
            if (appIcon != null) {
                viewHolder.appIcon.setImageDrawable(appIcon);
            }
            viewHolder.appName.setText(flowDataModel.getAppName());
            // getTotalFlow is formatted by ByteFormatUtil.formatBit before it is displayed.
            viewHolder.appTotal.setText(ByteFormatUtil.formatBit(flowDataModel.getTotalFlow()));
        }
        return convertView;
    }

    /**
     * Looks up the installed package and loads its application icon. Returns null for a null
     * context, for missing package info or application info, or for an unknown package; only the
     * unknown-package case is logged.
     */
    private static Drawable getAppIcon(Context context, String str) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(str, 4096);
            if (!(packageInfo == null || packageInfo.applicationInfo == null)) {
                return packageInfo.applicationInfo.loadIcon(packageManager);
            }
            return null;
        } catch (PackageManager.NameNotFoundException unused) {
            FileLogger.log(5, "FlowChartAdapter", FileLogger.joinArgs(new Object[]{"getAppIcon() NameNotFoundException"}));
            return null;
        }
    }

    static final class ViewHolder {

        ImageView appIcon;

        TextView appTotal;

        TextView appName;

        private ViewHolder() {
        }

        ViewHolder(byte b) {
            this();
        }
    }
}
