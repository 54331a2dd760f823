package com.huawei.smarthome.deviceadd.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job D-14: the wallet search for an NFC lock (the step after the guide's wallet-version check,
 * which goes through the hidden key) ends in the dialog the wallet's answer calls for: no wallet
 * offers to add the card, wallet code 93008 asks to accept the wallet licence.
 */
@RunWith(RobolectricTestRunner.class)
public class HandAddNfcDeviceHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
    }

    private String searchWallet() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HandAddNfcDeviceHelper helper = new HandAddNfcDeviceHelper(host);
        // The query waits for the wallet service, so it runs off the main thread as in the app.
        Thread search = new Thread(new NfcWalletPassQueryTask(helper));
        search.start();
        while (search.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
    }

    @Test
    public void noWalletOffersToAddTheCard() throws Exception {
        assertEquals(app.getString(R.string.no_data_from_wallet), searchWallet());
    }

    @Test
    public void walletLicenceNotAcceptedAsksToAcceptIt() throws Exception {
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.huawei.wallet";
        shadowOf(app.getPackageManager()).installPackage(wallet);
        Binder walletService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                WalletPassApiResponse answer = new WalletPassApiResponse();
                answer.setReturnCode("93008");
                reply.writeNoException();
                reply.writeInt(1);
                answer.writeToParcel(reply, 0);
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE").setPackage("com.huawei.wallet"),
            new ComponentName("com.huawei.wallet", "PassService"), walletService);
        assertEquals(app.getString(R.string.no_wallet_license), searchWallet());
    }
}
