/*
 * Contract for a byte cache with a known length that is read from an offset into a buffer and
 * written by a byte count; all methods except isCached can throw ProxyCacheException.
 */
package cafebabe;

import com.danikula.videocache.ProxyCacheException;

public interface ProxyCache {
    void close() throws ProxyCacheException;

    void complete() throws ProxyCacheException;

    boolean isCached();

    long length() throws ProxyCacheException;

    int read(byte[] buffer, long offset) throws ProxyCacheException;

    void write(byte[] data, int length) throws ProxyCacheException;
}
