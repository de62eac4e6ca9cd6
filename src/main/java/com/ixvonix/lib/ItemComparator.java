/*
 * Gathers many unrelated orderings into one Comparator, chosen by the integer given to the
 * constructor; each case casts both arguments to its own type, so a caller may only pass objects
 * that match the kind it picked. Some cases hand the pair to static helpers of other classes,
 * while the rest order crash and error reports by timestamp, media formats by bitrate, files by
 * date or name, integers, byte arrays, pair groups, ranges and video track candidates. Case 17
 * builds further instances of kinds 21 and 22 to find the best candidate in each list, so kinds
 * also depend on each other.
 */
package com.ixvonix.lib;

import androidx.compose.ui.node.LayoutNode;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import com.dravivan.sdk.ad.utils.Cache;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.mvvm.model.csm.CsmRemoteSource;

import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import androidx.media3.common.Format;
import io.bidmachine.media3.exoplayer.dash.BaseUrlExclusionList;
import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import dravivan.okhttp3.CipherSuite;

public final class ItemComparator implements Comparator {

    // Selects which of the comparisons below this instance performs
    public final int kind;

    public ItemComparator(int type) {
        this.kind = type;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            // Newest report first: if a's timestamp is null the result is -1, otherwise a null
            // timestamp on b gives 1, and with both set b's time is compared against a's, so times
            // 5 and 9 give compare(9, 5) = 1 and the report at 9 sorts first.
            case 0:
                CrashReport crashReport = (CrashReport) a;
                CrashReport crashReport2 = (CrashReport) b;
                // When the guard reports CrashReport as crashing, the switch breaks out and
                // the method returns 0.
                if (LoggingGuard.isObjectCrashing(CrashReport.class)) {
                    break;
                }
                try {
                    Intrinsics.checkNotNullExpressionValue(crashReport2, "o2");
                    Long reportTime = crashReport.timestamp;
                    if (reportTime == null) {
                        return -1;
                    }
                    long timeOrder = reportTime.longValue();
                    int order = 1;
                    if (crashReport2.timestamp != null) {
                        order = Intrinsics.compare(crashReport2.timestamp.longValue(), timeOrder);
                    }
                    return order;
                } catch (Throwable th) {
                    LoggingGuard.handleThrowable(CrashReport.class, th);
                    return 0;
                }
            case 1:
                // Descending by bitrate; the subtraction can overflow for values far apart.
                return ((Format2) b).bitrate - ((Format2) a).bitrate;
            // Cases 2 and 3 order by bitrate from highest to lowest in the same way as case 1.
            case 2:
                return ((Format) b).bitrate - ((Format) a).bitrate;
            case 3:
                return ((androidx.media3.common.Format) b).bitrate - ((androidx.media3.common.Format) a).bitrate;
            // Cases 4, 5, 7, 12, 26 and 27 pass the pair to a static helper of another class and
            // return its result unchanged.
            case 4:
                return BaseUrlExclusionList.a((BaseUrl) a, (BaseUrl) b);
            case 5:
                return Cache.a((File) a, (File) b);
            // Highest weight first; Integer.compare gives the sign without the overflow that
            // subtraction can hit.
            case 6:
                return Integer.compare(((WeightedEntry) b).weight, ((WeightedEntry) a).weight);
            case 7:
                return CipherSuite.a((String) a, (String) b);
            // Same timestamp order as case 0 but without the guard or the catch block, so any
            // exception reaches the caller.
            case 8:
                CrashReport crashReport3 = (CrashReport) a;
                CrashReport crashReport4 = (CrashReport) b;
                Intrinsics.checkNotNullExpressionValue(crashReport4, "o2");
                Long reportTime2 = crashReport3.timestamp;
                if (reportTime2 == null) {
                    return -1;
                }
                long timeOrder2 = reportTime2.longValue();
                int order2 = 1;
                if (crashReport4.timestamp != null) {
                    order2 = Intrinsics.compare(crashReport4.timestamp.longValue(), timeOrder2);
                }
                return order2;
            // Most recently modified file first.
            case 9:
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            // File names in reverse lexicographic order.
            case 10:
                return ((File) b).getName().compareTo(((File) a).getName());
            // Only the first CacheFileNaming.prefixLength characters of each name are compared;
            // substring throws if a name is shorter than that.
            case 11:
                return ((File) a).getName().substring(0, CacheFileNaming.prefixLength).compareTo(((File) b).getName().substring(0, CacheFileNaming.prefixLength));
            case 12:
                return CsmRemoteSource.a((Network) a, (Network) b);
            // -1 sorts before every other value and two -1s are equal; other values go in
            // ascending order by subtraction, so 3 against 7 gives -4. Case 14 works the same way.
            case 13:
                Integer num = (Integer) a;
                Integer num2 = (Integer) b;
                if (num.intValue() == -1) {
                    if (num2.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                } else if (num2.intValue() == -1) {
                    return 1;
                } else {
                    return num.intValue() - num2.intValue();
                }
            case 14:
                Integer num3 = (Integer) a;
                Integer num4 = (Integer) b;
                if (num3.intValue() == -1) {
                    if (num4.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                } else if (num4.intValue() == -1) {
                    return 1;
                } else {
                    return num3.intValue() - num4.intValue();
                }
            // Cases 15 and 16 treat every pair as equal, so a stable sort such as Collections.sort
            // keeps the input order.
            case 15:
                Integer num5 = (Integer) a;
                Integer num6 = (Integer) b;
                return 0;
            case 16:
                Integer num7 = (Integer) a;
                Integer num8 = (Integer) b;
                return 0;
            // Compares two lists of track candidates: first their best elements under kind 21,
            // then their sizes with the longer list greater, then their best elements under kind
            // 22; both lists must be non-empty because Collections.max throws
            // NoSuchElementException on an empty one.
            case 17:
                List list = (List) a;
                List list2 = (List) b;
                return CompareChains.fromResult(
                                VideoTrackCandidate.compareNonQuality((VideoTrackCandidate) Collections.max(list, new ItemComparator(21)),
                                (VideoTrackCandidate) Collections.max(list2, new ItemComparator(21)))).compare(
                                list.size(),
                                list2.size()).
                        compare((VideoTrackCandidate) Collections.max(list, new ItemComparator(22)),
                                (VideoTrackCandidate) Collections.max(list2, new ItemComparator(22)),
                                new ItemComparator(22)).
                        result();
            // Lists are ordered by their largest element in natural order; elements must be
            // Comparable and the lists non-empty.
            case 18:
                List list3 = (List) a;
                List list4 = (List) b;
                return ((Comparable) Collections.max(list3)).compareTo(Collections.max(list4));
            // Only the first element of each list decides the order.
            case 19:
                List list5 = (List) a;
                List list6 = (List) b;
                return ((FormatCandidate) list5.get(0)).compareCandidates((FormatCandidate) list6.get(0));
            case 20:
                return TrackOrderings.formatValueOrder.compare((Integer) a, (Integer) b);
            case 21:
                return VideoTrackCandidate.compareNonQuality((VideoTrackCandidate) a, (VideoTrackCandidate) b);
            // Bitrate decides first only when a's parameters set forceLowestBitrate, and then the
            // reversed value order makes the lower bitrate compare greater; otherwise noOrder is
            // used there. Pixel count and then bitrate follow, using the value order when a is
            // both within max constraints and within capabilities and the reversed order
            // otherwise. Only a's flags choose the direction.
            case 22:
                VideoTrackCandidate candidate = (VideoTrackCandidate) a;
                VideoTrackCandidate candidate2 = (VideoTrackCandidate) b;
                boolean withinLimits = candidate.withinMaxConstraints && candidate.withinCapabilities;
                Ordering valueOrder = TrackOrderings.formatValueOrder;
                Ordering ordering = withinLimits ? valueOrder : valueOrder.reverse();
                ComparisonChain chain = CompareChains.active.compare(
                                candidate.bitrate,
                                candidate2.bitrate,
                                candidate.parameters.forceLowestBitrate ? TrackOrderings.formatValueOrder.reverse() : TrackOrderings.noOrder).compare(
                                candidate.pixelCount,
                                candidate2.pixelCount,
                                ordering).compare(
                                candidate.bitrate,
                                candidate2.bitrate,
                                ordering);
                return chain.result();
            // Groups are ordered by sequence, with the long difference cast to int. When sequences
            // are equal, pairs are compared index by index, and when all shared indexes match the
            // group with fewer pairs sorts first, so a group of 2 pairs that is a prefix of one
            // with 3 gives -1.
            case 23:
                PairGroup group = (PairGroup) a;
                PairGroup group2 = (PairGroup) b;
                long seq = group.sequence;
                long seq2 = group2.sequence;
                if (!(seq == seq2 || seq == seq2)) {
                    return (int) (seq - seq2);
                }
                List pairs = group.pairs;
                int size = pairs.size();
                List pairs2 = group2.pairs;
                int min = Math.min(size, pairs2.size());
                int index = 0;
                while (index < min) {
                    android.util.Pair pair = (android.util.Pair) pairs.get(index);
                    android.util.Pair pair2 = (android.util.Pair) pairs2.get(index);
                    int compareTo = ((String) pair.first).compareTo((String) pair2.first);
                    // When the first strings are equal, the second strings decide.
                    if (compareTo == 0) {
                        compareTo = ((String) pair.second).compareTo((String) pair2.second);
                    }
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    index++;
                }
                return pairs.size() - pairs2.size();
            // Same timestamp order as case 8, applied to error reports.
            case 24:
                ErrorReport errorReport = (ErrorReport) a;
                ErrorReport errorReport2 = (ErrorReport) b;
                Intrinsics.checkNotNullExpressionValue(errorReport2, "o2");
                Long errorTime = errorReport.timestamp;
                if (errorTime == null) {
                    return -1;
                }
                long errorTimeOrder = errorTime.longValue();
                int errorOrder = 1;
                if (errorReport2.timestamp != null) {
                    errorOrder = Intrinsics.compare(errorReport2.timestamp.longValue(), errorTimeOrder);
                }
                return errorOrder;
            // Shorter arrays sort first. Arrays of equal length are compared byte by byte as
            // signed values, so 0x7F against (byte) 0x80 gives 127 - (-128) = 255 and the array
            // holding the negative byte sorts first.
            case 25:
                byte[] bytes = (byte[]) a;
                byte[] bytes2 = (byte[]) b;
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int pos = 0; pos < bytes.length; pos++) {
                    byte left = bytes[pos];
                    byte right = bytes2[pos];
                    if (left != right) {
                        return left - right;
                    }
                }
                return 0;
            case 26:
                return GAMLoader.d((InternalGAMAd) a, (InternalGAMAd) b);
            case 27:
                return GAMLoader.b((GAMUnitData) a, (GAMUnitData) b);
            // Pairs are ordered by the span second minus first, smallest first, so (2, 5) against
            // (1, 10) gives 3 - 9 = -6.
            case 28:
                android.util.Pair range = (android.util.Pair) a;
                android.util.Pair range2 = (android.util.Pair) b;
                return (((Number) range.second).intValue() - ((Number) range.first).intValue()) -
                       (((Number) range2.second).intValue() - ((Number) range2.first).intValue());
            // Every kind without its own case treats the arguments as layout nodes, ordering them
            // by F and, when the F values are equal, by w.
            default:
                LayoutNode layoutNode = (LayoutNode) a;
                LayoutNode layoutNode2 = (LayoutNode) b;
                float f = layoutNode.F;
                float f2 = layoutNode2.F;
                if (f == f2) {
                    return Intrinsics.compare(layoutNode.w, layoutNode2.w);
                }
                return Float.compare(f, f2);
        }
        return 0;
    }
}
