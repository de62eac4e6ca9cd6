/*
 * Static helpers that read colors, points and floats from a JsonReader2 stream. parsePoints opens
 * the outer array and calls parsePoint for each element, and the object form of parsePoint reads
 * its coordinates through parseFloat. Each helper consumes exactly one value, including any extra
 * trailing elements inside it, so the reader is left positioned at the next value for the caller.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

public abstract class ColorPointParser {

   /**
    * Name options for selectName: index 0 matches "x", index 1 matches "y", and any other key
    * gives a value that is neither.
    */
   public static final ConnectionListener xyNames = ConnectionListener.of("x", "y");

   public static int parseColor(JsonReader2 reader) throws IOException {
      reader.beginArray();
      double r = reader.nextDouble();
      double g = reader.nextDouble();
      double b = reader.nextDouble();

      while(reader.hasNext()) {
         reader.skipValue();
      }

      reader.endArray();
      // Components are taken as fractions and truncated toward zero, with alpha fixed at 255; for
      // example [1.0, 0.5, 0.0] gives red 255, green 127 (from 127.5) and blue 0.
      return Color.argb(255, (int)(r * (double)255.0F), (int)(g * (double)255.0F), (int)(b * (double)255.0F));
   }

   // Accepts a point written as an array, an {x, y} object or two bare numbers.
   public static PointF parsePoint(JsonReader2 reader, float scale) throws IOException {
      int token = StateUtil.ordinal(reader.peek());
      PointF point;
      if (token != 0) {
         float x;
         float y;
         if (token != 2) {
            if (token != 6) {
               throw new IllegalArgumentException("Unknown point starts with ".concat(Strings.eventTypeName(reader.peek())));
            }

            // Both coordinates are multiplied by scale, so the values 2 and 3 with scale 1.5 give
            // the point (3.0, 4.5).
            x = (float)reader.nextDouble();
            y = (float)reader.nextDouble();

            while(reader.hasNext()) {
               reader.skipValue();
            }

            point = new PointF(x * scale, y * scale);
         } else {
            reader.beginObject();
            // A key that is missing from the object leaves its coordinate at 0 before scaling.
            x = 0.0F;
            y = 0.0F;

            while(reader.hasNext()) {
               token = reader.selectName(xyNames);
               if (token != 0) {
                  if (token != 1) {
                     reader.skipName();
                     reader.skipValue();
                  } else {
                     y = parseFloat(reader);
                  }
               } else {
                  x = parseFloat(reader);
               }
            }

            reader.endObject();
            point = new PointF(x * scale, y * scale);
         }
      } else {
         reader.beginArray();
         float x = (float)reader.nextDouble();
         float y = (float)reader.nextDouble();

         while(reader.peek() != 2) {
            reader.skipValue();
         }

         reader.endArray();
         point = new PointF(x * scale, y * scale);
      }

      return point;
   }

   public static ArrayList parsePoints(JsonReader2 reader, float scale) throws IOException {
      ArrayList points = new ArrayList();

      // The loop continues while peek returns 1, opening a nested array and parsing one point from
      // it on each pass.
      for(reader.beginArray(); reader.peek() == 1; reader.endArray()) {
         reader.beginArray();
         points.add(parsePoint(reader, scale));
      }

      reader.endArray();
      return points;
   }

   /**
    * An array yields its first number and skips the rest, a bare number is returned directly, and
    * any other token throws IllegalArgumentException.
    */
   public static float parseFloat(JsonReader2 reader) throws IOException {
      int token = reader.peek();
      switch(StateUtil.ordinal(token)) {
      case 0:
         reader.beginArray();
         float val = (float)reader.nextDouble();

         while(reader.hasNext()) {
            reader.skipValue();
         }

         reader.endArray();
         return val;
      case 6:
         return (float)reader.nextDouble();
      default:
         throw new IllegalArgumentException("Unknown value for token of type ".concat(Strings.eventTypeName(token)));
      }
   }

}
