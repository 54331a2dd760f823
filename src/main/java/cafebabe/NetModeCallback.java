/*
 * Finishes the no-service jump from MainJumpHelper once the net-mode request answers. A null
 * response or a non-zero error code does nothing. Otherwise the model is cached under "net-mode",
 * so later jumps open the screen directly, and NetworkOperatorActivity is started as a new task.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.NetworkOperatorActivity;

final class NetModeCallback implements ResponseCallback4 {
    final MainJumpHelper mainJumpHelper;

    final Context context;

    NetModeCallback(MainJumpHelper mainJumpHelper, Context context) {
        this.mainJumpHelper = mainJumpHelper;
        this.context = context;
    }

    @Override
    public void onResponse(BaseEntityModel data) {
        if (data == null || data.errorCode != 0) {
            return;
        }
        EntityCache.setModel("net-mode", data);
        Intent netModeIntent = new Intent(context, NetworkOperatorActivity.class);
        netModeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(netModeIntent);
    }
}
