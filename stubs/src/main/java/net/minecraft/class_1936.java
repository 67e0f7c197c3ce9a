// Stand-in for the game's WorldAccess.
package net.minecraft;

public interface class_1936 extends class_1922 {
  void method_42308(class_2350 direction, class_2680 neighborState, class_2338 pos, class_2338 neighborPos, int flags, int maxUpdateDepth);
}
