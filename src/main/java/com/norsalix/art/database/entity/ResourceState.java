/*
 * Holds one resource record: a string id as Room primary key plus titles, preview and media links,
 * counters, flags and an optional owner, stored as a Room entity and converted to JSON by its
 * LoganSquare mapper. Fields are public and mutable, and the mapper and copyFrom write them
 * directly. The full constructor checks four required strings, the no-argument constructor goes
 * through a bit-mask constructor that substitutes defaults, and equals and hashCode use every
 * field.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ExceptionUtils;
import com.ixvonix.lib.GeneratedCodeHelpers;
import com.ixvonix.lib.StringHelpers;
import com.norsalix.art.model.Owner;

import java.io.Serializable;

@Entity
@JsonObject
public final class ResourceState implements Serializable {
    @NonNull
    @PrimaryKey()
    public String id;
    public String title;
    public String preview;
    public String previewClean;
    public String previewSquare;
    public String previewFinish;
    public String finish;
    public String url;
    public String status;
    public String parentThemeId;
    /**
     * ifCollect and collectTime are boxed so a null or missing JSON value stays null, distinct
     * from 0; the mapper writes their keys only when non-null.
     */
    public Long ifCollect;
    public Long collectTime;
    public int subScript;
    public int isNew;
    public int taskType;
    public String previewAnimation;
    public int showGray;
    public int unitPrice;
    public String music;
    /**
     * Not a parameter of the bit-mask constructor, which always passes false, so instances built
     * through it or the no-argument constructor start with false.
     */
    public boolean removeWatermark;
    public long createdAt;
    public int likes;
    /**
     * Read and written through the Owner mapper as a nested JSON object. Under Java serialization
     * a non-null owner must itself be Serializable, or writing this object fails with
     * NotSerializableException.
     */
    public Owner owner;
    public boolean ugcReported;
    public boolean ugcLiked;
    public boolean ugcOwn;
    public int blind;
    public String animUrl;
    public String designerName;
    public int block;
    public String date;
    public String previewSound;
    public String finishSound;

    /**
     * Passes id, title, preview and date through Checks.checkNotNullParameter; every other
     * reference argument may be null and is stored as given, so owner is the caller's own object,
     * not a copy.
     */
    public ResourceState(
            String id,
            String title,
            String preview,
            String previewClean,
            String previewSquare,
            String previewFinish,
            String finish,
            String url,
            String status,
            String parentThemeId,
            Long ifCollect,
            Long collectTime,
            int subScript,
            int isNew,
            int taskType,
            String previewAnimation,
            int showGray,
            int unitPrice,
            String music,
            boolean removeWatermark,
            long createdAt,
            int likes,
            Owner owner,
            boolean ugcReported,
            boolean ugcLiked,
            boolean ugcOwn,
            int blind,
            String animUrl,
            String designerName,
            int block,
            String date,
            String previewSound,
            String finishSound
    ) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(preview, "preview");
        Checks.checkNotNullParameter(date, "date");
        this.id = id;
        this.title = title;
        this.preview = preview;
        this.previewClean = previewClean;
        this.previewSquare = previewSquare;
        this.previewFinish = previewFinish;
        this.finish = finish;
        this.url = url;
        this.status = status;
        this.parentThemeId = parentThemeId;
        this.ifCollect = ifCollect;
        this.collectTime = collectTime;
        this.subScript = subScript;
        this.isNew = isNew;
        this.taskType = taskType;
        this.previewAnimation = previewAnimation;
        this.showGray = showGray;
        this.unitPrice = unitPrice;
        this.music = music;
        this.removeWatermark = removeWatermark;
        this.createdAt = createdAt;
        this.likes = likes;
        this.owner = owner;
        this.ugcReported = ugcReported;
        this.ugcLiked = ugcLiked;
        this.ugcOwn = ugcOwn;
        this.blind = blind;
        this.animUrl = animUrl;
        this.designerName = designerName;
        this.block = block;
        this.date = date;
        this.previewSound = previewSound;
        this.finishSound = finishSound;
    }

    /**
     * Delegates with defaultsMask -1, every bit set, and defaultsMask2 1, so each placeholder
     * argument is replaced: id, title, preview, status, parentThemeId, date, previewSound and
     * finishSound become empty strings, ifCollect and collectTime become 0L, other references
     * null, numbers 0 and booleans false. The mapper creates instances here before filling fields,
     * so a key absent from the JSON keeps these defaults.
     */
    public ResourceState() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, 0, 0, null, 0L, 0, null, false, false, false, 0, null, null, 0, null, null, null, -1, 1);
    }

    /**
     * For parameters id through music the bit for parameter i, counted from 0, is 1 << i; from
     * createdAt (0x100000) through previewSound (0x80000000) it is 1 << (i + 1); finishSound uses
     * bit 1 of defaultsMask2. Example: defaultsMask 0x401 with defaultsMask2 0 gives id "" (bit 0)
     * and ifCollect 0L (0x400) and keeps every other argument, while removeWatermark is false
     * either way.
     */
    public ResourceState(
            String id,
            String title,
            String preview,
            String previewClean,
            String previewSquare,
            String previewFinish,
            String finish,
            String url,
            String status,
            String parentThemeId,
            Long ifCollect,
            Long collectTime,
            int subScript,
            int isNew,
            int taskType,
            String previewAnimation,
            int showGray,
            int unitPrice,
            String music,
            long createdAt,
            int likes,
            Owner owner,
            boolean ugcReported,
            boolean ugcLiked,
            boolean ugcOwn,
            int blind,
            String animUrl,
            String designerName,
            int block,
            String date,
            String previewSound,
            String finishSound,
            int defaultsMask,
            int defaultsMask2
    ) {
        // A set bit in the masks replaces the matching argument with its default value
        this((defaultsMask & 1) != 0 ? "" : id, (defaultsMask & 2) != 0 ? "" : title,
                (defaultsMask & 4) != 0 ? "" : preview, (defaultsMask & 8) != 0 ? null : previewClean,
                (defaultsMask & 0x10) != 0 ? null : previewSquare, (defaultsMask & 0x20) != 0 ? null : previewFinish,
                (defaultsMask & 0x40) != 0 ? null : finish, (defaultsMask & 0x80) != 0 ? null : url,
                (defaultsMask & 0x100) != 0 ? "" : status, (defaultsMask & 0x200) != 0 ? "" : parentThemeId,
                (defaultsMask & 0x400) != 0 ? Long.valueOf(0L) : ifCollect,
                (defaultsMask & 0x800) != 0 ? Long.valueOf(0L) : collectTime,
                (defaultsMask & 0x1000) != 0 ? 0 : subScript, (defaultsMask & 0x2000) != 0 ? 0 : isNew,
                (defaultsMask & 0x4000) != 0 ? 0 : taskType, (defaultsMask & 0x8000) != 0 ? null : previewAnimation,
                (defaultsMask & 0x10000) != 0 ? 0 : showGray, (defaultsMask & 0x20000) != 0 ? 0 : unitPrice,
                (defaultsMask & 0x40000) != 0 ? null : music, false, (defaultsMask & 0x100000) != 0 ? 0L : createdAt,
                (defaultsMask & 0x200000) != 0 ? 0 : likes, (defaultsMask & 0x400000) != 0 ? null : owner,
                (defaultsMask & 0x800000) != 0 ? false : ugcReported, (defaultsMask & 0x1000000) != 0 ? false : ugcLiked,
                (defaultsMask & 0x2000000) != 0 ? false : ugcOwn, (defaultsMask & 0x4000000) != 0 ? 0 : blind,
                (defaultsMask & 0x8000000) != 0 ? null : animUrl, (defaultsMask & 0x10000000) != 0 ? null : designerName,
                (defaultsMask & 0x20000000) != 0 ? 0 : block, (defaultsMask & 0x40000000) != 0 ? "" : date,
                (defaultsMask & 0x80000000) != 0 ? "" : previewSound, (defaultsMask2 & 1) == 0 ? finishSound : "");
    }

    /**
     * Only when both ids are equal under Checks.areEqual does it overwrite every other field of
     * this with the argument's values; with different ids nothing changes, and a null argument
     * throws NullPointerException on reading its id. Reference fields are assigned, not copied, so
     * afterwards both instances hold the same owner object.
     */
    public final void copyFrom(ResourceState resourceState) {
        if (Checks.areEqual(this.id, resourceState.id)) {
            this.title = resourceState.title;
            this.preview = resourceState.preview;
            this.previewClean = resourceState.previewClean;
            this.previewSquare = resourceState.previewSquare;
            this.previewFinish = resourceState.previewFinish;
            this.finish = resourceState.finish;
            this.url = resourceState.url;
            this.status = resourceState.status;
            this.parentThemeId = resourceState.parentThemeId;
            this.ifCollect = resourceState.ifCollect;
            this.collectTime = resourceState.collectTime;
            this.subScript = resourceState.subScript;
            this.taskType = resourceState.taskType;
            this.previewAnimation = resourceState.previewAnimation;
            this.showGray = resourceState.showGray;
            this.unitPrice = resourceState.unitPrice;
            this.music = resourceState.music;
            this.removeWatermark = resourceState.removeWatermark;
            this.createdAt = resourceState.createdAt;
            this.likes = resourceState.likes;
            this.owner = resourceState.owner;
            this.ugcReported = resourceState.ugcReported;
            this.ugcLiked = resourceState.ugcLiked;
            this.ugcOwn = resourceState.ugcOwn;
            this.blind = resourceState.blind;
            this.animUrl = resourceState.animUrl;
            this.designerName = resourceState.designerName;
            this.isNew = resourceState.isNew;
            this.block = resourceState.block;
            this.date = resourceState.date;
            this.previewSound = resourceState.previewSound;
            this.finishSound = resourceState.finishSound;
        }
    }

    /**
     * Compares all 33 fields, references through Checks.areEqual and primitives with ==; a null or
     * non-ResourceState argument fails the instanceof test and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceState)) {
            return false;
        }
        ResourceState resourceState = (ResourceState) obj;
        return Checks.areEqual(this.id, resourceState.id) && Checks.areEqual(this.title, resourceState.title) && Checks.areEqual(this.preview, resourceState.preview) && Checks.areEqual(this.previewClean, resourceState.previewClean) && Checks.areEqual(this.previewSquare, resourceState.previewSquare) && Checks.areEqual(this.previewFinish, resourceState.previewFinish) && Checks.areEqual(this.finish, resourceState.finish) && Checks.areEqual(this.url, resourceState.url) && Checks.areEqual(this.status, resourceState.status) && Checks.areEqual(this.parentThemeId, resourceState.parentThemeId) && Checks.areEqual(this.ifCollect, resourceState.ifCollect) && Checks.areEqual(this.collectTime, resourceState.collectTime) && this.subScript == resourceState.subScript && this.isNew == resourceState.isNew && this.taskType == resourceState.taskType && Checks.areEqual(this.previewAnimation, resourceState.previewAnimation) && this.showGray == resourceState.showGray && this.unitPrice == resourceState.unitPrice && Checks.areEqual(this.music, resourceState.music) && this.removeWatermark == resourceState.removeWatermark && this.createdAt == resourceState.createdAt && this.likes == resourceState.likes && Checks.areEqual(this.owner, resourceState.owner) && this.ugcReported == resourceState.ugcReported && this.ugcLiked == resourceState.ugcLiked && this.ugcOwn == resourceState.ugcOwn && this.blind == resourceState.blind && Checks.areEqual(this.animUrl, resourceState.animUrl) && Checks.areEqual(this.designerName, resourceState.designerName) && this.block == resourceState.block && Checks.areEqual(this.date, resourceState.date) && Checks.areEqual(this.previewSound, resourceState.previewSound) && Checks.areEqual(this.finishSound, resourceState.finishSound);
    }

    /**
     * Folds the fields in declaration order into one running value, starting from id.hashCode() *
     * 31. Inline steps add a field's hash, or 0 for null, and multiply by 31, while the other
     * steps pass the running value, 31 and the field to helper methods. id is dereferenced
     * directly, so a null id throws NullPointerException. Every field takes part, so any write, as
     * copyFrom makes, changes the hash of an instance already stored in a hash-based set or map.
     */
    @Override
    public final int hashCode() {
        int withPreview = GeneratedCodeHelpers.hashString(GeneratedCodeHelpers.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.preview);
        String previewClean = this.previewClean;
        // Example: withPreview 10 and a previewClean whose hash is 3 give (10 + 3) * 31 = 403; a
        // null previewClean gives 310.
        int withPreviewClean = (withPreview + (previewClean == null ? 0 : previewClean.hashCode())) * 31;
        String previewSquare = this.previewSquare;
        int withPreviewSquare = (withPreviewClean + (previewSquare == null ? 0 : previewSquare.hashCode())) * 31;
        String previewFinish = this.previewFinish;
        int withPreviewFinish = (withPreviewSquare + (previewFinish == null ? 0 : previewFinish.hashCode())) * 31;
        String finish = this.finish;
        int withFinish = (withPreviewFinish + (finish == null ? 0 : finish.hashCode())) * 31;
        String url = this.url;
        int withUrl = (withFinish + (url == null ? 0 : url.hashCode())) * 31;
        String status = this.status;
        int withStatus = (withUrl + (status == null ? 0 : status.hashCode())) * 31;
        String parentThemeId = this.parentThemeId;
        int withParentThemeId = (withStatus + (parentThemeId == null ? 0 : parentThemeId.hashCode())) * 31;
        Long ifCollect = this.ifCollect;
        int withIfCollect = (withParentThemeId + (ifCollect == null ? 0 : ifCollect.hashCode())) * 31;
        Long collectTime = this.collectTime;
        // The nested hashInt calls run innermost first, so collectTime enters, then subScript,
        // isNew and taskType in that order.
        int withTaskType = ExceptionUtils.hashInt(this.taskType, ExceptionUtils.hashInt(this.isNew, ExceptionUtils.hashInt(this.subScript, (withIfCollect + (collectTime == null ? 0 : collectTime.hashCode())) * 31, 31), 31), 31);
        String previewAnimation = this.previewAnimation;
        int withPreviewAnimation = (withTaskType + (previewAnimation == null ? 0 : previewAnimation.hashCode())) * 31;
        int withUnitPrice = ExceptionUtils.hashInt(this.unitPrice, ExceptionUtils.hashInt(this.showGray, withPreviewAnimation, 31), 31);
        String music = this.music;
        // music is added inline, then removeWatermark and createdAt go in through the two nested
        // helper calls, innermost first.
        int withCreatedAt = ExceptionUtils.hashLong(Analytics.hashCombine((withUnitPrice + (music == null ? 0 : music.hashCode())) * 31, 31, this.removeWatermark), 31, this.createdAt);
        int withLikes = ExceptionUtils.hashInt(this.likes, withCreatedAt, 31);
        Owner owner = this.owner;
        int withUgcOwn = Analytics.hashCombine(Analytics.hashCombine(Analytics.hashCombine((withLikes + (owner == null ? 0 : owner.hashCode())) * 31, 31, this.ugcReported), 31, this.ugcLiked), 31, this.ugcOwn);
        int withBlind = ExceptionUtils.hashInt(this.blind, withUgcOwn, 31);
        String animUrl = this.animUrl;
        int withAnimUrl = (withBlind + (animUrl == null ? 0 : animUrl.hashCode())) * 31;
        String designerName = this.designerName;
        int withDate = GeneratedCodeHelpers.hashString(ExceptionUtils.hashInt(this.block, (withAnimUrl + (designerName == null ? 0 : designerName.hashCode())) * 31, 31), 31, this.date);
        String previewSound = this.previewSound;
        int withPreviewSound = (withDate + (previewSound == null ? 0 : previewSound.hashCode())) * 31;
        String finishSound = this.finishSound;
        // The last field is added without a further multiply by 31.
        return withPreviewSound + (finishSound != null ? finishSound.hashCode() : 0);
    }

    /**
     * Copies each field to a local and passes them, in declaration order and between label
     * strings, to the builder helpers. Several labels differ from the field names, e.g.
     * parentThemeId is labelled parent_theme_id, previewSound previewVideoUrl and finishSound
     * finishVideoUrl, so logs must be searched by these labels.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        String preview = this.preview;
        String previewClean = this.previewClean;
        String previewSquare = this.previewSquare;
        String previewFinish = this.previewFinish;
        String finish = this.finish;
        String url = this.url;
        String status = this.status;
        String parentThemeId = this.parentThemeId;
        Long ifCollect = this.ifCollect;
        Long collectTime = this.collectTime;
        int subScript = this.subScript;
        int isNew = this.isNew;
        int taskType = this.taskType;
        String previewAnimation = this.previewAnimation;
        int showGray = this.showGray;
        int unitPrice = this.unitPrice;
        String music = this.music;
        boolean removeWatermark = this.removeWatermark;
        long createdAt = this.createdAt;
        int likes = this.likes;
        Owner owner = this.owner;
        boolean ugcReported = this.ugcReported;
        boolean ugcLiked = this.ugcLiked;
        boolean ugcOwn = this.ugcOwn;
        int blind = this.blind;
        String animUrl = this.animUrl;
        String designerName = this.designerName;
        int block = this.block;
        String date = this.date;
        String previewSound = this.previewSound;
        String finishSound = this.finishSound;
        // The builder starts from the class name and id; each later call appends to that same
        // builder, and the last call receives the closing ")" and returns the finished String.
        StringBuilder builder = StringHelpers.appendFive("ResourceState(id=", id, ", title=", title, ", preview=");
        StringHelpers.appendFour(builder, preview, ", previewClean=", previewClean, ", previewSquare=");
        StringHelpers.appendFour(builder, previewSquare, ", previewFinish=", previewFinish, ", finish=");
        StringHelpers.appendFour(builder, finish, ", url=", url, ", status=");
        StringHelpers.appendFour(builder, status, ", parent_theme_id=", parentThemeId, ", if_collect=");
        builder.append(ifCollect);
        builder.append(", collect_time=");
        builder.append(collectTime);
        builder.append(", sub_script=");
        GeneratedCodeHelpers.appendFields(subScript, isNew, ", subNew=", ", task_type=", builder);
        GeneratedCodeHelpers.appendAll(builder, taskType, ", preview_animation=", previewAnimation, ", show_gray=");
        GeneratedCodeHelpers.appendFields(showGray, unitPrice, ", unitPrice=", ", music=", builder);
        builder.append(music);
        builder.append(", removeWatermark=");
        builder.append(removeWatermark);
        builder.append(", created_at=");
        builder.append(createdAt);
        builder.append(", likes=");
        builder.append(likes);
        builder.append(", owner=");
        builder.append(owner);
        builder.append(", ugcReported=");
        builder.append(ugcReported);
        ExceptionUtils.appendBooleans(builder, ", ugcLiked=", ugcLiked, ", ugcOwn=", ugcOwn);
        builder.append(", blind=");
        builder.append(blind);
        builder.append(", animUrl=");
        builder.append(animUrl);
        builder.append(", designerName=");
        builder.append(designerName);
        builder.append(", block=");
        builder.append(block);
        StringHelpers.appendFour(builder, ", date=", date, ", previewVideoUrl=", previewSound);
        return Analytics.appendThree(builder, ", finishVideoUrl=", finishSound, ")");
    }
}
