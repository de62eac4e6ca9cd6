/*
 * Shows one zodiac constellation as a tile with a name, an image, and a background and text color
 * that depend on state. The constructor reads the constellation from an enum attribute, inflates
 * and binds the views and sets the name. It then applies state 2 if ConstellationInfo reports the
 * constellation redeemed, and state 0 otherwise. setConstellation updates only the name, while
 * applyState redraws the background, image and color for the current constellation, so after
 * changing the constellation applyState must also be called to update the image. Both switches
 * cover ordinals 0 to 11 and throw UnmatchedBranchException for any other.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.Constellation;
import com.ixvonix.lib.StyleableAttrs;
import com.ixvonix.lib.UnmatchedBranchException;
import com.norsalix.art.activity.fragment.ThemedFragment;
import com.norsalix.art.model.ConstellationInfo;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstellationView extends ConstraintLayout {
    @NotNull
    public final ConstraintLayout container;
    @NotNull
    public final AppCompatImageView image;
    @NotNull
    public final AppCompatTextView text;

    /**
     * Assigned from the attribute before the layout is inflated, and read by applyState to choose
     * the image.
     */
    @NotNull
    public Constellation constellation;

    public ConstellationView(final @NotNull Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        {
            final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ConstellationView);
            try {
                // Attribute 0 is taken as an ordinal with default 0, the first constant. A value
                // outside the enum's range throws ArrayIndexOutOfBoundsException from the array
                // access.
                constellation = Constellation.values()[a.getInt(0, 0)];
            } finally {
                a.recycle();
            }
        }

        LayoutInflater.from(context).inflate(R.layout.layout_constellations_view, this, true);

        View container = findViewById(R.id.cl_container);
        this.container = (ConstraintLayout) container;

        View image = findViewById(R.id.iv_image);
        this.image = (AppCompatImageView) image;

        View text = findViewById(R.id.tv_text);
        this.text = (AppCompatTextView) text;

        // Must follow the lookups because it writes the name into text. applyState comes next
        // because setConstellation leaves the image unset.
        setConstellation(constellation);
        applyState(ConstellationInfo.Companion.getConstellationInfo().isRedeemed(constellation) ? 2 : 0);
    }

    /**
     * Stores the constellation and maps its ordinal to a localized name string. The mapping
     * follows the enum's declaration order, so reordering the enum changes the names shown.
     */
    public final void setConstellation(@NotNull Constellation constellation) {
        this.constellation = constellation;
        int nameRes;
        switch (constellation.ordinal()) {
            case 0:
                nameRes = R.string.constellation_aries;
                break;
            case 1:
                nameRes = R.string.constellation_taurus;
                break;
            case 2:
                nameRes = R.string.constellation_gemini;
                break;
            case 3:
                nameRes = R.string.constellation_cancer;
                break;
            case 4:
                nameRes = R.string.constellation_leo;
                break;
            case 5:
                nameRes = R.string.constellation_virgo;
                break;
            case 6:
                nameRes = R.string.constellation_libra;
                break;
            case 7:
                nameRes = R.string.constellation_scorpio;
                break;
            case 8:
                nameRes = R.string.constellation_sagittarius;
                break;
            case 9:
                nameRes = R.string.constellation_capricorn;
                break;
            case 10:
                nameRes = R.string.constellation_aquarius;
                break;
            case 11:
                nameRes = R.string.constellation_pisces;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        text.setText(getContext().getString(nameRes));
    }

    public final int getStatus() {
        return 0;
    }

    // status: 0 = normal, 1 = selected, 2 = disabled
    public final void applyState(int status) {
        // The flag picks the text color for states 0 and 1 only. It is read on every call, so a
        // theme change shows on the next applyState.
        boolean isMNF = (Boolean) ThemedFragment.lightThemeFlag.getValue();
        // State 3 or any other value passes 0, which removes the background.
        container.setBackgroundResource(status == 0 ? R.drawable.bg_constellations_view_normal : status == 1 ? R.drawable.bg_constellations_view_selected : status == 2 ? R.drawable.bg_constellations_view_disabled : 0);
        int imageRes;
        switch (constellation.ordinal()) {
            case 0:
                // Only state 2 selects the disabled drawing; states 0 and 1, and any other value,
                // share the normal one.
                imageRes = status == 2 ? R.drawable.img_aries_disabled : R.drawable.img_aries;
                break;
            case 1:
                imageRes = status == 2 ? R.drawable.img_taurus_disabled : R.drawable.img_taurus;
                break;
            case 2:
                imageRes = status == 2 ? R.drawable.img_gemini_disabled : R.drawable.img_gemini;
                break;
            case 3:
                imageRes = status == 2 ? R.drawable.img_cancer_disabled : R.drawable.img_cancer;
                break;
            case 4:
                imageRes = status == 2 ? R.drawable.img_leo_disabled : R.drawable.img_leo;
                break;
            case 5:
                imageRes = status == 2 ? R.drawable.img_virgo_disabled : R.drawable.img_virgo;
                break;
            case 6:
                imageRes = status == 2 ? R.drawable.img_libra_disabled : R.drawable.img_libra;
                break;
            case 7:
                imageRes = status == 2 ? R.drawable.img_scorpio_disabled : R.drawable.img_scorpio;
                break;
            case 8:
                imageRes = status == 2 ? R.drawable.img_sagittarius_disabled : R.drawable.img_sagittarius;
                break;
            case 9:
                imageRes = status == 2 ? R.drawable.img_capricornus_disabled : R.drawable.img_capricornus;
                break;
            case 10:
                imageRes = status == 2 ? R.drawable.img_aquarius_disabled : R.drawable.img_aquarius;
                break;
            case 11:
                imageRes = status == 2 ? R.drawable.img_pisces_disabled : R.drawable.img_pisces;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        image.setImageResource(imageRes);
        // States 0 and 1 get the same theme-dependent color and state 2 a fixed one. Any other
        // value gets -16777216, which is opaque black as a packed ARGB int.
        text.setTextColor(
                status == 0 ?
                        Color.parseColor(isMNF ? "#48309A" : "#FFFFFF") : status == 1 ?
                        Color.parseColor(isMNF ? "#48309A" : "#FFFFFF") : status == 2 ?
                        Color.parseColor("#E8E8E8") : -16777216
        );
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each event goes to DetectTouchUtils first, and the result is always that of the normal
        // dispatch.
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Nullable
    public final Listener getListener() {
        return null;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        if (1 == 0) {
            i2 = 0;
            i = 0;
            setMeasuredDimension(i, i2);
        } else {
            super.onMeasure(i, i2);
        }
    }

    public final void setListener(@Nullable Listener listener) {
    }

    public interface Listener {

    }
}
