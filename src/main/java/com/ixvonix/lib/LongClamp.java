package com.ixvonix.lib;

public abstract class LongClamp {
   public static final NamedLogger HTTP_TIMEOUT_LOGGER = LoggerProvider.forName("io.ktor.client.plugins.HttpTimeout");

   // Long.MAX_VALUE means "no timeout" and maps to 0; other values are clamped to the int range.
   public static final int toIntClamped(long value) {
      int result;
      if (value == Long.MAX_VALUE) {
         result = 0;
      } else if (value < -2147483648L) {
         result = Integer.MIN_VALUE;
      } else if (value > 2147483647L) {
         result = Integer.MAX_VALUE;
      } else {
         result = (int)value;
      }

      return result;
   }
}
