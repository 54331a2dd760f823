package cafebabe;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.PluginPermissionEntity;
import com.huawei.mw.plugin.app.R;

/**
 * Link text that opens the plugin's privacy page in RouterManagerActivity, drawn in the connect
 * text colour without an underline.
 */
public final class PluginPrivacyLinkSpan extends ClickableSpan {
    final PluginPermissionEntity entity;
    final PluginListManager manager;

    public PluginPrivacyLinkSpan(PluginListManager manager, PluginPermissionEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        if (v == null) {
            return;
        }

        // Root path and privacy path are joined as is. A null privacy path appends the text
        // "null".
        String url = new StringBuilder()
            .append(IotHostManager2.getInstance().getCloudUrlRootPath())
            .append(this.entity.getPrivacyUrl())
            .toString();

        String title = manager.activity.getString(R.string.IDS_hunt_application_Implicit);
        Intent intent = new Intent();
        intent.setClassName(manager.activity.getPackageName(), RouterManagerActivity.class.getName());
        // Only a string that Patterns.WEB_URL accepts is passed on. Anything else opens the page
        // with an empty URL.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            intent.putExtra("wifi_user_ruter_manager_url", url);
        } else {
            intent.putExtra("wifi_user_ruter_manager_url", "");
        }
        intent.putExtra("web_activity_titile", title);
        intent.putExtra("from_first_guide_activity", true);
        manager.activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setColor(ContextCompat.getColor(this.manager.activity, R.color.mbb_color_connect_text));
        textPaint.setUnderlineText(false);
    }
}
