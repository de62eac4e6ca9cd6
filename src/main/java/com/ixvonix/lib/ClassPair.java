/*
 * Value type that pairs a wrapper class with a value class. equals and hashCode compare both
 * classes, so two pairs match only when both classes match. of() puts NoWrapper in the wrapper
 * slot to mean no wrapper, and toString then prints just the value class name; otherwise it prints
 * "@" followed by the wrapper name and the value name.
 */
package com.ixvonix.lib;

/**
 * A pair of a wrapper class and a value class.
 */
public final class ClassPair {
  public final Class wrapperClass;
  public final Class valueClass;

  public ClassPair(Class wrapperClass, Class valueClass) {
    this.wrapperClass = wrapperClass;
    this.valueClass = valueClass;
  }

  public static ClassPair of(Class clazz) {
    return new ClassPair(NoWrapper.class, clazz);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ClassPair other = (ClassPair) obj;
    if (!valueClass.equals(other.valueClass)) {
      return false;
    }
    return wrapperClass.equals(other.wrapperClass);
  }

  @Override
  public int hashCode() {
    int result = valueClass.hashCode();
    // The value class hash is multiplied by 31 before the wrapper hash is added, so swapping the
    // two classes usually changes the hash.
    result = 31 * result + wrapperClass.hashCode();
    return result;
  }

  @Override
  public String toString() {
    if (wrapperClass == NoWrapper.class) {
      return valueClass.getName();
    } else {
      return "@" + wrapperClass.getName() + " " + valueClass.getName();
    }
  }
}
