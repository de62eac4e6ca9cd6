/*
 * Serializable record of a badge: display text and images, reward counters, and three
 * comma-separated task-id strings. The three parsing methods turn each string into a list of
 * trimmed, non-blank ids. isCompleted compares the finished list with the full list, and
 * formatCollectedDate formats collectedTime only for completed badges. equals, hashCode and
 * toString cover all fourteen fields.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public final class BadgeInfo implements Serializable {

    /**
     * The constructor rejects a null id and null task-id strings; name, description, both images
     * and collectedTime may be null.
     */
    public final String id;

    public String name;

    public String description;

    public String img;

    public String img2;
    public long openedAt;
    public int hintRewardCount;
    public final int hintRewarded;
    public int adRewardCount;
    public final int adRewarded;

    public String taskIdList;

    public String inProgressTaskIdList;

    public String finishedTaskIdList;

    /**
     * Stored in seconds, since formatCollectedDate multiplies it by 1000 for Calendar. Null means
     * not collected, though isCompleted can still be true from the task counts.
     */
    public Long collectedTime;

    public BadgeInfo(String id, String name, String description, String img, String img2, long openedAt, int hintRewardCount, int hintRewarded, int adRewardCount, int adRewarded, String taskIdList, String inProgressTaskIdList, String finishedTaskIdList, Long collectedTime) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(taskIdList, "taskIdList");
        Checks.checkNotNullParameter(inProgressTaskIdList, "inProgressTaskIdList");
        Checks.checkNotNullParameter(finishedTaskIdList, "finishedTaskIdList");
        this.id = id;
        this.name = name;
        this.description = description;
        this.img = img;
        this.img2 = img2;
        this.openedAt = openedAt;
        this.hintRewardCount = hintRewardCount;
        this.hintRewarded = hintRewarded;
        this.adRewardCount = adRewardCount;
        this.adRewarded = adRewarded;
        this.taskIdList = taskIdList;
        this.inProgressTaskIdList = inProgressTaskIdList;
        this.finishedTaskIdList = finishedTaskIdList;
        this.collectedTime = collectedTime;
    }

    // Splits the comma-separated list, trims each entry and drops blank ones.
    public final ArrayList<String> getTaskIds() {
        // Example: " 12, ,34," yields pieces that trim to "12", "" and "34", plus any empty tail,
        // and the blank filter leaves ["12", "34"]. Each call builds a new list, so callers may
        // change it freely.
        Iterable<String> parts = (Iterable<String>) StringUtils.split(this.taskIdList, new String[]{","}, 0, 6);
        ArrayList<String> trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
        for (String part : parts) {
            trimmed.add(StringUtils.trim(part).toString());
        }
        ArrayList<String> copy = new ArrayList<>(trimmed);
        ArrayList<String> result = new ArrayList<>();
        for (String item : copy) {
            if (!StringUtils.isBlank(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Same parsing as getTaskIds, applied to finishedTaskIdList; isCompleted compares this list's
     * size with the size of getTaskIds().
     */
    public final ArrayList<String> getFinishedTaskIds() {
        Iterable<String> parts = (Iterable<String>) StringUtils.split(this.finishedTaskIdList, new String[]{","}, 0, 6);
        ArrayList<String> trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
        for (String part : parts) {
            trimmed.add(StringUtils.trim(part).toString());
        }
        ArrayList<String> copy = new ArrayList<>(trimmed);
        ArrayList<String> result = new ArrayList<>();
        for (String item : copy) {
            if (!StringUtils.isBlank(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Same parsing again, for inProgressTaskIdList; isCompleted does not read this list.
     */
    public final ArrayList<String> getInProgressTaskIds() {
        Iterable<String> parts = (Iterable<String>) StringUtils.split(this.inProgressTaskIdList, new String[]{","}, 0, 6);
        ArrayList<String> trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
        for (String part : parts) {
            trimmed.add(StringUtils.trim(part).toString());
        }
        ArrayList<String> copy = new ArrayList<>(trimmed);
        ArrayList<String> result = new ArrayList<>();
        for (String item : copy) {
            if (!StringUtils.isBlank(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public final String formatCollectedDate(boolean isLiteral) {
        if (isCompleted()) {
            Calendar calendar = Calendar.getInstance();
            Long l = this.collectedTime;
            // A completed badge with a null collectedTime falls back to 0, so the epoch is
            // formatted in the device's default time zone.
            calendar.setTimeInMillis((l != null ? l.longValue() : 0L) * 1000);
            if (isLiteral) {
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from
                // 0, hence the +1, and no part is zero-padded.
                return calendar.get(1) + "/" + (calendar.get(2) + 1) + "/" + calendar.get(5);
            }
            // Without isLiteral, only month and day are joined with a slash and the year is
            // dropped.
            return Strings.joinIntStringInt(calendar.get(2) + 1, "/", calendar.get(5));
        }
        // A badge that is not completed formats to an empty string.
        return "";
    }

    public final boolean isCompleted() {
        // Compares list sizes, not which ids appear. taskIdList "a,b,c" with finishedTaskIdList
        // "a,b" gives 2 >= 3, which is false. An empty taskIdList gives 0 >= 0, so the badge
        // counts as completed with nothing finished.
        return this.collectedTime != null || getFinishedTaskIds().size() >= getTaskIds().size();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeInfo)) {
            return false;
        }
        BadgeInfo badgeInfo = (BadgeInfo) obj;
        // All fourteen fields take part, raw list strings included, so "a,b" and "a, b" differ
        // even though both parse to the same ids.
        return Checks.areEqual(this.id, badgeInfo.id) && Checks.areEqual(this.name, badgeInfo.name) && Checks.areEqual(this.description, badgeInfo.description) && Checks.areEqual(this.img, badgeInfo.img) && Checks.areEqual(this.img2, badgeInfo.img2) && this.openedAt == badgeInfo.openedAt && this.hintRewardCount == badgeInfo.hintRewardCount && this.hintRewarded == badgeInfo.hintRewarded && this.adRewardCount == badgeInfo.adRewardCount && this.adRewarded == badgeInfo.adRewarded && Checks.areEqual(this.taskIdList, badgeInfo.taskIdList) && Checks.areEqual(this.inProgressTaskIdList, badgeInfo.inProgressTaskIdList) && Checks.areEqual(this.finishedTaskIdList, badgeInfo.finishedTaskIdList) && Checks.areEqual(this.collectedTime, badgeInfo.collectedTime);
    }

    public int hashCode() {
        // id is hashed directly because the constructor rejects null. The nullable strings and
        // collectedTime add 0 when null, with a multiply by 31 between fields.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.img;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.img2;
        int iHashCode5 = (iHashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        // The numeric fields and the three list strings continue the same multiply-by-31 chain.
        // Several fields are mutable and changing one alters the hash, so don't change them while
        // the object sits in a hash-based collection.
        int iHashString = GeneratedCodeHelpers.hashString(GeneratedCodeHelpers.hashString(GeneratedCodeHelpers.hashString(InlineHelpers.hashInt(this.adRewarded, InlineHelpers.hashInt(this.adRewardCount, InlineHelpers.hashInt(this.hintRewarded, InlineHelpers.hashInt(this.hintRewardCount, InlineHelpers.hashLong(iHashCode5, 31, this.openedAt), 31), 31), 31), 31), 31, this.taskIdList), 31, this.inProgressTaskIdList), 31, this.finishedTaskIdList);
        Long l = this.collectedTime;
        return iHashString + (l != null ? l.hashCode() : 0);
    }

    public String toString() {
        return "BadgeInfo(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", img=" + this.img + ", img2=" + this.img2 + ", openedAt=" + this.openedAt + ", hintRewardCount=" + this.hintRewardCount + ", hintRewarded=" + this.hintRewarded + ", adRewardCount=" + this.adRewardCount + ", adRewarded=" + this.adRewarded + ", taskIdList=" + this.taskIdList + ", inProgressTaskIdList=" + this.inProgressTaskIdList + ", finishedTaskIdList=" + this.finishedTaskIdList + ", collectedTime=" + this.collectedTime + ")";
    }
}
