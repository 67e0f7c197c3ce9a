// Stand-in for the game's Direction and its Type (horizontal or vertical).
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 {
  field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

  private final int x, y, z;
  class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
  public int method_10148() { return x; }
  public int method_10164() { return y; }
  public int method_10165() { return z; }
  public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

  public enum class_2353 implements Iterable<class_2350> {
    field_11062(field_11043, field_11034, field_11035, field_11039), field_11064(field_11036, field_11033);

    private final List<class_2350> directions;
    class_2353(class_2350... directions) { this.directions = List.of(directions); }
    public Iterator<class_2350> iterator() { return directions.iterator(); }
  }
}
