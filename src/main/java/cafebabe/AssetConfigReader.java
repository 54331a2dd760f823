package cafebabe;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Resolves config paths in the JSON asset file at basePath (ConfigStringProvider's fallback). A
 * missing or unreadable asset resolves nothing.
 */
final class AssetConfigReader implements JsonPathResolver {
    private final JsonPathResolver resolver;

    AssetConfigReader(Context context, String basePath) {
        InputStream stream = null;
        try {
            stream = context.getAssets().open(basePath);
        } catch (IOException e) {
            stream = null;
        }
        this.resolver = new StreamJsonResolver(stream);
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public String resolve(String path) {
        return this.resolver.resolve(path);
    }
}
