// Stand-in for the game's Vec3d.
package net.minecraft;

import org.joml.Vector3f;

public class class_243 {
  public final double field_1352, field_1351, field_1350;
  public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
  public double method_10216() { return field_1352; }
  public double method_10214() { return field_1351; }
  public double method_10215() { return field_1350; }
  public Vector3f method_46409() { return new Vector3f((float) field_1352, (float) field_1351, (float) field_1350); }
}
