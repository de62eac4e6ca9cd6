/*
 * Value holder for two optional strings read from the JSON keys "guide_img" and "guide_gif". The
 * same keys are declared for both Gson and LoganSquare, so either library maps them. Equality,
 * hashing and toString all use both fields.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ixvonix.lib.RuntimeChecks;
import com.ixvonix.lib.TextConcat;

import org.jetbrains.annotations.Nullable;

@JsonObject
public final class BadgeImageData {
    @SerializedName("guide_img")
    @Nullable
    @JsonField(name = {"guide_img"})
    private String guideImg;
    @SerializedName("guide_gif")
    @Nullable
    @JsonField(name = {"guide_gif"})
    private String guideGif;

    public BadgeImageData() {
    }

    public final String getGuideGif() {
        return guideGif;
    }

    public final String getGuideImg() {
        return guideImg;
    }

    public final void setGuideGif(String str) {
        this.guideGif = str;
    }

    public final void setGuideImg(String str) {
        this.guideImg = str;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadgeImageData)) return false;

        BadgeImageData data = (BadgeImageData) other;
        // Null-safe comparison of both fields, the same pair that hashCode combines.
        return RuntimeChecks.areEqual(guideImg, data.guideImg) && RuntimeChecks.areEqual(guideGif, data.guideGif);
    }

    public final int hashCode() {
        // Combines as 31 * hash(guideImg) + hash(guideGif), with a null field counting as 0; for
        // example, both null gives 0, and only guideGif set gives just its hash.
        int hashCode = (guideImg != null ? guideImg.hashCode() : 0) * 31;
        if (guideGif != null) {
            hashCode += guideGif.hashCode();
        }
        return hashCode;
    }

    public final String toString() {
        return TextConcat.concat("BadgeImageData(guideImg=", guideImg, ", guideGif=", guideGif, ")");
    }
}
