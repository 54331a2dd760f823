package cafebabe;

import com.danikula.videocache.ProxyCacheException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTP source of the video proxy cache: opens the URL at an offset (Range request), reads its
 * bytes and keeps the length and mime type it learns in the ConfigStore under the URL.
 */
public class HttpSource {
    private static final int UNKNOWN_LENGTH = Integer.MIN_VALUE;

    private final ConfigStore configStore;
    private final HeaderProvider headerProvider;
    private final SslConfigurator sslConfigurator;
    private SourceInfo sourceInfo;
    private HttpURLConnection connection;
    private InputStream inputStream;

    public HttpSource(String url, ConfigStore configStore, HeaderProvider headerProvider, SslConfigurator sslConfigurator) {
        this.configStore = configStore;
        this.headerProvider = headerProvider;
        this.sslConfigurator = sslConfigurator;
        SourceInfo stored = configStore != null ? configStore.getConfig(url) : null;
        this.sourceInfo = stored != null ? stored : new SourceInfo(url, UNKNOWN_LENGTH, null);
    }

    /**
     * Copy for a second reader of the same URL: shares the stores and the known source info, not
     * the connection.
     */
    public HttpSource(HttpSource source) {
        this.configStore = source.configStore;
        this.headerProvider = source.headerProvider;
        this.sslConfigurator = source.sslConfigurator;
        this.sourceInfo = source.sourceInfo;
    }

    public String getUrl() {
        return this.sourceInfo.url;
    }

    public synchronized String getMime() throws ProxyCacheException {
        if (this.sourceInfo.mime == null) {
            fetchContentInfo();
        }
        return this.sourceInfo.mime;
    }

    public synchronized long length() throws ProxyCacheException {
        if (this.sourceInfo.length == UNKNOWN_LENGTH) {
            fetchContentInfo();
        }
        return this.sourceInfo.length;
    }

    /**
     * Opens the URL from the given byte offset.
     */
    public void seek(long offset) throws ProxyCacheException {
        try {
            this.connection = openConnection(offset);
            String mime = this.connection.getContentType();
            this.inputStream = new BufferedInputStream(this.connection.getInputStream(), 8192);
            int code = this.connection.getResponseCode();
            long contentLength = getContentLength(this.connection);
            long length = code == HttpURLConnection.HTTP_OK ? contentLength
                : code == HttpURLConnection.HTTP_PARTIAL ? contentLength + offset : this.sourceInfo.length;
            updateSourceInfo(new SourceInfo(this.sourceInfo.url, length, mime));
        } catch (IOException e) {
            throw new ProxyCacheException("Error opening connection for " + this.sourceInfo.url + " with offset " + offset, e);
        }
    }

    public int read(byte[] buffer) throws ProxyCacheException {
        if (this.inputStream == null) {
            throw new ProxyCacheException("Error reading data from " + this.sourceInfo.url + ": connection is absent!");
        }
        try {
            return this.inputStream.read(buffer, 0, buffer.length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading data from " + this.sourceInfo.url, e);
        }
    }

    public void close() {
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
        this.inputStream = null;
    }

    private void fetchContentInfo() throws ProxyCacheException {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = openConnection(0);
            updateSourceInfo(new SourceInfo(this.sourceInfo.url, getContentLength(urlConnection), urlConnection.getContentType()));
        } catch (IOException e) {
            throw new ProxyCacheException("Error fetching info from " + this.sourceInfo.url, e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private void updateSourceInfo(SourceInfo info) {
        this.sourceInfo = info;
        if (this.configStore != null) {
            this.configStore.putConfig(info.url, info);
        }
    }

    private HttpURLConnection openConnection(long offset) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(this.sourceInfo.url).openConnection();
        if (urlConnection instanceof HttpsURLConnection && this.sslConfigurator != null) {
            this.sslConfigurator.configure((HttpsURLConnection) urlConnection);
        }
        if (this.headerProvider != null) {
            Map<String, String> headers = this.headerProvider.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    urlConnection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
        }
        if (offset > 0) {
            urlConnection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        return urlConnection;
    }

    private static long getContentLength(HttpURLConnection urlConnection) {
        String contentLength = urlConnection.getHeaderField("Content-Length");
        return contentLength == null ? -1 : Long.parseLong(contentLength);
    }

    @Override
    public String toString() {
        return "HttpSource{sourceInfo=" + this.sourceInfo + "}";
    }
}
