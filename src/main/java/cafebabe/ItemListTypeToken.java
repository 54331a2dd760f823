package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Subclassing keeps List<MultipartBody.Part> (the parts MultipartTypeAdapter reads and writes)
 * available at runtime despite erasure, so Gson can create the items.
 */
public final class ItemListTypeToken extends TypeToken<List<MultipartBody.Part>> {}
