/*
 * Stores DataStore content as JSON using one shared format. readFrom resolves the serializer for
 * DataStoreContent, decodes the stream through a streaming lexer over a pooled read buffer, and
 * returns the content. writeTo encodes through a writer whose char and byte arrays come from
 * pools. Both paths return their pooled arrays after use, but readFrom collapses every error to
 * null while writeTo rethrows.
 */
package com.ixvonix.lib;

import androidx.datastore.core.Serializer;
import androidx.datastore.core.UncloseableOutputStream;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DataStoreSerializer implements Serializer {
   public static final DataStoreSerializer INSTANCE = new DataStoreSerializer();
   /**
    * Reads and writes share this one format, so both sides agree on configuration.
    */
   public static final JsonFormat json = JsonFormats.create(ValueRange.jsonConfig);

   @Override
   public final Object getDefaultValue() {
      // A null default matches what readFrom returns on failure, so an absent file and an
      // unreadable one look the same to callers.
      return null;
   }

   // Decoding failures are turned into a failure result and reported as null.
   @Override
   public final Object readFrom(InputStream stream, Continuation continuation) {
      Object result;
      // Labeled blocks route control: break done carries a decoded value, break readFailed carries
      // errors that still need the buffer released, and break failed carries errors that go
      // straight to wrapping.
      done: {
         Throwable failure;
         failed: {
            ByteBufferHolder input;
            Throwable readFailure;
            readFailed: {
               BaseJsonFormat format;
               KSerializer serializer;
               JsonStreamLexer lexer;
               try {
                  format = DataStoreSerializer.json;
                  SerializerModule module = format.serializersModule;
                  KotlinClassRef classRef = ReflectionHelper.kotlinClass(DataStoreContent.class);
                  List arguments = Collections.emptyList();
                  ReflectionHelper.factory.getClass();
                  serializer = SerializerLookup.serializer(module, TypeBuilder.typeOf(classRef, arguments, true));
                  // The stream is cast to FileInputStream, so any other stream type fails here;
                  // the reader's buffer is kept so it can go back to the pool later.
                  StreamCharReader reader = new StreamCharReader((FileInputStream)stream);
                  input = (ByteBufferHolder)reader.buffer;
                  try {
                     lexer = new JsonStreamLexer(reader);
                  } catch (Throwable e) {
                     readFailure = e;
                     break readFailed;
                  }
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }

               Object value;
               try {
                  // expectEndOfInput runs after decoding, so trailing content after the value
                  // counts as a failure.
                  value = new JsonStreamDecoder(format, 1, lexer, serializer.getDescriptor()).decodeValue(serializer);
                  lexer.expectEndOfInput();
               } catch (Throwable e) {
                  // On a decode error the lexer is released and the original error rethrown;
                  // whichever throwable escapes becomes readFailure, so the buffer release below
                  // still happens.
                  try {
                     lexer.release();
                     throw e;
                  } catch (Throwable releaseError) {
                     readFailure = releaseError;
                     break readFailed;
                  }
               }

               try {
                  lexer.release();
               } catch (Throwable e) {
                  readFailure = e;
                  break readFailed;
               }

               // On success the backing array goes back to the read pool before the value is
               // returned; a failure here skips the second release and goes straight to wrapping.
               try {
                  input.getClass();
                  ArrayPool pool = ReadBytePool.pool;
                  byte[] bytes = input.byteBuffer.array();
                  Intrinsics.checkNotNullExpressionValue(bytes, "byteBuffer.array()");
                  pool.getClass();
                  pool.releaseBytes(bytes);
                  result = (DataStoreContent)value;
                  break done;
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }
            }

            // The failure path returns the same array, then rethrows readFailure into the catch so
            // it becomes the recorded failure.
            try {
               input.getClass();
               ArrayPool pool = ReadBytePool.pool;
               byte[] bytes = input.byteBuffer.array();
               Intrinsics.checkNotNullExpressionValue(bytes, "byteBuffer.array()");
               pool.getClass();
               pool.releaseBytes(bytes);
               throw readFailure;
            } catch (Throwable e) {
               failure = e;
            }
         }

         result = ResultUtils.failure(failure);
      }

      if (ResultChecks.exceptionOrNull(result) != null) {
         int logLevel = LogConfig.level;
      }

      // Any failure result becomes null, the same value as the default.
      return result instanceof FailureResult ? null : result;
   }

   @Override
   public final Object writeTo(Object value, OutputStream stream, Continuation continuation) {
      DataStoreContent content = (DataStoreContent)value;
      Unit unit = Unit.INSTANCE;
      Object result;
      Throwable failure = null;
      try {
         BaseJsonFormat format = DataStoreSerializer.json;
         SerializerModule module = format.serializersModule;
         KotlinClassRef classRef = ReflectionHelper.kotlinClass(DataStoreContent.class);
         List arguments = Collections.emptyList();
         ReflectionHelper.factory.getClass();
         KSerializer serializer = SerializerLookup.serializer(module, TypeBuilder.typeOf(classRef, arguments, true));
         JsonStreamWriter writer = new JsonStreamWriter((UncloseableOutputStream)stream);
         // The writer's byte buffer is captured up front so it can be returned to the write pool
         // after flushing.
         byte[] bytes = (byte[])writer.byteBuffer;

         try {
            JsonEncoding.encode(format, writer, serializer, content);
         } finally {
            // Flushing comes first so buffered output reaches the stream before both pooled arrays
            // are released, even when encoding throws.
            writer.flush();
            ArrayPool charPool = CharPool.pool;
            char[] chars = (char[])writer.charBuffer;
            charPool.getClass();
            Intrinsics.checkNotNullParameter(chars, "array");
            charPool.releaseChars(chars);
            ArrayPool bytePool = WriteBytePool.pool;
            bytePool.getClass();
            Intrinsics.checkNotNullParameter(bytes, "array");
            bytePool.releaseBytes(bytes);
         }

         result = unit;
      } catch (Throwable e) {
         failure = e;
         result = ResultUtils.failure(e);
      }

      if (ResultChecks.exceptionOrNull(result) != null) {
         int logLevel = LogConfig.level;
      }

      // Encoding or release failures are rethrown so the caller sees the write fail.
      if (failure != null) {
         DataStoreSerializer.<RuntimeException>rethrow(failure);
      }
      return unit;
   }

   /**
    * Lets any Throwable, including a checked one, leave a method with no throws clause by casting
    * through an unchecked type parameter.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable failure) throws T {
      throw (T)failure;
   }
}
