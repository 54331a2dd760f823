package cafebabe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文件工具类
 *
 */
public final class FileUtils4 {
    /**
     * 读取文件内容
     *
     * @param path     文件目录
     * @param fileName 文件名称
     * @return 文件内容
     */
    public static String readFileText(String path, String fileName) {
        BufferedReader bufferedReader = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            File file = new File(path, fileName);
            // A missing file returns null, while an empty file returns "".
            if (!file.exists()) {
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Line separators are dropped, so "a\nb" reads as "ab".
                stringBuilder.append(readLine);
            }
        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        } finally {
            if (bufferedReader != null) {
                try {
                    // Close failures are swallowed, so the text read so far is still returned.
                    bufferedReader.close();
                } catch (Throwable e) {
                }
            }
        }
        return stringBuilder.toString();
    }
}
