// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
  private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
  private final Map<class_8710.class_9154<?>, class_9139<? super ByteBuf, ?>> codecs = new HashMap<>();

  public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }
  /**
   * Silently replaces a codec for a known id, whereas Fabric API rejects duplicates.
   */
  public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super ByteBuf, T> codec) { codecs.put(id, codec); }
  public class_9139<? super ByteBuf, ?> codec(class_8710.class_9154<?> id) { return codecs.get(id); }
}
