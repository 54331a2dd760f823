package cafebabe;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * key() should differ whenever the output differs, so that equal keys imply equal results for the
 * same input.
 */
public interface BitmapTransformer extends Transformation {
    /**
     * 功能描述：transformed by the input data
     *
     * @param input data to be transformed
     * @return transformed output data
     */
    Bitmap transform(Bitmap input);

    /**
     * 功能描述：Returns a unique key for the transformation. If the transformation has
     * parameters (e.g. size, scale factor, etc.) then these should be part of the key.
     *
     * @return the unique key
     */
    String key();
}
