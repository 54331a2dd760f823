/*
 * Stand-in for the secure-connection kit certificate loader (its users call іı): reads the
 * certificate stored under an alias in a BKS key store asset of the app; null when the store or
 * the certificate cannot be read in this runtime.
 */
package com.huawei.secure.android.common.ssl.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public class j {
    private final Context context;

    public j(Context context) {
        this.context = context;
    }

    public X509Certificate іı(String storeAsset, String alias) {
        try (InputStream in = context.getAssets().open(storeAsset)) {
            KeyStore store = KeyStore.getInstance("BKS");
            store.load(in, "".toCharArray());
            Certificate certificate = store.getCertificate(alias);
            return certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
        } catch (IOException | GeneralSecurityException e) {
            return null;
        }
    }
}
