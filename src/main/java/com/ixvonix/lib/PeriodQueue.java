/*
 * Maintains a singly linked chain of MediaPeriodHolder objects starting at head, with loading and
 * reading pointing into it and length counting its members. It also computes each period's
 * MediaPeriodInfo from a Timeline. getUpdatedMediaPeriodInfo derives the info of the period that
 * follows a holder, stepping through ads, content and following periods, while
 * resolveMediaPeriodId and resolvePeriodInfo build info for a fresh position. When the timeline or
 * positions change, updateQueuedPeriods and updatePlaybackPositions keep the still-matching prefix
 * of the chain and drop the rest through removeAfter. Most methods overwrite the shared period and
 * window scratch objects, so their contents hold only until the next call, and each change to the
 * chain ends in notifyQueueUpdate.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public final class PeriodQueue {
    /**
     * Passed together with shuffleModeEnabled to Timeline.getNextPeriodIndex wherever the next
     * period is looked up.
     */
    public int repeatMode;
    public boolean shuffleModeEnabled;
    /**
     * Front of the chain; each holder links to the following one through its next field.
     */
    public MediaPeriodHolder head;
    /**
     * Set by removeAfter to the holder that becomes the last kept one, and cleared when the chain
     * empties.
     */
    public MediaPeriodHolder loading;
    /**
     * Moves to the following holder when the front is removed, and to head when removeAfter
     * releases it.
     */
    public MediaPeriodHolder reading;
    public int length;
    /**
     * Uid and window sequence number of a former front period, kept so resolveMediaPeriodId can
     * reuse the number for a period of the same window.
     */
    public Object oldFrontPeriodUid;
    public long oldFrontPeriodWindowSequenceNumber;
    /**
     * Source of new window sequence numbers; each allocation takes the current value and then
     * increments it.
     */
    public long nextWindowSequenceNumber;
    public final Handler handler;
    /**
     * Scratch objects that nearly every Timeline query below refills.
     */
    public final Timeline.Period period;
    public final Timeline.Window window;
    public final AnalyticsCollector analyticsCollector;

    public PeriodQueue(Handler handler,AnalyticsCollector analyticsCollector){
        this.analyticsCollector = analyticsCollector;
        this.handler=handler;
        this.period=new Timeline.Period();
        this.window=new Timeline.Window();
    }

    /**
     * Builds an id for positionUs in periodUid. If the period reports an ad group at that
     * position, the result is an ad id for its first ad to play. Otherwise it is a content id
     * carrying the next ad group index. Fills window and period as a side effect.
     */
    public static MediaPeriodId resolveMediaPeriodIdForAds(Timeline timeline, Object periodUid, long positionUs, long windowSequenceNumber, Timeline.Window window, Timeline.Period period) {
        timeline.getPeriodByUid(periodUid, period);
        timeline.getWindow(period.windowIndex, window);
        // windowIndex holds a period index, not a window index; it is compared with
        // window.lastPeriodIndex and advanced one period at a time.
        int windowIndex = timeline.getIndexOfPeriod(periodUid);
        Object nextPeriodUid = periodUid;
        // Move on past zero-length periods that start with a server-side inserted ad group.
        while (true) {
            // Advances only while the current period has zero duration, has ad groups, has a
            // server-side inserted group at index getRemovedAdGroupCount(), has no ad group at
            // position 0, and is not the window's last period. The first failing check ends the
            // walk.
            if (period.durationUs == 0L) {
                int adGroupCount = period.getAdGroupCount();
                if (adGroupCount > 0 && period.isServerSideInsertedAdGroup(period.getRemovedAdGroupCount())) {
                    if (period.getAdGroupIndexForPositionUs(0L) == -1 && windowIndex < window.lastPeriodIndex) {
                        timeline.getPeriod(windowIndex + 1, period, true);
                        nextPeriodUid = period.uid;
                        // Calling getClass() on the uid forces a NullPointerException if the
                        // period has no uid.
                        nextPeriodUid.getClass();
                        windowIndex++;
                        continue;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // The loop may have left period filled with a later period, so it is reloaded for the
        // chosen uid before the position lookups.
        timeline.getPeriodByUid(nextPeriodUid, period);
        int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);
        if (adGroupIndex == -1) {
            int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
            return new MediaPeriodId(nextPeriodUid, windowSequenceNumber, nextAdGroupIndex);
        } else {
            int adIndex = period.getFirstAdIndexToPlay(adGroupIndex);
            return new MediaPeriodId(nextPeriodUid, adGroupIndex, adIndex, windowSequenceNumber);
        }
    }

    /**
     * Returns the new head. It returns null without notifying when the chain was already empty,
     * and returns null after notifying when the chain has just become empty.
     */
    public final MediaPeriodHolder removeFrontPeriod() {
        if (head == null) {
            return null;
        } else {
            // reading must not keep pointing at the released holder, so it moves on to the
            // following one.
            if (head == reading) {
                reading = head.next;
            }
            head.release();
            --length;
            // When the last holder goes, its uid and window sequence number are kept so that a
            // later resolveMediaPeriodId in the same window reuses the number.
            if (length == 0) {
                loading = null;
                oldFrontPeriodUid = head.uid;
                oldFrontPeriodWindowSequenceNumber = head.info.id.windowSequenceNumber;
            }
            head=head.next;
            notifyQueueUpdate();
            return head;
        }
    }

    public final void clear(){
        // An empty chain returns at once, without notifying.
        if(length==0){
            return;
        }
        else{
            MediaPeriodHolder front=head;
            Assertions.checkNotNull(front);

            // The front's identity is recorded before release, so the same window keeps its
            // sequence number after the reset.
            oldFrontPeriodUid=front.uid;
            oldFrontPeriodWindowSequenceNumber=front.info.id.windowSequenceNumber;
            while(front!=null){
                front.release();
                front=front.next;
            }
            head=null;
            loading=null;
            reading=null;
            length=0;
            notifyQueueUpdate();
        }
    }

    /**
     * Computes the info of the period that should follow mediaPeriodHolder, or returns null when
     * none follows or a position cannot be resolved. If the holder ends its timeline period, the
     * next timeline period is chosen. If it is an ad, the next ad of its group or the content
     * after the group follows. If it is content, the ad group it stops at, or the content after
     * that group, follows.
     */
    public final MediaPeriodInfo getUpdatedMediaPeriodInfo(Timeline timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        MediaPeriodInfo info = mediaPeriodHolder.info;
        // Renderer time left until this holder's end: offset 1_000_000 plus duration 10_000_000
        // minus renderer position 4_000_000 gives 7_000_000. This is used below to project default
        // positions forward.
        long startPositionRendererTime = mediaPeriodHolder.rendererPositionOffsetUs + info.durationUs - rendererPositionUs;
        Timeline.Window window = this.window;
        Timeline.Period period = this.period;
        MediaPeriodId id = info.id;
        if (info.isLastInTimelinePeriod) {
            int windowIndex = timeline.getIndexOfPeriod(id.periodUid);
            int nextPeriodIndex = timeline.getNextPeriodIndex(windowIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
            // Under the current repeat and shuffle modes no period follows, so there is no next
            // info.
            if (nextPeriodIndex == -1) {
                return null;
            } else {
                int windowSeqPeriod = timeline.getPeriod(nextPeriodIndex, period, true).windowIndex;
                Object periodUid = period.uid;
                periodUid.getClass();
                long min;
                long windowPositionUs;
                long windowSequenceNumber;
                // windowSeqPeriod holds the window index of the next period. If that period opens
                // its window, playback starts at the window's default position, projected forward
                // by the remaining time. Otherwise it continues the same window from position 0
                // with the same window sequence number.
                if (timeline.getWindow(windowSeqPeriod, window, 0L).firstPeriodIndex == nextPeriodIndex) {
                    long startPositionWindowUs = Math.max(0L, startPositionRendererTime);
                    Pair periodPositionUs = timeline.getPeriodPositionUs(window, period, windowSeqPeriod, -9223372036854775807L, startPositionWindowUs);
                    if (periodPositionUs == null) {
                        return null;
                    }

                    periodUid = periodPositionUs.first;
                    windowPositionUs = (Long) periodPositionUs.second;
                    MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
                    // A queued successor for the same uid keeps its window sequence number;
                    // otherwise a fresh number is drawn.
                    if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(periodUid)) {
                        windowSequenceNumber = nextMediaPeriodHolder.info.id.windowSequenceNumber;
                    } else {
                        windowSequenceNumber = this.nextWindowSequenceNumber;
                        this.nextWindowSequenceNumber = windowSequenceNumber + 1L;
                    }
                    min = windowPositionUs;
                    // The content position stays at the sentinel -9223372036854775807L, which the
                    // code treats as no value; the other branch uses 0.
                    windowPositionUs = -9223372036854775807L;
                } else {
                    min = 0L;
                    windowPositionUs = 0L;
                    windowSequenceNumber = id.windowSequenceNumber;
                }

                MediaPeriodId id2 = resolveMediaPeriodIdForAds(timeline, periodUid, min, windowSequenceNumber, this.window, this.period);
                long contentPositionForLoading = windowPositionUs;
                MediaPeriodId mediaPeriodId = id2;
                // Only the same-window branch arrives here with a real value. If the current
                // period's group at getRemovedAdGroupCount() is server-side inserted, the
                // requested content position carries over: as the content position when the new id
                // is an ad, otherwise as the start position.
                if (windowPositionUs != -9223372036854775807L) {
                    if (info.requestedContentPositionUs != -9223372036854775807L) {
                        boolean endsAtAdBreak = timeline.getPeriodByUid(id.periodUid, period).getAdGroupCount() > 0 && period.isServerSideInsertedAdGroup(period.getRemovedAdGroupCount());
                        if (id2.isAd() && endsAtAdBreak) {
                            contentPositionForLoading = info.requestedContentPositionUs;
                        } else {
                            if (endsAtAdBreak) {
                                min = info.requestedContentPositionUs;
                            }
                        }
                    }
                }

                return resolvePeriodInfo(timeline, mediaPeriodId, contentPositionForLoading, min);
            }
        } else {
            timeline.getPeriodByUid(id.periodUid, period);
            if (id.isAd()) {
                int adGroupIndex = id.adGroupIndex;
                int adCount = period.getAdCountInAdGroup(adGroupIndex);
                // A count of -1 yields null.
                if (adCount == -1) {
                    return null;
                } else {
                    int nextAdIndexToPlay = period.getNextAdIndexToPlay(adGroupIndex, id.adIndexInAdGroup);
                    // Another ad of the same group remains, so it comes next and keeps the
                    // requested content position.
                    if (nextAdIndexToPlay < adCount) {
                        long windowSequenceNumber = id.windowSequenceNumber;
                        return getMediaPeriodInfoForAd(timeline, id.periodUid, adGroupIndex, nextAdIndexToPlay, info.requestedContentPositionUs, windowSequenceNumber);
                    } else {
                        long position = info.requestedContentPositionUs;
                        // Without a requested content position, the window's default position,
                        // projected by the remaining time, is used instead.
                        if (position == -9223372036854775807L) {
                            int periodWindowIndex = period.windowIndex;
                            long defaultPositionProjectionUs = Math.max(0L, startPositionRendererTime);
                            Pair positionUs = timeline.getPeriodPositionUs(window, period, periodWindowIndex, -9223372036854775807L, defaultPositionProjectionUs);
                            if (positionUs == null) {
                                return null;
                            }

                            position = (Long) positionUs.second;
                        }

                        timeline.getPeriodByUid(id.periodUid, period);
                        long adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex);
                        // Content resumes at the later of the group's end and the position. Group
                        // time 30_000_000 plus resume offset 5_000_000, with position 20_000_000,
                        // gives 35_000_000. A group time of Long.MIN_VALUE takes the period
                        // duration as the group's end.
                        long startPositionUs = Math.max(adGroupTimeUs == Long.MIN_VALUE
                                ? period.durationUs
                                : period.getContentResumeOffsetUs(adGroupIndex) + adGroupTimeUs, position);
                        long windowSequenceNumber = id.windowSequenceNumber;
                        return getMediaPeriodInfoForContent(timeline, id.periodUid, startPositionUs, info.requestedContentPositionUs, windowSequenceNumber);
                    }
                }
            } else {
                int nextAdGroupIndex = id.nextAdGroupIndex;
                int nextAdIndexToPlay = period.getFirstAdIndexToPlay(nextAdGroupIndex);
                // For a server-side inserted group, an ad state of 3 for that first ad also sends
                // playback to the content after the group.
                boolean isPositionDiscontinuity = period.isServerSideInsertedAdGroup(nextAdGroupIndex);
                boolean isNextPeriodLastInWindow = false;
                if(isPositionDiscontinuity){
                    isNextPeriodLastInWindow = period.getAdState(nextAdGroupIndex, nextAdIndexToPlay) == 3;
                }
                // When the first ad to play equals the group's count, no ad is left, so content
                // follows the group with this holder's duration as its content position; otherwise
                // that ad follows. The local adGroupIndex below holds the group's time, not an
                // index.
                if (nextAdIndexToPlay == period.getAdCountInAdGroup(nextAdGroupIndex) || isNextPeriodLastInWindow) {
                    timeline.getPeriodByUid(id.periodUid, period);
                    long adGroupIndex = period.getAdGroupTimeUs(nextAdGroupIndex);
                    long startPositionUs;
                    long max;
                    if (adGroupIndex == Long.MIN_VALUE) {
                        startPositionUs = period.durationUs;
                    } else {
                        max = period.getContentResumeOffsetUs(nextAdGroupIndex);
                        startPositionUs = adGroupIndex + max;
                    }

                    max = id.windowSequenceNumber;
                    return getMediaPeriodInfoForContent(timeline, id.periodUid, startPositionUs, info.durationUs, max);
                } else {
                    return getMediaPeriodInfoForAd(timeline, id.periodUid, id.nextAdGroupIndex, nextAdIndexToPlay, info.durationUs, id.windowSequenceNumber);
                }
            }
        }
    }

    /**
     * An ad id yields ad info carrying contentPositionUs, and a content id yields content info
     * starting at startPositionUs. The locals adGroupIndex and endPositionUs hold the ad index in
     * the group and the window sequence number.
     */
    public final MediaPeriodInfo resolvePeriodInfo(Timeline timeline, MediaPeriodId periodId, long contentPositionUs, long startPositionUs) {
        timeline.getPeriodByUid(periodId.periodUid, period);
        if (periodId.isAd()) {
            int adGroupIndex = periodId.adIndexInAdGroup;
            long imediaPeriodUid = periodId.windowSequenceNumber;
            return getMediaPeriodInfoForAd(timeline, periodId.periodUid, periodId.adGroupIndex, adGroupIndex, contentPositionUs, imediaPeriodUid);
        } else {
            long endPositionUs = periodId.windowSequenceNumber;

            return getMediaPeriodInfoForContent(timeline, periodId.periodUid, startPositionUs, contentPositionUs, endPositionUs);
        }
    }

    /**
     * Only the group's first ad to play starts at the ad resume position; later ads start at 0.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForAd(Timeline timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
        MediaPeriodId id = new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        Timeline.Period period = this.period;
        long adDurationUs = timeline.getPeriodByUid(periodUid, period).getAdDurationUs(adGroupIndex, adIndexInAdGroup);
        long startPositionUs;
        if (adIndexInAdGroup == period.getFirstAdIndexToPlay(adGroupIndex)) {
            startPositionUs = period.getAdResumePositionUs();
        } else {
            startPositionUs = 0L;
        }

        boolean isPositionDiscontinuity = period.isServerSideInsertedAdGroup(adGroupIndex);
        long maximumPositionUs=startPositionUs;
        // A start at or past a known ad duration is pulled back inside the ad. Duration 5_000_000
        // with resume position 6_000_000 gives 4_999_999, and duration 0 gives 0.
        if(adDurationUs != -9223372036854775807L && startPositionUs >= adDurationUs){
            maximumPositionUs=Math.max(0L, adDurationUs - 1L);
        }
        // isPositionDiscontinuity fills the argument slot that content info uses for
        // isFollowedByTransitionToSameStream; the end position is the sentinel, and the three
        // remaining flags are false.
        return new MediaPeriodInfo(id,maximumPositionUs,contentPositionUs,-9223372036854775807L,adDurationUs,isPositionDiscontinuity , false, false, false);
    }

    /**
     * Builds info for content of periodUid from startPositionUs up to the next ad group, or to the
     * period end when no group remains.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForContent(Timeline timeline, Object periodUid, long startPositionUs, long contentPositionUs, long windowSequenceNumber) {
        Timeline.Period period=this.period;
        boolean isLastInPeriod;
        timeline.getPeriodByUid(periodUid,period);
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        // With no later group, the content is last in the period only if a server-side inserted
        // group sits at index getRemovedAdGroupCount().
        if(nextAdGroupIndex==-1){
            isLastInPeriod = period.getAdGroupCount()>0 && period.isServerSideInsertedAdGroup(period.getRemovedAdGroupCount());
        }else if(period.isServerSideInsertedAdGroup(nextAdGroupIndex)&&period.getAdGroupTimeUs(nextAdGroupIndex)==period.durationUs){
            int adCount = period.getAdCountInAdGroup(nextAdGroupIndex);
            boolean allAdsDone=true;
            if(adCount == -1){
                allAdsDone=false;
            }else {
                for(int i=0;i<adCount;i++){
                    int adState= period.getAdState(nextAdGroupIndex, i);
                    if ((adState == 0) || (adState == 1)) {
                        allAdsDone=false;
                        break;
                    }
                }

            }
            if(allAdsDone){
                // The trailing ad group has nothing left to play, so the content runs to the period end.
                isLastInPeriod=true;
                nextAdGroupIndex=-1;
            }else{
                isLastInPeriod=false;
            }

        }else{
            isLastInPeriod=false;
        }
        MediaPeriodId id = new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
        // True only for a non-ad id with no next group.
        boolean endsAtAdBreak= (id.isAd()||nextAdGroupIndex!=-1)?false:true;
        boolean isLastInTimeline=isLastInTimeline(timeline,id);

        boolean isLastMediaPeriod=this.isLastPeriodInWindow(timeline,id,endsAtAdBreak);
        boolean isFollowedByTransitionToSameStream = nextAdGroupIndex != -1 && period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        long endPositionUs;
        // The end is the next group's time, or the period duration when the content is last in its
        // period; otherwise it stays at the sentinel.
        if(nextAdGroupIndex!=-1){
            endPositionUs=period.getAdGroupTimeUs(nextAdGroupIndex);
        }else{
            endPositionUs = (isLastInPeriod
                    ? period.durationUs
                    : -9223372036854775807L);
        }
        // Both the sentinel and Long.MIN_VALUE fall back to the period duration.
        long durationUs = (endPositionUs != -9223372036854775807L
                && endPositionUs != Long.MIN_VALUE)
                ? endPositionUs
                : period.durationUs;
        long l;
        // A start at or past a known duration is clamped inside it. Duration 10_000_000 with start
        // 12_000_000 gives 9_999_999. The step back is skipped, giving 10_000_000, only when the
        // content is last in its period but is not the last media period. The result never drops
        // below 0.
        if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
            l = durationUs;
            l-=(!isLastMediaPeriod && isLastInPeriod)?0:1;
            l = Math.max(0L,l);
        }else{
            l=startPositionUs;
        }
        return new MediaPeriodInfo(id,l,contentPositionUs,endPositionUs,durationUs,isFollowedByTransitionToSameStream,endsAtAdBreak,isLastInTimeline,isLastMediaPeriod);

    }

    /**
     * Recomputes the derived fields of info against timeline, keeping its id, start position and
     * requested content position.
     */
    public final MediaPeriodInfo refreshMediaPeriodInfo(Timeline timeline, MediaPeriodInfo info) {
        MediaPeriodId id = info.id;
        boolean endsAtAdBreak = !id.isAd() && id.nextAdGroupIndex == -1;
        boolean isLastInTimeline = isLastInTimeline(timeline, id);
        boolean isLastInPeriod = isLastPeriodInWindow(timeline, id, endsAtAdBreak);
        timeline.getPeriodByUid(id.periodUid , this.period);
        // Despite its name, contentPositionUs is the end position: the next group's time for
        // content before a group, otherwise the sentinel. It fills the end-position slot below.
        long contentPositionUs = id.isAd() || id.nextAdGroupIndex == -1 ? -9223372036854775807L:this.period.getAdGroupTimeUs( id.nextAdGroupIndex);

        int adGroupIndex = id.adGroupIndex;
        Timeline.Period period=this.period;
        long duration;
        // The duration is the ad's own for an ad id, the end position when that is a real time,
        // and otherwise the period duration.
        if(id.isAd()){
            duration=period.getAdDurationUs(adGroupIndex, id.adIndexInAdGroup);
        }else if(contentPositionUs == -9223372036854775807L || contentPositionUs == Long.MIN_VALUE){
            duration=period.durationUs;
        }else{
            duration=contentPositionUs;
        }
        boolean isFollowedByTransitionToSameStream;
        if(id.isAd()){
            isFollowedByTransitionToSameStream=period.isServerSideInsertedAdGroup(adGroupIndex);
        }else{
            isFollowedByTransitionToSameStream= id.nextAdGroupIndex != -1 && period.isServerSideInsertedAdGroup( id.nextAdGroupIndex);
        }

        return new MediaPeriodInfo(info.id, info.startPositionUs, info.requestedContentPositionUs, contentPositionUs, duration, isFollowedByTransitionToSameStream, endsAtAdBreak,isLastInTimeline,isLastInPeriod);

    }

    public final boolean isLastPeriodInWindow(Timeline timeline, MediaPeriodId id, boolean endsAtAdBreak) {
        int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
        // True only when the window is not dynamic, no next period exists under the repeat and
        // shuffle modes, and endsAtAdBreak is true.
        return ((timeline.getWindow(timeline.getPeriod(periodIndex, period, false).windowIndex, this.window, 0L).isDynamic) || (timeline.getNextPeriodIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled) != -1) || (!endsAtAdBreak)) ? false : true;
    }

    public final boolean isLastInTimeline(Timeline timeline, MediaPeriodId id) {
        // True only for a content id with no next ad group whose period is the last one of its
        // window.
        if(!id.isAd() && id.nextAdGroupIndex == -1){
            Object periodUid=id.periodUid;
            int windowIndex = timeline.getPeriodByUid(periodUid, this.period).windowIndex;
            int index=timeline.getIndexOfPeriod(periodUid);
            if(timeline.getWindow(windowIndex,window,0L).lastPeriodIndex == index){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * Collects the ids from head to tail and posts them, with the reading holder's id or null, to
     * handler as a SwitchRunnable. The update therefore runs later on the handler's thread rather
     * than inside this call.
     */
    public final void notifyQueueUpdate(){
        com.google.common.collect.ImmutableList.Builder builder= com.google.common.collect.ImmutableList.builder();
        for(MediaPeriodHolder p=this.head;p!=null;p=p.next){
            MediaPeriodInfo pInfo=p.info;
            MediaPeriodId id=pInfo.id;
            builder.add(id);

        }
        MediaPeriodHolder reading = this.reading;
        MediaPeriodId readingId =(reading == null ? null:reading.info.id);
        // The builder itself is handed over, not a built list.
        SwitchRunnable runnable = new SwitchRunnable(this,builder,readingId,15);
        handler.post(runnable);

    }

    /**
     * Makes mediaPeriodHolder both loading and the last holder, releasing every holder after it
     * and reducing length. It returns true when reading was among those released, in which case
     * reading falls back to head. A null argument fails checkArgument with
     * IllegalArgumentException.
     */
    public final boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        boolean removedReading = false;
        Assertions.checkArgument(mediaPeriodHolder != null);
        // If the holder is already loading, nothing is released and false is returned.
        if(mediaPeriodHolder.equals(loading)){
            return false;
        }
        this.loading = mediaPeriodHolder;
        while(true){
            mediaPeriodHolder=mediaPeriodHolder.next;
            if(mediaPeriodHolder==null){
                break;
            }
            if(mediaPeriodHolder == reading){
                reading=head;
                removedReading=true;
            }
            mediaPeriodHolder.release();
            --length;

        }
        MediaPeriodHolder loading2 = this.loading;
        // The link is cut between disabling and re-enabling track selections on the kept holder.
        if((loading2.next)!=null){
            loading2.disableTrackSelectionsInResult();
            loading2.next = null;
            loading2.enableTrackSelectionsInResult();
        }

        notifyQueueUpdate();
        return removedReading;
    }

    /**
     * Picks a window sequence number for periodUid, then chooses the period uid to resolve
     * against, and finally builds the id for positionUs through resolveMediaPeriodIdForAds.
     */
    public final MediaPeriodId resolveMediaPeriodId(Timeline timeline,Object periodUid,long positionUs){
        Object nextPeriodUid=periodUid;
        Timeline.Period period = this.period;
        long windowSequenceNumber;
        int windowIndex=timeline.getPeriodByUid(periodUid, period).windowIndex;
        int oldFrontPeriodIndex;
        // The window sequence number is chosen in this order: the remembered old front period, if
        // it is still in the timeline and in the same window; else a queued holder with the same
        // uid; else any queued holder in the same window; else a new number.
        if (this.oldFrontPeriodUid != null
                && (oldFrontPeriodIndex = timeline.getIndexOfPeriod(this.oldFrontPeriodUid)) != -1
                && timeline.getPeriod(oldFrontPeriodIndex, period, false).windowIndex == windowIndex) {
            // Reuse the window sequence number of the old front period.
            windowSequenceNumber = this.oldFrontPeriodWindowSequenceNumber;
        } else {
            MediaPeriodHolder holder=head;
            while(holder!=null && !holder.uid.equals(periodUid)){
                holder=holder.next;
            }

            if(holder==null){
                // Fall back to any queued period of the same window.
                holder=head;
                while(holder!=null){
                    int periodIndex=timeline.getIndexOfPeriod(holder.uid);
                    if (periodIndex != -1 && (timeline.getPeriod(periodIndex, period, false).windowIndex == windowIndex)) {
                        break;
                    }
                    holder=holder.next;
                }
            }

            if(holder!=null){
                windowSequenceNumber=holder.info.id.windowSequenceNumber;
            }else{
                long base=this.nextWindowSequenceNumber;
                this.nextWindowSequenceNumber=base+1L;
                windowSequenceNumber=base;
                // On an empty chain the new number is remembered as the old front, so later
                // resolutions in this window reuse it.
                if(this.head==null){
                    this.oldFrontPeriodUid=periodUid;
                    this.oldFrontPeriodWindowSequenceNumber=windowSequenceNumber;
                }
            }
        }


        timeline.getPeriodByUid(periodUid, period);
        int periodWindowIndex = period.windowIndex;
        Timeline.Window window = this.window;
        timeline.getWindow(periodWindowIndex, window);
        int index = timeline.getIndexOfPeriod(periodUid);
        boolean anyPeriodHasAds=false;
        // Walks from this period back toward the window's first period. Each visited period that
        // has an ad group at its own duration becomes nextPeriodUid. The walk stops once some
        // visited period had ad groups and the current one has none or a nonzero duration.
        for(; index >= window.firstPeriodIndex; index--){
            boolean periodHasAds=true;
            timeline.getPeriod(index,period,true);
            if(period.getAdGroupCount() <= 0){
                periodHasAds=false;
            }
            anyPeriodHasAds |= periodHasAds;
            long durationUs=period.durationUs;
            if(period.getAdGroupIndexForPositionUs(durationUs)!=-1){
                nextPeriodUid=period.uid;
                nextPeriodUid.getClass();
            }

            if(anyPeriodHasAds && (!periodHasAds || period.durationUs != 0L)){
                break;
            }
        }
        return resolveMediaPeriodIdForAds(timeline,nextPeriodUid,positionUs,windowSequenceNumber, this.window,  this.period );
    }

    /**
     * Keeps the longest prefix of the chain that still follows the timeline's period order and
     * drops the rest. It returns false when the reading holder was dropped; an empty chain returns
     * true.
     */
    public final boolean updateQueuedPeriods(Timeline timeline){
        MediaPeriodHolder periodHolder=this.head;
        if(periodHolder==null){
            return true;
        }
        else{
            int windowIndex=timeline.getIndexOfPeriod(periodHolder.uid);
            while(true){
                // windowIndex holds a period index: the one expected for the next timeline period
                // after the current one.
                windowIndex=timeline.getNextPeriodIndex(windowIndex, period, this.window, repeatMode, shuffleModeEnabled);
                MediaPeriodHolder next;
                // Skips holders within one timeline period until one is marked last in its
                // timeline period, or the chain ends.
                while(true){
                    next=periodHolder.next;
                    if(next==null || periodHolder.info.isLastInTimelinePeriod){
                        break;
                    }
                    periodHolder=next;
                }
                // The walk goes on only if the following holder belongs to exactly that expected
                // period.
                if(windowIndex!=-1 && next!=null&&timeline.getIndexOfPeriod(next.uid)==windowIndex){
                    periodHolder=next;
                }
                else{
                    break;
                }
            }
            boolean removeAfterResult=removeAfter(periodHolder);
            // The last kept holder gets refreshed info, since what follows it may have changed.
            MediaPeriodInfo mediaPeriodInfo= refreshMediaPeriodInfo(timeline,periodHolder.info);
            periodHolder.info=mediaPeriodInfo;
            return !removeAfterResult;
        }
    }

    /**
     * Revalidates each holder from head: the head is refreshed in place, and each later holder's
     * info is recomputed from its predecessor. It returns true when the whole chain still matches.
     * Otherwise it drops holders and returns false if the reading holder cannot go on as read.
     */
    public final boolean updatePlaybackPositions(Timeline timeline, long rendererPositionUs, long maxRendererReadPositionUs){
        MediaPeriodHolder periodHolder=this.head;
        MediaPeriodHolder previousPeriodHolder=null;
        while(true){
            if(periodHolder==null){
                return true;
            }
            else{
                MediaPeriodInfo oldPeriodInfo=periodHolder.info;
                MediaPeriodInfo updatedMediaPeriodInfo;
                if(previousPeriodHolder==null){
                    updatedMediaPeriodInfo= refreshMediaPeriodInfo(timeline,oldPeriodInfo);
                }
                else {
                    updatedMediaPeriodInfo= getUpdatedMediaPeriodInfo(timeline,previousPeriodHolder,rendererPositionUs);
                    // A missing or different successor, by id or start position, makes the rest of
                    // the chain stale, so the chain is cut after the predecessor. The result is
                    // false only when reading was among the removed holders.
                    if(updatedMediaPeriodInfo==null){
                        return !removeAfter(previousPeriodHolder);
                    }
                    else if(oldPeriodInfo.startPositionUs!=updatedMediaPeriodInfo.startPositionUs ||!oldPeriodInfo.id.equals(updatedMediaPeriodInfo.id)){
                        return (removeAfter(previousPeriodHolder) ?false:true);
                    }
                }
                // The old requested content position is kept instead of the recomputed one.
                periodHolder.info=updatedMediaPeriodInfo.copyWithRequestedContentPositionUs(oldPeriodInfo.requestedContentPositionUs);

                long oldDurationUs=oldPeriodInfo.durationUs;
                // A duration change is acted on only when the old duration was known.
                if(oldDurationUs!=-9223372036854775807L){
                    long newDurationUs=updatedMediaPeriodInfo.durationUs;
                    if(oldDurationUs!=newDurationUs){
                        periodHolder.updateClipping();
                        // Offset 2_000_000 plus new duration 8_000_000 puts the end at 10_000_000,
                        // and an unknown duration becomes Long.MAX_VALUE. If this holder is
                        // reading, has no same-stream transition, and renderers have read to
                        // 10_500_000 or report Long.MIN_VALUE, the result is false.
                        long newDurationInRendererTime=(newDurationUs==-9223372036854775807L)?Long.MAX_VALUE:(periodHolder.rendererPositionOffsetUs+newDurationUs);
                        boolean isAllRendererStream = (periodHolder == this.reading &&(!(periodHolder.info.isFollowedByTransitionToSameStream))&&(maxRendererReadPositionUs==Long.MIN_VALUE || (maxRendererReadPositionUs >= newDurationInRendererTime)));
                        // The walk stops at the first duration change, because every later holder
                        // has just been removed.
                        return ((removeAfter(periodHolder) || isAllRendererStream) ? false:true);
                    }
                }
                previousPeriodHolder=periodHolder;
                periodHolder=periodHolder.next;
            }
        }
    }

}
