/*
 * Converts ServersInfo, whose six fields are all string lists, to and from JSON for Gson. Each
 * list goes through the Gson adapter for one of the List<String> type-token subclasses. write
 * emits names from numeric codes through the JsonWriteHandler. read turns names into codes with
 * the JsonIntReader. The write codes for joylink_server, javs_server, opengw_server and
 * router_server match those in ActivateDataAdapter's write, and their read codes match
 * ActivateDataAdapter's read.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.activate.ServersInfo;

import java.io.IOException;
import java.util.List;

/**
 * The shared Gson supplies the list adapters. The two helpers translate between property names and
 * the int codes used below.
 */
public final class ServersInfoAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIndexReader;
    private JsonWriteHandler tokenWriter;

    public ServersInfoAdapter(Gson gson, JsonIntReader fieldIndexReader, JsonWriteHandler tokenWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.tokenWriter = tokenWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object cast) throws IOException {
        JsonWriter type = jsonWriter;
        Object obj = cast;
        if (obj == null) {
            type.nullValue();
            return;
        }
        // Any argument that is not a ServersInfo fails here with a ClassCastException.
        ServersInfo serversInfo = (ServersInfo) obj;
        Gson gson = this.gson;
        JsonWriteHandler tokenType = this.tokenWriter;
        type.beginObject();
        if (obj != serversInfo.server_ip) {
            tokenType.writeBody(type, 139);
            // A fresh token is built per call, and the adapter GsonAdapterUtil resolves for it and
            // the list writes the array value.
            ServerIpListType serverIpListType = new ServerIpListType();
            List<String> list = serversInfo.server_ip;
            GsonAdapterUtil.resolveTypeAdapter(gson, serverIpListType, list).write(type, list);
        }
        if (obj != serversInfo.aes_server_ip) {
            tokenType.writeBody(type, 193);
            AesServerIpListType aesServerIpListType = new AesServerIpListType();
            List<String> list = serversInfo.aes_server_ip;
            GsonAdapterUtil.resolveTypeAdapter(gson, aesServerIpListType, list).write(type, list);
        }
        if (obj != serversInfo.joylink_server) {
            tokenType.writeBody(type, 88);
            JoylinkServerListType joylinkServerListType = new JoylinkServerListType();
            List<String> list = serversInfo.joylink_server;
            GsonAdapterUtil.resolveTypeAdapter(gson, joylinkServerListType, list).write(type, list);
        }
        if (obj != serversInfo.javs_server) {
            tokenType.writeBody(type, 119);
            JavsServerListType javsServerListType = new JavsServerListType();
            List<String> list = serversInfo.javs_server;
            GsonAdapterUtil.resolveTypeAdapter(gson, javsServerListType, list).write(type, list);
        }
        if (obj != serversInfo.opengw_server) {
            tokenType.writeBody(type, 302);
            OpengwServerListType opengwServerListType = new OpengwServerListType();
            List<String> list = serversInfo.opengw_server;
            GsonAdapterUtil.resolveTypeAdapter(gson, opengwServerListType, list).write(type, list);
        }
        if (obj != serversInfo.router_server) {
            tokenType.writeBody(type, 243);
            RouterServerListType routerServerListType = new RouterServerListType();
            List<String> list = serversInfo.router_server;
            GsonAdapterUtil.resolveTypeAdapter(gson, routerServerListType, list).write(type, list);
        }
        type.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ServersInfo serversInfo = new ServersInfo();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.fieldIndexReader;
        JsonReader jsonReader2 = jsonReader;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            // readCode must consume the property name so that peek sees the value.
            int readCode = jsonIntReader.readCode(jsonReader2);
            boolean z = jsonReader2.peek() != JsonToken.NULL;
            switch (readCode) {
                case 21:
                    if (z) {
                        // A non-null value is handed whole to Gson's adapter for the token's
                        // List<String> type, so the array is read in one step.
                        serversInfo.server_ip = (List) gson.getAdapter(new ServerIpListType()).read(jsonReader2);
                        continue;
                    } else {
                        serversInfo.server_ip = null;
                        // The field is cleared, and break leads to the nextNull after the switch,
                        // which consumes the JSON null.
                        break;
                    }
                case 113:
                    if (z) {
                        serversInfo.javs_server = (List) gson.getAdapter(new JavsServerListType()).read(jsonReader2);
                        continue;
                    } else {
                        serversInfo.javs_server = null;
                        break;
                    }
                case 125:
                    if (z) {
                        serversInfo.router_server = (List) gson.getAdapter(new RouterServerListType()).read(jsonReader2);
                        continue;
                    } else {
                        serversInfo.router_server = null;
                        break;
                    }
                case 145:
                    if (z) {
                        serversInfo.aes_server_ip = (List) gson.getAdapter(new AesServerIpListType()).read(jsonReader2);
                        continue;
                    } else {
                        serversInfo.aes_server_ip = null;
                        break;
                    }
                case 151:
                    if (z) {
                        serversInfo.opengw_server = (List) gson.getAdapter(new OpengwServerListType()).read(jsonReader2);
                        continue;
                    } else {
                        serversInfo.opengw_server = null;
                        break;
                    }
                case 170:
                    if (z) {
                        serversInfo.joylink_server = (List) gson.getAdapter(new JoylinkServerListType()).read(jsonReader2);
                        continue;
                    } else {
                        serversInfo.joylink_server = null;
                        break;
                    }
                // Unknown codes skip the whole value, nested arrays included.
                default:
                    jsonReader2.skipValue();
                    continue;
            }
            // Reached only through break, that is, when the value was a JSON null.
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        return serversInfo;
    }
}
