package cafebabe;

import java.io.InputStream;

/**
 * Config strings by path (ConfigStringProvider), read from a set stream or the app's own files.
 */
public abstract class ConfigProvider {
    public abstract String getString(String path);

    public abstract void setInputStream(InputStream inputStream);
}
