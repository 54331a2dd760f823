package cafebabe;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import java.util.concurrent.BlockingQueue;

/**
 * Defers SecurityShareManager.addAuthInfo to whatever thread runs it; all arguments are
 * captured at construction, and the manager is the SecurityShareManager singleton that owns the
 * outer callback.
 */
final class IdentityRunnable implements Runnable {
    final SecurityShareManager.OtherUserProcessCallback outer;

    final BlockingQueue _queue;

    final IdentityInfo _identityInfo;

    final String _key;

    IdentityRunnable(SecurityShareManager.OtherUserProcessCallback outer, BlockingQueue bq, IdentityInfo identityInfo,
                     String key) {
        this.outer = outer;
        this._queue = bq;
        this._identityInfo = identityInfo;
        this._key = key;
    }

    @Override
    public final void run() {
        SecurityShareManager.getInstance().addAuthInfo(this._queue, this._identityInfo, this._key);
    }
}
