package cafebabe;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.TimerTask;

final class DismissDialogTask2 extends TimerTask {

    final FileShareServer.ReceiveTask receiveTask;

    DismissDialogTask2(FileShareServer.ReceiveTask toReceive) {
        this.receiveTask = toReceive;
    }

    @Override
    public final void run() {
        FileShareServer.setHostSure(false);
        FileShareServer.setConfirm(false);
        FileShareServer.ReceiveTask socketTask = receiveTask;
        Intent intent = new Intent();
        intent.setAction("com.huawei.mw.action.DISMISS_CONFIRM_DIALOG");
        LocalBroadcastManager.getInstance(socketTask.context).sendBroadcast(intent);

    }
}
