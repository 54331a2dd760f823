/*
 * Serves one static-resource request per accepted socket: SocketRequestHandler makes a single read
 * of up to 2048 bytes from the connection, turns those bytes into a string and parses the request
 * URI from it. It then hands the request and the socket's output stream to StaticResourceResponder
 * to write the response, and finally closes the socket and both streams. The outer class only
 * holds the Context, the server socket field and the running flag.
 */
package com.huawei.mw.plugin.share.httpserver;

import android.content.Context;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.HttpRequest2;
import cafebabe.StaticResourceResponder;

import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 *  HttpServer，用于传输静态资源
 */
public class HttpServer {
    public static final String TAG = HttpServer.class.getSimpleName();

    public ServerSocket serverSocket = null;

    public boolean running = false;

    public Context context;

    public HttpServer(@NonNull Context context) {
        this.context = context;
    }

    /*
     * 处理请求的Runnable
     */
    public static final class SocketRequestHandler implements Runnable {
        private Socket socket;

        private Context context;

        public SocketRequestHandler(@NonNull Socket socket, @NonNull Context context) {
            this.socket = socket;
            this.context = context;
        }

        @Override
        public final void run() {
            OutputStream os = null;
            InputStream is = null;
            try {
                is = socket.getInputStream();
                os = socket.getOutputStream();
                HttpRequest2 request = new HttpRequest2(is);
                StringBuilder requestMethodBuilder = new StringBuilder(2 * 1024);
                byte[] buf = new byte[2 * 1024];
                int curLength;
                try {
                    // Only one read is made, so the URI is parsed from whatever arrives in this
                    // call, at most 2048 bytes.
                    curLength = request.inputStream.read(buf);
                } catch (IOException ioException) {
                    // With -1 the copy loop below appends nothing, so the URI is parsed from an
                    // empty string.
                    curLength = -1;
                    FileLogger.logError(HttpRequest2.TAG, "parse IOException");
                }
                for (int i = 0; i < curLength; i++) {
                    requestMethodBuilder.append((char) buf[i]);
                }
                request.uri = HttpRequest2.parseRequestUri(requestMethodBuilder.toString());
                StaticResourceResponder resourceResponder = new StaticResourceResponder(os,
                    context);
                resourceResponder.request = request;
                resourceResponder.sendStaticResource();
                // The socket is closed only after the response has been sent; on any IOException
                // before this, only the finally block's stream closing runs.
                socket.close();
            } catch (IOException ioException) {
                FileLogger.logError(TAG, "close socket IOException");
            } finally {
                // Runs on success and failure alike, so both streams are released even when
                // reading or responding threw.
                IoCloseUtils.closeIo(new Closeable[]{is, os});
            }
        }
    }
}
