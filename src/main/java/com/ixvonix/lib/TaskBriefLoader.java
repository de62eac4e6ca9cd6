/*
 * Marks each painting task brief in a paged list with its stored execute status, last update time,
 * progress percentage and mode-specific flags, then hands the list to the emitter. All the work
 * happens in one call to emitExecuteStatuses: it loads execute states from FlagStore and keeps the
 * first state per task id. For each non-jigsaw brief it looks up the matching state to derive
 * status and progress. The mode field picks the branch: 0 also sets daily badge flags from two
 * preference string sets, 1 sets no badge flags, and any other value sets the ugc flag on every
 * brief. Briefs are changed in place and the same list object is emitted.
 */
package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Applies the stored execute states to each task brief of the list and emits the list.
 */
public final class TaskBriefLoader implements EmittingSource {
    /**
     * Read on each emit call: 0 and 1 pick their own branches, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int mode;
    /**
     * Briefs in this list are changed in place and then emitted; it may be null, and each branch
     * checks for that before iterating.
     */
    public final PagedList briefs;

    /**
     * Only stores the two values; nothing is queried or changed until emitExecuteStatuses runs.
     */
    public TaskBriefLoader(PagedList briefs, int mode) {
        this.mode = mode;
        this.briefs = briefs;
    }

    /**
     * Runs on the calling thread and ends with exactly one call on the presenter, emit or
     * emitError, in every branch, unless an exception escapes first.
     */
    @Override
    public final void emitExecuteStatuses(ListEmitter presenter) {
        PagedList briefs = this.briefs;
        switch(this.mode) {
            case 0: {
                FlagStore store = FlagStore.INSTANCE;
                // The order of this result decides which state wins when one task id appears more
                // than once.
                Iterable executes = (Iterable) FlagStore.queryExecuteStates();
                // Keep only the first execute state per task id.
                HashSet executeIds = new HashSet<>();
                ArrayList executeList = new ArrayList<>();
                for(Object execute : executes) {
                    // HashSet.add returns false for an id already seen, so later duplicates are
                    // dropped and the first keeps its place.
                    if(executeIds.add(((ExecuteState)execute).id)) {
                        executeList.add(execute);
                    }
                }
                List jigsawExecutes = Collections.emptyList();
                Intrinsics.checkNotNullExpressionValue(jigsawExecutes, "emptyList(...)");
                HashSet jigsawExecuteSet = new HashSet<>();
                ArrayList jigsawExecuteList = new ArrayList<>();
                for(Object execute : (Iterable) jigsawExecutes) {
                    if(jigsawExecuteSet.add(((ExecuteState)execute).id)) {
                        jigsawExecuteList.add(execute);
                    }
                }
                // Both sets are read once, before the loop, and shared by every brief.
                HashSet lightBadgeTaskId = Prefs.getStringSet("prefHalloweenDailyLightBadgeIdSet");
                HashSet halloweenDailyNeedUnlockTaskIdSet = Prefs.getStringSet("prefHalloweenDailyUnlockTaskIdSet");
                if(briefs != null) {
                    for(Object object : briefs) {
                        PaintingTaskBrief item = (PaintingTaskBrief)object;
                        // Defaults kept when no state matches or the brief is a jigsaw: status
                        // None, update time 0 and percentage 0.
                        ExecuteStatus status = ExecuteStatus.None;
                        long updateTime1 = 0L;
                        int percentage1 = 0;
                        // Jigsaw briefs skip the state lookup and keep the defaults.
                        if(!item.isJigsaw()) {
                            ExecuteState executeResult = null;
                            // Linear search that stops at the first state with this id, so the
                            // cost grows with briefs times states.
                            for(Object next : executeList) {
                                if(Intrinsics.areEqual(((ExecuteState)next).id, item.getId())) {
                                    executeResult = (ExecuteState)next;
                                    break;
                                }
                            }
                            if(executeResult != null) {
                                // valueOf needs the stored status text to match an ExecuteStatus
                                // constant name exactly; otherwise it throws
                                // IllegalArgumentException and nothing is emitted.
                                status = ExecuteStatus.valueOf(executeResult.status);
                                // The update time is copied from any matched state, whatever its
                                // status.
                                updateTime1 = executeResult.updatedTime;
                                // Progress is only derived for Processing states with a non-empty
                                // region string; all other states keep percentage 0.
                                if(status == ExecuteStatus.Processing && executeResult.executedRegions.length() > 0) {
                                    List executedRegions = StringUtils.split(executeResult.executedRegions, new String[]{","}, 0, 6);
                                    // This guard avoids division by zero and counts above
                                    // sectionCount, so a derived value always lies between 1 and
                                    // 100.
                                    if(executeResult.sectionCount > 0 && executedRegions.size() <= executeResult.sectionCount) {
                                        // Integer division truncates: 3 regions of 200 sections
                                        // gives 300 / 200 = 1, and 45 of 60 gives 75.
                                        percentage1 = executedRegions.size() * 100 / executeResult.sectionCount;
                                        // A started task shows at least 1 percent: 1 region of 150
                                        // sections computes 100 / 150 = 0, which is raised here to
                                        // 1.
                                        if(percentage1 == 0) {
                                            percentage1 = 1;
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            for(Object next : jigsawExecuteList) {
                                if(Intrinsics.areEqual(((ExecuteState)next).id, item.getId())) {
                                    throw new RuntimeException("Should not be here");
                                }
                            }
                        }
                        // Each brief gets exactly one of the two flags. Daily badge tasks get the
                        // light flag and all others get the unlock flag; the flag not chosen is
                        // left as it was.
                        if(item.isDailyBadgeTask()) {
                            item.setLightBadge(lightBadgeTaskId.contains(item.getId()));
                        }
                        else {
                            item.setUnlockDailyBadge(halloweenDailyNeedUnlockTaskIdSet.contains(item.getId()));
                        }
                        // Jigsaw fields are reset on every brief, jigsaw or not.
                        item.setJigsawPiecesResId(0);
                        item.setJigsawIsRotate(false);
                        item.setJigsawIsLandscape(false);
                        // These setters run for every brief, so a brief with no matching state is
                        // reset to None, 0 and 0 rather than keeping earlier values.
                        item.setExecuteStatus(status);
                        item.setLastUpdateTime(updateTime1);
                        item.setPercentage(percentage1);
                    }
                }
                // Here an empty list counts as an error, just as a null one does.
                if(briefs != null && !briefs.isEmpty()) {
                    presenter.emit(briefs);
                }
                else {
                    presenter.emitError("list is empty");
                }
                return;
            }
            case 1: {
                AbstractCollection collection = briefs;
                FlagStore store = FlagStore.INSTANCE;
                Iterable executes = (Iterable) FlagStore.queryExecuteStates();
                // Keep only the first execute state per task id.
                HashSet executeIds = new HashSet<>();
                ArrayList executeList = new ArrayList<>();
                for(Object execute : executes) {
                    if(executeIds.add(((ExecuteState)execute).id)) {
                        executeList.add(execute);
                    }
                }
                List jigsawExecutes = Collections.emptyList();
                Intrinsics.checkNotNullExpressionValue(jigsawExecutes, "emptyList(...)");
                HashSet jigsawExecuteSet = new HashSet<>();
                ArrayList jigsawExecuteList = new ArrayList<>();
                for(Object execute : (Iterable) jigsawExecutes) {
                    if(jigsawExecuteSet.add(((ExecuteState)execute).id)) {
                        jigsawExecuteList.add(execute);
                    }
                }
                // Items in this branch get no badge flags.
                if(collection != null) {
                    Iterator iterator = collection.iterator();
                    if(iterator != null) {
                        // Each brief follows the same status and percentage rules as mode 0.
                        while(iterator.hasNext()) {
                            PaintingTaskBrief item = (PaintingTaskBrief)iterator.next();
                            ExecuteStatus status = ExecuteStatus.None;
                            long updateTime1 = 0L;
                            int percentage1 = 0;
                            if(!item.isJigsaw()) {
                                ExecuteState executeResult = null;
                                for(Object next : executeList) {
                                    if(Intrinsics.areEqual(((ExecuteState)next).id, item.getId())) {
                                        executeResult = (ExecuteState)next;
                                        break;
                                    }
                                }
                                if(executeResult != null) {
                                    status = ExecuteStatus.valueOf(executeResult.status);
                                    updateTime1 = executeResult.updatedTime;
                                    if(status == ExecuteStatus.Processing && executeResult.executedRegions.length() > 0) {
                                        List executedRegions = StringUtils.split(executeResult.executedRegions, new String[]{","}, 0, 6);
                                        if(executeResult.sectionCount > 0 && executedRegions.size() <= executeResult.sectionCount) {
                                            percentage1 = executedRegions.size() * 100 / executeResult.sectionCount;
                                            if(percentage1 == 0) {
                                                percentage1 = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                for(Object next : jigsawExecuteList) {
                                    if(Intrinsics.areEqual(((ExecuteState)next).id, item.getId())) {
                                        throw new RuntimeException("Should not be here");
                                    }
                                }
                            }
                            item.setJigsawPiecesResId(0);
                            item.setJigsawIsRotate(false);
                            item.setJigsawIsLandscape(false);
                            item.setExecuteStatus(status);
                            item.setLastUpdateTime(updateTime1);
                            item.setPercentage(percentage1);
                        }
                    }
                }
                // Same rule as mode 0: an empty or null list becomes the error.
                if(collection != null && !collection.isEmpty()) {
                    presenter.emit(collection);
                }
                else {
                    presenter.emitError("list is empty");
                }
                return;
            }
            default: {
                FlagStore store = FlagStore.INSTANCE;
                Iterable executes = (Iterable) FlagStore.queryExecuteStates();
                // Keep only the first execute state per task id.
                HashSet executeIds = new HashSet<>();
                ArrayList executeList = new ArrayList<>();
                for(Object execute : executes) {
                    if(executeIds.add(((ExecuteState)execute).id)) {
                        executeList.add(execute);
                    }
                }
                List jigsawExecutes = Collections.emptyList();
                Intrinsics.checkNotNullExpressionValue(jigsawExecutes, "emptyList(...)");
                HashSet jigsawExecuteSet = new HashSet<>();
                ArrayList jigsawExecuteList = new ArrayList<>();
                for(Object execute : (Iterable) jigsawExecutes) {
                    if(jigsawExecuteSet.add(((ExecuteState)execute).id)) {
                        jigsawExecuteList.add(execute);
                    }
                }
                if(briefs != null) {
                    for(Object object : briefs) {
                        PaintingTaskBrief item = (PaintingTaskBrief)object;
                        ExecuteStatus status = ExecuteStatus.None;
                        long updateTime2 = 0L;
                        int percentage2 = 0;
                        // Lookup and percentage rules match mode 0; only the flags set afterwards
                        // differ.
                        if(!item.isJigsaw()) {
                            ExecuteState executeResult = null;
                            for(Object next : executeList) {
                                if(Intrinsics.areEqual(((ExecuteState)next).id, item.getId())) {
                                    executeResult = (ExecuteState)next;
                                    break;
                                }
                            }
                            if(executeResult != null) {
                                status = ExecuteStatus.valueOf(executeResult.status);
                                updateTime2 = executeResult.updatedTime;
                                if(status == ExecuteStatus.Processing && executeResult.executedRegions.length() > 0) {
                                    List executedRegions = StringUtils.split(executeResult.executedRegions, new String[]{","}, 0, 6);
                                    if(executeResult.sectionCount > 0 && executedRegions.size() <= executeResult.sectionCount) {
                                        percentage2 = executedRegions.size() * 100 / executeResult.sectionCount;
                                        if(percentage2 == 0) {
                                            percentage2 = 1;
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            for(Object next : jigsawExecuteList) {
                                if(Intrinsics.areEqual(((ExecuteState)next).id, item.getId())) {
                                    throw new RuntimeException("Should not be here");
                                }
                            }
                        }
                        item.setJigsawPiecesResId(0);
                        item.setJigsawIsRotate(false);
                        item.setJigsawIsLandscape(false);
                        // Only this branch sets ugc, and it sets it to true for every brief.
                        item.setUgc(true);
                        item.setExecuteStatus(status);
                        item.setLastUpdateTime(updateTime2);
                        item.setPercentage(percentage2);
                    }
                }
                // An empty but non-null list is still emitted here; only null becomes the error.
                if(briefs == null) {
                    presenter.emitError("list is empty");
                }
                else {
                    presenter.emit(briefs);
                }
                return;
            }
        }
    }
}
