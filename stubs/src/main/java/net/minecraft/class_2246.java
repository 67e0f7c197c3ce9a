// Stand-in for the game's Blocks: air, the plain redstone wire and a redstone block giving 15.
package net.minecraft;

public class class_2246 {
  public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251());
  public static final class_2248 field_10091 = new class_2457(new class_4970.class_2251());
  public static final class_2248 field_10002 = new class_2248(new class_4970.class_2251()) {
    protected boolean method_9506(class_2680 state) { return true; }
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 15; }
  };
}
