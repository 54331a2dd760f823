/*
 * Shows game-acceleration devices in a ListView, one row per entity. Each row holds the device
 * name and icon, the retransmission and delay drop percentages, the app being accelerated and the
 * total acceleration time. Rows are reused through a tagged ViewHolder, and each bind first resets
 * the visibility of two views. The list is held by reference.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateDeviceEntity;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * 游戏加速设备列表适配器
 *
 */
public class GameAccelerateDeviceAdapter extends BaseAdapter {
    /**
     * Public and not copied, so edits to it by the caller or elsewhere show up once the list is
     * redrawn.
     */
    public List<GameAccelerateDeviceEntity> mDataList;
    private Context mContext;

    static final class ViewHolder {
        /**
         * 设备图标
         */
        ImageView deviceImage;

        /**
         * 设备名文本
         */
        TextView deviceNameText;

        /**
         * 网络质量文本
         */
        TextView networkQualityText;

        /**
         * 重传下降百分比文本
         */
        TextView retryText;

        /**
         * 延时下降百分比文本
         */
        TextView timeDelayText;

        /**
         * 当前应用名称文本
         */
        TextView currentAppNameText;

        /**
         * 累计加速时间长度文本
         */
        TextView totalAclrTimeText;
    }

    public GameAccelerateDeviceAdapter(Context context, List<GameAccelerateDeviceEntity> dataList) {
        mContext = context;
        // A null context falls back to the application context, which is then used for inflation.
        if (context == null) {
            mContext = App.getAppContext();
        }
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }

        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out of range, or with no list, this returns a new empty entity rather than null.
        if ((mDataList != null) && (position >= 0) && (position < mDataList.size())) {
            return mDataList.get(position);
        } else {
            return new GameAccelerateDeviceEntity();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View resultView = convertView;
        if (resultView == null) {
            viewHolder = new ViewHolder();
            resultView = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_accelerate_adapter, null);

            viewHolder.deviceNameText = (TextView)resultView.findViewById(R.id.game_accelerate_device_name_text);
            viewHolder.currentAppNameText = (TextView)resultView.findViewById(R.id.game_accelerate_curappname_text);
            viewHolder.deviceImage = (ImageView)resultView.findViewById(R.id.game_accelerate_device_img);
            viewHolder.retryText = (TextView)resultView.findViewById(R.id.game_accelerate_txretryed_text);
            viewHolder.timeDelayText = (TextView)resultView.findViewById(R.id.game_accelerate_txtimedelay_text);
            viewHolder.totalAclrTimeText = (TextView)resultView.findViewById(R.id.game_accelerate_totalaclrtime_text);
            viewHolder.networkQualityText = (TextView)resultView.findViewById(R.id.game_accelerate_networkquality_text);
            resultView.setTag(viewHolder);
        } else {
            // A recycled view whose tag is not a ViewHolder is handed back unbound.
            Object objTag = resultView.getTag();
            if (objTag instanceof ViewHolder) {
                viewHolder = (ViewHolder) resultView.getTag();
            } else {
                return resultView;
            }
        }

        // These resets run on every bind, including out-of-range ones. INVISIBLE hides the quality
        // text but keeps its space in the layout.
        viewHolder.networkQualityText.setVisibility(View.INVISIBLE);
        viewHolder.deviceImage.setVisibility(View.VISIBLE);
        // Out-of-range rows keep the text from their previous binding.
        if ((mDataList == null) || (position < 0) || (position >= mDataList.size())) {
            return resultView;
        }

        GameAccelerateDeviceEntity model = mDataList.get(position);
        viewHolder.deviceNameText.setText(model.getDeviceName());

        // When the cached "change_info" value is exactly "true", the icon goes through
        // GreenChannelImageUtils with both the URL and the local drawable. Otherwise only the
        // drawable is set.
        if (TextUtils.equals("true", DeviceCacheUtils.getCacheValue("change_info"))) {
            GreenChannelImageUtils.setDeviceImage(model.getDeviceIconUrl(), model.getDeviceIconDrawable(),
                viewHolder.deviceImage);
        } else {
            viewHolder.deviceImage.setImageDrawable(model.getDeviceIconDrawable());
        }

        // 重传评率下降率
        String strDispText = model.getRetryReduceRatio() + "%";
        viewHolder.retryText.setText(strDispText);

        // 延时下降率
        strDispText = model.getTimeDelayReduceRatio() + "%";
        viewHolder.timeDelayText.setText(strDispText);

        // 当前加速应用名称
        viewHolder.currentAppNameText.setText(model.getAccessType());

        // 累计加速时长
        viewHolder.totalAclrTimeText.setText(model.getShowAccelerateTime());

        return resultView;
    }
}
