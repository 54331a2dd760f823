/*
 * Static helpers for the app's log collection and upload. They name and locate log files, pick
 * recent ones, split large files into numbered parts, hash and AES-encrypt files, and report
 * device, network and configured host details. setContext should run first: until then the version
 * is "0", the package name keeps its default, isDebug is false and getNetworkType returns -1. The
 * stored version feeds both log file names and the log directory path. System properties are read
 * through a reflective handle that is resolved once at class load, and the storage root comes from
 * a reflectively looked-up static method on each call.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Log, device and file helpers.
 */
public class LogUtil3 {
    /**
     * Resolved once during class initialization and null if the class is absent; that also leaves
     * METHOD_GET null, so every getSystemProperty call then returns "". TAG is declared further
     * down and is not yet assigned while these two initializers run, so any error they log carries
     * a null tag.
     */
    private static final Class<?> CLASS_SYSTEM_PROPERTIES = getClass("android.os.SystemProperties");

    /**
     * Must stay below CLASS_SYSTEM_PROPERTIES because static fields initialize in textual order;
     * it resolves the get(String key, String default) overload.
     */
    private static final Method METHOD_GET = getMethod(CLASS_SYSTEM_PROPERTIES, "get", String.class, String.class);

    private static final String TAG = LogUtil3.class.getSimpleName();

    /**
     * Process-wide context stored by setContext; while it is null, isDebug returns false and
     * getNetworkType returns -1.
     */
    private static Context sContext;

    /**
     * Kept when setContext is never called or the package lookup throws NameNotFoundException.
     */
    private static String sPackageName = "com.huawei.smarthome";

    /**
     * Stays "0" until setContext reads a non-null versionName; it is embedded in log file names
     * and in the "HivLog<version>" directory name.
     */
    private static String appVersion = "0";

    private LogUtil3() {
    }

