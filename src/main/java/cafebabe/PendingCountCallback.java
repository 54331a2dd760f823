package cafebabe;

import androidx.annotation.Nullable;

import android.content.Intent;

import com.huawei.app.devicecontrol.service.H5PreloadService;

/**
 * Binds the H5 preload service only when the result is an Integer above 0.
 */
final class PendingCountCallback implements ResultCallback20 {
    private final HomeMainPresenter presenter;

    PendingCountCallback(final HomeMainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Binds the H5 preload service when the returned count is positive.
     * @param resultCode result code
     * @param ss message
     * @param resultObj result data
     */
    @Override
    public final void onResult(final int resultCode, final String ss, @Nullable final Object resultObj) {
        Object obj = resultObj;
        if (!(obj instanceof Integer)) {
            return;
        }
        int intValue = ((Integer) obj).intValue();
        if (intValue <= 0) {
            return;
        }
        // Binding runs on the handler thread. Flag 1 is Context.BIND_AUTO_CREATE.
        this.presenter.mHandler.post(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(presenter.mainActivity, H5PreloadService.class);
                presenter.mainActivity.bindService(intent, presenter.serviceConnection, 1);
            }
        });
    }
}
