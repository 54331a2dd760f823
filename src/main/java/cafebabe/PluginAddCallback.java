/*
 * Handles the reply to the plugin queue-add request sent from PluginInstallManager's handler: it
 * clears the owner's matching flag, releases the package placeholder and reports the outcome to
 * the owner's listener.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class PluginAddCallback implements ResponseCallback4 {
    final PluginInstallManager owner;
    final PluginQueueAddIoEntityModel addModel;

    PluginAddCallback(PluginInstallManager owner, PluginQueueAddIoEntityModel model) {
        this.owner = owner;
        this.addModel = model;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        owner.isMatching = false;

        // The placeholder is released before the result is dispatched, whatever the outcome, so
        // the same package can be queued again even after a failure.
        owner.updatePluginPackage(addModel.getPkgName(), false);

        // Error code 0 calls success; -1 and -2 call onAddError with that code; any other code, or
        // a null model, calls onAddFailed.
        if (model != null && model.getErrorCode() == 0) {
            Logger.printLog(true, PluginInstallManager.TAG, "add sucess:");
            owner.listener.success();
        } else {
            if (model != null && model.getErrorCode() == -1) {
                owner.listener.onAddError(-1);
            } else if (model != null && model.getErrorCode() == -2) {
                owner.listener.onAddError(-2);
            } else {
                owner.listener.onAddFailed();
                Logger.printLog(true, PluginInstallManager.TAG, "add fail");
            }
        }
    }
}