    public static String getAppVersionName() {
        return appVersion;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        if (context == null) {
            return;
        }
        // Stored before the package lookup, so isDebug and getNetworkType work even when that
        // lookup fails; a null argument never clears an earlier context.
        sContext = context;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sPackageName = packageInfo.packageName;
            String tempAppVersion = packageInfo.versionName;
            if (tempAppVersion != null) {
                // Each space becomes a hyphen so the version fits inside file names, e.g. "1.2
                // beta" becomes "1.2-beta".
                appVersion = tempAppVersion.replaceAll(" ", "-");
            }
        } catch (PackageManager.NameNotFoundException exception) {
            Logger6.printError(true, TAG, "getPackageInfo can`t fund name");
        }
    }

    public static boolean isDebug() {
        // Checks FLAG_DEBUGGABLE on the stored context; a debug result adds the "Debug_" file
        // prefix and turns hyphens in the device id into 'D'.
        return sContext != null && sContext.getApplicationInfo() != null
                && (sContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * build the path strings of log file.
     *
     * @param logsDir prefix of the log file name
     * @return file path
     */
    public static String buildLogFilePath(String logsDir) {
        String fileName;
        String filePath = "";
        // A null prefix returns "" without touching the file system.
        if (logsDir == null) {
            return filePath;
        }
        // Second resolution: two calls with the same prefix within one second produce the same
        // path.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
        String curTime = dataFormat.format(new Date());
        if (isDebug()) {
            // Name layout is optional "Debug_", then prefix, a fixed tag, version, device id,
            // "_@", timestamp and ".log".
            fileName = "Debug_" + logsDir + "SmartHome_" + appVersion + "_" + getSafeDeviceId() + "_@" + curTime
                    + ".log";
        } else {
            fileName = logsDir + "SmartHome_" + appVersion + "_" + getSafeDeviceId() + "_@" + curTime + ".log";
        }
        // Creates the log directory and its parents before handing out a path inside it; the
        // mkdirs result is not checked.
        File file = new File(getLogDir());
        if (!file.exists()) {
            file.mkdirs();
        }
        // getLogDir ends with a separator, so the name is appended directly: root +
        // "/Log/HivLog<version>/" + name.
        filePath = getLogDir() + fileName;
        return filePath;
    }

    /**
     * get Package and Version Info
     *
     * @return Package and Version Info
     */
    public static String getPackageVersionInfo() {
        StringBuilder packageInfoBuilder = new StringBuilder(10);
        // Yields "Package:<name>", then "Version:<version>", then a blank line; the builder's
        // capacity of 10 is only an initial size.
        packageInfoBuilder
                .append("Package:" + sPackageName + System.lineSeparator())
                .append("Version:" + appVersion + System.lineSeparator() + System.lineSeparator());
        return packageInfoBuilder.toString();
    }


    /**
     * get recent log files
     *
     * @param logsDir log root dir string
     * @param logFiles recent log files
     * @return recent log files
     */
    public static List<String> collectRecentLogFiles(String logsDir, List<String> logFiles) {
        // Files count as recent when modified strictly after the moment seven calendar days before
        // now.
        int defaultUploadDays = 7;
        if (logsDir == null) {
            // A null directory returns an immutable empty list, not the caller's list, so callers
            // must not add to the result in that case.
            return Collections.emptyList();
        }
        File dirs = new File(logsDir);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -defaultUploadDays);
        long preBeforeLastUploadTime = calendar.getTimeInMillis();
        // A path that is not a directory, or one that cannot be listed, returns the caller's list
        // unchanged.
        if (!dirs.isDirectory()) {
            return logFiles;
        }
        File[] files = dirs.listFiles();
        if (files == null) {
            return logFiles;
        }
        // Not recursive: only regular files directly inside logsDir whose names end in ".log" are
        // appended; the caller's list is changed in place, and entries already in it, including
        // duplicates, are kept.
        for (File file : files) {
            if (file != null && file.isFile() && file.getName().endsWith(".log")
                    && file.lastModified() > preBeforeLastUploadTime) {
                logFiles.add(file.getPath());
            }
        }
        return logFiles;
    }

    /**
     * delete Uploaded Log Files
     *
     * @param uploadInfo LogUploadInfo
     */
    public static void deleteUploadedFiles(LogUploadInfo uploadInfo) {
        if (uploadInfo == null) {
            return;
        }

        List<LogUploadInfo.PatchUploadInfo> patchUploadInfoList = uploadInfo.getPatchUploadInfoList();
        // Deletion happens only when the upload was split into at least two parts; a null list or
        // a single part leaves every file in place.
        if (patchUploadInfoList == null || patchUploadInfoList.size() <= 1) {
            return;
        }

        for (LogUploadInfo.PatchUploadInfo patchUploadInfo : patchUploadInfoList) {
            if (patchUploadInfo != null) {
                // File(String) throws NullPointerException if a part reports a null path; delete
                // results are ignored.
                File patchFile = new File(patchUploadInfo.getFilePath());
                if (patchFile.exists()) {
                    patchFile.delete();
                }
            }
        }
    }

    /**
     * get the current local time.
     *
     * @return current local time
     */
    public static String currentTimestamp() {
        Date date = new Date(System.currentTimeMillis());
        // Produces 17 digits of local time down to milliseconds; a new SimpleDateFormat is built
        // per call because the class is not thread-safe.
        String timePattern = "yyyyMMddHHmmssSSS";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timePattern, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * get safe device id
     *
     * @return safe device id
     */
    public static String getSafeDeviceId() {
        String deviceId = DeviceUtils3.getDeviceId();
        if (isDebug()) {
            // In debug builds each '-' becomes 'D'; release builds return the id unchanged.
            deviceId = deviceId.replaceAll("-", "D");
        }
        return deviceId;
    }

    /**
     * getAndroidVersion
     *
     * @return getAndroidVersion
     */
    public static String getAndroidVersion() {
        // "0" is the default handed to SystemProperties.get for a missing key; when the reflective
        // call is unavailable or fails, getSystemProperty returns "" instead.
        String androidVersion = getSystemProperty("ro.build.version.release", "0");
        return androidVersion;
    }

    /**
     * getEmuiVersion
     *
     * @return getEmuiVersion
     */
    public static String getEmuiVersion() {
        // Same lookup as getAndroidVersion with a different property key and the same "0" and ""
        // fallbacks.
        String emuiVersion = getSystemProperty("ro.build.version.emui", "0");
        return emuiVersion;
    }

    /**
     * Returns the property value or defaultValue, and "" when the reflective call is unavailable,
     * fails, or returns something other than a String.
     */
    private static String getSystemProperty(String property, String defaultValue) {
        String value = "";
        try {
            Object result = invokeReflective(METHOD_GET, property, defaultValue);
            if (result instanceof String) {
                value = (String) result;
            }
        } catch (UnsupportedOperationException unsupportedException) {
            Logger.printError(false, TAG, "the requested operation is not supported.");
        }
        return value;
    }

    /**
     * Used only by the static initializers; a missing class yields null rather than an exception,
     * so LogUtil3 still loads.
     */
    private static Class<?> getClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException classNotFoundException) {
            Logger.printError(true, TAG, "no definition for the class with the specified name could be found.");
            return null;
        }
    }

    /**
     * Class.getMethod finds only public methods; a null class, an empty name or a missing method
     * all give null.
     */
    private static Method getMethod(Class<?> classInfo, String methodName, Class<?>... parameterTypes) {
        if (classInfo == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            return classInfo.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException noSuchMethodException) {
            Logger.printError(false, TAG, "method cannot be found");
        }
        return null;
    }

    /**
     * A null receiver makes this a static call, and the varargs become the argument array, e.g.
     * (key, default) for get.
     */
    private static Object invokeReflective(Method method, Object... arguments) {
        if (method == null) {
            // A null method and each of the three invocation failures become
            // UnsupportedOperationException, which getSystemProperty catches.
            throw new UnsupportedOperationException();
        }
        try {
            return method.invoke(null, arguments);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException exception) {
            Logger.error(TAG, "method invoke fail");
            throw new UnsupportedOperationException();
        }
    }

    /**
     * getModel
     *
     * @return getModel
     */
    public static String getModel() {
        String kitId = "5001";
        String model = kitId + "-" + Build.PRODUCT;
        int maxLength = 16;
        // Caps the result at 16 characters: a 14-character product name gives "5001-" plus 14 = 19
        // characters, cut to "5001-" plus the first 11.
        if (model.length() > maxLength) {
            model = model.substring(0, maxLength);
        }
        return model;
    }

    /**
     * randomAlphanumeric
     *
     * @return randomAlphanumeric
     */
    public static String randomAlphanumeric() {
        String sRand = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        int randLength = sRand.length();
        int maxLength = 16;
        // Draws 16 characters uniformly from the 62-character alphabet with SecureRandom, since
        // nextInt(62) returns 0 to 61.
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer(10);
        for (int i = 0; i < maxLength; i++) {
            int intRand = random.nextInt(randLength);
            sb.append(sRand.charAt(intRand));
        }
        return sb.toString();
    }

    /**
     * 文件分包.
     *
     * @param file 待分包的文件.
     * @param subSize 文件分包的大小.
     * @param saveDirPath 分包文件保存路径.
     * @return 返回分包后的个数.
     */
    public static int splitFile(File file, long subSize, String saveDirPath) {
        // 0 means null arguments; the return of 1 below means no part files were written.
        if (file == null || saveDirPath == null) {
            return 0;
        }

        long fileSize = file.length();
        // Non-positive sizes, and sizes larger than the file, including any size for an empty
        // file, return 1 without splitting.
        if (subSize <= 0 || subSize > fileSize) {
            return 1;
        }

        // calculate the number of split files
        int subFileCount = (int) (fileSize / subSize);
        // Ceiling division, e.g. 20000 bytes with subSize 8192 gives 2 full parts plus a remainder
        // of 3616, so 3 parts.
        long remainder = fileSize % subSize;
        if (remainder > 0) {
            subFileCount += 1;
        }
        // Reached when subSize equals the file size exactly: one part, remainder 0, nothing
        // written.
        if (subFileCount <= 1) {
            return 1;
        }

        // path prefix of the split files, falls back to the original file path
        String name = file.getName();
        File fileDir = new File(saveDirPath);
        String saveDir = fileDir.exists() || fileDir.mkdir() ? fileDir.getPath() + File.separator + name : file.getPath();

        writeSplitParts(file, subSize, subFileCount, saveDir, remainder);

        // writeSplitParts only logs I/O failures, so this count is returned whether or not every
        // part was written.
        return subFileCount;
    }

    /**
     * Parts are filled in index order from one sequential input stream, so each part starts where
     * the previous one stopped; singleFile is the path prefix that receives the index suffix.
     */
    private static void writeSplitParts(File file, long subSize,
        int subFileCount, String singleFile, long remainder) {
        FileInputStream fileInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            byte[] bytes = new byte[1024 * 8];
            fileInputStream = new FileInputStream(file);
            for (int k = 0; k < subFileCount; k++) {
                // each part gets a three-digit index suffix
                String subFileName = String.format(Locale.ENGLISH, ".%03d", k);
                File subFile = new File(singleFile + subFileName);

                bufferedOutputStream = new BufferedOutputStream(FileStreams.openOutputStream(subFile));

                long realSplitSize = subSize;
                // Only the last part takes the remainder; every earlier part takes subSize.
                if (k == subFileCount - 1 && remainder > 0) {
                    realSplitSize = remainder;
                }

                // Copies in 8 KiB requests plus one shorter request, e.g. a 20000-byte part makes
                // two 8192-byte requests and one of 3616.
                if (realSplitSize > 8 * 1024) {
                    long readCount = realSplitSize / (1024 * 8);
                    long readRemainder = realSplitSize % (1024 * 8);
                    for (int readIndex = 0; readIndex < readCount; readIndex++) {
                        copyChunk(fileInputStream, bufferedOutputStream, 1024 * 8, bytes);
                    }
                    if (readRemainder > 0) {
                        copyChunk(fileInputStream, bufferedOutputStream, readRemainder, bytes);
                    }
                } else {
                    copyChunk(fileInputStream, bufferedOutputStream, realSplitSize, bytes);
                }

                // Each part is flushed and closed before the next one is opened.
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
            }
        } catch (IOException exception) {
            Logger6.printError(true, TAG, "splitFileBySize, fail");
        } finally {
            // The finally block closes the input and the most recently opened output; earlier
            // outputs were already closed inside the loop.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException exception) {
                    Logger6.printError(true, TAG, "splitFileBySize fileInputStream IO close failed");
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException exception) {
                    Logger6.printError(true, TAG, "splitFileBySize bufferedOutputStream IO close failed");
                }
            }
        }
    }

    private static void copyChunk(FileInputStream inputStream,
            BufferedOutputStream bufferedOutputStream, long copySize, byte[] bytes) throws IOException {
        // Requests over 10 MiB are skipped without copying; the callers here never pass more than
        // 8192.
        int fileCopyMaxSize = 10 * 1024 * 1024;
        if (copySize > fileCopyMaxSize) {
            return;
        }
        // A single read of at most copySize bytes; exactly the count that read returns is written,
        // and at end of stream nothing is written.
        int realCopySize = inputStream.read(bytes, 0, (int) copySize);
        if (realCopySize != -1) {
            bufferedOutputStream.write(bytes, 0, realCopySize);
        }
    }


    /**
     * 读取文件内容，调用方法计算出文件摘要并使用十六进制返回.
     *
     * @param file      被计算文件
     * @param algorithm 使用算法
     * @return 文件摘要
     */
    public static String fileDigest(File file, String algorithm) {
        // A null or missing file gives "", as do an unknown algorithm name and I/O errors, so ""
        // is the only failure value.
        if (file == null || !file.exists()) {
            return "";
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The whole file is loaded into memory before hashing.
            byte[] dataBytes = readAllBytes(in);
            // The algorithm is a standard JCA name such as "SHA-256"; an unknown name throws
            // NoSuchAlgorithmException.
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(dataBytes);
            return bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException | IOException exception) {
            Logger6.error(TAG, "message digest fail");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException exception) {
                    Logger6.error(TAG, "message digest close stream error");
                }
            }
        }
        return "";
    }

    /**
     * Reads 2 KiB at a time until read returns -1; closing a ByteArrayOutputStream has no effect,
     * and toByteArray still works afterwards.
     */
    private static byte[] readAllBytes(FileInputStream in) throws IOException {
        byte[] readBuffer = new byte[2048];
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int readNumber;
        while ((readNumber = in.read(readBuffer)) != -1) {
            bout.write(readBuffer, 0, readNumber);
        }
        bout.close();
        return bout.toByteArray();
    }

    /**
     * 将字节码byte数组转化为十六进制字符串.
     *
     * @param byteCode 字节数组
     * @return 字节数组对应的字符串表达（十六进制）
     */
    private static String bytesToHex(byte[] byteCode) {
        if (byteCode == null) {
            return "";
        }
        int maxLength = 256;
        int hexString = 1;
        StringBuffer md5str = new StringBuffer(10);
        for (int i = 0; i < byteCode.length; i++) {
            int digital = byteCode[i] & 0xFF;
            // Adding 256 forces three hex digits, and the leading '1' is dropped to keep leading
            // zeros: 0x0A gives 266, "10a", then "0a"; -1 gives 511, "1ff", then "ff".
            int sub = digital + maxLength;
            md5str.append(Integer.toHexString(sub).substring(hexString));
        }
        return md5str.toString();
    }

    /**
     * hash value encode.
     *
     * @param value   value
     * @param hashKey key
     * @return string
     */
    public static String hmacSha256Hex(String value, String hashKey) {
        // Null value or key gives ""; output is two lowercase hex characters per HMAC byte.
        if (value == null || hashKey == null) {
            return "";
        }
        byte[] hashBytes = hmacSha256(value, hashKey);
        StringBuilder hashBytesBuilder = new StringBuilder(10);
        for (int i = 0; i < hashBytes.length; i++) {
            char[] hexChars =
                    new char[] {(char) (hashBytes[i] >>> 4 & 0xF), (char) (hashBytes[i] & 0xF)};
            final char addNum = 10;
            final char hexChar = '0';
            for (int j = 0; j < hexChars.length; j++) {
                // Nibbles 0 to 9 map to '0' to '9' and 10 to 15 map to 'a' to 'f', e.g. 11 becomes
                // 'a' + 1 = 'b'.
                if (hexChars[j] < addNum) {
                    hexChars[j] = (char) (hexChar + hexChars[j]);
                } else {
                    hexChars[j] = (char) (hexChars[j] + 'a' - addNum);
                }
            }
            hashBytesBuilder.append(new String(hexChars));
        }
        return hashBytesBuilder.toString();
    }

    /**
     * Key and message are both encoded as UTF-8; the listed exceptions give an empty array, which
     * hmacSha256Hex turns into "".
     */
    private static byte[] hmacSha256(String value, String hashKey) {
        if (value == null || hashKey == null) {
            return new byte[0];
        }
        try {
            byte[] data = hashKey.getBytes("UTF-8");
            SecretKeySpec secretKey = new SecretKeySpec(data, "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKey);
            return mac.doFinal(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException exception) {
            Logger6.error(TAG, "hash HMAC byte error!");
            return new byte[0];
        }
    }

    /**
     * build AESKey
     *
     * @param password password to get key
     * @return AES key
     */
    public static SecretKeySpec buildAesKey(String password) {
        if (password == null) {
            return null;
        }
        try {
            // Always builds a 16-byte AES key: longer UTF-8 bytes are cut at 16, and a 3-byte
            // password fills the first three positions and leaves the other 13 as zero.
            byte[] passwordBytes = password.getBytes("UTF-8");
            byte[] keyBytes = new byte[16];
            System.arraycopy(passwordBytes, 0, keyBytes, 0, Math.min(passwordBytes.length, keyBytes.length));
            return new SecretKeySpec(keyBytes, "AES");
        } catch (UnsupportedEncodingException exception) {
            Logger6.error(TAG, "get key unsupported encoding");
            return null;
        }
    }

    /**
     * encryptFile file by block.
     *
     * @param file fileToEncrypt
     * @param keyAES length 16
     * @param iv length 16
     * @return file
     */
    public static File encryptFile(File file, SecretKeySpec keyAES, byte[] iv) {
        // Null comes back for null arguments, for free space on the app's external files directory
        // not exceeding the file length (including -1 when that directory is unavailable), for a
        // failure to create the output directory, and for I/O failures.
        if (file == null || keyAES == null || iv == null) {
            return null;
        }
        long fileLen = file.length();
        if (getAvailableSpace(AppContextHolder.getAppContext().getExternalFilesDir(null)) <= fileLen) {
            return null;
        }
        // Output goes to an "encryptsplit" directory beside the source, under the source's file
        // name; an old output is deleted first so the new one starts empty.
        String encryptSplitFileDirPath = file.getParent() + File.separator + "encryptsplit";
        File encryptSplitFileDir = new File(encryptSplitFileDirPath);
        if (!encryptSplitFileDir.exists() && !encryptSplitFileDir.mkdirs()) {
            return null;
        }
        String canonicalPath = "";
        try {
            canonicalPath = encryptSplitFileDir.getCanonicalPath();
        } catch (IOException exception) {
            Logger6.printError(true, TAG, "get canonical path failed");
        }
        File encryptFile = new File(canonicalPath + File.separator + file.getName());
        if (encryptFile.exists()) {
            encryptFile.delete();
        }
        return encryptFileTo(file, keyAES, iv, encryptFile);
    }

    private static File encryptFileTo(File file, SecretKeySpec keyAES, byte[] iv, File encryptFile) {
        long fileLen = file.length();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(file);
            out = FileStreams.openOutputStream(encryptFile);
            // Ceiling division into 1024-byte blocks, e.g. 2500 bytes gives 1024, 1024 and 452.
            long blocks = fileLen / 1024;
            long length = fileLen % 1024;
            if (length != 0) {
                blocks += 1;
            }
            byte[] bytes = new byte[1024];
            long i = 0;
            while (i < blocks) {
                // The last buffer shrinks to the remainder, so padding covers only real data.
                if (i == blocks - 1 && length > 0) {
                    bytes = new byte[(int) length];
                }
                // Stops early if the stream ends before the expected block count.
                if (in.read(bytes) <= 0) {
                    break;
                }
                // Each block is a separate PKCS5-padded ciphertext under the same key and IV: 1024
                // bytes become 1040 and 452 become 464, so the output is a series of independently
                // decryptable chunks.
                byte[] encryptBytes = encryptBlock(bytes, keyAES, iv);
                if (encryptBytes != null) {
                    out.write(encryptBytes, 0, encryptBytes.length);
                }
                i++;
            }
        } catch (FileNotFoundException exception) {
            Logger6.printError(true, TAG, "no found file error");
            return null;
        } catch (IOException exception) {
            Logger6.printError(true, TAG, "io operate failed");
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException exception) {
                    Logger6.error(TAG, "InputStream close failed");
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException exception) {
                    Logger6.error(TAG, "OutputStream close failed:");
                }
            }
        }
        // Returned even when some blocks produced no output.
        return encryptFile;
    }

    private static byte[] encryptBlock(byte[] content, SecretKeySpec keyAES, byte[] iv) {
        try {
            // A new cipher per block, initialized with the same IV, is what makes each block
            // independent of the others.
            Cipher cipher = createCipher(keyAES, iv);
            if (cipher == null) {
                return new byte[0];
            }
            return cipher.doFinal(content);
        } catch (IllegalBlockSizeException | BadPaddingException exception) {
            Logger6.printError(false, TAG, "encrypt failed");
        }
        return new byte[0];
    }

    /**
     * Any of the four setup failures gives null; AES/CBC rejects an IV that is not 16 bytes with
     * InvalidAlgorithmParameterException.
     */
    private static Cipher createCipher(SecretKeySpec keyAES, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyAES, new IvParameterSpec(iv));
            return cipher;
        } catch (NoSuchAlgorithmException exception) {
            Logger6.error(TAG, "no such algorithm error");
        } catch (NoSuchPaddingException exception) {
            Logger6.error(TAG, "no such padding error");
        } catch (InvalidKeyException exception) {
            Logger6.error(TAG, "invalid key error");
        } catch (InvalidAlgorithmParameterException exception) {
            Logger6.error(TAG, "Invalid algorithm Parameter error ");
        }
        return null;
    }

    private static long getAvailableSpace(File dir) {
        // A null, missing or inaccessible directory gives -1.
        if (dir == null) {
            return -1;
        }
        if (!dir.exists()) {
            return -1;
        }

        try {
            StatFs statFs = new StatFs(dir.getPath());
            long blockSize = statFs.getBlockSizeLong();
            long blocks = statFs.getAvailableBlocksLong();
            // Available blocks times block size, e.g. 1000 blocks of 4096 bytes gives 4096000
            // bytes.
            return blocks * blockSize;
        } catch (IllegalArgumentException ex) {
            Logger6.error(TAG, "cannot access path.");
            return -1;
        }
    }

    /**
     * delete zip files
     *
     * @param file need to delete zip files
     * @return true, the path exists
     *         false, the path is empty or does not exist
     */
    public static boolean deleteZipFiles(File file) {
        if (TextUtils.isEmpty(file.toString())) {
            return false;
        }
        if (!file.exists()) {
            return false;
        }
        // A regular file counts as success without being deleted.
        if (!file.isDirectory()) {
            return true;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return true;
        }
        // Only direct children whose names end in ".zip" (case-sensitive) are removed;
        // subdirectories are not searched. The method returns true whether or not any deletions
        // succeed.
        for (File file1 : files) {
            if (file1 != null && file1.getName().endsWith(".zip")) {
                try {
                    file1.delete();
                } catch (SecurityException securityException) {
                    // ignore security exception
                }
            }
        }
        return true;
    }

    /**
     * 获取网络类型
     *
     * @return -1-Incorrect parameter
     *         1-WIFI NETWORK
     *         2-MOBILE NETWORK
     *         -1 OTHER NETWORKS
     */
    public static int getNetworkType() {
        // -1 also covers a missing manager, no active network, and active networks that are
        // neither Wi-Fi nor cellular.
        if (sContext == null) {
            return -1;
        }
        int mobileNet = 2;
        int wifiNet = 1;
        ConnectivityManager connectivityManager = (ConnectivityManager) sContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return -1;
        }
        int curNetworkType = -1;
        final int sdkInt23 = 23;
        // getActiveNetwork and NetworkCapabilities are used from API 23 on; older releases fall
        // back to NetworkInfo.
        if (Build.VERSION.SDK_INT < sdkInt23) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return curNetworkType;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                curNetworkType = wifiNet;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                curNetworkType = mobileNet;
            }
        } else {
            Network currentNetwork = connectivityManager.getActiveNetwork();
            if (currentNetwork == null) {
                return curNetworkType;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
            if (networkCapabilities == null) {
                return curNetworkType;
            }
            // Wi-Fi is tested first, so a network reporting both transports yields 1.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                curNetworkType = wifiNet;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                curNetworkType = mobileNet;
            }
        }
        return curNetworkType;
    }

    /**
     * 功能描述：时间转化为特定格式
     *
     * @param format 时间格式
     * @return 时间格式化字符串
     */
    public static String formatCurrentTime(String format) {
        // format is a SimpleDateFormat pattern: an invalid pattern throws
        // IllegalArgumentException, and DateFormat.format accepts the Long as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return simpleDateFormat.format(System.currentTimeMillis());
    }

    /**
     * 获取日志目录路径
     *
     * @return String
     */
    private static String getLogDir() {
        StringBuilder builder = new StringBuilder();
        builder.append(getRootPath()).append(File.separator);
        StringBuilder logPathBuilder = new StringBuilder(builder.toString());
        // The version follows "HivLog" with no separator, so each app version gets its own
        // directory; the trailing separator lets callers append file names directly.
        logPathBuilder.append("Log").append(File.separator).append("HivLog").append(appVersion).append(File.separator);
        logPathBuilder.toString();
        return logPathBuilder.toString();
    }

    /**
     * 获取存储根路径
     *
     * @return String
     */
    public static String getStorageRoot() {
        StringBuilder builder = new StringBuilder();
        // Each call resolves the root again, and exceptions from getRootPath pass through
        // unchanged.
        builder.append(getRootPath()).append(File.separator);
        return builder.toString();
    }

    /**
     * 获取日志目录路径
     *
     * @return String
     */
    public static String getLogDirectory() {
        // Only builds the path; the directory itself is created by buildLogFilePath.
        return getLogDir();
    }

    /**
     * Resolves the storage root path through a reflectively looked-up static method,
     * rethrowing the underlying cause of a failure unchanged.
     *
     * @return root path
     */
    private static String getRootPath() {
        try {
            // Resolves a class through ClassResolver and invokes a public static no-argument
            // method on it by name, casting the result to String.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0264\u0131")
                    .invoke(null);
        } catch (Throwable throwable) {
            // Method.invoke wraps the target's failure in InvocationTargetException, so its cause
            // is rethrown; failures without a cause, such as a failed lookup or a failed cast, are
            // rethrown as they are.
            Throwable cause = throwable.getCause();
            throw LogUtil3.<RuntimeException>sneakyThrow(cause != null ? cause : throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * get Business Host
     *
     * @return Business Host
     */
    public static String getBusinessHost() {
        String businessHostByPort;
        String businessHost = DomainConfig.getInstance().getProperty("domain_ailife_host_business");
        // ":443" is appended only to a non-empty value, so "h" becomes "h:443", while null or ""
        // is returned unchanged.
        if (!TextUtils.isEmpty(businessHost)) {
            businessHostByPort = businessHost + ":443";
        } else {
            businessHostByPort = businessHost;
        }
        return businessHostByPort;
    }

    /**
     * get Request Host
     *
     * @return Request Host
     */
    public static String getRequestHost() {
        // Returned as configured, with no port added.
        String requestHost = DomainConfig.getInstance().getProperty("domain_ailife_req_host");
        return requestHost;
    }

    /**
     * 获取MCC
     *
     * @return MCC
     */
    public static String getMcc() {
        // A fixed value, not read from the SIM or the network.
        String mcc = "460"; // 中国
        return mcc;
    }
}
