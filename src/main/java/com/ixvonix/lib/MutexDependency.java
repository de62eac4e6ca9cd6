/*
 * Value holder that pairs a mutex with an optional subscriber; equality, hashing and the text form
 * all use both fields.
 */
package com.ixvonix.lib;

public final class MutexDependency {
   public final ResultReceiver2 mutex;
   public EventFileNamer subscriber;

   public MutexDependency(ResultReceiver2 mutex) {
      this.mutex = mutex;
      // subscriber starts as null and is mutable, so changing it while the object is a map key or
      // set entry changes its hash.
      this.subscriber = null;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MutexDependency)) {
         return false;
      } else {
         MutexDependency dependency = (MutexDependency)other;
         if(!this.mutex.equals(dependency.mutex)) {
            return false;
         } else {
            // The subscriber, which may be null, is compared through Checks.areEqual.
            return Checks.areEqual(this.subscriber, dependency.subscriber);
         }
      }
   }

   public final int hashCode() {
      int mutexHash = this.mutex.hashCode();
      EventFileNamer subscriber = this.subscriber;
      int subscriberHash;
      if(subscriber == null) {
         subscriberHash = 0;
      } else {
         subscriberHash = subscriber.hashCode();
      }

      // A null subscriber contributes 0, so such an instance hashes to the mutex hash times 31.
      return mutexHash * 31 + subscriberHash;
   }

   public final String toString() {
      ResultReceiver2 mutex = this.mutex;
      EventFileNamer subscriber = this.subscriber;
      StringBuilder builder = new StringBuilder("Dependency(mutex=");
      builder.append(mutex);
      builder.append(", subscriber=");
      builder.append(subscriber);
      builder.append(")");
      return builder.toString();
   }
}
