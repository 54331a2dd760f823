/*
 * Receives a message-center query result and asks MessageCenterNavigator which entry to open. That
 * entry's class is then started as a single-task activity from the application context. The
 * optional callback gets 0 after the start, or -1 with an empty message when no entry is chosen.
 */
package cafebabe;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.entity.MessageCenterQueryEntity;

import java.util.List;

/**
 * 消息回调
 */
public final class MessageCenterCallback implements ResultCallback20 {
    /**
     *  handler
     */
    final LauncherPushHandler handler;
    /**
     * 回调
     */
    final ResultCallback callback;

    public MessageCenterCallback(LauncherPushHandler handler,
        ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
        // A failed query or a non-List result is not rejected early; it reaches
        // buildJumpQueryEntity as null, so that method decides whether anything opens.
        List<MessageCenterQueryEntity> entityList = null;
        if (errorCode == 0 && obj instanceof List) {
            entityList = (List<MessageCenterQueryEntity>) obj;
        }
        Bundle bundle = new Bundle();
        MessageCenterQueryEntity jumpEntity = MessageCenterNavigator.buildJumpQueryEntity(entityList);
        if (jumpEntity == null) {
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
            return;
        }
        String actionName = jumpEntity.getClassName();
        // Only data-assistant entries carry type and subId extras; every other entry starts with
        // an empty bundle.
        if (jumpEntity.isDataAssistant()) {
            bundle.putString("type", jumpEntity.getType());
            bundle.putString("subId", jumpEntity.getSubId());
        }
        ActivityStackManager.getInstance().startSingleTaskActivity(AppContextHolder.getAppContext(),
                actionName, bundle);
        if (callback != null) {
            callback.onResult(0, "", null);
        }
    }
}
