/*
 * Writes a ProcessDetails record into an EncoderContext as four fields through the shared
 * INSTANCE: process name, pid, importance and the default-process flag.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class ProcessInfoEncoder implements FieldEncoder {
  public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
  /**
   * The keys are created once at class load and reused by every encode call.
   */
  public static final aa0 PROCESS_NAME_KEY = aa0.a("processName");
  public static final aa0 PID_KEY = aa0.a("pid");
  public static final aa0 IMPORTANCE_KEY = aa0.a("importance");
  public static final aa0 DEFAULT_PROCESS_KEY = aa0.a("defaultProcess");

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // obj must be a ProcessDetails and context an EncoderContext, or these casts throw
    // ClassCastException.
    ProcessDetails processDetails = (ProcessDetails) obj;
    EncoderContext encoderContext = (EncoderContext) context;
    encoderContext.addObject(PROCESS_NAME_KEY, processDetails.processName);
    encoderContext.addInt(PID_KEY, processDetails.pid);
    encoderContext.addInt(IMPORTANCE_KEY, processDetails.importance);
    encoderContext.addBoolean(DEFAULT_PROCESS_KEY, processDetails.isDefaultProcess);
  }
}
