/*
 * Gson adapter for collections. read turns a JSON array into a fresh collection from
 * collectionCreator and fills it one element at a time through the element adapter's delegate.
 * write emits an array, passing each element to the runtime-typed element adapter. A JSON null
 * maps to a null collection in both directions.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionTypeAdapter extends JsonValueAdapter {
   public final RuntimeTypeAdapter elementAdapter;
   public final Parser collectionCreator;

   public CollectionTypeAdapter(Gson gson, Type elementType, JsonValueAdapter elementTypeAdapter, Parser collectionCreator) {
      // The element adapter is wrapped with the Gson instance and the declared element type;
      // writes go through this wrapper, while reads use its delegate directly.
      this.elementAdapter = new RuntimeTypeAdapter(gson, elementTypeAdapter, elementType);
      this.collectionCreator = collectionCreator;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Collection result;
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         result = null;
      } else {
         // Each read builds a new collection, so results are not shared between calls, and an
         // empty array yields an empty collection rather than null.
         Collection collection = (Collection)this.collectionCreator.construct();
         reader.beginArray();

         while(true) {
            result = collection;
            if (!reader.hasNext()) {
               break;
            }

            Object element = ((JsonValueAdapter)this.elementAdapter.delegate).read(reader);
            // Elements are added in array order with duplicates passed along; whether they are
            // kept depends on the collection the creator returns.
            collection.add(element);
         }

         reader.endArray();
      }

      return result;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Collection collection = (Collection)value;
      if (collection == null) {
         writer.nullValue();
      } else {
         writer.beginArray();
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            value = iterator.next();
            this.elementAdapter.write(writer, value);
         }

         writer.endArray();
      }

   }
}
