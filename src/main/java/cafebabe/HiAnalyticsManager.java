package cafebabe;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.huawei.hianalytics.cp;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * 持有 com.huawei.hianalytics.cp 单例的类
 */
public class HiAnalyticsManager {
    private static volatile cp instance;

    private HiAnalyticsManager() {
        // 单例
    }

    /**
     * 获取单例
     *
     * @param context 上下文对象context
     * @return 单例对象
     * @throws IOException              IOException
     * @throws KeyStoreException        KeyStoreException
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     * @throws CertificateException     CertificateException
     */
    @WorkerThread
    public static cp getHiAnalytics(Context context)
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (instance == null) {
            synchronized (HiAnalyticsManager.class) {
                if (instance == null) {
                    instance = new cp(context);
                }
            }
        }
        return instance;
    }
}
