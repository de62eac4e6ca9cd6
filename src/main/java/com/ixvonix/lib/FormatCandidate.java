/*
 * Scores one track format against selector parameters so that candidates can be sorted. The
 * constructor computes every field once from TrackSelectorUtil results. eligibility() returns 1
 * only for a supported format that is eligible, and compareTo ranks a candidate greater when it is
 * preferred. isCompatible returns false for every other candidate, so no two candidates are ever
 * grouped together. Ranking uses, in order: capability support, the position and score of the
 * first matching preferred language, the role-flag score, the default and forced flags, a match
 * against a separate preferredLanguage string, and finally a role-flag bit test.
 */
package com.ixvonix.lib;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

public final class FormatCandidate extends TrackCandidate implements Comparable
{
    public final boolean defaultFlag;
    public final boolean forcedFlag;
    public final boolean roleFlagsMatch;
    public final boolean withinRendererCapabilities;
    public final int bitrateScore;
    public final int languageIndex;
    public final int labelScore;
    public final int languageScore;
    public final int selectionFlags;

    public FormatCandidate(final int rendererIndex, final MediaTrackGroup trackGroup, final int trackIndex, final SelectorParameters parameters, final int formatSupport, final String preferredLanguage)
    {
        super(rendererIndex, trackIndex, trackGroup);
        this.withinRendererCapabilities = TrackSelectorUtil.isSupported(formatSupport, false);
        // Flags listed in ignoredSelectionFlags are masked off first, so an ignored default (0x1)
        // or forced (0x2) flag reads as unset.
        final int maskedFlags = this.format.selectionFlags & ~parameters.ignoredSelectionFlags;
        this.defaultFlag = ((maskedFlags & 0x1) != 0x0);
        this.forcedFlag = ((maskedFlags & 0x2) != 0x0);
        ImmutableList languages = parameters.preferredLanguages;
        ImmutableList candidates = languages;
        if (languages.isEmpty()) {
            // With no preferred languages, one empty-string candidate is tried instead, so the
            // loop still runs once.
            candidates = ImmutableList.ofSingle("");
        }
        // Index and score of the first preferred language that matches this format.
        int index = 0;
        int score;
        while (true) {
            if (index >= candidates.size()) {
                // When nothing matches, languageIndex is left at Integer.MAX_VALUE with a score of
                // 0, which the reversed ordering in compareCandidates ranks below any real match.
                // Example: with preferences [a, b] where only b scores 3, the result is
                // languageIndex 1 and languageScore 3.
                index = Integer.MAX_VALUE;
                score = 0;
                break;
            }
            score = TrackSelectorUtil.languageMatchScore(this.format, (String)candidates.get(index), parameters.selectUndeterminedLanguage);
            if (score > 0) {
                break;
            }
            ++index;
        }
        this.languageIndex = index;
        this.languageScore = score;
        this.labelScore = TrackSelectorUtil.roleFlagsScore(this.format.roleFlags, parameters.preferredRoleFlags);
        // A bit test on roleFlags; its result only affects ordering when labelScore is 0.
        this.roleFlagsMatch = ((this.format.roleFlags & 0x440) != 0x0);
        // When preferredLanguage normalizes to null, true is passed in the third-argument slot
        // that parameters.selectUndeterminedLanguage fills in the loop above.
        final boolean undetermined = TrackSelectorUtil.normalizeLanguageCode(preferredLanguage) == null;
        this.bitrateScore = TrackSelectorUtil.languageMatchScore(this.format, preferredLanguage, undetermined);
        // A format is eligible if a preferred language matched, if no languages are preferred and
        // the role flags score, if it is a default track, or if it is forced and matches
        // preferredLanguage. It also has to be supported under exceedCapabilities to get 1.
        final boolean eligible = this.languageScore > 0 || (languages.isEmpty() && this.labelScore > 0) || this.defaultFlag || (this.forcedFlag && this.bitrateScore > 0);
        this.selectionFlags = (TrackSelectorUtil.isSupported(formatSupport, parameters.exceedCapabilities) && eligible) ? 1 : 0;
    }
    
    @Override
    public final int eligibility() {
        return this.selectionFlags;
    }
    
    @Override
    public final boolean isCompatible(final TrackCandidate other) {
        return false;
    }

    @Override
    public final int compareTo(final Object o) {
        return compareCandidates((FormatCandidate)o);
    }
    
    public final int compareCandidates(final FormatCandidate formatCandidate) {
        final ComparisonChain chain = ComparisonChain.start().compareFalseFirst(this.withinRendererCapabilities, formatCandidate.withinRendererCapabilities);
        final Integer value = this.languageIndex;
        final Integer value2 = formatCandidate.languageIndex;
        final Ordering natural = Ordering.natural();
        final Ordering reverse = Ordering.natural().reverse();
        // The language index is compared in reversed order, so a smaller index ranks higher. The
        // forced flag is also reversed when a language matched, so a non-forced format then ranks
        // higher; otherwise natural order makes the forced format rank higher.
        final ComparisonChain result = chain.compare(value, value2, reverse).compare(this.languageScore, formatCandidate.languageScore).compare(this.labelScore, formatCandidate.labelScore).compareFalseFirst(this.defaultFlag, formatCandidate.defaultFlag).compare(this.forcedFlag, formatCandidate.forcedFlag, (this.languageScore != 0) ? reverse : natural).compare(this.bitrateScore, formatCandidate.bitrateScore);
        // Only this candidate's labelScore is checked. When it is 0, compareTrueFirst ranks a
        // format that has the 0x440 bits set below one that does not.
        return (this.labelScore == 0 ? result.compareTrueFirst(this.roleFlagsMatch, formatCandidate.roleFlagsMatch) : result).result();
    }
}
