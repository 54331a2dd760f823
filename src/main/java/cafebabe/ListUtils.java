/*
 * Deep-copies a list by writing it to an in-memory byte array with Java object serialization and
 * reading it back, so the list and every element must be Serializable for the copy to succeed.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 集合工具类
 *
 */
public final class ListUtils {
    private static final String TAG = "WxSocialUtils";

    /**
     * 将一个List集合通过二进制流的方式进行深度拷贝
     *
     * @param list 需要深度拷贝的集合
     * @return 深度拷贝后的集合
     */
    public static <T> List<T> deepCopy(List<T> list) {
        // Null and empty input both give a new empty ArrayList rather than null.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        ByteArrayOutputStream byteOut = null;
        ObjectOutputStream objOut = null;
        ByteArrayInputStream byteIn = null;
        ObjectInputStream objIn = null;
        List<T> outList = null;
        try {
            // 将对象序列化成流
            byteOut = new ByteArrayOutputStream();
            objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(list);

            // 将流反序列化成对象
            byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            objIn = new ObjectInputStream(byteIn);
            // Unchecked cast: the element type is not verified at runtime here.
            outList = (List<T>) objIn.readObject();
        } catch (IOException exception) {
            FileLogger.logError(TAG, "deepCopy IOException");
        } catch (ClassNotFoundException exception) {
            FileLogger.logError(TAG, "deepCopy ClassNotFoundException");
        } finally {
            // Runs on every path, so the streams are closed whether the copy succeeded or threw.
            IoCloseUtils.closeIo(new Closeable[]{objIn, objOut, byteIn, byteOut});
        }
        // Stays null when writing or reading threw, so callers must handle a null result for
        // non-empty input.
        return outList;
    }
}
