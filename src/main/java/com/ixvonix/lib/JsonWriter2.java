/*
 * An abstract streaming JSON writer. Subclasses implement the begin/end, name and typed value
 * primitives. The final write*Field helpers emit a name and its value in one call. fail raises a
 * JsonWriterException without a throws clause.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public abstract class JsonWriter2 implements Closeable, Flushable {
  public static void fail(String message) {
    try {
      // The exception is thrown and caught so that sneakyThrow can rethrow the same object past
      // the missing throws clause.
      throw new JsonWriterException(message, null, null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public abstract void close() throws IOException;

  public abstract void nullValue();

  
/**
 * Each helper writes the name before the value, the order an object member needs. Note that the
 * int and long helpers take the value as their first parameter, while the string and boolean
 * helpers take the name first.
 */
public final void writeIntField(int value, String name) {
        name(name);
        value(value);
    }
  
public final void writeLongField(long value, String name) {
        name(name);
        value(value);
    }
  
public final void writeStringField(String name, String value) {
        name(name);
        value(value);
    }
  
public final void writeBooleanField(String name, boolean value) {
        name(name);
        value(value);
    }
  
public abstract void beginObject();

  public abstract void value(double value);

  public abstract void value(float value);

  public abstract void value(long value);
  
public abstract void value(int value);

  
public abstract void value(boolean value);

  
public abstract void value(String value);

  
public abstract void beginArray();

  
public abstract void endArray();

  public abstract void name(String name);

  
public abstract void endObject();

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable escape. The method never returns normally, so its
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
