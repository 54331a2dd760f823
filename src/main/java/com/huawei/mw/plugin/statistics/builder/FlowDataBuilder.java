/*
 * Reads per-app network byte counts and supplies the cached traffic ranking. getFlowRanking fills
 * the "flow_ranking" cache from FlowDataParser.fetchAllFlowDataSorted when the cached list is null
 * or empty, then returns what the cache holds. getTotalBytes reads a UID's tcp_rcv and tcp_snd
 * counter files under /proc/uid_stat/ and returns their sum. It opens six stream fields that
 * readTotalBytes consumes and closeStreams releases, so calls on one instance share that state and
 * must not overlap. FlowUpdateTask, in the same package, reads the context, package manager and
 * parser fields directly.
 */
package com.huawei.mw.plugin.statistics.builder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.FlowDataParser;
import cafebabe.FlowRankingCache;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.mw.plugin.statistics.model.FlowDataModel;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

/**
 * 采集方法入口类
 */
public class FlowDataBuilder {
    private static final String TAG = "FlowDataBuilder";

    /**
     * Root directory with one subdirectory per UID; getTotalBytes appends the UID, so uid 10123
     * gives /proc/uid_stat/10123.
     */
    private static final String DIR_UID = "/proc/uid_stat/";

    /**
     * The two counter files read inside a UID directory; their received and sent values are added
     * together.
     */
    private static final String FILE_RECEIVE_FLOW = "tcp_rcv";

    private static final String FILE_TRANS_FLOW = "tcp_snd";

    /**
     * Used both as the BufferedReader buffer size and as the cap on characters kept from each
     * counter file; characters past the cap are still read but dropped.
     */
    private static final int BUFFER_LEN = 2018;

    /**
     * Never null after construction, because a null argument is replaced by the application
     * context; FlowUpdateTask compares its package name to leave this app out.
     */
    Context mContext;

    PackageManager packageManager;

    /**
     * The six stream fields are opened by getTotalBytes, read by readTotalBytes and closed by
     * closeStreams, and each call overwrites them.
     */
    private BufferedReader receiveBufferedReader;

    private FileInputStream transInputStream;

    FlowDataParser trafficManager;

    private InputStreamReader receiveReader;

    private InputStreamReader transReader;

    private FileInputStream receiveInputStream;

    private BufferedReader transBufferedReader;

    /**
     * 根据UID获取对应流量数据的回调接口
     *
     */
    public interface UpdateCallback {
        /**
         * 根据UID获取对应流量数据回调方法
         */
        void onFinished();
    }

    /**
     * 采集方法入口类构造器
     *
     * @param context 环境参数
     */
    public FlowDataBuilder(Context context) {
        FileLogger.logInfo(TAG, "FlowDataBuilder(Context mContext) begin");
        if (context == null) {
            FileLogger.logError(TAG, "context is null");
        }
        // A null context is logged and then replaced, so the package manager lookup below always
        // has a Context to call.
        mContext = context == null ? App.getAppContext() : context;
        packageManager = mContext.getPackageManager();
        trafficManager = FlowDataParser.getInstance(context);
    }

    /**
     * @return 流量信息集合
     */
    public static List<FlowDataModel> getFlowRanking() {
        // The cache is filled lazily: a null or empty list is rebuilt from the parser's sorted
        // data, and the cache is read again so the caller gets whatever was stored, which can
        // still be empty.
        List<FlowDataModel> modelList = FlowRankingCache.getRankingList("flow_ranking");
        if (modelList == null || modelList.isEmpty()) {
            FlowRankingCache.putRankingList("flow_ranking", FlowDataParser.fetchAllFlowDataSorted());
        }
        return FlowRankingCache.getRankingList("flow_ranking");
    }

