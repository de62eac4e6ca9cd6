package com.ixvonix.lib;

import java.io.InputStream;

/**
 * Wraps an input stream to transform its contents.
 */
public abstract class InputStreamTransform implements Cloneable {
  /**
   * Wrap the input stream in the transform.
   */
  public abstract InputStream wrapInputStream(InputStream stream);

  /**
   * Reverses wrapInputStream.
   */
  public abstract InputStream unwrapInputStream(InputStream stream);
}
