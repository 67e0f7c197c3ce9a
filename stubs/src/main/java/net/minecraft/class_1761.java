// Stand-in for the game's ItemGroup (a creative tab); it shows no title or icon.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
  private class_7914 entries;

  /**
   * Reruns the entries callback each call; the game returns stacks gathered by an earlier update.
   */
  public List<class_1799> method_47313() {
    List<class_1799> stacks = new ArrayList<>();
    entries.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
    return stacks;
  }

  public static class class_7913 {
    private final class_1761 group = new class_1761();
    public class_7913 method_47321(class_2561 title) { return this; }
    public class_7913 method_47320(Supplier<class_1799> icon) { return this; }
    public class_7913 method_47317(class_7914 entries) { group.entries = entries; return this; }
    public class_1761 method_47324() { return group; }
  }

  public interface class_7914 { void accept(class_8128 context, class_7704 entries); }
  public interface class_7704 { void method_45421(class_1935 item); }
  public static class class_8128 {}
}
