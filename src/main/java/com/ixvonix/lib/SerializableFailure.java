/*
 * Subclass of AbstractResourceLoader that only fixes serialVersionUID at 1.
 */
package com.ixvonix.lib;

public final class SerializableFailure extends AbstractResourceLoader {
  private static final long serialVersionUID = 1L;
}
