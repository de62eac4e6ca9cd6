/*
 * Immutable pair of a slice count and the byte size of each slice, compared and hashed using both
 * fields.
 */
package com.ixvonix.lib;

public final class FileSliceInfo {
   public final int slicingCount;
   public final long bytesPerFileSlice;

   public FileSliceInfo(int slicingCount, long bytesPerFileSlice) {
      this.slicingCount = slicingCount;
      this.bytesPerFileSlice = bytesPerFileSlice;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileSliceInfo)) {
         return false;
      } else {
         FileSliceInfo that = (FileSliceInfo)other;
         int otherCount = that.slicingCount;
         // The count is compared first, and the byte size only when the counts match.
         if (this.slicingCount != otherCount) {
            return false;
         } else {
            return this.bytesPerFileSlice == that.bytesPerFileSlice;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the count's hash plus the byte size's hash; for example, count 2 with
      // 10 bytes gives 62 + 10 = 72.
      int result = Integer.hashCode(this.slicingCount) * 31;
      int bytesHash = Long.hashCode(this.bytesPerFileSlice);
      return bytesHash + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("FileSliceInfo(slicingCount=")).append(this.slicingCount).append(", bytesPerFileSlice=");
      long bytes = this.bytesPerFileSlice;
      String text = Strings.appendLongChar(builder, bytes, ')');
      return text;
   }
}
