/*
 * Serializable value type for a task, holding a required id, an optional task-list key and three
 * integer tags. Equality, hashing and the text form all cover the same five fields.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class TaskInfo implements Serializable {
   public final String id;
   /**
    * The only mutable field. It feeds equals and hashCode, so changing it while the object is a
    * key in a hash map or set makes the entry unreachable.
    */
   public String taskListKey;
   public final int dailyTag;
   public final int module;
   public final int ugc;

   /**
    * id goes through a not-null check, while taskListKey may be null.
    */
   public TaskInfo(String id, String taskListKey, int dailyTag, int module, int ugc) {
      Checks.checkNotNullParameter(id, "id");
      this.id = id;
      this.taskListKey = taskListKey;
      this.dailyTag = dailyTag;
      this.module = module;
      this.ugc = ugc;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TaskInfo)) {
         return false;
      } else {
         TaskInfo other = (TaskInfo)obj;
         if (!Checks.areEqual(this.id, other.id)) {
            return false;
         } else if (!Checks.areEqual(this.taskListKey, other.taskListKey)) {
            return false;
         } else if (this.dailyTag != other.dailyTag) {
            return false;
         } else if (this.module != other.module) {
            return false;
         } else {
            return this.ugc == other.ugc;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in with multiplier 31, and a null key counts as 0. id is dereferenced
      // directly, so this depends on a non-null id.
      int result = this.id.hashCode() * 31;
      String key = this.taskListKey;
      int withKey = (result + (key == null ? 0 : key.hashCode())) * 31;
      int withTag = HashHelper.combine(this.dailyTag, withKey, 31);
      int withModule = HashHelper.combine(this.module, withTag, 31);
      return Integer.hashCode(this.ugc) + withModule;
   }

   @Override
   public String toString() {
      String key = this.taskListKey;
      StringBuilder builder = new StringBuilder("TaskInfo(id=");
      StringHelpers.appendFour(builder, this.id, ", taskListKey=", key, ", dailyTag=");
      StringBuilder rest = builder.append(this.dailyTag).append(", module=").append(this.module).append(", ugc=");
      return BuilderUtils.appendAndBuild(this.ugc, ")", rest);
   }
}
