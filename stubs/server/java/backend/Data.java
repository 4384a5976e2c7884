/*
 * Part of the backend stand-in (see StubServer): the content files of stubs/server/data, read once and
 * handed out as fresh copies so that handlers may change what they return.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

final class Data {
    private final File dir;
    private final Map<String, JsonElement> files = new HashMap<>();

    Data(File dir) {
        this.dir = dir;
    }

    void reload() {
        files.clear();
    }

    JsonArray array(String name) {
        return load(name).getAsJsonArray();
    }

    JsonObject object(String name) {
        return load(name).getAsJsonObject();
    }

    private JsonElement load(String name) {
        JsonElement element = files.get(name);
        if (element == null) {
            File file = new File(dir, name);
            try {
                element = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in: cannot read " + file.getAbsolutePath(), e);
            }
            files.put(name, element);
        }
        return element.deepCopy();
    }
}
