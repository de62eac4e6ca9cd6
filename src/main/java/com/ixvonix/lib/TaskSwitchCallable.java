/*
 * Runs one of many unrelated zero-argument tasks. The kind picks the task, and the receiver and
 * argument are cast to whatever that case expects. Cases scan entries for a marker, build JSON
 * serializers, descriptors and name maps, and resolve files under the app's files directory.
 * Others forward callbacks and clicks, read JSON stored in a cursor, evaluate expressions and
 * manage download listeners. A wrong type for a kind fails with ClassCastException, and every
 * throwable leaves through rethrow without wrapping.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskSwitchCallable extends KotlinLambda implements ResultProvider {

     /**
      * Fixed at construction. Kind values with no matching case, such as 15 or a negative number,
      * fall to the profile-file branch.
      */
     public final int kind;
     /**
      * Typed per kind. For example, kind 7 needs a CursorRecord here and a CursorReader as the
      * argument.
      */
     public final Object receiver;
     public final Object argument;

     public TaskSwitchCallable(int kind, Object receiver, Object argument) {
          super(0);
          this.kind = kind;
          this.receiver = receiver;
          this.argument =  argument;
     }

     @Override
     public final Object invoke() {

          // Any throwable, including checked ones such as JSONException from the cursor case, is
          // rethrown as the same object.
          try {
               switch (kind) {
                    case 0: {
                         EntryContainer source;
                         // Kind 0 moves the shared IntValueHolder forward from its current value
                         // until it rests on a MarkerEntry or reaches the list size. The holder
                         // keeps that position after the call. With entries A, marker(p), B and
                         // value 0, the loop stops at 1 and p is returned.
                         while (true) {
                              IntValueHolder holder = (IntValueHolder) this.receiver;
                              int value = holder.value;
                              source = (EntryContainer) this.argument;
                              if (value >= ((ArrayList) source.getEntries()).size() || (((ArrayList) source.getEntries()).get(holder.value) instanceof MarkerEntry)) {
                                   break;
                              }
                              holder.value++;
                         }
                         // Anything that is not a MarkerEntry, including null, becomes a null
                         // result. That happens when no marker follows the start position.
                         Object obj = ListUtils.getOrNull(source.getEntries(), ((IntValueHolder) this.receiver).value);
                         if (!(obj instanceof MarkerEntry)) {
                              obj = null;
                         }
                         MarkerEntry entry = (MarkerEntry) obj;
                         if (entry != null) {
                              return entry.payload;
                         }
                         return null;
                    }
                    case 1: {
                         Object obj;
                         ExpressionEvaluator evaluator = (ExpressionEvaluator) this.argument;
                         TransformerProvider provider = (TransformerProvider) this.receiver;
                         if (provider == null) {
                              obj = evaluator.captured;
                              obj = new AnalyticsLogger(23);
                         } else {
                              Object[] transformers = new ErrorTransformer[2];
                              Object transformer = provider.get();
                              Intrinsics.checkNotNullExpressionValue(transformer, "externalErrorTransformer.get()");
                              transformers[0] = transformer;
                              obj = evaluator.captured;
                              transformers[1] = new AnalyticsLogger(23);
                              obj = new PaintingTaskManager(10);
                         }
                         return obj;
                    }
                    case 2: {
                         // Kind 2 applies the cache's factory function to the KClass and wraps the
                         // resulting serializer in a new SerializerHolder on every call.
                         KSerializer serializer = (KSerializer) ((Function1) ((SerializerCache) this.receiver).factoryProvider).invoke((KClass) this.argument);
                         return new SerializerHolder(serializer);
                    }
                    case 3: {
                         Context context = (Context) this.receiver;

                         // Kind 3 resolves under the application context's files directory, so a
                         // spec named settings yields settings.preferences_pb there. The argument
                         // must be a NamedStoreSpec.
                         Context applicationContext = context.getApplicationContext();
                         File filesDir = applicationContext.getFilesDir();
                         Intrinsics.checkNotNullExpressionValue(filesDir, "context.applicationContext.filesDir");
                         return FileUtils.resolveChild(filesDir, ((NamedStoreSpec) (StoreSpec) this.argument).name + ".preferences_pb");
                    }
                    // Kind 4 passes the message to the holder's callback function. It returns Unit
                    // and drops whatever the callback returned.
                    case 4: {
                         ((Function1) ((CallbackHolder) this.receiver).callback).invoke((CallbackMessage) this.argument);
                         return Unit.INSTANCE;
                    }
                    // Kind 5 calls onClick directly on the current thread, with the argument as
                    // the clicked view.
                    case 5: {
                         ((View.OnClickListener) this.receiver).onClick((View) this.argument);
                         return Unit.INSTANCE;
                    }
                    case 6: {
                         // Kind 6 returns the matcher's answer for the condition, boxed as
                         // Boolean.
                         return (Boolean) ((ConditionChecker) this.receiver).matcher.check((Condition) this.argument);
                    }
                    case 7: {
                         // Kind 7 refuses to read once the record is marked closed, before the
                         // cursor is touched.
                         if (((CursorRecord) this.receiver).closed) {
                              throw new IllegalStateException("Data no longer valid!");
                         }
                         Cursor cursor = ((CursorRecord) this.receiver).cursor;
                         // The blob in the raw_json_data column is decoded as UTF-8 and parsed.
                         // Malformed JSON throws JSONException.
                         byte[] blob = cursor.getBlob(CursorReader.getColumnIndex((CursorReader) this.argument, cursor, "raw_json_data"));
                         Intrinsics.checkNotNullExpressionValue(blob, "cursor.getBlob(cursor.in\u2026Of(COLUMN_RAW_JSON_DATA))");
                         Charset charset = StandardCharsets.UTF_8;
                         Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                         String str = new String(blob, charset);
                         return new JSONObject(str);
                    }
                    case 9: {
                         ExpressionTask task = (ExpressionTask) (this.argument);
                         ExpressionContext2 expression = ((ExpressionTask) this.argument).expression;
                         // Kind 9 evaluates first and only then marks the task complete with its
                         // raw expression text. A throwing evaluation therefore leaves complete
                         // uncalled.
                         Object obj = expression.evaluate((ExpressionEvaluator) this.receiver);
                         ((ExpressionTask) this.argument).complete(task.expression.rawExpr);
                         return obj;
                    }
                    case 8: {
                         EnumDescriptorSource holder = (EnumDescriptorSource) this.receiver;
                         // Kind 8 returns the holder's descriptor when it has one. Otherwise it
                         // builds one named by the argument, with one element per enum constant in
                         // declaration order and none optional. An enum RED, GREEN gives elements
                         // RED at 0 and GREEN at 1.
                         PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) holder.descriptor;
                         if (descriptor == null) {
                              Enum[] values = (Enum[]) holder.values;
                              int length = values.length;
                              String name = (String) this.argument;
                              descriptor = new EnumDescriptor(name, length);
                              for (Enum value : values) {
                                   descriptor.addElement(value.name(), false);
                              }
                         }
                         return descriptor;
                    }
                    case 10: {
                         FetchHandlerImpl provider = (FetchHandlerImpl) ((DownloadClient) this.receiver).requestHandler;
                         DownloadListener fetchDownloadListener = (DownloadListener) this.argument;
                         provider.getClass();
                         // Kind 10 first adds the listener to the handler's own list under that
                         // list's lock. Then, under the coordinator's separate lock, it appends a
                         // weak reference to the set kept for this handler's id, creating the set
                         // on first use.
                         synchronized (provider.listeners) {
                              provider.listeners.add(fetchDownloadListener);
                         }
                         SettingsCache listenerCoordinator = provider.listenerCoordinator;
                         int id = provider.id;
                         synchronized (listenerCoordinator.lock) {
                              Set set = (Set) ((LinkedHashMap) listenerCoordinator.listenerRegistry).get(Integer.valueOf(id));
                              if (set == null) {
                                   set = new LinkedHashSet<>();
                              }
                              // A WeakReference lets the registry hold the listener without
                              // keeping it reachable.
                              set.add(new WeakReference<>(fetchDownloadListener));
                              ((LinkedHashMap) listenerCoordinator.listenerRegistry).put(Integer.valueOf(id), set);
                         }
                         provider.logger.d("Added listener " + fetchDownloadListener);
                         return Unit.INSTANCE;
                    }
                    case 11: {
                         DownloadClient client = (DownloadClient) this.receiver;
                         // Kind 11 reads all downloads on the calling thread and posts only the
                         // callback to the UI handler. The callback then runs on that handler's
                         // thread with the fetched list.
                         List list = ((FetchHandlerImpl) client.requestHandler).store.getAll();
                         com.tonyodev.fetch2core.Func callback = (com.tonyodev.fetch2core.Func) this.argument;
                         CallbackRunnable runnable = new CallbackRunnable(14, callback, list);
                         ((Handler) client.uiHandler).post(runnable);
                         return Unit.INSTANCE;
                    }
                    case 12: {
                         FetchHandlerImpl provider = (FetchHandlerImpl) ((DownloadClient) this.receiver).requestHandler;
                         provider.getClass();
                         List query = (List) this.argument;
                         // Kind 12 copies the downloads found for the query into an ArrayList,
                         // processes them and returns that same list.
                         ArrayList list = ListUtils.toArrayList(provider.store.find(query));
                         provider.processDownloads(list);
                         return list;
                    }
                    case 13: {
                         FetchHandlerImpl provider2 = (FetchHandlerImpl) ((DownloadClient) this.receiver).requestHandler;
                         DownloadListener listener = (DownloadListener) this.argument;
                         provider2.getClass();
                         synchronized (provider2.listeners) {
                              // Kind 13 removes only the first listener equal to the argument. It
                              // then asks the coordinator to drop it for this id even if none was
                              // found, all while holding the list's lock.
                              Iterator iterator = provider2.listeners.iterator();
                              while (true) {
                                   if (!iterator.hasNext()) {
                                        break;
                                   }
                                   if (Intrinsics.areEqual((DownloadListener) iterator.next(), listener)) {
                                        iterator.remove();
                                        provider2.logger.d("Removed listener " + listener);
                                        break;
                                   }
                              }
                              provider2.listenerCoordinator.removeFetchListener(provider2.id, listener);
                         }
                         return Unit.INSTANCE;
                    }
                    case 14: {
                         // Kind 14 maps each alternative JSON name to the index of the element
                         // that declares it. Only the first JsonNames annotation of each element
                         // is used.
                         Map map = new LinkedHashMap();
                         SerialDescriptor keyDescriptor = (SerialDescriptor) this.receiver;
                         JsonNamesMapKt.namingStrategy(keyDescriptor, (Json) this.argument);
                         int count = keyDescriptor.getElementsCount();
                         for (int i = 0; i < count; i++) {
                              ArrayList arrayList = new ArrayList();
                              for (Object obj : (Iterable) keyDescriptor.getElementAnnotations(i)) {
                                   if (obj instanceof JsonNames) {
                                        arrayList.add(obj);
                                   }
                              }
                              JsonNames alternativeNames = (JsonNames) ListUtils.firstOrNull(arrayList);
                              if (alternativeNames != null) {
                                   String[] names = alternativeNames.names();
                                   if (names != null) {
                                        for (String name : names) {
                                             // A name already in the map throws JsonException
                                             // naming both properties, whether it came from
                                             // another property or repeats in the same one. If
                                             // element 0 names a and b and element 1 names b, the
                                             // failure comes at b of element 1.
                                             if (map.containsKey(name)) {
                                                  StringBuilder builder = new StringBuilder("The suggested name '").append(name).append("' for property ");
                                                  builder.append(keyDescriptor.getElementName(i));
                                                  builder.append(" is already one of the names for property ");
                                                  builder.append(keyDescriptor.getElementName(((Number) MapUtils.getOrThrow(name, map)).intValue()));
                                                  builder.append(" in ");
                                                  builder.append(keyDescriptor);
                                                  String message = builder.toString();
                                                  Intrinsics.checkNotNullParameter(message, "message");
                                                  throw new JsonException(message);
                                             }
                                             map.put(name, Integer.valueOf(i));
                                        }
                                   }
                              }
                         }
                         // When no element has alternative names, the shared empty map is returned
                         // in place of the empty LinkedHashMap.
                         return map.isEmpty() ? MapsKt.emptyMap() : map;
                    }
                    default: {
                         // The default kind builds a File in the receiver context's files
                         // directory with the argument in the %s slot, so main gives a name ending
                         // _profile_main.json. The file itself is not created here.
                         File diskViewPoolProfilingFile = new File(((Context) this.receiver).getFilesDir(), String.format("divkit_optimized_viewpool_profile_%s.json", Arrays.copyOf(new Object[]{(String) this.argument}, 1)));
                         return diskViewPoolProfilingFile;
                    }
               }
          } catch (Throwable thrown) {
               // The throw keyword ends the branch for the compiler. rethrow itself throws the
               // original object, so callers see the exact exception type.
               throw rethrow(thrown);
          }
     }

     // Rethrows any throwable unchecked.
     private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          // The cast to T is erased, so it never fails at runtime, and checked exceptions escape
          // without being declared.
          throw (T) thrown;
     }
}
