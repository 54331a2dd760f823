/*
 * Turns a path or URL into a key by converting it with UrlKeyUtil.toKey and appending the original
 * short extension, if there is one.
 */
package cafebabe;

import android.text.TextUtils;

public final class FileKeyBuilder implements StringTransformer {
    @Override
    public final String transform(String input) {
        String extension;
        int dotIndex = input.lastIndexOf('.');
        int lastSlashIndex = input.lastIndexOf('/');
        // An extension counts only if the last dot follows the last slash and dotIndex + 6 >
        // length, meaning at most four characters follow the dot: 'a/b.jpeg' (length 8, dot at 3)
        // keeps 'jpeg', while 'a/b.mpeg4' (length 9, 9 > 9 false) gets none.
        if (dotIndex != -1 && dotIndex > lastSlashIndex && dotIndex + 2 + 4 > input.length()) {
            extension = input.substring(dotIndex + 1, input.length());
        } else {
            extension = "";
        }
        String keyPart = UrlKeyUtil.toKey(input);
        if (TextUtils.isEmpty(extension)) {
            return keyPart;
        }
        return keyPart + "." + extension;
    }
}
