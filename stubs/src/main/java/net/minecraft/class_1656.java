// Stand-in for the game's PlayerAbilities: field_7476 is "may build".
package net.minecraft;

public class class_1656 {
  public boolean field_7476 = true;
}
