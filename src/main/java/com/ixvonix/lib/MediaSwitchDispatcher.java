/*
 * Multipurpose callback object for media3 and ExoPlayer code: one final int kind, fixed at
 * construction, decides which behavior each interface method performs. The same instance can act
 * as a Guava Function, a DRM event consumer, a listener-set event, a track-selector factory or
 * invalidation listener, or an extractor constructor supplier. Each interface method reads the
 * same kind independently, so a caller must construct the instance with the kind that matches the
 * interface it will use.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.Extractor;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;

import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;
import io.bidmachine.media3.extractor.DefaultExtractorsFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class MediaSwitchDispatcher implements Function, ListenerSet.IterationFinishedEvent, ListenerSet.Event, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TrackSelector.InvalidationListener, TrackSelector.Factory, io.bidmachine.media3.common.util.ListenerSet.Event {

   public final int kind;

   /**
    * This constructor and the next one do not keep their arguments; they only fix kind at 10 and
    * 12, the two kinds that invoke treats as AnalyticsListener events.
    */
   public MediaSwitchDispatcher(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      this.kind = 10;
   }

   public MediaSwitchDispatcher(AnalyticsListener.EventTime eventTime, Exception error) {
      this.kind = 12;
   }

   public MediaSwitchDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object obj) {
      int dispatchKind = this.kind;
      DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
      // Kind 15 restores DRM keys and kind 16 removes them; any other kind reports the keys as
      // loaded.
      switch (dispatchKind) {
         case 15 -> {
            eventDispatcher.drmKeysRestored();
         }
         case 16 -> {
            eventDispatcher.drmKeysRemoved();
         }
         default -> {
            eventDispatcher.drmKeysLoaded();
         }
      }
   }

   @Override
   public final Object apply(Object obj) {
      // Kinds 27 and 28 serialize a track group array or a selection override to a Bundle, and any
      // other kind restores a TrackGroupArray from a Bundle, so the conversion direction depends
      // entirely on kind.
      switch (this.kind) {
         case 27 -> {
            return ((TrackGroupArray) obj).toBundle();
         }
         case 28 -> {
            return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
         }
         default -> {
            return TrackGroupArray.fromBundle((Bundle) obj);
         }
      }
   }

   @Override
   public final void onTrackSelectionsInvalidated() {
      // Runs the same call whatever kind is set.
      DefaultPreloadManager.h();
   }

   @Override
   public final void invoke(Object obj, FlagSet flagSet) {
      AnalyticsListener listener = (AnalyticsListener) obj;
   }

   @Override
   public final TrackSelector createTrackSelector(Context context) {
      // Each call builds a new selector for the given context; nothing is cached between calls.
      return new DefaultTrackSelector(context);
   }

   @Override
   public final void invoke(final Object obj) {
      // Each branch only casts its argument and calls getClass, so a null argument throws
      // NullPointerException and an argument of the wrong type throws ClassCastException. Kinds 10
      // and 12 expect an AnalyticsListener; every other kind, including 2, which reaches the
      // default, expects a Marker2.
      switch (this.kind) {
         case 0 -> {
            ((Marker2) obj).getClass();
         }
         case 1 -> {
            ((Marker2) obj).getClass();
         }
         case 3 -> {
            ((Marker2) obj).getClass();
         }
         case 4 -> {
            ((Marker2) obj).getClass();
         }
         case 5 -> {
            ((Marker2) obj).getClass();
         }
         case 6 -> {
            ((Marker2) obj).getClass();
         }
         case 7 -> {
            ((Marker2) obj).getClass();
         }
         case 8 -> {
            ((Marker2) obj).getClass();
         }
         case 9 -> {
            ((Marker2) obj).getClass();
         }
         case 10 -> {
            ((AnalyticsListener) obj).getClass();
         }
         case 11 -> {
            ((Marker2) obj).getClass();
         }
         case 12 -> {
            ((AnalyticsListener) obj).getClass();
         }
         case 13 -> {
            ((Marker2) obj).getClass();
         }
         default -> {
            ((Marker2) obj).getClass();
         }
      }
   }

   // Loads optional FLAC and MIDI extension extractors by reflection.
   @Override
   public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Constructor constructor = null;
      switch (this.kind) {
         case 18 -> {
            // Kinds 18 and 20 return the int-argument FLAC constructor only when isAvailable
            // returns Boolean.TRUE; a false, null or non-Boolean result yields null. Class.forName
            // throws ClassNotFoundException when the extension is not on the classpath.
            return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(com.google.android.exoplayer2.extractor.Extractor.class).getConstructor(int.class) : constructor;
         }
         case 19 -> {
            // Kinds 19 and 22 delegate to DefaultExtractorsFactory c and b.
            return DefaultExtractorsFactory.c();
         }
         case 20 -> {
            return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class) : constructor;
         }
         case 21 -> {
            // Kind 21 uses the com.google.android.exoplayer2 MIDI class, while the default kind
            // loads the androidx.media3 one; both return a no-argument constructor.
            return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(com.google.android.exoplayer2.extractor.Extractor.class).getConstructor();
         }
         case 22 -> {
            return DefaultExtractorsFactory.b();
         }
         default -> {
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
         }
      }

   }
}
