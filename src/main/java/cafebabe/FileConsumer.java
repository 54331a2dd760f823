package cafebabe;

import java.io.File;
import java.io.IOException;

/**
 * 文件处理接口
 *
 */
public interface FileConsumer {
    /**
     * 处理文件
     *
     * @param fileObject 文件对象
     * @exception IOException IO错误异常
     */
    void accept(File fileObject) throws IOException;
}
