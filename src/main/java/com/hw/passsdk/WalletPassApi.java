/*
 * Talks to a wallet app's pass service through a bound Android service and its AIDL interface.
 * Every pass operation first gets a response from WalletResponseFactory and stops with that
 * response unless its code is "0". It then binds on demand through bindService, which waits on the
 * shared LOCK until onServiceConnected supplies the service. Except in modifyNFCCard, which
 * reports through its callback, the service's response is returned. On an exception an error
 * response is produced instead and the cached service is cleared, so the next call binds afresh.
 * Disconnection and binder death also clear the service and wake waiters, and
 * disconnectHmsPassService releases the binding.
 */
package com.hw.passsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Base64;

import androidx.annotation.Keep;

import com.huawei.wallet.hmspass.service.IWalletPassService;
import com.huawei.wallet.hmspass.service.IpassModifyNFCCardImpl;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.huawei.wallet.hmspass.util.WalletResponseFactory;

public class WalletPassApi {
    /**
     * Static, so all instances share one monitor: it guards service and bound, and bindService
     * waits on it. A notifyAll from any instance wakes the waiters of every instance, and each
     * waiter rechecks its own service.
     */
    private static Object LOCK = new Object();
    private static final String TAG = WalletPassApi.class.getName();
    /**
     * Set by onServiceConnected and cleared only where unbindService is called, so it can stay
     * true after service has been cleared.
     */
    private boolean bound = false;
    private Context context;
    /**
     * Shared by both bind and unbind calls. Android matches a binding by this connection object,
     * so the same instance must be used for both.
     */
    @Keep
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (WalletPassApi.LOCK) {
                // Service is assigned before notifyAll, so a thread woken in bindService finds it
                // non-null and leaves its wait loop.
                WalletPassApi.this.service = IWalletPassService.Stub.asInterface(binder);
                WalletPassApi.this.bound = true;
                WalletPassApi.LOCK.notifyAll();
                try {
                    // If linking fails, the RemoteException is caught and service stays set until
                    // a later failing call clears it.
                    binder.linkToDeath(WalletPassApi.this.deathRecipient, 0);
                } catch (RemoteException e) {
                    String errorTag = WalletPassApi.TAG;
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (WalletPassApi.LOCK) {
                if (WalletPassApi.this.service != null) {
                    // Unlinking first means the death recipient no longer fires for a binder this
                    // object has dropped.
                    WalletPassApi.this.service.asBinder().unlinkToDeath(WalletPassApi.this.deathRecipient, 0);
                    WalletPassApi.this.service = null;
                }
                // Waiters in bindService wake, see service is null and wait again. Bound stays
                // true, so the next bindService unbinds before binding again.
                WalletPassApi.LOCK.notifyAll();
            }
        }
    };
    /**
     * A null value means the next operation must bind. Every error path sets it back to null.
     */
    private IWalletPassService service;

    @Keep
    public WalletPassApi(Context context) {
        // The application context keeps the binding independent of any short-lived activity passed
        // in.
        this.context = context.getApplicationContext();
    }

