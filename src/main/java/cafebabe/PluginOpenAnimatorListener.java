/*
 * Opens a plugin's HTML page after the card's press animation, which
 * ProtocolPluginDialog.playOpenAnimation attaches this listener to, ends. The tapped card is
 * restored to full size first, then PluginHtmlActivity starts with the plugin model as an extra.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.mw.plugin.app.activity.PluginHtmlActivity;

final class PluginOpenAnimatorListener extends AnimatorListenerAdapter {
    final PluginInfoEntityModel.InnerPluginInfoIoEntityModel plugin;
    final ProtocolPluginDialog dialog;

    PluginOpenAnimatorListener(ProtocolPluginDialog protocolPluginDialog, PluginInfoEntityModel.InnerPluginInfoIoEntityModel manageFeatureModel) {
        this.dialog = protocolPluginDialog;
        this.plugin = manageFeatureModel;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // On cancel the card keeps its current scale and the page does not open.
        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // A null card only skips the scale reset; the activity is still started.
        if (dialog.contentLayout != null) {
            dialog.contentLayout.setScaleX(1.0f);
            dialog.contentLayout.setScaleY(1.0f);
        }
        Intent pluginHtmlIntent = new Intent(dialog.mContext, PluginHtmlActivity.class);
        // The whole model travels in the intent under PLUGIN_INFO_ENTITY_MODEL.
        pluginHtmlIntent.putExtra("PLUGIN_INFO_ENTITY_MODEL", plugin);
        dialog.mContext.startActivity(pluginHtmlIntent);
    }


}
