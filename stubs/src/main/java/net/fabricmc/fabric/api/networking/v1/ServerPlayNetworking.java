// Stand-in for Fabric API's ServerPlayNetworking: payloads go to the client as bytes.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ServerPlayNetworking {
  /**
   * Ignores the player and returns true whenever a client receiver exists, unlike Fabric's
   * per-player check.
   */
  public static boolean canSend(class_3222 player, class_8710.class_9154<?> id) { return ClientPlayNetworking.RECEIVERS.containsKey(id); }

  @SuppressWarnings("unchecked")
  public static void send(class_3222 player, class_8710 payload) {
    ByteBuf buf = Unpooled.buffer();
    ((class_9139<ByteBuf, class_8710>) PayloadTypeRegistry.playS2C().codec(payload.method_56479())).encode(buf, payload);
    ClientPlayNetworking.QUEUE.add(Map.entry(payload.method_56479(), ByteBufUtil.getBytes(buf)));
  }
}
