/*
 * Scores one track format against selector options so that candidates can be ranked and sorted.
 * The constructor derives language, selection-flag, role, size, bitrate, mime-type and support
 * scores from the format, and sets rank to 0, 1 or 2. isInterchangeable decides whether two
 * candidates may be grouped under the options' mixing switches. compareTo orders candidates
 * through a comparison chain, and its final width, height and bitrate steps flip direction
 * depending on whether this candidate is supported and within limits.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

public final class FormatCandidate2 extends TrackCandidate implements Comparable {
    public final boolean fitsLimits;
    public final int height;
    /**
     * Normalized language of the format; the last comparison step checks whether two candidates
     * share it.
     */
    public final String sortKey;
    public final int width;
    public final boolean preferred;
    /**
     * Index of the first preferred language with a positive match score, or Integer.MAX_VALUE when
     * none matches, in which case matchScore is 0.
     */
    public final int matchIndex;
    public final int matchScore;
    public final int maskScore;
    public final boolean unrestricted;
    public final boolean flagged;
    public final int bitrate;
    /**
     * Same scheme as matchIndex, but searched over the system languages instead of the configured
     * ones.
     */
    public final int preferredIndex;
    public final int preferredScore;
    public final boolean highPriority;
    public final boolean special;
    public final SelectorOptions options;
    /**
     * 0 when the format fails the support check, or exceeds limits while allowExceedLimits is off;
     * 2 when every condition of the constructor's final test holds; otherwise 1.
     */
    public final int rank;
    /**
     * Position of the format's mime type in preferredMimeTypes, or Integer.MAX_VALUE when absent
     * or when the format has no mime type.
     */
    public final int selectedIndex;

    public FormatCandidate2(int groupIndex, MediaTrackGroup trackGroup, int trackIndex, SelectorOptions options,
            int formatSupport, boolean isDefaultLanguage, FormatFilter filter) {
        super(groupIndex, trackIndex, trackGroup);
        this.options = options;
        sortKey = TrackSelectorUtils.normalizeLanguage(this.format.language);
        int rankValue = 0;
        // Uses the strict form of the support check (false), unlike the rank test below, which
        // honours allowUnsupported.
        preferred = TrackSelectorUtils.isSupported(formatSupport, false);
        // first preferred language with a positive match score
        int languageIndex = 0;
        int mimeTypeIndex;
        int languageScore;
        while (true) {
            int size = options.preferredLanguages.size();
            // Reset to MAX_VALUE on every pass; it is only the no-match default for the mime type
            // loop further down.
            mimeTypeIndex = Integer.MAX_VALUE;
            if (languageIndex >= size) {
                languageScore = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            // The loop stops at the first positive score. Example: with preferred languages [fr,
            // en] and a format scoring 0 for fr and 3 for en, matchIndex is 1 and matchScore is 3.
            languageScore = TrackSelectorUtils.languageMatchScore(this.format,
                    (String) options.preferredLanguages.get(languageIndex), false);
            if (languageScore > 0) {
                break;
            }
            languageIndex++;
        }
        matchIndex = languageIndex;
        matchScore = languageScore;
        this.maskScore = TrackSelectorUtils.flagMatchScore(this.format.selectionFlags, options.preferredSelectionFlags);
        TrackFormat format = this.format;
        int selectionFlags = format.selectionFlags;
        // The format counts as unrestricted when it has no selection flags or has bit 1 set. Flags
        // 0, 1 and 5 give true; flag 2 gives false.
        unrestricted = selectionFlags == 0 || (selectionFlags & 1) != 0;
        flagged = (format.roleFlags & 1) != 0;
        width = format.width;
        this.height = format.height;
        bitrate = format.bitrate;
        // A value of -1 means unknown and never fails a limit; height is not checked here.
        // Example: bitrate 800000 with maxBitrate 1000000 and width -1 passes as long as the
        // filter accepts the format.
        this.fitsLimits = (bitrate == -1 || bitrate <= options.maxBitrate)
                && (width == -1 || width <= options.maxWidth) && filter.apply(format);
        // first system language with a positive match score
        String[] systemLanguages = MediaType2.getSystemLanguages();
        int systemIndex = 0;
        int systemScore;
        while (true) {
            if (systemIndex >= systemLanguages.length) {
                systemScore = 0;
                systemIndex = Integer.MAX_VALUE;
                break;
            }
            systemScore = TrackSelectorUtils.languageMatchScore(this.format, systemLanguages[systemIndex], false);
            if (systemScore > 0) {
                break;
            }
            systemIndex++;
        }
        preferredIndex = systemIndex;
        preferredScore = systemScore;
        int index = 0;
        while (true) {
            ImmutableValueList mimeTypes = options.preferredMimeTypes;
            if (index >= mimeTypes.size()) {
                break;
            }
            String mimeType = this.format.mimeType;
            // The null check keeps a format with no mime type from matching and leaves
            // selectedIndex at MAX_VALUE.
            if (mimeType != null && mimeType.equals(mimeTypes.get(index))) {
                mimeTypeIndex = index;
                break;
            }
            index++;
        }
        selectedIndex = mimeTypeIndex;
        highPriority = SupportFlags.getDecoderSupport(formatSupport) == 128;
        special = SupportFlags.getHardwareSupport(formatSupport) == 64;
        SelectorOptions currentOptions = this.options;
        // Example: a strictly supported format within limits, with bitrate 500000, strictMode and
        // preferLowestBitrate off and isDefaultLanguage false, gets rank 2. The same format with
        // bitrate -1 gets 1. A format that fails the support check gets 0.
        if (TrackSelectorUtils.isSupported(formatSupport, currentOptions.allowUnsupported)) {
            boolean withinLimits = this.fitsLimits;
            if (withinLimits || currentOptions.allowExceedLimits) {
                rankValue = TrackSelectorUtils.isSupported(formatSupport, false) && withinLimits
                        && this.format.bitrate != -1 && !currentOptions.strictMode
                        && !currentOptions.preferLowestBitrate
                        && (currentOptions.allowSecondarySelection || !isDefaultLanguage) ? 2 : 1;
            }
        }
        this.rank = rankValue;
    }

    @Override
    public final int getRank() {
        return this.rank;
    }

    @Override
    public final boolean isInterchangeable(TrackCandidate candidate) {
        // Assumes the other candidate is also a FormatCandidate2; any other subclass throws
        // ClassCastException.
        FormatCandidate2 other = (FormatCandidate2) candidate;
        SelectorOptions options = this.options;
        boolean allowMixedWidths = options.allowMixedWidths;
        TrackFormat otherFormat = other.format;
        TrackFormat format = this.format;
        if (!allowMixedWidths) {
            int width = format.width;
            // -1 never equals a known width, and is rejected outright even when both widths are
            // -1. So with mixing disallowed, an unknown width makes the pair non-interchangeable.
            if (width == -1 || width != otherFormat.width) {
                return false;
            }
        }
        if (!options.allowMixedMimeTypes) {
            String mimeType = format.mimeType;
            if (mimeType == null || !TextUtils.equals(mimeType, otherFormat.mimeType)) {
                return false;
            }
        }
        if (!options.allowMixedHeights) {
            int height = format.height;
            if (height == -1 || height != otherFormat.height) {
                return false;
            }
        }
        if (!options.allowMixedDecoders) {
            boolean otherHighPriority = other.highPriority;
            // Both support flags must agree when decoders may not be mixed, even if only one of
            // them differs.
            if (this.highPriority != otherHighPriority || this.special != other.special) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int compareTo(Object other) {
        return compareCandidate((FormatCandidate2) other);
    }

    public final int compareCandidate(FormatCandidate2 format) {
        boolean preferred = this.preferred;
        boolean fitsLimits = this.fitsLimits;
        ValueOrdering ordering;
        // Only a candidate that is both strictly supported and within limits keeps PREFERRED_ORDER
        // for the width, height and final bitrate steps; otherwise those steps use the reversed
        // order.
        if (fitsLimits && preferred) {
            ordering = TrackSelectorUtils.PREFERRED_ORDER;
        } else {
            ordering = TrackSelectorUtils.PREFERRED_ORDER.reverse();
        }
        // Steps are chained in a fixed sequence, starting with strict support and then language
        // index and score, flag scores, system-language index and score, fitsLimits and mime-type
        // index.
        ComparisonChain chain = ComparisonChain.START.compareFalseFirst(preferred, format.preferred);
        Integer ownMatchIndex = matchIndex;
        Integer otherMatchIndex = format.matchIndex;
        OrderingSupport.INSTANCE.getClass();
        // Index fields use the reversed natural order, the opposite direction from the plain
        // integer score comparisons.
        ValueOrdering natural = NaturalOrdering.INSTANCE.reverse();
        ComparisonChain partial = chain.compareWith(ownMatchIndex, otherMatchIndex, natural)
                .compareInts(matchScore, format.matchScore).compareInts(maskScore, format.maskScore)
                .compareFalseFirst(flagged, format.flagged).compareFalseFirst(unrestricted, format.unrestricted)
                .compareWith(preferredIndex, format.preferredIndex, natural)
                .compareInts(preferredScore, format.preferredScore).compareFalseFirst(fitsLimits, format.fitsLimits)
                .compareWith(selectedIndex, format.selectedIndex, natural);
        int bitrate = this.bitrate;
        Integer ownBitrate = bitrate;
        int otherBitrate = format.bitrate;
        // The first bitrate step uses reversed PREFERRED_ORDER when preferLowestBitrate is set,
        // and FALLBACK_ORDER otherwise. The last bitrate step switches to FALLBACK_ORDER when the
        // two normalized languages differ, so the fitness-dependent direction applies only between
        // candidates of the same language.
        return partial.compareWith(ownBitrate, otherBitrate,
                options.preferLowestBitrate ? TrackSelectorUtils.PREFERRED_ORDER.reverse()
                        : TrackSelectorUtils.FALLBACK_ORDER)
                .compareFalseFirst(highPriority, format.highPriority).compareFalseFirst(special, format.special)
                .compareWith(width, format.width, ordering).compareWith(height, format.height, ordering)
                .compareWith(bitrate, otherBitrate,
                        !MediaType2.areEqual(sortKey, format.sortKey) ? TrackSelectorUtils.FALLBACK_ORDER : ordering)
                .result();
    }
}
