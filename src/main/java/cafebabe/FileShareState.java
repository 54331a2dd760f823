/*
 * Holds file-share state as a mobileNameList and a nested FileShareData made of file name strings
 * and FileShareInfo items, with each list created empty.
 */
package cafebabe;

import com.huawei.nearbysdk.DTCP.fileinfo.FileShareInfo;

import java.util.ArrayList;
import java.util.List;

public class FileShareState {
    private List<Object> mobileNameList = new ArrayList<>();

    private FileShareData fileShareData = new FileShareData();

    public static final class FileShareData {
        private List<String> fileList = new ArrayList<>();
        private List<FileShareInfo.FileShareInfoItem> fileShareInfo = new ArrayList<>();
    }
}
