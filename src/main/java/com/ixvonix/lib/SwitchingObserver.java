/*
 * Routes LiveData updates to several screens from one Observer class: the integer kind, fixed at
 * construction, picks one branch of onChanged, and target and extra hold the objects that branch
 * casts and updates. Most branches take a resource state (status, message, data) and refresh a
 * list, banner pager, empty or loading view, or price and finish state. Other branches update sync
 * account panels, achievement badge counts, a task-finished screen, or forward values through a
 * one-shot gate. The kind must match the types of target and extra, because each branch casts them
 * without checking, and a mismatch throws ClassCastException. The only mutable state is the
 * diamond observer that the banner branch replaces on each successful load.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.Module;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;

// Shared LiveData observer; kind selects which screen update is performed.
public final class SwitchingObserver implements Observer {
    /**
     * Second object a branch needs: a FragmentActivity for kinds 0, 3 and 6, a fragment for 1, a
     * dialog for 2, a root View for 4, a task list key String for 5, 8 and the default branch, and
     * the forwarded Observer for 7.
     */
    public final Object extra;
    /**
     * Main object each branch casts and updates: CategoryFragment (0), BannerItem (1),
     * TaskListAdapter (2), MyWorksFragment (3 and 4), ModuleDetailActivity (5),
     * LibraryTaskListFragment (6), GatedSource (7), TaskFinishedWithRecommendListActivity (8), and
     * ThemeDetailActivity for any other value.
     */
    public final Object target;
    /**
     * Branch selector. Values 0 to 8 have their own cases, and every other value falls to the
     * default branch, which treats target as a ThemeDetailActivity.
     */
    public final int kind;
    /**
     * Observer that kind 6 registers on the diamond LiveData. It is kept here so the next
     * successful banner load can remove it before registering a new one, which stops repeated
     * loads from stacking observers.
     */
    private Observer diamondObserver;

    /**
     * General constructor. The caller gives the kind first, then target, then extra, and must pair
     * them as the branch for that kind expects.
     */
    public SwitchingObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Handles one emitted value. Its type depends on kind: a ResourceState2 for most branches, a
     * StringPair for 3, a PaintingTaskBrief for 8, and anything for 7. Every case ends in a
     * return, so no branch falls through to the next.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LoadState loadState;
        Object obj2 = this.target;
        // Used only by kind 4 as the running sum of achievement levels, so it has to start at
        // zero.
        int i2 = 0;
        switch (this.kind) {
            case 0:
                // Category list: a null state is ignored. The list check reads the shared
                // TaskListResources.mainResource, not the emitted state, so when that resource has
                // no task list the empty state is shown whatever the status.
                ResourceState2 resourceState2 = (ResourceState2) obj;
                if (resourceState2 != null) {
                    LoadState loadState2 = resourceState2.status;
                    CategoryFragment categoryListFragment = (CategoryFragment) obj2;
                    // Throws if the fragment's view model was never assigned. The value is not
                    // used further here.
                    if (categoryListFragment.libraryTaskListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("libraryTaskListViewModel");
                        throw null;
                    }
                    if (((LibraryTaskListResource) TaskListResources.mainResource.getValue()).taskList != null) {
                        // On success the empty view is hidden and the list shown. Both the refresh
                        // and load-more animations are ended as successful, and pull-to-refresh is
                        // enabled again.
                        if (loadState2 == LoadState.SUCCESS) {
                            View view = categoryListFragment.emptyView;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("empty");
                                throw null;
                            }
                            view.setVisibility(View.GONE);
                            View view2 = categoryListFragment.categoryList;
                            if (view2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                                throw null;
                            }
                            view2.setVisibility(View.VISIBLE);
                            SmartRefreshLayout smartRefreshLayout = categoryListFragment.swipeLayout;
                            if (smartRefreshLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                throw null;
                            }
                            smartRefreshLayout.finishRefresh(true);
                            SmartRefreshLayout smartRefreshLayout2 = categoryListFragment.swipeLayout;
                            if (smartRefreshLayout2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                throw null;
                            }
                            smartRefreshLayout2.finishLoadMore(true);
                            SmartRefreshLayout smartRefreshLayout3 = categoryListFragment.swipeLayout;
                            if (smartRefreshLayout3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                throw null;
                            }
                            smartRefreshLayout3.setEnabled(true);
                            List list2 = (List) resourceState2.data;
                            // Null data becomes an empty list. The same copied list is assigned to
                            // the fragment and to the adapter, so both hold one instance.
                            ArrayList copyOf = list2 != null ? ListUtils.copyOf(list2) : new ArrayList();
                            categoryListFragment.items = copyOf;
                            CategoryAdapter categoryListAdapter = categoryListFragment.adapter;
                            if (categoryListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
                                throw null;
                            }
                            categoryListAdapter.items = copyOf;
                            // notifyDataSetChanged is needed because the whole list was replaced
                            // rather than edited. The invalidate that follows forces the list view
                            // to redraw.
                            categoryListAdapter.notifyDataSetChanged();
                            View view3 = categoryListFragment.categoryList;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                                throw null;
                            }
                            view3.invalidate();
                            // subpageKey is a pending sub-page request. Each item whose key
                            // matches it has its target screen opened, and only if the fragment is
                            // still attached to an activity.
                            if (categoryListFragment.subpageKey != null) {
                                Iterator it = categoryListFragment.items.iterator();
                                while (it.hasNext()) {
                                    LibraryTaskData libraryTaskData = (LibraryTaskData) it.next();
                                    if (Intrinsics.areEqual(libraryTaskData.getKey(), categoryListFragment.subpageKey)) {
                                        FragmentActivity activity = categoryListFragment.getActivity();
                                        if (activity != null) {
                                            String resolveKey = libraryTaskData.resolveKey();
                                            // The "Themes" key opens ModuleThemeActivity. It
                                            // builds a Module of type 1 with an empty task list
                                            // and copies that module's type, id, title and image
                                            // into the intent extras.
                                            if (Intrinsics.areEqual(resolveKey, "Themes")) {
                                                Module module = new Module(resolveKey, "Themes", 1, null, kotlin.collections.CollectionsKt.emptyList());
                                                Intent intent = new Intent((FragmentActivity) this.extra, ModuleThemeActivity.class);
                                                intent.putExtra("extra_module_type", module.getModuleType());
                                                intent.putExtra("extra_module_key", module.getId());
                                                intent.putExtra("extra_module_title", module.getTitle());
                                                intent.putExtra("extra_module_image", module.getModuleImage());
                                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                                            } else if (resolveKey != null) {
                                                String language = Locale.getDefault().getLanguage();
                                                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, TaskListFactory.createListIntent(activity, resolveKey).putExtra("extra_title", libraryTaskData.getLocalizedName(language)));
                                                categoryListFragment.subpageKey = null;
                                            }
                                        }
                                    }
                                }
                                // Cleared after the scan whether or not a match was found, so a
                                // pending sub-page is acted on by at most one successful load.
                                categoryListFragment.subpageKey = null;
                                return;
                            }
                            return;
                        }
                        // An ERROR status shows the empty state. LOADING and any other status
                        // leave the views as they are.
                        if (loadState2 == LoadState.ERROR) {
                            categoryListFragment.showEmptyState();
                            return;
                        }
                        return;
                    }
                    // No task list in the shared resource, so the empty state is shown.
                    categoryListFragment.showEmptyState();
                    return;
                }
                return;
            case 1:
                // Banner item tasks: only a non-null SUCCESS state updates the item.
                ResourceState2 resourceState22 = (ResourceState2) obj;
                if (resourceState22 == null || resourceState22.status != LoadState.SUCCESS) {
                    return;
                }
                // Copies the paged tasks into a plain ArrayList, and a null page gives an empty
                // list. A null entry makes checkNotNull throw instead of being added.
                ArrayList arrayList = new ArrayList();
                PagedList pagedList = (PagedList) resourceState22.data;
                if (pagedList != null) {
                    Iterator it2 = pagedList.iterator();
                    while (it2.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it2.next();
                        Intrinsics.checkNotNull(paintingTaskBrief);
                        arrayList.add(paintingTaskBrief);
                    }
                }
                BannerItem bannerItem = (BannerItem) obj2;
                // tasks is assigned before bind so that bind sees the new list.
                bannerItem.tasks = arrayList;
                bannerItem.bind((LibraryTaskListFragment) this.extra);
                return;
            case 2:
                // Recommended favourites: a null state or null data is ignored, and the status is
                // not checked.
                ResourceState2 resourceState23 = (ResourceState2) obj;
                if (resourceState23 == null) {
                    return;
                }
                RecTaskBriefList recTaskBriefList = (RecTaskBriefList) resourceState23.data;
                if (recTaskBriefList == null) {
                    return;
                }
                // Drops entries of the ad banner task type. The rest are handed to
                // RecommendFavoritesObserver together with the adapter and dialog, which
                // FlagStore.runTask runs with the flag true.
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = ((Iterable) recTaskBriefList.getFullList()).iterator();
                while (it3.hasNext()) {
                    PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) it3.next();
                    if (paintingTaskBrief2.getTaskType() != PaintingTaskBrief.TASK_TYPE_AD_BANNER) {
                        arrayList2.add(paintingTaskBrief2);
                    }
                }
                FlagStore.runTask(true, new RecommendFavoritesObserver(arrayList2, (TaskListAdapter) obj2, (ListLongPressDialog) this.extra));
                return;
            case 3:
                // Sync status: a is the state name and b is the value passed to showAccount. When
                // hasDriveAccess is false for the activity in extra, the state is ignored and
                // showSyncing runs instead.
                StringPair stringPair = (StringPair) obj;
                LinkedHashMap linkedHashMap = CacheMap.openCounts;
                if (CacheMap.hasDriveAccess((FragmentActivity) this.extra)) {
                    MyWorksFragment myWorksFragment = (MyWorksFragment) obj2;
                    String str = stringPair.a;
                    // String switch: each case compares a hash code first, then confirms the exact
                    // text with equals, because different strings can share a hash. An unknown
                    // state name changes nothing.
                    switch (str.hashCode()) {
                        case -1834164102:
                            if (str.equals("SYNCED")) {
                                // SYNCED and FAILED both go to showAccount with b.
                                myWorksFragment.showAccount(stringPair.b);
                                return;
                            }
                            return;
                        case -1024508089:
                            if (str.equals("SYNCING")) {
                                // Syncing panel: nothing happens if the fragment has no activity.
                                // The account name comes from the last signed-in Google account,
                                // and it is null when there is none, which clears the text.
                                FragmentActivity activity2 = myWorksFragment.getActivity();
                                if (activity2 == null) {
                                    return;
                                }
                                View view4 = myWorksFragment.llLogInSyncing;
                                // If the syncing panel is already visible,
                                // this update is skipped so the panel is not rebuilt.
                                if (view4 != null && view4.getVisibility() == View.VISIBLE) {
                                    return;
                                }
                                // The account image is loaded before the panels are switched, so
                                // the syncing panel shows it as soon as it becomes visible.
                                myWorksFragment.loadAccountImage();
                                GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(activity2);
                                String displayName = lastSignedInAccount != null ? lastSignedInAccount.getDisplayName() : null;
                                TextView textView = myWorksFragment.tvSyncingAccountName;
                                if (textView != null) {
                                    textView.setText(displayName);
                                }
                                View view5 = myWorksFragment.llNotLogIn;
                                if (view5 != null) {
                                    // Panels use INVISIBLE so they keep their layout space,
                                    // while the click-to-sync hint uses GONE and gives its
                                    // space up.
                                    view5.setVisibility(View.INVISIBLE);
                                }
                                View view6 = myWorksFragment.llLogInSyncing;
                                if (view6 != null) {
                                    view6.setVisibility(View.VISIBLE);
                                }
                                View view7 = myWorksFragment.clLogInSynced;
                                if (view7 != null) {
                                    view7.setVisibility(View.INVISIBLE);
                                }
                                View view8 = myWorksFragment.llLogInLoggingOut;
                                if (view8 != null) {
                                    view8.setVisibility(View.INVISIBLE);
                                }
                                // The click-to-sync hint is hidden whenever a signed-in panel is
                                // shown.
                                View view9 = myWorksFragment.tvClickToSync;
                                if (view9 != null) {
                                    view9.setVisibility(View.GONE);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 2402104:
                            // A NONE state calls showSyncing.
                            if (str.equals("NONE")) {
                                myWorksFragment.showSyncing();
                                return;
                            }
                            return;
                        case 601031214:
                            if (str.equals("LOGGING_OUT")) {
                                // Logging-out panel: same steps as the syncing branch, with the
                                // same early return when the syncing panel is visible, but it
                                // fills the logging-out name and makes only the logging-out panel
                                // visible.
                                FragmentActivity activity3 = myWorksFragment.getActivity();
                                if (activity3 == null) {
                                    return;
                                }
                                View view10 = myWorksFragment.llLogInSyncing;
                                if (view10 != null && view10.getVisibility() == View.VISIBLE) {
                                    return;
                                }
                                myWorksFragment.loadAccountImage();
                                GoogleSignInAccount lastSignedInAccount2 = GoogleSignIn.getLastSignedInAccount(activity3);
                                String displayName2 = lastSignedInAccount2 != null ? lastSignedInAccount2.getDisplayName() : null;
                                TextView textView2 = myWorksFragment.tvLoggingOutAccountName;
                                if (textView2 != null) {
                                    textView2.setText(displayName2);
                                }
                                View view11 = myWorksFragment.llNotLogIn;
                                if (view11 != null) {
                                    view11.setVisibility(View.INVISIBLE);
                                }
                                View view12 = myWorksFragment.llLogInSyncing;
                                if (view12 != null) {
                                    view12.setVisibility(View.INVISIBLE);
                                }
                                View view13 = myWorksFragment.clLogInSynced;
                                if (view13 != null) {
                                    view13.setVisibility(View.INVISIBLE);
                                }
                                View view14 = myWorksFragment.llLogInLoggingOut;
                                if (view14 != null) {
                                    view14.setVisibility(View.VISIBLE);
                                }
                                View view15 = myWorksFragment.tvClickToSync;
                                if (view15 != null) {
                                    view15.setVisibility(View.GONE);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 2066319421:
                            if (str.equals("FAILED")) {
                                myWorksFragment.showAccount(stringPair.b);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                ((MyWorksFragment) obj2).showSyncing();
                return;
            case 4:
                // Achievements: the status, message and data size are logged before any filtering,
                // so null and failed states also leave a log line.
                ResourceState2 resourceState24 = (ResourceState2) obj;
                LoadState loadState3 = resourceState24 != null ? resourceState24.status : null;
                String str2 = resourceState24 != null ? resourceState24.message : null;
                List list3 = resourceState24 != null ? (List) resourceState24.data : null;
                Logger2.log("bw0", "onChange, status: " + loadState3 + ", message: " + str2 + ", data: " + (list3 != null ? Integer.valueOf(list3.size()) : null));
                // Only a non-null SUCCESS state goes on.
                if (resourceState24 == null || (loadState = resourceState24.status) == null || loadState != LoadState.SUCCESS) {
                    return;
                }
                // Sums the collected level of each achievement. For example, levels 2, 0 and 1
                // give 5, and a null list gives 0.
                List list4 = (List) resourceState24.data;
                if (list4 != null) {
                    Iterator it4 = list4.iterator();
                    while (it4.hasNext()) {
                        i2 += ((Achievement) it4.next()).getCollectedLevel();
                    }
                }
                MyWorksFragment myWorksFragment2 = (MyWorksFragment) obj2;
                if (list4 != null) {
                    // The adapter's items are replaced by the result of ListUtils.transformAll
                    // over the list, and the adapter is notified only when the list was not null.
                    AchievementBadgeAdapter achievementBadgeAdapter = myWorksFragment2.achievementAdapter;
                    if (achievementBadgeAdapter != null) {
                        achievementBadgeAdapter.items = ListUtils.transformAll(new ComparatorFactory(15), list4);
                    }
                    AchievementBadgeAdapter achievementBadgeAdapter2 = myWorksFragment2.achievementAdapter;
                    if (achievementBadgeAdapter2 != null) {
                        achievementBadgeAdapter2.notifyDataSetChanged();
                    }
                }
                // The same total goes to the synced badge count and to a TextView found under the
                // root view in extra by a tag string from resources. Either target is skipped when
                // it is absent.
                TextView textView3 = myWorksFragment2.tvSyncedBadgeCountValue;
                if (textView3 != null) {
                    textView3.setText(String.valueOf(i2));
                }
                Context context = myWorksFragment2.getContext();
                TextView textView4 = (TextView) ((View) this.extra).findViewWithTag(context != null ? context.getString(StringResources.view_tag_achievement_finished_count) : null);
                if (textView4 != null) {
                    textView4.setText(String.valueOf(i2));
                    return;
                }
                return;
            case 5:
                // Module detail: logs status, message and page size, then ignores a null state.
                ResourceState2 resourceState25 = (ResourceState2) obj;
                List list5 = ModuleDetailActivity.unlockAdLocations;
                LoadState loadState4 = resourceState25 != null ? resourceState25.status : null;
                String str3 = resourceState25 != null ? resourceState25.message : null;
                PagedList pagedList3 = resourceState25 != null ? (PagedList) resourceState25.data : null;
                Logger2.log("ModuleDetailActivity", "onChange, status: " + loadState4 + ", message: " + str3 + ", data: " + (pagedList3 != null ? Integer.valueOf(pagedList3.size()) : null));
                if (resourceState25 != null) {
                    LoadState loadState5 = resourceState25.status;
                    LoadState loadState6 = LoadState.LOADING;
                    ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) obj2;
                    // LOADING shows the loading view and skips everything below, including the
                    // refresh flag and the empty-or-list choice.
                    if (loadState5 == loadState6) {
                        moduleDetailActivity.showLoadingState();
                    } else {
                        if (loadState5 == LoadState.SUCCESS) {
                            // On success with a page, a PagedListCallback is scheduled through
                            // FlagStore, and the page's task ids are sent with the key in extra.
                            PagedList pagedList2 = (PagedList) resourceState25.data;
                            if (pagedList2 != null) {
                                FlagStore.schedule(new PagedListCallback(moduleDetailActivity, pagedList2, 0));
                                // The id list is given an initial capacity taken from the page.
                                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizedFrom(pagedList2, 10));
                                Iterator it5 = pagedList2.iterator();
                                while (it5.hasNext()) {
                                    arrayList3.add(((PaintingTaskBrief) it5.next()).getId());
                                }
                                PaintingTaskManager.sendTaskListUpdate((String) this.extra, arrayList3);
                                // The pairs are cleared first so repeated successes do not pile
                                // up. Only tasks with a diamond price above zero are added. For
                                // example, prices 0, 30 and 10 give two pairs, (second id, 30) and
                                // (third id, 10).
                                moduleDetailActivity.taskCostPairs.clear();
                                Iterator it6 = pagedList2.iterator();
                                Intrinsics.checkNotNullExpressionValue(it6, "iterator(...)");
                                while (it6.hasNext()) {
                                    PaintingTaskBrief paintingTaskBrief3 = (PaintingTaskBrief) it6.next();
                                    if (paintingTaskBrief3.getDiamondPrice() > 0) {
                                        moduleDetailActivity.taskCostPairs.add(new Pair(paintingTaskBrief3.getId(), Integer.valueOf(paintingTaskBrief3.getDiamondPrice())));
                                    }
                                }
                                // Runs after the pairs are rebuilt, so the price views read the
                                // current pairs.
                                moduleDetailActivity.refreshPriceViews();
                            }
                        }
                        // Set for every non-loading state: only a failed load asks for a reload on
                        // resume.
                        moduleDetailActivity.needsThemeRefresh = resourceState25.isError();
                        // The adapter's current item count, not the emitted page, decides between
                        // the empty view and the task list. The adapter must already be assigned,
                        // or this throws.
                        TaskListAdapter taskListAdapter = moduleDetailActivity.paintingTaskAdapter;
                        if (taskListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        if (taskListAdapter.getItemCount() == 0) {
                            moduleDetailActivity.showEmptyState();
                            // isDataReady limits the automatic retry to one: the first empty
                            // result calls updateThemeMode and logs the analytics event, and later
                            // empty results only show the empty view.
                            if (!moduleDetailActivity.isDataReady) {
                                moduleDetailActivity.updateThemeMode();
                                moduleDetailActivity.isDataReady = true;
                                AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            moduleDetailActivity.showTaskList();
                        }
                    }
                }
                return;
            case 6:
                // Banner pager: logs status, message and banner count, then ignores a null state.
                LibraryTaskListFragment libraryTaskListFragment = (LibraryTaskListFragment) obj2;
                ResourceState2 resourceState26 = (ResourceState2) obj;
                LoadState loadState7 = resourceState26 != null ? resourceState26.status : null;
                String str5 = resourceState26 != null ? resourceState26.message : null;
                BannerInfoList loggedBannerInfoList = resourceState26 != null ? (BannerInfoList) resourceState26.data : null;
                List loggedBannerList = loggedBannerInfoList != null ? loggedBannerInfoList.bannerList : null;
                Logger2.log("mL0", "onChange, status: " + loadState7 + ", message: " + str5 + ", data: " + (loggedBannerList != null ? Integer.valueOf(loggedBannerList.size()) : null));
                if (resourceState26 == null) {
                    return;
                }
                LoadState loadState8 = resourceState26.status;
                LoadState success = LoadState.SUCCESS;
                // A non-success status changes nothing, except that ERROR hides the banner pager.
                if (loadState8 != success) {
                    if (loadState8 == LoadState.ERROR) {
                        libraryTaskListFragment.hideBannerPager();
                    }
                    return;
                }
                BannerInfoList bannerInfoList = (BannerInfoList) resourceState26.data;
                List<BannerInfo> list6 = bannerInfoList != null ? bannerInfoList.bannerList : null;
                FragmentActivity fragmentActivity = (FragmentActivity) this.extra;
                ArrayList arrayList4 = null;
                // Turns banners into pager items by type. Types 10, 11, Integer.MAX_VALUE, 13 to
                // 16, -1 and 2 to 5 become BannerListItem. Type 0 becomes a BannerItem with view
                // type -1, no tasks and its reference key. Type 1 is added only when AppConfig is
                // enabled. Any other type is dropped, so types [0, 7, 3] give two items.
                if (list6 != null) {
                    ArrayList arrayList5 = new ArrayList();
                    for (BannerInfo bannerInfo : list6) {
                        int i7 = bannerInfo.bannerType;
                        if (i7 != 10 && i7 != 11 && i7 != Integer.MAX_VALUE) {
                            switch (i7) {
                                case 0:
                                    BannerItem bannerItem2 = new BannerItem(bannerInfo);
                                    bannerItem2.viewType = -1;
                                    bannerItem2.tasks = kotlin.collections.CollectionsKt.emptyList();
                                    bannerItem2.key = bannerInfo.referenceKey;
                                    arrayList5.add(bannerItem2);
                                    break;
                                case 1:
                                    AppConfig remoteConfigHolder = RemoteConfigManager.Companion.getContextHolder();
                                    if (!AppConfig.getInstance().isEnabled()) {
                                        break;
                                    } else {
                                        arrayList5.add(new BannerListItem(bannerInfo));
                                        break;
                                    }
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                    arrayList5.add(new BannerListItem(bannerInfo));
                                    break;
                                default:
                                    switch (i7) {
                                        case -1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                            arrayList5.add(new BannerListItem(bannerInfo));
                                            break;
                                    }
                            }
                        } else {
                            arrayList5.add(new BannerListItem(bannerInfo));
                        }
                    }
                    // Sorting is skipped when there are fewer than two items. Otherwise the list
                    // is sorted with ComparatorFactory(11).
                    if (arrayList5.size() > 1) {
                        CollectionUtils.sortWith(arrayList5, new ComparatorFactory(11));
                    }
                    arrayList4 = arrayList5;
                }
                // A null or empty result hides the pager and stops here.
                if (arrayList4 == null || arrayList4.isEmpty()) {
                    libraryTaskListFragment.hideBannerPager();
                    return;
                }
                // pendingCallbacks is replaced by the new items before the layout callback is
                // attached with the same list.
                libraryTaskListFragment.pendingCallbacks.clear();
                libraryTaskListFragment.pendingCallbacks.addAll(arrayList4);
                ViewHelpers.instance.attach(libraryTaskListFragment, new BannerLayoutCallback((ArrayList) arrayList4, libraryTaskListFragment));
                BannerPagerAdapter bannerPagerAdapter = libraryTaskListFragment.bannerPagerAdapter;
                if (bannerPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                    throw null;
                }
                // After the items are set, the pager jumps without animation to the shared
                // lastBannerIndex and auto-scroll is updated.
                bannerPagerAdapter.setItems(arrayList4);
                libraryTaskListFragment.scrollBannerTo(LibraryTaskListFragment.lastBannerIndex, false);
                libraryTaskListFragment.updateBannerAutoScroll();
                BannerPagerAdapter bannerPagerAdapter2 = libraryTaskListFragment.bannerPagerAdapter;
                if (bannerPagerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                    throw null;
                }
                int size = bannerPagerAdapter2.getItems().size();
                if (libraryTaskListFragment.bannerPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                    throw null;
                }
                // With more than one banner, every existing BannerItemDecoration is removed and
                // one new decoration is added, so reloads do not stack spacing. The loop runs from
                // the last index down so a removal does not shift indexes still to be checked.
                // With one banner, swiping is turned off.
                if (size > 1) {
                    ViewPager2 viewPager2 = libraryTaskListFragment.bannerPager;
                    if (viewPager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                        throw null;
                    }
                    for (int d = viewPager2.getItemDecorationCount() - 1; d >= 0; d--) {
                        if (viewPager2.getItemDecorationAt(d) instanceof BannerItemDecoration) {
                            viewPager2.removeItemDecorationAt(d);
                        }
                    }
                    BannerItemDecoration bannerItemDecoration = new BannerItemDecoration(fragmentActivity);
                    viewPager2.addItemDecoration(bannerItemDecoration);
                    ViewPager2 viewPager22 = libraryTaskListFragment.bannerPager;
                    if (viewPager22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                        throw null;
                    }
                    viewPager22.setUserInputEnabled(true);
                } else {
                    ViewPager2 viewPager23 = libraryTaskListFragment.bannerPager;
                    if (viewPager23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                        throw null;
                    }
                    viewPager23.setUserInputEnabled(false);
                }
                // Finds the first item of banner type 5 whose reference key equals DiamondHelper's
                // default key. When none matches, the loop ends with null.
                Iterator it7 = arrayList4.iterator();
                Object bannerListItem;
                while (true) {
                    if (!it7.hasNext()) {
                        bannerListItem = null;
                        break;
                    } else {
                        bannerListItem = it7.next();
                        if (((BannerListItem) bannerListItem).info.bannerType == 5) {
                            String str6 = ((BannerListItem) bannerListItem).info.referenceKey;
                            if (Intrinsics.areEqual(str6, DiamondHelper.getDefaultKey())) {
                                break;
                            }
                        }
                    }
                }
                // For the diamond banner, the observer on the activity-scoped TaskViewModel's
                // LiveData is swapped: the old one is removed, and a new one is tied to the
                // fragment's view lifecycle so it stops when the view is destroyed.
                if (bannerListItem != null) {
                    MutableLiveData diamondLiveData = (MutableLiveData) ((TaskViewModel) libraryTaskListFragment.getActivityLazyModel().getValue()).liveData.getValue();
                    if (this.diamondObserver != null) {
                        diamondLiveData.removeObserver(this.diamondObserver);
                    }
                    this.diamondObserver = new ObserverWrapper(14, new DispatchedLambda(0, libraryTaskListFragment, fragmentActivity));
                    diamondLiveData.observe(libraryTaskListFragment.getViewLifecycleOwner(), this.diamondObserver);
                    return;
                }
                return;
            case 7:
                // One-shot gate: compareAndSet clears the flag in the same step as the check, so
                // exactly one value is forwarded for each time the flag is set true, and later
                // values are dropped until it is raised again.
                GatedSource gatedSource = (GatedSource) obj2;
                if (gatedSource.flag.compareAndSet(true, false)) {
                    ((Observer) this.extra).onChanged(obj);
                    return;
                }
                return;
            case 8:
                // Task finished screen: a null brief is ignored.
                PaintingTaskBrief paintingTaskBrief4 = (PaintingTaskBrief) obj;
                if (paintingTaskBrief4 == null) {
                    int i8 = TaskFinishedWithRecommendListActivity.$r8$clinit;
                    return;
                }
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) obj2;
                taskFinishedWithRecommendListActivity.taskBrief = paintingTaskBrief4;
                // The glow image is hidden once the activity is prepared and shown before that.
                View view16 = taskFinishedWithRecommendListActivity.glowImageView;
                if (view16 != null) {
                    view16.setVisibility(taskFinishedWithRecommendListActivity.isPrepared ? View.GONE : View.VISIBLE);
                }
                PaintingTaskBrief paintingTaskBrief5 = taskFinishedWithRecommendListActivity.taskBrief;
                // Only wallpaper tasks go on to the finish event. Other types stop after the brief
                // and glow are updated.
                if (paintingTaskBrief5 == null || paintingTaskBrief5.getTaskType() != PaintingTaskBrief.TASK_TYPE_WALLPAPER) {
                    return;
                }
                LogTaskFinishedEventAction logTaskFinishedEventAction = new LogTaskFinishedEventAction(taskFinishedWithRecommendListActivity, paintingTaskBrief4, (String) this.extra);
                // The event action is stored first. When logging is allowed now it runs at once
                // and the slot is cleared, otherwise it stays in flowHelper.
                taskFinishedWithRecommendListActivity.flowHelper = logTaskFinishedEventAction;
                if (taskFinishedWithRecommendListActivity.canLogNow) {
                    logTaskFinishedEventAction.invoke();
                    taskFinishedWithRecommendListActivity.flowHelper = null;
                    return;
                }
                return;
            default:
                // Theme detail: the same steps as the module branch, plus a check of whether every
                // task is done.
                ResourceState2 resourceState27 = (ResourceState2) obj;
                List list7 = ThemeDetailActivity.adLocations;
                LoadState loadState9 = resourceState27 != null ? resourceState27.status : null;
                String str7 = resourceState27 != null ? resourceState27.message : null;
                PagedList pagedList4 = resourceState27 != null ? (PagedList) resourceState27.data : null;
                Logger2.log("ThemeDetailActivity", "onChange, status: " + loadState9 + ", message: " + str7 + ", data: " + (pagedList4 != null ? Integer.valueOf(pagedList4.size()) : null));
                if (resourceState27 != null) {
                    LoadState loadState10 = resourceState27.status;
                    LoadState loadState11 = LoadState.LOADING;
                    ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) obj2;
                    if (loadState10 == loadState11) {
                        themeDetailActivity.showLoadingState();
                    } else {
                        if (loadState10 == LoadState.SUCCESS) {
                            PagedList pagedList5 = (PagedList) resourceState27.data;
                            if (pagedList5 != null) {
                                // On success with a page, a PaintingTaskCallback is scheduled, the
                                // task ids are sent with the key in extra, and the diamond price
                                // pairs are rebuilt from priced tasks only.
                                FlagStore.schedule(new PaintingTaskCallback(themeDetailActivity, pagedList5, 0));
                                ArrayList arrayList6 = new ArrayList(CollectionUtils.sizedFrom(pagedList5, 10));
                                Iterator it8 = pagedList5.iterator();
                                while (it8.hasNext()) {
                                    arrayList6.add(((PaintingTaskBrief) it8.next()).getId());
                                }
                                PaintingTaskManager.sendTaskListUpdate((String) this.extra, arrayList6);
                                themeDetailActivity.taskCostPairs.clear();
                                Iterator it9 = pagedList5.iterator();
                                Intrinsics.checkNotNullExpressionValue(it9, "iterator(...)");
                                while (it9.hasNext()) {
                                    PaintingTaskBrief paintingTaskBrief6 = (PaintingTaskBrief) it9.next();
                                    if (paintingTaskBrief6.getDiamondPrice() > 0) {
                                        themeDetailActivity.taskCostPairs.add(new Pair(paintingTaskBrief6.getId(), Integer.valueOf(paintingTaskBrief6.getDiamondPrice())));
                                    }
                                }
                                // True when every task in the page is done (or the page is empty).
                                boolean allDone = true;
                                Iterator it10 = pagedList5.iterator();
                                while (it10.hasNext()) {
                                    if (((PaintingTaskBrief) it10.next()).getExecuteStatus() != ExecuteStatus.Done) {
                                        allDone = false;
                                        break;
                                    }
                                }
                                // Stored and passed on together with themeInfo. For example,
                                // statuses Done, Done and not Done give false.
                                themeDetailActivity.allTasksDone = allDone;
                                themeDetailActivity.updateFinishState(themeDetailActivity.themeInfo, allDone);
                            }
                        }
                        // As with the module screen, needsRefresh follows isError for every
                        // non-loading state.
                        themeDetailActivity.needsRefresh = resourceState27.isError();
                        TaskListAdapter taskListAdapter2 = themeDetailActivity.paintingTaskAdapter;
                        if (taskListAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        // The adapter count decides between the empty view and the list.
                        // isTaskLoaded lets only the first empty result call refreshTasks and log
                        // the auto-refresh event.
                        if (taskListAdapter2.getItemCount() == 0) {
                            themeDetailActivity.showEmptyState();
                            if (!themeDetailActivity.isTaskLoaded) {
                                themeDetailActivity.refreshTasks();
                                themeDetailActivity.isTaskLoaded = true;
                                AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            themeDetailActivity.showTaskList();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Stores the activity, given first, in extra and the fragment in target. It fits branches that
     * cast target to a fragment and extra to FragmentActivity, such as kinds 0, 3 and 6.
     */
    public SwitchingObserver(FragmentActivity fragmentActivity, BaseFragment context, int i) {
        this.kind = i;
        this.extra = fragmentActivity;
        this.target = context;
    }

    /**
     * Fixes kind 1: the banner item is the target, and extra is the fragment the item binds to
     * after its tasks are replaced.
     */
    public SwitchingObserver(BannerItem bannerItem, String str, LibraryTaskListFragment libraryTaskListFragment) {
        this.kind = 1;
        this.target = bannerItem;
        this.extra = libraryTaskListFragment;
    }

    /**
     * Fixes kind 8: the activity is the target, and the string becomes extra, which the wallpaper
     * finish event action receives.
     */
    public SwitchingObserver(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String str, LibraryTaskListViewModel libraryTaskListViewModel) {
        this.kind = 8;
        this.target = taskFinishedWithRecommendListActivity;
        this.extra = str;
    }

    /**
     * Starts an activity through one path: it logs the call, returns without starting anything
     * when the intent is null, passes the intent to BrandSafetyUtils.detectAdClick, then calls
     * startActivity on the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
