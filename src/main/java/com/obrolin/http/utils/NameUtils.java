/*
 * Shortens qualified type names: text after the last slash, text from the first uppercase letter,
 * or text before a generic bracket.
 */
package com.obrolin.http.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NameUtils {

  public static String unqualifyName(@NotNull String qualifiedName) {
    int lastSlash = qualifiedName.lastIndexOf("/");
    if (lastSlash < 0 || lastSlash == qualifiedName.length()) {
      return qualifiedName;
    }
    // "a/b/C" yields "C"; a trailing slash yields an empty string.
    return qualifiedName.substring(lastSlash + 1);
  }

  public static String unqualifyDottedName(@NotNull String qualifiedName) {
    // Treats the first uppercase letter as the start of the simple name, so "java.util.Map.Entry"
    // yields "Map.Entry".
    int firstUpperCase = firstIndexOfUCL(qualifiedName);
    if (firstUpperCase < 0 || firstUpperCase == qualifiedName.length()) {
      return qualifiedName;
    }
    return qualifiedName.substring(firstUpperCase);
  }

  public static int firstIndexOfUCL(String str) {
    for (int i = 0; i < str.length(); i++) {
      if (Character.isUpperCase(str.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  @Nullable
  public static String eraseGenerics(@Nullable String name) {
    if (name == null) {
      return null;
    }
    int index = name.indexOf("<");
    // A name starting with "<" stays unchanged, while "List<String>" becomes "List".
    if (index > 0) {
      return name.substring(0, index);
    }
    return name;
  }
}
