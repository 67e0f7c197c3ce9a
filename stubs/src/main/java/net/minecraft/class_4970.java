// Stand-in for the game's AbstractBlock: hooks the level calls.
package net.minecraft;

public abstract class class_4970 {
  protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_9062.field_47731; }
  protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState) {}
  protected void method_9612(class_2680 state, class_1937 world, class_2338 pos) {}
  protected class_2680 method_9559(class_2680 state, class_1936 world, class_2338 pos) { return state; }
  protected void method_9517(class_2680 state, class_1936 world, class_2338 pos, int flags, int maxUpdateDepth) {}
  protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }
  protected boolean method_9506(class_2680 state) { return false; }

  public static class class_2251 {
    /**
     * Ignores the block and copies nothing; the game copies its settings.
     */
    public static class_2251 method_9630(class_4970 block) { return new class_2251(); }
  }
}
