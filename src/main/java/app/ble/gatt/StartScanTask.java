/*
 * Restarts a legacy LE scan off the main thread: when the manager reports scanning it stops the
 * scan and waits 500 ms, then calls startLeScan with the shared leScanCallback, and afterwards
 * stores the returned success flag as the manager's scanning state.
 */
package app.ble.gatt;

import android.os.AsyncTask;

public class StartScanTask  extends AsyncTask{
    public final BleGattManager gattManager;

    public StartScanTask(BleGattManager gattManager) {
        this.gattManager = gattManager;
    }

    @Override
    public Object doInBackground(Object[] params) {
        if (this.gattManager.scanning) {
            this.gattManager.stopScan();

            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return this.gattManager.bluetoothAdapter.startLeScan(this.gattManager.leScanCallback);
    }

    @Override
    public void onPostExecute(Object object) {
        Boolean isSuccess = (Boolean)object;
        BleGattManager.setScanning(this.gattManager, isSuccess.booleanValue());
    }
}
