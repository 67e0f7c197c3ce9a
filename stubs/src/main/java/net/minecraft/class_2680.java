// Stand-in for the game's BlockState: a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
  public class_2248 method_26204() { return block; }
  public boolean method_27852(class_2248 other) { return block == other; }
  /**
   * Missing properties give null here, and method_11657 adds them; the game throws for both.
   */
  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
  public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
    Map<class_2769<?>, Object> changed = new HashMap<>(values);
    changed.put(property, value);
    return new class_2680(block, changed);
  }
  public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) { return block.method_55765(stack, this, world, hit.method_17777(), player, hand, hit); }
}
