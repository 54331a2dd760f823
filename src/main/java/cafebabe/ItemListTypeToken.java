package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<ItemGroup.Item> available at runtime despite erasure, so Gson can create
 * the items.
 */
public final class ItemListTypeToken extends TypeToken<List<ItemGroup.Item>> {}
