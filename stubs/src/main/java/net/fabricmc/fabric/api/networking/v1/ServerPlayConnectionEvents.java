// Stand-in for Fabric API's ServerPlayConnectionEvents and its Event: the listeners, in order.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3244;

public class ServerPlayConnectionEvents {
  public static final Event<Join> JOIN = new Event<>();

  public interface Join { void onPlayReady(class_3244 handler, Object sender, Object server); }

  public static class Event<T> {
    public final List<T> listeners = new ArrayList<>();
    public void register(T listener) { listeners.add(listener); }
  }
}
