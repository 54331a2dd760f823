/*
 * Gson type token for List<String>, used for the aes_server_ip lists.
 */
package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AesServerIpListType extends TypeToken<List<String>> {}
