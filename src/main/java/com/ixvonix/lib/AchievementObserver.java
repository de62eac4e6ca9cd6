/*
 * Routes observed values into an AchievementActivity, and the int given at construction chooses
 * how each value is read: 0 is a Resource with the achievement list and its load state, 1 the
 * collected count, 2 the header count, 3 the show-all-levels flag, 4 the pending-reward flag, and
 * any other value a collection of owned ids. Each branch writes fields of the activity and its
 * AchievementAdapter, then has the adapter redraw. rvAchievementList, emptyView and
 * achievementAdapter must be set before a value reaches them; a null one goes to
 * Checks.throwUninitialized with its name.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.AchievementActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AchievementObserver implements Observer {
    /**
     * Fixed per instance, so one observer serves exactly one kind of value, and each stream needs
     * its own instance.
     */
    public final int type;
    public final AchievementActivity activity;

    public AchievementObserver(AchievementActivity achievementActivity, int i) {
        this.type = i;
        this.activity = achievementActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AchievementActivity achievementActivity = this.activity;
        switch (this.type) {
            case 0:
                // The cast is unchecked, so any non-Resource value throws ClassCastException; the
                // data field is cast to List just below.
                Resource resource = (Resource) obj;
                LoadState resultStatus = resource != null ? resource.status : null;
                String str = resource != null ? resource.message : null;
                List list = resource != null ? (List) resource.data : null;
                // Logging happens before any null check, so a null resource logs three nulls and
                // then changes nothing, not even shouldRefresh.
                Logger2.debug("AchievementActivity", "onChange, status: " + resultStatus + ", message: " + str + ", data: " + (list != null ? Integer.valueOf(list.size()) : null));
                if (resource != null) {
                    LoadState resultStatus2 = resource.status;
                    if (resultStatus2 == ResultStatus.SUCCESS) {
                        List list2 = (List) resource.data;
                        // A null or empty list hides the list and shows emptyView without touching
                        // the adapter, so the adapter keeps its previous items.
                        if (list2 == null || list2.isEmpty()) {
                            RecyclerView recyclerView = achievementActivity.rvAchievementList;
                            if (recyclerView != null) {
                                recyclerView.setVisibility(View.GONE);
                                View view = achievementActivity.emptyView;
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                } else {
                                    Checks.throwUninitialized("emptyView");
                                    // throw null raises a NullPointerException if
                                    // throwUninitialized ever returns, so nothing after this point
                                    // runs.
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitialized("rvAchievementList");
                                throw null;
                            }
                        } else {
                            AchievementAdapter achievementAdapter = achievementActivity.achievementAdapter;
                            if (achievementAdapter != null) {
                                // The adapter takes this list reference directly and redraws all
                                // rows.
                                achievementAdapter.items = list2;
                                achievementAdapter.notifyDataSetChanged();
                                RecyclerView recyclerView2 = achievementActivity.rvAchievementList;
                                if (recyclerView2 != null) {
                                    recyclerView2.setVisibility(View.VISIBLE);
                                    View view2 = achievementActivity.emptyView;
                                    if (view2 != null) {
                                        view2.setVisibility(View.GONE);
                                        // The requested type id is read and then removed from the
                                        // intent, so the scroll and highlight happen only on the
                                        // first filled SUCCESS; later ones fall back to the
                                        // default 0.
                                        int intExtra = achievementActivity.getIntent().getIntExtra("key_achievement_type", 0);
                                        achievementActivity.getIntent().removeExtra("key_achievement_type");
                                        // indexOf matches by equals, and a type not in the list
                                        // gives -1, which skips both the scroll and the highlight.
                                        // For example, a match at list index 2 scrolls to position
                                        // 2 and highlights position 3.
                                        int indexOf = list2.indexOf(AchievementTypes.getById(intExtra));
                                        if (indexOf != -1) {
                                            RecyclerView recyclerView3 = achievementActivity.rvAchievementList;
                                            if (recyclerView3 != null) {
                                                // The scroll uses the raw list index, while the
                                                // highlight uses the header-shifted one.
                                                recyclerView3.scrollToPosition(indexOf);
                                                AchievementAdapter achievementAdapter3 = achievementActivity.achievementAdapter;
                                                if (achievementAdapter3 != null) {
                                                    // The header occupies position 0, hence the offset.
                                                    achievementAdapter3.highlightPosition = indexOf + 1;
                                                    achievementAdapter3.notifyItemChanged(achievementAdapter3.highlightPosition);
                                                } else {
                                                    Checks.throwUninitialized("achievementAdapter");
                                                    throw null;
                                                }
                                            } else {
                                                Checks.throwUninitialized("rvAchievementList");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Checks.throwUninitialized("emptyView");
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitialized("rvAchievementList");
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitialized("achievementAdapter");
                                throw null;
                            }
                        }
                        // Reached after both the empty and the filled outcome.
                        achievementActivity.shouldRefresh = false;
                    } else if (resultStatus2 == ResultStatus.ERROR) {
                        // Only ERROR sets shouldRefresh; SUCCESS and LOADING clear it, and any
                        // other status leaves it as it was.
                        achievementActivity.shouldRefresh = true;
                    } else if (resultStatus2 == ResultStatus.LOADING) {
                        achievementActivity.shouldRefresh = false;
                    }
                }
                return;
            case 1:
                // Stored without a null check, unlike cases 2 to 4; updateAdapterProgress then
                // works from the stored count.
                achievementActivity.lastCollectedCount = (Integer) obj;
                achievementActivity.updateAdapterProgress();
                return;
            case 2:
                Integer num = (Integer) obj;
                AchievementAdapter achievementAdapter5 = achievementActivity.achievementAdapter;
                if (achievementAdapter5 != null) {
                    // A null count stops here, before unboxing into headerCount.
                    Checks.checkNotNull(num);
                    achievementAdapter5.headerCount = num.intValue();
                    RecyclerView.Adapter adapter = achievementActivity.achievementAdapter;
                    if (adapter != null) {
                        // Only row 0, the header, is redrawn, because only the header count
                        // changed.
                        adapter.notifyItemChanged(0);
                        return;
                    } else {
                        Checks.throwUninitialized("achievementAdapter");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("achievementAdapter");
                    throw null;
                }
            case 3:
                Boolean bool = (Boolean) obj;
                Checks.checkNotNull(bool);
                // The activity keeps its own copy of the flag, then mirrors it into the adapter
                // before a full redraw and a progress update.
                achievementActivity.showAllLevels = bool.booleanValue();
                AchievementAdapter achievementAdapter6 = achievementActivity.achievementAdapter;
                if (achievementAdapter6 != null) {
                    achievementAdapter6.showAllLevels = achievementActivity.showAllLevels;
                    RecyclerView.Adapter adapter7 = achievementActivity.achievementAdapter;
                    if (adapter7 != null) {
                        adapter7.notifyDataSetChanged();
                        achievementActivity.updateAdapterProgress();
                        return;
                    }
                    Checks.throwUninitialized("achievementAdapter");
                    throw null;
                }
                Checks.throwUninitialized("achievementAdapter");
                throw null;
            case 4:
                Boolean bool2 = (Boolean) obj;
                Checks.checkNotNull(bool2);
                achievementActivity.pendingReward = bool2.booleanValue();
                AchievementAdapter achievementAdapter8 = achievementActivity.achievementAdapter;
                if (achievementAdapter8 != null) {
                    // Same mirroring as case 3, but with no progress update afterwards.
                    achievementAdapter8.pendingReward = achievementActivity.pendingReward;
                    RecyclerView.Adapter adapter9 = achievementActivity.achievementAdapter;
                    if (adapter9 != null) {
                        adapter9.notifyDataSetChanged();
                        return;
                    } else {
                        Checks.throwUninitialized("achievementAdapter");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("achievementAdapter");
                    throw null;
                }
            default:
                // Any type other than 0 to 4 comes here and treats obj as the collection of owned
                // product ids.
                Collection stringListHolder = (Collection) obj;
                // A null collection leaves isLoaded and the adapter untouched.
                if (stringListHolder != null) {
                    Iterable iterable = (Iterable) stringListHolder;
                    // True as soon as any received key is recognized.
                    boolean z = false;
                    // An empty collection skips the scan entirely and leaves isLoaded false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                // Each element is cast to String, and the scan stops at the first
                                // one JsonUtils.isRecognizedKey accepts. For [a, b] with only b
                                // recognized, two checks run and isLoaded becomes true.
                                if (JsonUtils.isRecognizedKey((String) it.next())) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Overwritten on every non-null update, so isLoaded can go back to false.
                    achievementActivity.isLoaded = z;
                    RecyclerView.Adapter adapter10 = achievementActivity.achievementAdapter;
                    if (adapter10 != null) {
                        adapter10.notifyDataSetChanged();
                        return;
                    }
                    Checks.throwUninitialized("achievementAdapter");
                    throw null;
                }
                return;
        }
    }
}
