/*
 * Fills a TextView with the remaining-count string resource. Negative counts are clamped to 0, and
 * nothing happens when the view or context is null.
 */
package cafebabe;

import android.content.Context;
import android.widget.TextView;

import com.huawei.mw.plugin.settings.R;

/**
 * Remaining times text.
 *
 */
public final class RemainingTimesText {
    /**
     * 格式显示剩余次数，负数按0显示
     *
     * @param view      :TextView设置剩余次数数值
     * @param count     :剩余次数
     * @param activity :用于获取字符串资源的Context
     */
    public static void setRemainingTimes(TextView view, int count, Context activity) {
        if (view == null || activity == null) {
            return;
        }
        // For example, a count of -3 shows the same text as 0.
        if (count < 0) {
            view.setText(String.format(activity.getString(R.string.IDS_plugin_setting_remaining_times), 0));
            return;
        }
        view.setText(String.format(activity.getString(R.string.IDS_plugin_setting_remaining_times), count));
    }

}
