// Stand-in for the game's Block.
package net.minecraft;

import java.util.Map;

public class class_2248 extends class_4970 {
  protected class_2680 defaultState = new class_2680(this, Map.of());
  /**
   * Settings are ignored, unlike the game's Block.
   */
  public class_2248(class_4970.class_2251 settings) {}
  public class_2680 method_9564() { return defaultState; }
  public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {}
}
