// Stand-in for the game's World: states by position, block updates and the particles shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
  public final boolean field_9236;
  public final List<class_2390> particles = new ArrayList<>();
  private final Map<class_2338, class_2680> states = new HashMap<>();

  public class_1937(boolean client) { field_9236 = client; }

  public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

  /**
   * Always returns true, unlike the game, which returns false when nothing changed.
   */
  public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
    pos = new class_2338(pos.x, pos.y, pos.z);
    class_2680 old = method_8320(pos);
    states.put(pos, state);
    state.method_26204().method_9615(state, this, pos, old);
    if (states.get(pos) != state) return true; // the place hook set the block again and updated around it
    method_8452(pos, state.method_26204());
    for (class_2350 d : class_2350.values()) method_42308(d.method_10153(), state, pos.method_10093(d), pos, flags, 512);
    state.method_26204().method_9517(state, this, pos, flags, 512);
    return true;
  }

  public void method_8452(class_2338 pos, class_2248 source) {
    for (class_2350 d : class_2350.values()) {
      class_2338 next = pos.method_10093(d);
      class_2680 state = method_8320(next);
      state.method_26204().method_9612(state, this, next);
    }
  }

  public void method_42308(class_2350 direction, class_2680 neighborState, class_2338 pos, class_2338 neighborPos, int flags, int maxUpdateDepth) {
    class_2680 state = method_8320(pos), updated = state.method_26204().method_9559(state, this, pos);
    if (!updated.equals(state)) method_8652(pos, updated, flags);
  }

  /**
   * Records on either side and drops position and speed; the game shows particles only on the
   * client.
   */
  public void method_8406(class_2390 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
}
