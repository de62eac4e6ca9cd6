/*
 * Single shared serializable UnwrappedNameHolder instance with a fixed serialVersionUID of 1.
 */
package com.ixvonix.lib;

public final class SerializableSingleton extends UnwrappedNameHolder {
   private static final long serialVersionUID = 1L;
   public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
