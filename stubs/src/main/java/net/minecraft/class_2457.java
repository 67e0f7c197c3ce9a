// Stand-in for the game's RedstoneWireBlock: updates reach wires of the same block only.
package net.minecraft;

import java.util.Map;

public class class_2457 extends class_2248 {
  public static final class_2769<Integer> field_11432 = new class_2769<>("power");
  public static final class_2769<class_2773> field_11440 = new class_2769<>("north"), field_11436 = new class_2769<>("east"),
    field_11437 = new class_2769<>("south"), field_11439 = new class_2769<>("west");
  public static final Map<class_2350, class_2769<class_2773>> field_11435 = Map.of(
    class_2350.field_11043, field_11440, class_2350.field_11034, field_11436, class_2350.field_11035, field_11437, class_2350.field_11039, field_11439);

  public class_2457(class_4970.class_2251 settings) {
    super(settings);
    defaultState = defaultState.method_11657(field_11432, 0);
    for (class_2769<class_2773> side : field_11435.values()) defaultState = defaultState.method_11657(side, class_2773.field_12687);
  }

  private class_2680 method_27840(class_1922 world, class_2680 state, class_2338 pos) {
    for (class_2350 d : class_2350.class_2353.field_11062) state = state.method_11657(field_11435.get(d), method_27841(world, pos, d, false));
    return state;
  }

  /**
   * Ignores nonNormalCubeAbove, so a solid block above never cuts the up connection, unlike the
   * game.
   */
  private class_2773 method_27841(class_1922 world, class_2338 pos, class_2350 d, boolean nonNormalCubeAbove) {
    class_2338 side = pos.method_10093(d);
    if (method_10482(world.method_8320(side.method_10093(class_2350.field_11036)), null)) return class_2773.field_12686;
    boolean flat = method_10482(world.method_8320(side), d) || method_10482(world.method_8320(side.method_10093(class_2350.field_11033)), null);
    return flat ? class_2773.field_12689 : class_2773.field_12687;
  }

  /**
   * Ignores the direction; the game accepts non-wire emitters only with a direction, so a redstone
   * block above or below a side connects here but not there.
   */
  protected static boolean method_10482(class_2680 state, class_2350 d) {
    return state.method_26204() instanceof class_2457 || state.method_26204().method_9506(state);
  }

  private int method_27842(class_1937 world, class_2338 pos) {
    int signal = 0, wire = 0;
    for (class_2350 d : class_2350.values()) {
      class_2338 next = pos.method_10093(d);
      class_2680 state = world.method_8320(next);
      // Neighbouring wires add their full power here; the game turns wire output off while
      // reading, so they count only as wire - 1.
      signal = Math.max(signal, state.method_26204().method_9524(state, world, next, d));
    }
    for (class_2350 d : class_2350.class_2353.field_11062) {
      class_2338 side = pos.method_10093(d);
      wire = Math.max(wire, method_10486(world.method_8320(side)));
      for (class_2350 v : class_2350.class_2353.field_11064) wire = Math.max(wire, method_10486(world.method_8320(side.method_10093(v))));
    }
    return Math.max(signal, wire - 1);
  }

  private int method_10486(class_2680 state) {
    return state.method_26204() instanceof class_2457 ? state.method_11654(field_11432) : 0;
  }

  public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 d) { return state.method_11654(field_11432); }
  public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 d) { return state.method_11654(field_11432); }
  public boolean method_9506(class_2680 state) { return true; }

  protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState) {
    if (oldState.method_27852(this)) return;
    world.method_8652(pos, method_27840(world, state, pos).method_11657(field_11432, method_27842(world, pos)), 2);
    updateCorners(world, pos);
  }

  /**
   * Never checks support or removes the wire, unlike the game.
   */
  protected void method_9612(class_2680 state, class_1937 world, class_2338 pos) {
    int power = method_27842(world, pos);
    if (power == state.method_11654(field_11432)) return;
    world.method_8652(pos, state.method_11657(field_11432, power), 2);
    updateCorners(world, pos);
  }

  protected class_2680 method_9559(class_2680 state, class_1936 world, class_2338 pos) { return method_27840(world, state, pos); }

  private void updateCorners(class_1937 world, class_2338 pos) {
    for (class_2350 d : class_2350.class_2353.field_11062) {
      class_2338 side = pos.method_10093(d);
      method_10479(world, side);
      for (class_2350 v : class_2350.class_2353.field_11064) method_10479(world, side.method_10093(v));
    }
  }

  private void method_10479(class_1937 world, class_2338 pos) {
    if (world.method_8320(pos).method_27852(this)) {
      world.method_8452(pos, this);
      for (class_2350 d : class_2350.values()) world.method_8452(pos.method_10093(d), this);
    }
  }

  public void method_9517(class_2680 state, class_1936 world, class_2338 pos, int flags, int maxUpdateDepth) {
    for (class_2350 d : class_2350.class_2353.field_11062) {
      for (class_2350 v : class_2350.class_2353.field_11064) {
        class_2338 sidePos = pos.method_10093(d).method_10093(v), facingPos = pos.method_10093(v);
        if (state.method_11654(field_11435.get(d)).method_27855() && world.method_8320(sidePos).method_27852(this)) {
          world.method_42308(d.method_10153(), world.method_8320(facingPos), sidePos, facingPos, flags, maxUpdateDepth);
        }
      }
    }
  }
}
