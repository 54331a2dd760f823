package cafebabe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;

/**
 * Opens files for the app's readers and writers. Paths are NFKC-normalized first, the same way
 * the rest of the app normalizes file paths.
 */
public final class FileStreams {
    private FileStreams() {
    }

    public static File getFile(String path) {
        return new File(Normalizer.normalize(path, Normalizer.Form.NFKC));
    }

    public static File normalizeFile(File file) {
        return getFile(file.getPath());
    }

    /**
     * The file for an archive entry inside dir, or null when the entry name would leave dir
     * (for example "../x") or the paths cannot be resolved.
     */
    public static File newFile(File dir, String name) {
        try {
            File file = new File(dir, Normalizer.normalize(name, Normalizer.Form.NFKC));
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static FileInputStream openInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(normalizeFile(file));
    }

    public static FileOutputStream openOutputStream(File file) throws FileNotFoundException {
        return new FileOutputStream(normalizeFile(file));
    }

    public static FileOutputStream openOutputStream(File file, boolean append) throws FileNotFoundException {
        return new FileOutputStream(normalizeFile(file), append);
    }
}
