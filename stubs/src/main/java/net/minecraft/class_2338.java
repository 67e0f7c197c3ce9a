// Stand-in for the game's BlockPos and its Mutable.
package net.minecraft;

public class class_2338 {
  protected int x, y, z;
  public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
  public int method_10263() { return x; }
  public int method_10264() { return y; }
  public int method_10260() { return z; }
  public class_2338 method_10093(class_2350 d) { return new class_2338(x + d.method_10148(), y + d.method_10164(), z + d.method_10165()); }
  public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
  /**
   * Mixes coordinates in another order than the game's hash, so iteration order of hashed
   * positions can differ.
   */
  public int hashCode() { return (x * 31 + y) * 31 + z; }

  public static class class_2339 extends class_2338 {
    public class_2339() { super(0, 0, 0); }
    public class_2339 method_25505(class_2338 pos, class_2350 d) { x = pos.x + d.method_10148(); y = pos.y + d.method_10164(); z = pos.z + d.method_10165(); return this; }
    public class_2339 method_10098(class_2350 d) { return method_25505(this, d); }
  }
}
