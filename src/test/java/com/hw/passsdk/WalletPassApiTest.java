package com.hw.passsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import com.huawei.wallet.hmspass.service.IpassModifyNFCCardImpl;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job F-23: the lock's H5 page asks the wallet app for a pass; without the wallet the answer is
 * code "9" (install wallet), with it the wallet service's own answer comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPassApiTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutWalletAsksToInstallIt() {
        assertEquals("9", new WalletPassApi(app).queryPass("pass-1").getReturnCode());
    }

    @Test
    public void queryPassReturnsTheWalletServiceAnswer() throws Exception {
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.huawei.wallet";
        shadowOf(app.getPackageManager()).installPackage(wallet);
        final String[] asked = new String[1];
        Binder walletService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.huawei.wallet.hmspass.service.IWalletPassService");
                asked[0] = data.readString();
                WalletPassApiResponse answer = new WalletPassApiResponse();
                answer.setReturnCode("0");
                answer.setReturnRes("{\"passId\":\"pass-1\"}");
                reply.writeNoException();
                reply.writeInt(1);
                answer.writeToParcel(reply, 0);
                return true;
            }
        };
        Intent intent = new Intent("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE").setPackage("com.huawei.wallet");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
            new ComponentName("com.huawei.wallet", "PassService"), walletService);

        ExecutorService worker = Executors.newSingleThreadExecutor();
        Future<WalletPassApiResponse> answer = worker.submit(() -> new WalletPassApi(app).queryPass("pass-1"));
        while (!answer.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        worker.shutdown();
        assertEquals("0", answer.get().getReturnCode());
        assertEquals("{\"passId\":\"pass-1\"}", answer.get().getReturnRes());
        assertEquals("pass-1", asked[0]);
    }

    @Test
    public void modifyNFCCardFailureStillAnswersTheCallback() throws Exception {
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.huawei.wallet";
        shadowOf(app.getPackageManager()).installPackage(wallet);
        Binder failingService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeException(new IllegalStateException("card busy"));
                return true;
            }
        };
        Intent intent = new Intent("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE").setPackage("com.huawei.wallet");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
            new ComponentName("com.huawei.wallet", "PassService"), failingService);
        final AtomicReference<WalletPassApiResponse> answer = new AtomicReference<>();
        final IpassModifyNFCCardImpl callback = new IpassModifyNFCCardImpl.Stub() {
            @Override
            public void modifyCallBack(WalletPassApiResponse response) {
                answer.set(response);
            }
        };

        ExecutorService worker = Executors.newSingleThreadExecutor();
        Future<?> call = worker.submit(() -> new WalletPassApi(app).modifyNFCCard("type", "pass-1", "", "card-1", "data", callback));
        while (!call.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        worker.shutdown();
        call.get();
        assertEquals("90099", answer.get() == null ? null : answer.get().getReturnCode());
    }
}
