package com.ixvonix.lib;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Interface for providing a {@link FileChannel} instance.
 */
public interface FileChannelProvider {

  /** Returns the {@link FileChannel} instance provided by this object. */
  FileChannel openChannel() throws IOException;
}
