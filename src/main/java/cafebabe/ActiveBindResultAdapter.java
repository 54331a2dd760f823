/*
 * Converts ActiveBindResult objects to and from JSON for Gson, with member names handled as
 * numeric codes instead of literal strings. write emits the activate, bind and auth members in
 * that order. Each member gets a name written by jsonWriteHandler, and the nested value is then
 * serialised through an adapter obtained from the shared gson. read walks the object's keys and
 * turns each one into a code through jsonIntReader. It dispatches on that code to fill the
 * matching member, and skips any key it does not recognise.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.activate.ActiveBindResult;
import com.jd.smartcloudmobilesdk.activate.ActiveResult;
import com.jd.smartcloudmobilesdk.activate.AuthModel;
import com.jd.smartcloudmobilesdk.activate.BindModel;

import java.io.IOException;

public final class ActiveBindResultAdapter extends TypeAdapter implements ControlMarker {

    /**
     * Source of the nested adapters for ActiveResult, BindModel and AuthModel, used by both write
     * and read.
     */
    private Gson gson;

    /**
     * Maps each key read from the input to the integer code that read dispatches on.
     */
    private JsonIntReader jsonIntReader;

    /**
     * Writes a member name for a numeric code. The numbers passed here (277, 34, 224) are not the
     * ones read matches for the same members (306, 254, 315), so each member has a separate write
     * code and read code.
     */
    private JsonWriteHandler jsonWriteHandler;

    public ActiveBindResultAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.jsonIntReader = jsonIntReader;
        this.jsonWriteHandler = jsonWriteHandler;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ActiveBindResult activeBindResult = (ActiveBindResult) obj;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        if ((Object) activeBindResult != activeBindResult.activate) {
            jsonWriteHandler.writeBody(jsonWriter, 277);
            GsonAdapterUtil.resolveClassAdapter(gson, ActiveResult.class, activeBindResult.activate).write(jsonWriter, activeBindResult.activate);
        }
        if ((Object) activeBindResult != activeBindResult.bind) {
            jsonWriteHandler.writeBody(jsonWriter, 34);
            GsonAdapterUtil.resolveClassAdapter(gson, BindModel.class, activeBindResult.bind).write(jsonWriter, activeBindResult.bind);
        }
        if ((Object) activeBindResult != activeBindResult.auth) {
            jsonWriteHandler.writeBody(jsonWriter, 224);
            GsonAdapterUtil.resolveClassAdapter(gson, AuthModel.class, activeBindResult.auth).write(jsonWriter, activeBindResult.auth);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members whose keys are absent from the input keep whatever value the ActiveBindResult
        // constructor gives them.
        ActiveBindResult activeBindResult = new ActiveBindResult();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // each key is resolved to a numeric field code
            int readCode = jsonIntReader.readCode(jsonReader);
            // hasValue is checked before the value is consumed. An explicit null sets the member
            // to null and nextNull advances past it, which keeps the reader aligned for the next
            // key.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readCode != 254) {
                if (readCode != 306) {
                    if (readCode != 315) {
                        // Unknown codes skip the whole value, nested objects included, so extra
                        // keys in the input are tolerated.
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        activeBindResult.auth = gson.getAdapter(AuthModel.class).read(jsonReader);
                    } else {
                        activeBindResult.auth = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    activeBindResult.activate = gson.getAdapter(ActiveResult.class).read(jsonReader);
                } else {
                    activeBindResult.activate = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                activeBindResult.bind = gson.getAdapter(BindModel.class).read(jsonReader);
            } else {
                activeBindResult.bind = null;
                jsonReader.nextNull();
            }
        }
        // endObject only succeeds once every value has been consumed, which the loop ensures by
        // reading, nulling or skipping each one.
        jsonReader.endObject();
        return activeBindResult;
    }
}
