package cafebabe;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.LZMAInputStream;

/**
 * Reads the LZMA data of CompressedDataDecoder.uncompress (the "uncompressLzma" of SweepMapJsBridge) with the
 * served xz library's .lzma reader.
 */
public class DecompressInputStream extends LZMAInputStream {
    public DecompressInputStream(InputStream in) throws IOException {
        super(in);
    }
}
