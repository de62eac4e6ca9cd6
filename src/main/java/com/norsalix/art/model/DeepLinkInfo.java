/*
 * Holds the five string keys of a deep link target, readable by both Gson and LoganSquare under
 * the same JSON names. Every field starts as an empty string and every setter is declared
 * @NotNull, so the getters are meant never to return null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@JsonObject
public final class DeepLinkInfo {

    @SerializedName("targetPage")
    @JsonField(name = "targetPage")
    @NotNull
    private String targetPage = "";

    @SerializedName("catKey")
    @JsonField(name = "catKey")
    @NotNull
    private String catKey = "";

    @SerializedName("cardKey")
    @JsonField(name = "cardKey")
    @NotNull
    private String cardKey = "";

    @SerializedName("eventKey")
    @JsonField(name = "eventKey")
    @NotNull
    private String eventKey = "";

    @SerializedName("postKey")
    @JsonField(name = "postKey")
    @NotNull
    private String postKey = "";

    @NotNull
    public final String getCardKey() {
        return this.cardKey;
    }

    @NotNull
    public final String getCatKey() {
        return this.catKey;
    }

    @NotNull
    public final String getEventKey() {
        return this.eventKey;
    }

    @NotNull
    public final String getPostKey() {
        return this.postKey;
    }

    @NotNull
    public final String getTargetPage() {
        return this.targetPage;
    }

    public final void setCardKey(@NotNull String cardKey) {
        // Every setter runs this Intrinsics.checkNotNullParameter guard before assigning; the
        // mapper's fallback values keep a JSON null from reaching it.
        Intrinsics.checkNotNullParameter(cardKey, "<set-?>");
        this.cardKey = cardKey;
    }

    public final void setCatKey(@NotNull String catKey) {
        Intrinsics.checkNotNullParameter(catKey, "<set-?>");
        this.catKey = catKey;
    }

    public final void setEventKey(@NotNull String eventKey) {
        Intrinsics.checkNotNullParameter(eventKey, "<set-?>");
        this.eventKey = eventKey;
    }

    public final void setPostKey(@NotNull String postKey) {
        Intrinsics.checkNotNullParameter(postKey, "<set-?>");
        this.postKey = postKey;
    }

    public final void setTargetPage(@NotNull String targetPage) {
        Intrinsics.checkNotNullParameter(targetPage, "<set-?>");
        this.targetPage = targetPage;
    }
}
