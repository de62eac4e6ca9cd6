/*
 * One class serves as four callbacks: a bundle transformer, a list check, a value check and a
 * component-container processor. The mode passed at construction picks the rule that the value
 * check applies. apply and fromBundle both rebuild a track-selection override from a Bundle.
 * process pairs the container's LibraryVersion set with a lazily created shared AdEventHandler in
 * a new HandlerBundle.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.media3.common.util.Assertions;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.Set;

public final class MultiRuleChecker implements Transformer, ListCheck, ValueCheck, Processor {

    public final int mode;

    public MultiRuleChecker(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a Bundle; any other object fails the cast.
        return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
    }

    @Override
    public boolean validateList(List list) {
        // Every mode applies the same rule: the list passes only with at least one element. An
        // empty list fails, and a null list throws through the not-null check.
        switch (this.mode) {
            case 11:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
                
            case 17:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
                
            case 19:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
                
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
        }
    }
    
    
    @Override
    public boolean validateValue(Object obj) {
        // Most modes accept any non-negative Long, so 0 passes and -1 fails. Modes 12 and 22
        // instead expect a Double.
        switch (this.mode) {
            case 3:
                // Unboxing null, or a boxed value of the other type, throws instead of returning
                // false.
                return (Long) obj >= 0L;
                
            case 4:
                return (Long) obj >= 0L;
                
            case 5:
                return (Long) obj >= 0L;
                
            case 6:
                return (Long) obj >= 0L;
                
            case 7:
                return (Long) obj >= 0L;
                
            case 8:
                return (Long) obj >= 0L;
                
            case 9:
                return (Long) obj >= 0L;
                
            case 10:
                return (Long) obj >= 0L;
                
            case 12:
                // Mode 12 needs a strictly positive Double, so 0.0 is rejected and 0.1 passes.
                return (Double) obj > 0.0;
                
            case 13:
                return (Long) obj >= 0L;
                
            case 14:
                return (Long) obj >= 0L;
                
            case 15:
                return (Long) obj >= 0L;
                
            case 16:
                return (Long) obj >= 0L;
                
            case 18:
                return (Long) obj >= 0L;
                
            case 20:
                return (Long) obj >= 0L;
                
            case 21:
                return (Long) obj >= 0L;
                
            case 22:
                {
                    // Mode 22 accepts a fraction from 0.0 to 1.0 inclusive: 0.5 passes and 1.5
                    // fails. NaN fails both comparisons and is rejected.
                    double value = (Double) obj;
                    return value >= 0.0 && value <= 1.0;
                }
                
            case 23:
                return (Long) obj >= 0L;
                
            case 24:
                return (Long) obj >= 0L;
                
            case 26:
                return (Long) obj >= 0L;
                
            case 27:
                return (Long) obj >= 0L;
                
            case 28:
                return (Long) obj >= 0L;
                
            // Modes not listed, including 0 to 2, 11, 17, 19, 25 and anything above 28 or below 0,
            // fall back to the non-negative Long rule.
            default:
                return (Long) obj >= 0L;
        }
    }
    
    
    /** media3's own SelectionOverride.fromBundle: a missing group or track array is rejected. */
    public Object fromBundle(Bundle bundle) {
        return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.SelectionOverride.fromBundle(bundle);
    }
    
    @Override
    public Object process(ComponentContainer container) {
        
        // The LibraryVersion set is read before the handler is resolved, and both go into the
        // returned HandlerBundle.
        Set set = container.getAll(ClassPair.of(LibraryVersion.class));
        AdEventHandler instance = AdEventHandler.instance;
        
        // The unlocked read skips the lock once the handler exists. The second read inside the
        // lock stops two threads that both saw null from each creating a handler.
        if (instance == null) {
            synchronized (AdEventHandler.class) {
                instance = AdEventHandler.instance;
                
                if (instance == null) {
                    instance = new AdEventHandler(0);
                    AdEventHandler.instance = instance;
                }
            }
        }
        
        // Each call returns a new HandlerBundle, but all of them share the one AdEventHandler.
        return new HandlerBundle(set, instance);
    }
    
}
