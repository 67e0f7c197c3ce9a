// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
  public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
  public static final Queue<Map.Entry<class_8710.class_9154<?>, byte[]>> QUEUE = new ArrayDeque<>();

  /**
   * Overwrites any earlier receiver, whereas Fabric API keeps the old one and returns false.
   */
  public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { RECEIVERS.put(id, handler); }

  /** The game's client loop: decodes each payload the server sent and runs its receiver. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void handlePackets() {
    for (Map.Entry<class_8710.class_9154<?>, byte[]> packet; (packet = QUEUE.poll()) != null; ) {
      Object payload = PayloadTypeRegistry.playS2C().codec(packet.getKey()).decode(Unpooled.wrappedBuffer(packet.getValue()));
      ((PlayPayloadHandler) RECEIVERS.get(packet.getKey())).receive((class_8710) payload, null);
    }
  }

  public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Object context); }
}
