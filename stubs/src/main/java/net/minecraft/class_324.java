// Stand-in for the game's BlockColors: which state properties change a block's tint.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_324 {
  private final Map<class_2248, Set<class_2769<?>>> properties = new HashMap<>();
  /**
   * Starts empty; the game registers its blocks, including wire power.
   */
  public static class_324 method_1689() { return new class_324(); }
  private void method_21593(class_2769<?> property, class_2248... blocks) { for (class_2248 block : blocks) properties.computeIfAbsent(block, b -> new HashSet<>()).add(property); }
  public Set<class_2769<?>> method_21592(class_2248 block) { return properties.getOrDefault(block, Set.of()); }
}