    /**
     * 根据Uid获取应用程序的流量数据
     *
     * @param localUid Uid
     * @return 该应用程序的总流量
     */
    final long getTotalBytes(int localUid) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getTotalBytesManual(int localUid) begin"));
        // list() gives null when the path is not a readable directory, and a UID with no
        // subdirectory of its own yields 0 instead of an exception.
        String[] rootFiles = FileUtils.getFile(DIR_UID).list();
        if (rootFiles == null || !Arrays.asList(rootFiles).contains(String.valueOf(localUid))) {
            return 0;
        }
        File localFile = FileUtils.getFile(DIR_UID + String.valueOf(localUid));
        long totalBytes;
        File receiveFile = FileUtils.getFile(localFile, FILE_RECEIVE_FLOW);
        File transFile = FileUtils.getFile(localFile, FILE_TRANS_FLOW);
        // Both files must open; a missing one raises FileNotFoundException and the result is 0.
        // The finally block closes whatever was opened, including after readTotalBytes has
        // returned its sum.
        try {
            receiveInputStream = new FileInputStream(receiveFile);
            transInputStream = new FileInputStream(transFile);
            receiveReader = new InputStreamReader(receiveInputStream, "UTF-8");
            transReader = new InputStreamReader(transInputStream, "UTF-8");
            receiveBufferedReader = new BufferedReader(receiveReader, BUFFER_LEN);
            transBufferedReader = new BufferedReader(transReader, BUFFER_LEN);
            return readTotalBytes();
        } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
            FileLogger.logWarn(TAG, " UnsupportedEncodingException");
            totalBytes = 0;
        } catch (FileNotFoundException localFileNotFoundException) {
            FileLogger.logWarn(TAG, "getTotalBytesManual FileNotFoundException");
            totalBytes = 0;
        } finally {
            closeStreams();
        }
        return totalBytes;
    }

    /**
     * Reads each counter file to its end, drops the last character kept, parses the rest as a long
     * and returns received plus sent. For example, text 1500 followed by a newline parses as 1500.
     * A read error or non-numeric text makes the result 0.
     */
    private long readTotalBytes() {
        try {
            long rcvFlow;
            long sendFlow;
            StringBuilder rcv = new StringBuilder(128);
            StringBuilder send = new StringBuilder(128);
            int rcvC = receiveBufferedReader.read();
            while (rcvC != -1) {
                final char temp = (char) rcvC;
                if (rcv.length() < BUFFER_LEN) {
                    rcv.append(temp);
                }
                rcvC = receiveBufferedReader.read();
            }
            // An empty counter file counts as 0 bytes instead of failing the parse.
            String rcvTemp = "0";
            if (rcv.length() > 0) {
                rcv.deleteCharAt(rcv.length() - 1);
                rcvTemp = rcv.toString();
            }
            int sendC = transBufferedReader.read();
            while (sendC != -1) {
                final char temp = (char) sendC;
                if (send.length() < BUFFER_LEN) {
                    send.append(temp);
                }
                sendC = transBufferedReader.read();
            }
            String sendTemp = "0";
            if (send.length() > 0) {
                send.deleteCharAt(send.length() - 1);
                sendTemp = send.toString();
            }
            // Example: rcv 1500 and snd 300 return 1800. Text that is not a long goes to the
            // NumberFormatException branch, and the method returns 0.
            rcvFlow = Long.parseLong(rcvTemp);
            sendFlow = Long.parseLong(sendTemp);
            return rcvFlow + sendFlow;
        } catch (IOException e) {
            FileLogger.logWarn(TAG, "getTotalMananl() --- IOException");
        } catch (NumberFormatException e) {
            FileLogger.logWarn(TAG, "getTotalMananl() --- NumberFormatException");
        } finally {
            closeStreams();
        }
        return 0;
    }

    /**
     * Each stream field goes through closeStream, which skips nulls, so this also works when
     * opening stopped partway.
     */
    private void closeStreams() {
        closeStream(receiveInputStream);
        closeStream(receiveInputStream);
        closeStream(transInputStream);
        closeStream(receiveReader);
        closeStream(transReader);
        closeStream(receiveBufferedReader);
        closeStream(transBufferedReader);
    }

    /**
     * Close failures are logged and not thrown, so a failing stream does not stop the remaining
     * ones from being closed.
     */
    private static void closeStream(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(closeable, "close error has exception"));
        }
    }
}
