/*
 * Builds an X.509 trust manager for TLS. It gathers the X509TrustManager instances that a single
 * BKS key store produces, trying up to three certificate sources in turn to get that store. It
 * then checks certificate chains against those managers in load order. The constructor must run
 * off the main thread and fills the shared manager list. The checks accept a chain as soon as any
 * manager accepts it, and reject it only after every manager has failed.
 */
package com.huawei.hianalytics;

import android.content.Context;

import androidx.annotation.WorkerThread;

import cafebabe.AppContextHolder;
import cafebabe.CertAssetLoader;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class cp implements X509TrustManager {
    /**
     * Holds the chain passed to the most recent server check. It is recorded before validation, so
     * it is kept even when every manager rejects the chain.
     */
    private X509Certificate[] lastCertificates;
    /**
     * Only loadTrustManagers adds to this list during construction. Its order is the order in
     * which the checks try the managers.
     */
    protected List<X509TrustManager> trustManagers;

    /**
     * Store order: the CertAssetLoader stream first; if it fails to load, the context stream; if
     * neither loaded or no stream was available, the bundled asset. Only failures from the asset
     * load propagate.
     */
    @WorkerThread
    private cp(Context context, byte b) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.trustManagers = new ArrayList();
        // The context is rejected up front because the fallback and asset loads both read from it.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        // This is true when the loader's stream was absent or a store loaded. It is combined with
        // stream below to decide whether the asset is still needed.
        boolean loadTrustManagers;
        if (context != null) {
            AppContextHolder.appContext = context.getApplicationContext();
        }
        InputStream stream = CertAssetLoader.openStream();
        boolean loaded = true;
        // A null first stream leaves the flag true, but stream stays null, so the asset is still
        // loaded below.
        if (stream != null) {
            try {
                loadTrustManagers(stream);
            } catch (NoSuchAlgorithmException e) {
                e.getMessage();
                loaded = false;
            } catch (KeyStoreException e) {
                e.getMessage();
                loaded = false;
            } catch (CertificateException e) {
                e.getMessage();
                loaded = false;
            } catch (IOException e) {
                e.getMessage();
                loaded = false;
            }
            if (loaded) {
                loadTrustManagers = loaded;
            } else {
                // First store failed, fall back to the context-provided store
                stream = CertAssetLoader.openContextStream(context);
                if (stream != null) {
                    try {
                        loadTrustManagers(stream);
                        loadTrustManagers = true;
                    } catch (NoSuchAlgorithmException e) {
                        e.getMessage();
                        loadTrustManagers = loaded;
                    } catch (KeyStoreException e) {
                        e.getMessage();
                        loadTrustManagers = loaded;
                    } catch (CertificateException e) {
                        e.getMessage();
                        loadTrustManagers = loaded;
                    } catch (IOException e) {
                        e.getMessage();
                        loadTrustManagers = loaded;
                    }
                } else {
                    // With no context stream, the flag is false and stream is null, so the asset
                    // load below runs.
                    loadTrustManagers = loaded;
                }
            }
        } else {
            loadTrustManagers = true;
        }
        // Use the bundled root CA store when no other store could be loaded
        if (!loadTrustManagers || stream == null) {
            // Errors from opening or reading the asset are not caught here, so they leave the
            // constructor.
            loadTrustManagers(context.getAssets().open("hmsrootcas.bks"));
        }
        // A store can load successfully yet yield no X509TrustManager, and that case is rejected
        // here.
        if (this.trustManagers.isEmpty()) {
            throw new CertificateException("X509TrustManager is empty");
        }
    }

    @WorkerThread
    public cp(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // The byte only selects the private constructor; its value is never read.
        this(context, (byte) 0);
    }

    /**
     * Reads the stream as a BKS store, builds trust managers from it and appends only the
     * X509TrustManager ones, so repeated calls add to the list. The stream is closed in every
     * case, and errors from closing it are ignored.
     */
    private void loadTrustManagers(InputStream inputStream) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance("X509");
            KeyStore keyStore = KeyStore.getInstance("bks");
            keyStore.load(inputStream, "".toCharArray());
            factory.init(keyStore);
            TrustManager[] trustManagers = factory.getTrustManagers();
            for (int i = 0; i < trustManagers.length; i++) {
                if (trustManagers[i] instanceof X509TrustManager) {
                    this.trustManagers.add((X509TrustManager) trustManagers[i]);
                }
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // Accepts the chain at the first manager whose server-chain check passes. Each rejection
        // is swallowed until all managers have been tried, and only then is a single exception
        // thrown.
        for (X509TrustManager x509TrustManager : this.trustManagers) {
            try {
                x509TrustManager.checkServerTrusted(certificates, authType);
                return;
            } catch (CertificateException e) {
                e.getMessage();
            }
        }
        throw new CertificateException("checkServerTrusted CertificateException");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        this.lastCertificates = certificates;
        int size = this.trustManagers.size();
        int i = 0;
        // Tries the managers in list order and returns on the first acceptance. Only the last
        // manager's failure is rethrown, so with two managers that both reject, the caller gets
        // the second one's exception.
        while (i < size) {
            try {
                this.trustManagers.get(i).checkServerTrusted(certificates, authType);
                return;
            } catch (CertificateException e) {
                e.getMessage();
                if (i != size - 1) {
                    i++;
                } else {
                    if (certificates != null && certificates.length > 0) {
                        certificates[certificates.length - 1].getIssuerDN();
                    }
                    throw e;
                }
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            // Issuers from every manager are joined in list order, and duplicates are kept.
            ArrayList arrayList = new ArrayList();
            for (X509TrustManager x509TrustManager : this.trustManagers) {
                arrayList.addAll(Arrays.asList(x509TrustManager.getAcceptedIssuers()));
            }
            return (X509Certificate[]) arrayList.toArray(new X509Certificate[arrayList.size()]);
        } catch (Exception e) {
            e.getMessage();
            return new X509Certificate[0];
        }
    }
}
