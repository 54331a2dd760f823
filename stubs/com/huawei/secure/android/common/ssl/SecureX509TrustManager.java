/*
 * Stand-in for the secure-connection kit trust manager: trusts the root certificates of a key store
 * (by default the app asset "hmsrootcas.bks"); when the store cannot be read in this runtime it
 * falls back to the system's trusted roots.
 */
package com.huawei.secure.android.common.ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SecureX509TrustManager implements X509TrustManager {
    private static final String ROOT_STORE = "hmsrootcas.bks";

    private final X509TrustManager delegate;

    public SecureX509TrustManager(Context context)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        delegate = trustManagerOf(context.getAssets().open(ROOT_STORE), "");
    }

    /**
     * Trusts the roots of the given store; a store that cannot be read fails with
     * IllegalArgumentException.
     */
    public SecureX509TrustManager(InputStream keyStoreStream, String password) {
        try {
            delegate = trustManagerOf(keyStoreStream, password);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalArgumentException("key store not readable", e);
        }
    }

    private static X509TrustManager trustManagerOf(InputStream keyStoreStream, String password)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        KeyStore keyStore = null;
        try (InputStream in = keyStoreStream) {
            KeyStore bks = KeyStore.getInstance("BKS");
            bks.load(in, password == null ? new char[0] : password.toCharArray());
            keyStore = bks;
        } catch (KeyStoreException e) {
            keyStore = null;
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509 trust manager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
