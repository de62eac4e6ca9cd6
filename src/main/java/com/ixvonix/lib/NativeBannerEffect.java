/*
 * Describes how a native banner ad should look, in a form Gson can fill from the JSON keys given
 * by SerializedName. The settings are the button colour, shape and radius, the background, title,
 * description and border colours, a size flag and a layout version. getLayoutRes turns version and
 * smallSize into a layout resource, and bindView picks the button view inside an inflated
 * NativeBannerAdEffectView according to btnShape. equals, hashCode and toString cover the nine
 * configuration fields and leave out view and lazyLayout.
 */
package com.ixvonix.lib;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.norsalix.art.ad.NativeBannerAdEffectView;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class NativeBannerEffect implements Serializable {
    /**
     * Set only by bindView and null until it runs. Being transient, it is skipped both by Java
     * serialization and by Gson.
     */
    public transient View view;
    @SerializedName("bg_color")
    @NotNull
    private String bgColor;
    @SerializedName("border_color")
    @NotNull
    private String borderColor;
    @SerializedName("btn_color")
    @NotNull
    private String btnColor;
    @SerializedName("btn_radius")
    private int btnRadius;
    @SerializedName("btn_shape")
    @NotNull
    private String btnShape;
    @SerializedName("desc_color")
    @NotNull
    private String descColor;
    @NotNull
    public final kotlin.Lazy lazyLayout;
    @SerializedName("smallSize")
    private boolean smallSize;
    @SerializedName("title_color")
    @NotNull
    private String titleColor;
    /**
     * Selects the layout in getLayoutRes; any value outside 1 to 7 falls back to the v1 layout.
     */
    @SerializedName("version")
    private int version;

    public NativeBannerEffect() {
        this(0);
    }

    /**
     * Sets every configuration field to its default. Gson calls the no-argument constructor, which
     * delegates here, so any key absent from the JSON keeps the value set here.
     */
    public NativeBannerEffect(int i) {
        this.smallSize = false;
        // Colours are kept as #AARRGGBB hex strings and are not parsed or checked in this class.
        this.btnColor = "#FF2DD5F7";
        // With the default "rect", bindView picks ad_button; only the exact string "circle"
        // switches it to ad_button_icon.
        this.btnShape = "rect";
        this.btnRadius = 6;
        this.bgColor = "#FFFFFFFF";
        this.titleColor = "#FF494949";
        this.descColor = "#FF646464";
        this.borderColor = "#FFF1F1F1";
        this.version = 1;
        this.lazyLayout = kotlin.LazyKt.lazy(new DispatchingCallable(this, 11));
    }

    @NotNull
    public final String getBgColor() {
        return this.bgColor;
    }

    @NotNull
    public final String getBorderColor() {
        return this.borderColor;
    }

    @NotNull
    public final String getBtnColor() {
        return this.btnColor;
    }

    public final int getBtnRadius() {
        return this.btnRadius;
    }

    @NotNull
    public final String getBtnShape() {
        return this.btnShape;
    }

    @NotNull
    public final String getDescColor() {
        return this.descColor;
    }

    /**
     * Only version 1 looks at smallSize. For example, version 1 with smallSize true gives v1_small
     * and version 3 gives the unsuffixed layout. Version 0 or 8 gives v1 even when smallSize is
     * true.
     */
    public final int getLayoutRes() {
        int i = this.version;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return i != 7 ? LayoutIds.detail_ad_view_ad_admob_v1 : LayoutIds.detail_ad_view_ad_admob_v7;
                            }
                            return LayoutIds.detail_ad_view_ad_admob_v6;
                        }
                        return LayoutIds.detail_ad_view_ad_admob_v5;
                    }
                    return LayoutIds.detail_ad_view_ad_admob_v4;
                }
                return LayoutIds.detail_ad_view_ad_admob;
            }
            return LayoutIds.detail_ad_view_ad_admob_v2;
        } else if (this.smallSize) {
            return LayoutIds.detail_ad_view_ad_admob_v1_small;
        } else {
            return LayoutIds.detail_ad_view_ad_admob_v1;
        }
    }

    @NotNull
    public final String getTitleColor() {
        return this.titleColor;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setSmallSize(boolean z) {
        this.smallSize = z;
    }

    public final void setBtnColor(@NotNull String str) {
        this.btnColor = str;
    }

    public final void setBtnShape(@NotNull String str) {
        this.btnShape = str;
    }

    public final void setBtnRadius(int i) {
        this.btnRadius = i;
    }

    public final void setBgColor(@NotNull String str) {
        this.bgColor = str;
    }

    public final void setTitleColor(@NotNull String str) {
        this.titleColor = str;
    }

    public final void setDescColor(@NotNull String str) {
        this.descColor = str;
    }

    public final void setBorderColor(@NotNull String str) {
        this.borderColor = str;
    }

    public final void setVersion(int i) {
        this.version = i;
    }

    @NotNull
    @Override // java.lang.Object
    public final String toString() {
        boolean z = this.smallSize;
        String str = this.btnColor;
        String str2 = this.btnShape;
        int i = this.btnRadius;
        String str3 = this.bgColor;
        String str4 = this.titleColor;
        String str5 = this.descColor;
        String str6 = this.borderColor;
        int i2 = this.version;
        StringBuilder sb = new StringBuilder();
        sb.append("NativeBannerEffect(smallSize=");
        sb.append(z);
        sb.append(", btnColor=");
        sb.append(str);
        sb.append(", btnShape=");
        // The radius is printed under the label btnCornerRadius, not its field name, so searches
        // in logged output must use that label.
        GeneratedCodeHelpers.appendMixed(sb, str2, ", btnCornerRadius=", i, ", bgColor=");
        StringHelpers.appendFour(sb, str3, ", titleColor=", str4, ", descColor=");
        StringHelpers.appendFour(sb, str5, ", borderColor=", str6, ", version=");
        return BundleFactory.appendClosing(sb, i2, ')');
    }

    /**
     * Compares the nine configuration fields one by one and returns false at the first difference.
     * view and lazyLayout are not compared, so two effects bound to different views can still be
     * equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeBannerEffect)) {
            return false;
        }
        NativeBannerEffect nativeBannerEffect = (NativeBannerEffect) obj;
        if (this.smallSize != nativeBannerEffect.smallSize) {
            return false;
        }
        if (!Checks.areEqual(this.btnColor, nativeBannerEffect.btnColor)) {
            return false;
        }
        if (!Checks.areEqual(this.btnShape, nativeBannerEffect.btnShape)) {
            return false;
        }
        if (this.btnRadius != nativeBannerEffect.btnRadius) {
            return false;
        }
        if (!Checks.areEqual(this.bgColor, nativeBannerEffect.bgColor)) {
            return false;
        }
        if (!Checks.areEqual(this.titleColor, nativeBannerEffect.titleColor)) {
            return false;
        }
        if (!Checks.areEqual(this.descColor, nativeBannerEffect.descColor)) {
            return false;
        }
        if (!Checks.areEqual(this.borderColor, nativeBannerEffect.borderColor)) {
            return false;
        }
        return this.version == nativeBannerEffect.version;
    }

    /**
     * Folds the same nine fields that equals compares into one value using the multiplier 31, so
     * effects that are equal give equal hashes.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.version) + GeneratedCodeHelpers.hashString(GeneratedCodeHelpers.hashString(GeneratedCodeHelpers.hashString(GeneratedCodeHelpers.hashString(ExceptionUtils.hashInt(this.btnRadius, GeneratedCodeHelpers.hashString(GeneratedCodeHelpers.hashString(Boolean.hashCode(this.smallSize) * 31, 31, this.btnColor), 31, this.btnShape), 31), 31, this.bgColor), 31, this.titleColor), 31, this.descColor), 31, this.borderColor);
    }

    public final void bindView(@NotNull NativeBannerAdEffectView nativeBannerAdEffectView) {
        Checks.checkNotNullParameter(nativeBannerAdEffectView, "view");
        nativeBannerAdEffectView.getWidth();
        // "circle".equals keeps a null btnShape from throwing and sends it to ad_button. The match
        // is case-sensitive, so "Circle" also picks ad_button.
        if ("circle".equals(this.btnShape)) {
            // findViewById returns null when the view has no child with that id, and that null is
            // then stored in view.
            this.view = nativeBannerAdEffectView.findViewById(ViewIds2.ad_button_icon);
        } else {
            this.view = nativeBannerAdEffectView.findViewById(ViewIds2.ad_button);
        }
    }
}
