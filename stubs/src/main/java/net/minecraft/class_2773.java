// Stand-in for the game's WireConnection.
package net.minecraft;

public enum class_2773 {
  field_12686("up"), field_12689("side"), field_12687("none");

  private final String name;
  class_2773(String name) { this.name = name; }
  public boolean method_27855() { return this != field_12687; }
  public String toString() { return name; }
}