    @Keep
    public WalletPassApiResponse addPass(String passData) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        // Any code other than "0" is returned unchanged, and no binding is made.
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            walletInstallResponse.getReturnCode();
            return walletInstallResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse;
        try {
            // The decoded pass must not exceed 200 KB.
            if (Base64.decode(passData, 0).length > 204800) {
                WalletPassApiResponse errorResponse = WalletResponseFactory.errorResponse("beyond the scope of pass");
                this.service = null;
                return errorResponse;
            }
            // If bindService returned early because of an interrupt, service is null here. The
            // NullPointerException then lands in the Exception branch.
            walletPassApiResponse = this.service.addPass(passData);
        } catch (TransactionTooLargeException e) {
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to transaction tooLarge exception");
            this.service = null;
        } catch (RemoteException e) {
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to remote exception");
            this.service = null;
        } catch (Exception e) {
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to exception");
            this.service = null;
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    @Keep
    public WalletPassApiResponse canAddPass(String passTypeId, String passId) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            walletInstallResponse.getReturnCode();
            return walletInstallResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse;
        try {
            // No TransactionTooLargeException branch here, so an oversized transaction gets the
            // remote-exception message.
            walletPassApiResponse = this.service.canAddPass(passTypeId, passId);
        } catch (RemoteException e) {
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to remote exception");
            this.service = null;
        } catch (Exception e) {
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to exception");
            this.service = null;
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    @Keep
    public WalletPassApiResponse deletePass(String passTypeId, String passId, String extra) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            walletInstallResponse.getReturnCode();
            return walletInstallResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse;
        try {
            walletPassApiResponse = this.service.deletePass(passTypeId, passId, extra);
        } catch (TransactionTooLargeException e) {
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to transaction tooLarge exception");
            this.service = null;
        } catch (RemoteException e) {
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to remote exception");
            this.service = null;
        } catch (Exception e) {
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to exception");
            this.service = null;
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    /**
     * Unbinds only after onServiceConnected has set bound. The cached service reference is also
     * cleared here, so the next call binds again.
     */
    public void disconnectHmsPassService() {
        synchronized (LOCK) {
            if (this.bound) {
                this.context.unbindService(this.serviceConnection);
                this.bound = false;
            }
            if (this.service != null) {
                // Without this unlink, binderDied could later null out a service that a newer
                // binding has set.
                this.service.asBinder().unlinkToDeath(this.deathRecipient, 0);
                this.service = null;
            }
        }
    }

    /**
     * Exceptions thrown by the callback are swallowed, so the error path of modifyNFCCard never
     * throws to its caller.
     */
    private static void notifyModifyError(IpassModifyNFCCardImpl callback, String message) {
        try {
            callback.modifyCallBack(WalletResponseFactory.errorResponse(message));
        } catch (Exception e) {
        }
    }

    @Keep
    public void modifyNFCCard(String passTypeId, String passId, String extra, String cardId, String data, IpassModifyNFCCardImpl callback) {
        // Results reach the caller only through callback. When the wallet is not usable, the
        // install response goes to the callback. An exception clears the service and sends an
        // error response to the callback.
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        try {
            if (!"0".equals(walletInstallResponse.getReturnCode())) {
                // If this callback throws, the catch below runs and calls the callback a second
                // time, this time with an error response.
                callback.modifyCallBack(walletInstallResponse);
                return;
            }
            bindService();
            // The callback is passed to the service unchanged, and this method returns nothing
            // itself.
            this.service.modifyNFCCard(passTypeId, passId, extra, cardId, data, callback);
        } catch (RemoteException e) {
            this.service = null;
            notifyModifyError(callback, "unknow error to remote exception");
        } catch (Exception e) {
            this.service = null;
            notifyModifyError(callback, "unknow error to exception");
        }
    }

    public WalletPassApiResponse queryPass(String passId) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            walletInstallResponse.getReturnCode();
            return walletInstallResponse;
        }
        bindService();
        // Created up front because the catch branches fill in this same object: the assignment
        // from queryPass never happened when they run. The code and message are set directly
        // rather than through WalletResponseFactory.
        WalletPassApiResponse walletPassApiResponse = new WalletPassApiResponse();
        try {
            walletPassApiResponse = this.service.queryPass(passId);
        } catch (RemoteException e) {
            this.service = null;
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to RemoteException");
        } catch (Exception e) {
            this.service = null;
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to Exception");
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    @Keep
    public WalletPassApiResponse queryPassStatus(String passTypeId, String passId) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            walletInstallResponse.getReturnCode();
            return walletInstallResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse;
        try {
            walletPassApiResponse = this.service.queryPassStatus(passTypeId, passId);
        } catch (TransactionTooLargeException e) {
            // Same order as the other methods: the service is cleared first, so the next call
            // rebinds even though the error response is still being built.
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to transaction tooLarge exception");
        } catch (RemoteException e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to remote exception");
        } catch (Exception e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to exception");
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    @Keep
    public WalletPassApiResponse readNFCCard(String passTypeId, String passId, String extra, String cardId, String data) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            return walletInstallResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse;
        try {
            // Like canAddPass, there is no separate branch here for an oversized transaction.
            walletPassApiResponse = this.service.readNFCCard(passTypeId, passId, extra, cardId, data);
        } catch (RemoteException e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to remote exception");
        } catch (Exception e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to exception");
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    @Keep
    public WalletPassApiResponse requireAccessCardSec(String passTypeId, String passId, String extra) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            return walletInstallResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse;
        try {
            walletPassApiResponse = this.service.requireAccessCardSec(passTypeId, passId, extra);
        } catch (RemoteException e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to remote exception");
        } catch (Exception e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to exception");
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    @Keep
    public WalletPassApiResponse requireAccessToken(String passTypeId) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            // Unlike addPass, the install response is returned without reading its code a second
            // time.
            return walletInstallResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse;
        try {
            walletPassApiResponse = this.service.requireAccessToken(passTypeId);
        } catch (RemoteException e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to remote exception");
        } catch (Exception e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to exception");
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    @Keep
    public WalletPassApiResponse requirePassDeviceId(String passTypeId) {
        WalletPassApiResponse walletInstallResponse = WalletResponseFactory.walletInstallResponse(this.context);
        if (!"0".equals(walletInstallResponse.getReturnCode())) {
            return walletInstallResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse;
        try {
            walletPassApiResponse = this.service.requirePassDeviceId(passTypeId);
        } catch (RemoteException e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to remote exception");
        } catch (Exception e) {
            this.service = null;
            walletPassApiResponse = WalletResponseFactory.errorResponse("unknow error to exception");
        }
        if (walletPassApiResponse != null) {
            walletPassApiResponse.getReturnCode();
        }
        return walletPassApiResponse;
    }

    // Binds to the wallet service if needed and blocks until it is connected.
    private void bindService() {
        // This must not run on the main thread. Android delivers onServiceConnected on the main
        // thread, which could never reach it while this thread waits here.
        synchronized (LOCK) {
            if (this.service == null) {
                // A binding kept after the service was cleared is dropped first, because binding
                // again with the same connection would not call onServiceConnected.
                if (this.bound) {
                    this.context.unbindService(this.serviceConnection);
                    this.bound = false;
                }
                Intent intent = new Intent();
                intent.setAction("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE");
                intent.setPackage("com.huawei.wallet");
                // Flag 1 is Context.BIND_AUTO_CREATE, so the wallet service is created if it is
                // not running.
                this.context.bindService(intent, this.serviceConnection, 1);
            }
            // The loop guards against spurious wakeups and against notifyAll calls from
            // disconnection or binder death, which leave service null. wait releases LOCK so
            // onServiceConnected can enter.
            while (this.service == null) {
                try {
                    LOCK.wait();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the method returns with service possibly
                    // still null. Callers then fail inside their try blocks and return an error
                    // response.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * Runs on a binder thread when the wallet process dies. Clearing service forces a rebind, and
     * bound stays true, so bindService unbinds the stale binding first.
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            synchronized (WalletPassApi.LOCK) {
                if (WalletPassApi.this.service != null) {
                    WalletPassApi.this.service.asBinder().unlinkToDeath(this, 0);
                    WalletPassApi.this.service = null;
                }
                // Threads waiting in bindService wake here too, then wait again for a new
                // connection.
                WalletPassApi.LOCK.notifyAll();
            }
        }
    };
}
