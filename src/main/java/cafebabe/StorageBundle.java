/*
 * Immutable holder that bundles a cache directory with five collaborators, so they can be passed
 * around as one value.
 */
package cafebabe;

import java.io.File;

public final class StorageBundle {
    public final File cacheDirectory;
    public final StringTransformer dbHelper;
    public final ConfigStore writer;
    public final FileConsumer reader;
    public final HeaderProvider indexer;
    public final SslConfigurator listener;

    /**
     * reader comes before writer in the parameters, the reverse of the field order.
     */
    public StorageBundle(File cacheDirectory, StringTransformer dbHelper, FileConsumer reader, ConfigStore writer, HeaderProvider indexer, SslConfigurator listener) {
        this.cacheDirectory = cacheDirectory;
        this.dbHelper = dbHelper;
        this.reader = reader;
        this.writer = writer;
        this.indexer = indexer;
        this.listener = listener;
    }
}
