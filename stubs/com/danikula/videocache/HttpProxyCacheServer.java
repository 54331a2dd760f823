/*
 * Stand-in for the video cache library proxy server: a local HTTP server on 127.0.0.1 that
 * serves "GET /<URL-encoded media url>" by fetching the media, streaming it to the player and
 * keeping a copy in the cache folder under the file name made by the configuration; a cached
 * copy is served from disk. The member names ȷı.Іі (logging switch), pinger.ϲ() (is the server
 * answering) and the Builder fields are the ones its users call.
 */
package com.danikula.videocache;

import android.content.Context;

import cafebabe.ConfigStore;
import cafebabe.FileConsumer;
import cafebabe.HeaderProvider;
import cafebabe.SourceInfo;
import cafebabe.SslConfigurator;
import cafebabe.StorageBundle;
import cafebabe.StringTransformer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class HttpProxyCacheServer {
    private static final int TIMEOUT = 15000;

    public final StorageBundle config;
    public final int port;
    public final Pinger pinger;
    private final ServerSocket serverSocket;
    private final ExecutorService workers = Executors.newFixedThreadPool(4);

    public HttpProxyCacheServer(StorageBundle config, byte unused) {
        this.config = config;
        ServerSocket socket;
        try {
            socket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            socket = null;
        }
        serverSocket = socket;
        port = socket == null ? 0 : socket.getLocalPort();
        pinger = new Pinger();
        if (socket != null) {
            Thread acceptor = new Thread(new Runnable() {
                @Override
                public void run() {
                    acceptLoop();
                }
            }, "video-cache-proxy");
            acceptor.setDaemon(true);
            acceptor.start();
        }
    }

    /**
     * Logging switch of the library.
     */
    public static final class ȷı {
        public static boolean Іі = false;

        private ȷı() {
        }
    }

    /**
     * Tells whether the local server answers.
     */
    public final class Pinger {
        public boolean ϲ() {
            if (serverSocket == null || serverSocket.isClosed()) {
                return false;
            }
            try (Socket probe = new Socket()) {
                probe.connect(new InetSocketAddress("127.0.0.1", port), TIMEOUT);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).exists();
    }

    private File cacheFile(String url) {
        return new File(config.cacheDirectory, config.dbHelper.transform(url));
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket client = serverSocket.accept();
                workers.execute(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ");
            String url = parts.length > 1 ? URLDecoder.decode(parts[1].substring(1), "UTF-8") : "";
            OutputStream out = socket.getOutputStream();
            if ("ping".equals(url)) {
                out.write("HTTP/1.1 200 OK\r\n\r\nping ok".getBytes(StandardCharsets.UTF_8));
                return;
            }
            File file = cacheFile(url);
            if (file.exists()) {
                config.reader.accept(file);
                writeHeader(out, file.length(), mimeOf(url));
                copy(new FileInputStream(file), out, null);
            } else {
                fetch(url, file, out);
            }
        } catch (IOException e) {
            if (ȷı.Іі) {
                e.getMessage();
            }
        }
    }

    private void fetch(String url, File file, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection instanceof HttpsURLConnection && config.listener != null) {
                config.listener.configure((HttpsURLConnection) connection);
            }
            if (config.indexer != null && config.indexer.getHeaders() != null) {
                for (Map.Entry<String, String> header : config.indexer.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            long length = connection.getContentLengthLong();
            String mime = connection.getContentType();
            if (config.writer != null) {
                config.writer.putConfig(url, new SourceInfo(url, length, mime));
            }
            writeHeader(out, length, mime);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot make cache folder");
            }
            File partial = new File(file.getPath() + ".download");
            try (FileOutputStream copyOut = new FileOutputStream(partial)) {
                copy(connection.getInputStream(), out, copyOut);
            }
            if (partial.renameTo(file)) {
                config.reader.accept(file);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void writeHeader(OutputStream out, long length, String mime) throws IOException {
        StringBuilder header = new StringBuilder("HTTP/1.1 200 OK\r\n");
        if (length >= 0) {
            header.append("Content-Length: ").append(length).append("\r\n");
        }
        if (mime != null) {
            header.append("Content-Type: ").append(mime).append("\r\n");
        }
        header.append("\r\n");
        out.write(header.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream input, OutputStream out, OutputStream copyOut) throws IOException {
        try (InputStream in = input) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                if (copyOut != null) {
                    copyOut.write(buffer, 0, read);
                }
            }
            out.flush();
        }
    }

    private static String mimeOf(String url) {
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        return lower.contains(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    /**
     * Builds the configuration of a proxy: cache folder, file names, disk use, stored source
     * info, extra request headers and TLS settings.
     */
    public static final class Builder {
        public File ŧ;
        public StringTransformer Ɩι;
        public FileConsumer ıг;
        public ConfigStore Ɩɩ;
        public HeaderProvider ǃɾ;
        public SslConfigurator ƫ;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            ŧ = new File(base, "video-cache");
            Ɩι = new StringTransformer() {
                @Override
                public String transform(String url) {
                    return md5(url) + extensionOf(url);
                }
            };
            ıг = new FileConsumer() {
                @Override
                public void accept(File file) throws IOException {
                    if (file.exists() && !file.setLastModified(System.currentTimeMillis())) {
                        throw new IOException("cannot touch " + file);
                    }
                }
            };
            final Map<String, SourceInfo> infos = new HashMap<>();
            Ɩɩ = new ConfigStore() {
                @Override
                public SourceInfo getConfig(String url) {
                    synchronized (infos) {
                        return infos.get(url);
                    }
                }

                @Override
                public void putConfig(String url, SourceInfo info) {
                    synchronized (infos) {
                        infos.put(url, info);
                    }
                }
            };
            ǃɾ = new HeaderProvider() {
                @Override
                public Map<String, String> getHeaders() {
                    return new HashMap<>();
                }
            };
        }

        private static String md5(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
                return String.format("%032x", new BigInteger(1, digest));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String extensionOf(String url) {
            int dot = url.lastIndexOf('.');
            int slash = url.lastIndexOf('/');
            return dot > slash && url.length() - dot <= 5 ? url.substring(dot) : "";
        }
    }
}
