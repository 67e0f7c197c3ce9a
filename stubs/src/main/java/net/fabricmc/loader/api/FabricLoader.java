// Stand-in for Fabric Loader: reads the fabric.mod.json of every mod on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FabricLoader {
  private static final FabricLoader INSTANCE = new FabricLoader();

  public static FabricLoader getInstance() { return INSTANCE; }

  public static List<JsonObject> mods() throws Exception {
    List<JsonObject> mods = new ArrayList<>();
    for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
      try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { mods.add(new JsonParser().parse(reader).getAsJsonObject()); }
    }
    return mods;
  }

  /** A new instance of each class named under key in the mods' "entrypoints". */
  public <T> List<T> getEntrypoints(String key, Class<T> type) {
    List<T> entrypoints = new ArrayList<>();
    try {
      for (JsonObject mod : mods()) {
        // A mod lacking an entrypoints object throws here, and only plain class-name strings are
        // read. Fabric Loader accepts both cases.
        JsonArray classes = mod.getAsJsonObject("entrypoints").getAsJsonArray(key);
        if (classes != null) for (JsonElement name : classes) entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
      }
    } catch (Exception e) {
      throw new RuntimeException("Could not load entrypoints " + key, e);
    }
    return entrypoints;
  }
}
