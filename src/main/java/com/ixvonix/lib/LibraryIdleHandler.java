/*
 * Runs one deferred pass over a LibraryTaskListFragment when the main thread's message queue goes
 * idle, and the mode given at construction picks the pass. Mode 0 restores the highlighted tab and
 * applies navigation arguments: a sub-page key, a target task list and an optional theme. It then
 * logs gallery-show analytics while the fragment's isBannerPaused flag is clear, and marks the
 * fragment visible. Every other mode rebuilds the tab bar from the fragment's pager adapter: it
 * shows or hides the tab container, attaches or refreshes the adapter, creates one custom tab per
 * item, then styles the selected tab. Both passes read and write static fields of
 * LibraryTaskListFragment.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.GradientTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LibraryIdleHandler implements android.os.MessageQueue.IdleHandler {
    /**
     * Picks the pass run by queueIdle: 0 for the argument and analytics pass, any other value for
     * the tab rebuild.
     */
    public final int mode;

    /**
     * The fragment each pass reads and mutates; the rebuild pass needs its tabContainer,
     * tabLayout, pager and pagerAdapter to be assigned and throws if one is not.
     */
    public final LibraryTaskListFragment fragment;

    public LibraryIdleHandler(LibraryTaskListFragment libraryTaskListFragment, int i) {
        this.mode = i;
        this.fragment = libraryTaskListFragment;
    }

    /**
     * Every path that returns gives false, which tells MessageQueue to drop this handler, so each
     * instance runs once; another pass needs a new instance added to the queue.
     */
    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        LibraryTaskListFragment libraryTaskListFragment = this.fragment;
        switch (this.mode) {
            case 0:
                int i = LibraryTaskListFragment.highlightedTabIndex;
                // highlightedTabIndex is static, so the tab restored here is the one last
                // highlighted by any instance of the fragment, not only this one.
                libraryTaskListFragment.selectTab(i);
                libraryTaskListFragment.updateTabHighlight(false);
                Activity context = libraryTaskListFragment.getActivity();
                // Without a host activity the whole argument block is skipped, but the
                // setFragmentVisible and showCollectHintIfNeeded calls at the end still run.
                if (context != null) {
                    Bundle arguments = libraryTaskListFragment.getArguments();
                    if (arguments != null) {
                        // This argument holds an achievement value. The search below swaps it for
                        // the resolved key of the first task with that achievement. Example: "a1"
                        // matching a task whose resolveKey() is "k7" selects the tab for "k7";
                        // with no match, a null list or a null resolved key, "a1" itself is passed
                        // on.
                        String string = arguments.getString("key_move_to_subpage_key");
                        if (string != null) {
                            List<LibraryTaskData> list = libraryTaskListFragment.getMainTaskList();
                            if (list != null) {
                                Iterator<LibraryTaskData> iterator = list.iterator();
                                LibraryTaskData found = null;
                                while (iterator.hasNext()) {
                                    LibraryTaskData candidate = iterator.next();
                                    if (KotlinSupport.areEqual(candidate.getAchievement(), string)) {
                                        found = candidate;
                                        // The first task whose achievement matches wins; later
                                        // duplicates are ignored.
                                        break;
                                    }
                                }
                                LibraryTaskData libraryTaskData = found;
                                if (libraryTaskData != null) {
                                    String resolveKey = libraryTaskData.resolveKey();
                                    if (resolveKey != null) {
                                        string = resolveKey;
                                    }
                                }
                            }
                            libraryTaskListFragment.selectTabForTask(string);
                        }
                        // targetValue is compared against each task's resolved key; themeKey only
                        // has an effect when such a task is found and the activity is still
                        // present.
                        String targetValue = arguments.getString("targetValue");
                        String themeKey = arguments.getString("themeKey");
                        if (targetValue != null) {
                            List<LibraryTaskData> list2 = libraryTaskListFragment.getMainTaskList();
                            if (list2 != null) {
                                int index = 0;
                                for (LibraryTaskData next : list2) {
                                    int nextIndex = index + 1;
                                    // The index can only go negative after int overflow. If the
                                    // helper returns instead of throwing, throw null raises a
                                    // NullPointerException, so the loop never continues with a
                                    // negative index.
                                    if (index < 0) {
                                        ListUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    // The loop does not stop at a match. Each task whose resolved
                                    // key equals targetValue selects its page in turn, so the last
                                    // match decides the page, and the loop breaks early only when
                                    // the activity is gone.
                                    if (KotlinSupport.areEqual(next.resolveKey(), targetValue)) {
                                        libraryTaskListFragment.selectTaskPage(index);
                                        FragmentActivity fragmentActivity = libraryTaskListFragment.getActivity();
                                        if (fragmentActivity == null) {
                                            break;
                                        }
                                        if (themeKey != null) {
                                            Application application = context.getApplication();
                                            KotlinSupport.checkNotNullExpressionValue(application, "getApplication(...)");
                                            // ViewModelProvider keys the model by class within
                                            // this fragment. A PaintingTaskListModel already
                                            // stored for the fragment is returned as is, so this
                                            // factory's targetValue and "gallery" source only take
                                            // effect when the model is first created.
                                            PaintingTaskListModel paintingTaskListModel = (PaintingTaskListModel) new ViewModelProvider(libraryTaskListFragment, new LibraryViewModelFactory(application, targetValue, "gallery", false)).get(PaintingTaskListModel.class);
                                            MutableLiveData info = paintingTaskListModel.queryTasks();
                                            ResultHolder holder = new ResultHolder();
                                            ThemeTaskObserver taskObserver = new ThemeTaskObserver(holder, targetValue, themeKey, paintingTaskListModel, fragmentActivity, libraryTaskListFragment, info);
                                            // Observing with the view lifecycle owner stops
                                            // delivery once the fragment's view is destroyed;
                                            // getViewLifecycleOwner throws when no view exists, so
                                            // this pass must run after the view is created.
                                            info.observe(libraryTaskListFragment.getViewLifecycleOwner(), taskObserver);
                                        }
                                    }
                                    index = nextIndex;
                                }
                            }
                        }
                    }
                }
                FragmentActivity activity = libraryTaskListFragment.getActivity();
                // isBannerPaused is set true here and never cleared in this handler, so later
                // mode-0 passes on the same fragment skip the whole analytics block.
                if (activity != null && !libraryTaskListFragment.isBannerPaused) {
                    libraryTaskListFragment.isBannerPaused = true;
                    // Starts true and becomes false when one of the origin flags below is
                    // consumed; it is a mutable holder so the final value can be handed to
                    // GalleryShowTask.
                    BooleanHolder isDefault = new BooleanHolder();
                    isDefault.value = true;
                    Bundle bundle = new Bundle();
                    int highlighted = LibraryTaskListFragment.highlightedTabIndex;
                    // The category is added only when the highlighted index lies inside the task
                    // list. Example: with three lists, index 3 fails the size check and the bundle
                    // gets no category, while index 1 puts list 1's resolved key, which may itself
                    // be null.
                    if (highlighted >= 0) {
                        List<LibraryTaskData> list3 = libraryTaskListFragment.getMainTaskList();
                        if (highlighted < (list3 != null ? list3.size() : 0)) {
                            List<LibraryTaskData> list4 = libraryTaskListFragment.getMainTaskList();
                            LibraryTaskData current;
                            bundle.putString("category", (list4 == null || (current = (LibraryTaskData) CollectionUtils.getOrNull(list4, LibraryTaskListFragment.highlightedTabIndex)) == null) ? null : current.resolveKey());
                        }
                    }
                    // Only one origin flag is consumed per show, checked in the order reward,
                    // push, playing time. Each flag is cleared once used, so later shows count
                    // as default.
                    if (LibraryTaskListFragment.isRewardShown) {
                        LibraryTaskListFragment.isRewardShown = false;
                        isDefault.value = false;
                        bundle.putString("from", "honor");
                    } else if (LibraryTaskListFragment.fromPush) {
                        LibraryTaskListFragment.fromPush = false;
                        isDefault.value = false;
                        bundle.putString("from", "push");
                    } else if (LibraryTaskListFragment.isPlayingTimeShown) {
                        LibraryTaskListFragment.isPlayingTimeShown = false;
                        isDefault.value = false;
                        bundle.putString("from", "mywork");
                    }
                    AnalyticsLogger analytics = AnalyticsHolder.analytics;
                    // With no origin flag set the event is Gallery_DefaultCategory_show; otherwise
                    // it is Gallery_Category_show, and the bundle's from value records which flag
                    // was consumed.
                    Analytics.logEvent(bundle, "Gallery" + (isDefault.value ? "_DefaultCategory" : "_Category") + "_show");
                    // isBannerReady is static, so the first-open event is logged at most once per
                    // process, and only after PaintingApplication reports it is initialized; a
                    // pass made earlier simply skips it.
                    if (PaintingApplication.isInitialized && !LibraryTaskListFragment.isBannerReady) {
                        LibraryTaskListFragment.isBannerReady = true;
                        // Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                        KotlinSupport.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        String defaultKey = sharedPreferences.getString("prefDefaultTaskListKey", "");
                        // A missing or blank stored key falls back to the resolved key of the
                        // highlighted task. defaultKey stays null when there is no list or the
                        // index is out of range.
                        if (defaultKey == null || StringUtils.isBlank(defaultKey)) {
                            defaultKey = null;
                            List<LibraryTaskData> list5 = libraryTaskListFragment.getMainTaskList();
                            if (list5 != null) {
                                LibraryTaskData libraryTaskData2 = (LibraryTaskData) CollectionUtils.getOrNull(list5, LibraryTaskListFragment.highlightedTabIndex);
                                if (libraryTaskData2 != null) {
                                    defaultKey = libraryTaskData2.resolveKey();
                                }
                            }
                        }
                        Bundle firstOpenBundle = BundleFactory.create("category", defaultKey);
                        kotlin.Lazy promoNotifier = LibraryTaskData.LAZY_NAME_TYPE;
                        // The install channel preference defaults to an empty string and is
                        // normalized before logging.
                        firstOpenBundle.putString("channel", UrlUtils.normalize(Prefs.get().getString("pref_install_channel", "")));
                        Analytics.logEvent(firstOpenBundle, "FirstOpen_DefaultCategory_onCreate");
                    }
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(libraryTaskListFragment);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                    // The show task is launched in the fragment's lifecycle scope on the
                    // background dispatcher, so it is cancelled when the fragment's lifecycle is
                    // destroyed. It receives the same bundle and isDefault holder that were used
                    // for the show event.
                    KotlinSupport.launch(scope, DispatcherHolder.background, null, new GalleryShowTask(libraryTaskListFragment, activity, isDefault, bundle, null), 2);
                }
                // These two calls run on every mode-0 pass, whether or not the activity exists or
                // the analytics block ran.
                libraryTaskListFragment.setFragmentVisible(true);
                libraryTaskListFragment.showCollectHintIfNeeded();
                return false;
            default:
                int tabIndex = LibraryTaskListFragment.highlightedTabIndex;
                FragmentActivity hostActivity = libraryTaskListFragment.getActivity();
                // With no host activity the rebuild is skipped entirely and nothing is thrown.
                if (hostActivity != null) {
                    List<LibraryTaskData> list6 = libraryTaskListFragment.getMainTaskList();
                    // A single list, or none, needs no tab strip. Example: size 0 or 1 hides the
                    // container with GONE, size 2 or more makes it VISIBLE.
                    if ((list6 != null ? list6.size() : 0) <= 1) {
                        boolean debug = BuildFlags.debug;
                        View view = libraryTaskListFragment.tabContainer;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        } else {
                            // A null here means the property was never assigned;
                            // throwUninitializedProperty reports it by name, and the same pattern
                            // guards pager, pagerAdapter and tabLayout below.
                            KotlinSupport.throwUninitializedProperty("tabContainer");
                            throw null;
                        }
                    } else {
                        View view2 = libraryTaskListFragment.tabContainer;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        } else {
                            KotlinSupport.throwUninitializedProperty("tabContainer");
                            throw null;
                        }
                    }
                    TabLayout tabLayout = libraryTaskListFragment.tabLayout;
                    if (tabLayout != null) {
                        // The listener comes from the fragment's tabSelectedListener holder and is
                        // added to the tab layout on each rebuild pass.
                        TabLayout.OnTabSelectedListener listener = (TabLayout.OnTabSelectedListener) libraryTaskListFragment.tabSelectedListener.getValue();
                        tabLayout.addOnTabSelectedListener(listener);
                        TabLayout tabLayout2 = libraryTaskListFragment.tabLayout;
                        if (tabLayout2 != null) {
                            // All tabs are cleared first so the loop below builds exactly one tab
                            // per adapter position.
                            tabLayout2.removeAllTabs();
                            ViewPager2 viewPager2 = libraryTaskListFragment.pager;
                            if (viewPager2 == null) {
                                KotlinSupport.throwUninitializedProperty("pager");
                                throw null;
                            } else if (viewPager2.getAdapter() == null) {
                                ViewPager2 viewPager22 = libraryTaskListFragment.pager;
                                if (viewPager22 != null) {
                                    TaskPagerAdapter taskPagerAdapter = libraryTaskListFragment.pagerAdapter;
                                    if (taskPagerAdapter != null) {
                                        viewPager22.setAdapter(taskPagerAdapter);
                                    } else {
                                        KotlinSupport.throwUninitializedProperty("pagerAdapter");
                                        throw null;
                                    }
                                } else {
                                    KotlinSupport.throwUninitializedProperty("pager");
                                    throw null;
                                }
                            } else {
                                RecyclerView.Adapter adapter = libraryTaskListFragment.pagerAdapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    KotlinSupport.throwUninitializedProperty("pagerAdapter");
                                    throw null;
                                }
                            }
                            TaskPagerAdapter taskPagerAdapter2 = libraryTaskListFragment.pagerAdapter;
                            if (taskPagerAdapter2 != null) {
                                // The item count is read once, so the loop builds tabs for the
                                // count at this moment; positions run from 0 to itemCount minus 1.
                                int itemCount = taskPagerAdapter2.getItemCount();
                                int position = 0;
                                while (true) {
                                    // Loop exit. Once every position has a tab, the highlight is
                                    // refreshed, each tab is styled, and the method returns from
                                    // inside this branch.
                                    if (!(position < itemCount)) {
                                        libraryTaskListFragment.updateTabHighlight(true);
                                        TabLayout tabLayout3 = libraryTaskListFragment.tabLayout;
                                        if (tabLayout3 != null) {
                                            int tabCount = tabLayout3.getTabCount();
                                            for (int tabPosition = 0; tabPosition < tabCount; tabPosition++) {
                                                TabLayout tabLayout4 = libraryTaskListFragment.tabLayout;
                                                if (tabLayout4 == null) {
                                                    KotlinSupport.throwUninitializedProperty("tabLayout");
                                                    throw null;
                                                }
                                                TabLayout.Tab tab = tabLayout4.getTabAt(tabPosition);
                                                if (tab != null) {
                                                    TabLayout tabLayout5 = tab.parent;
                                                    if (tabLayout5 == null) {
                                                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                                    }
                                                    int selectedTabPosition = tabLayout5.getSelectedTabPosition();
                                                    // Mirrors TabLayout.Tab.isSelected: a selected
                                                    // position of -1 means no tab is selected.
                                                    boolean isSelected = selectedTabPosition != -1 && selectedTabPosition == tab.getPosition();
                                                    if (isSelected) {
                                                        View view3 = tab.getCustomView();
                                                        if (view3 != null) {
                                                            TextView textView = (TextView) view3.findViewById(android.R.id.text1);
                                                            // Only a GradientTextView label gets a shader; a
                                                            // plain TextView is left as it is.
                                                            GradientTextView gradientTextView = textView instanceof GradientTextView ? (GradientTextView) textView : null;
                                                            if (gradientTextView != null) {
                                                                gradientTextView.applyGradientShader();
                                                            }
                                                            Resources resources = libraryTaskListFragment.getResources();
                                                            KotlinSupport.checkNotNullExpressionValue(resources, "getResources(...)");
                                                            // The indicator is looked up by its id resource name
                                                            // inside the tab's custom view, and a missing
                                                            // indicator is ignored.
                                                            View indicator = Analytics.findViewByName(hostActivity, resources, "indicator", "id", view3);
                                                            if (indicator != null) {
                                                                // The selected tab shows its indicator, while the
                                                                // others use INVISIBLE, which keeps their layout
                                                                // space so tab widths do not shift when the
                                                                // selection moves.
                                                                indicator.setVisibility(View.VISIBLE);
                                                            }
                                                        } else {
                                                            // A tab without a custom view, or a null tab, stops
                                                            // the styling loop; tabs after it keep whatever
                                                            // style they already had.
                                                            break;
                                                        }
                                                    } else {
                                                        View view4 = tab.getCustomView();
                                                        if (view4 != null) {
                                                            TextView textView2 = (TextView) view4.findViewById(android.R.id.text1);
                                                            GradientTextView gradientTextView2 = textView2 instanceof GradientTextView ? (GradientTextView) textView2 : null;
                                                            if (gradientTextView2 != null) {
                                                                gradientTextView2.applyNormalShader();
                                                            }
                                                            Resources resources2 = libraryTaskListFragment.getResources();
                                                            KotlinSupport.checkNotNullExpressionValue(resources2, "getResources(...)");
                                                            View indicator2 = Analytics.findViewByName(hostActivity, resources2, "indicator", "id", view4);
                                                            if (indicator2 != null) {
                                                                indicator2.setVisibility(View.INVISIBLE);
                                                            }
                                                        } else {
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    break;
                                                }
                                            }
                                            View view5 = libraryTaskListFragment.tabLayout;
                                            if (view5 != null) {
                                                // Posting defers PagerActionRunnable with action 1
                                                // until the current message has finished, after all
                                                // tabs above have been added and styled.
                                                view5.post(new PagerActionRunnable(libraryTaskListFragment, 1));
                                                return false;
                                            }
                                            KotlinSupport.throwUninitializedProperty("tabLayout");
                                            throw null;
                                        }
                                        KotlinSupport.throwUninitializedProperty("tabLayout");
                                        throw null;
                                    }
                                    // AppConfig is refreshed once for each tab built, before that
                                    // tab's layout is chosen.
                                    AppConfig.getInstance().refresh();
                                    TaskPagerAdapter taskPagerAdapter3 = libraryTaskListFragment.pagerAdapter;
                                    if (taskPagerAdapter3 != null) {
                                        List taskList;
                                        LibraryTaskData taskDataAt;
                                        String name;
                                        // The name is null when the position is out of range, the
                                        // adapter has no items list, or the entry is null.
                                        if (position >= 0 && position < taskPagerAdapter3.getItemCount() && (taskList = taskPagerAdapter3.items) != null
                                                && (taskDataAt = (LibraryTaskData) CollectionUtils.getOrNull(taskList, position)) != null) {
                                            name = taskDataAt.resolveKey();
                                        } else {
                                            name = null;
                                        }
                                        // The indicator layout defaults to view_tab_indicator, and
                                        // two specific list keys get their own layouts; a null
                                        // name keeps the default.
                                        int layoutId = LayoutIds.view_tab_indicator;
                                        if (KotlinSupport.areEqual(name, "ra3KHGX2fm")) {
                                            layoutId = LayoutIds.view_tab_indicator_push_gift;
                                        } else if (KotlinSupport.areEqual(name, "z8Z31hKTcV")) {
                                            layoutId = LayoutIds.halloween_view_tab_indicator;
                                        }
                                        TabLayout tabLayout6 = libraryTaskListFragment.tabLayout;
                                        if (tabLayout6 != null) {
                                            TabLayout.Tab tab2 = tabLayout6.newTab();
                                            // Inflating with the tab view as parent but
                                            // attachToRoot false gives the custom view proper
                                            // layout params without adding it; setCustomView then
                                            // attaches it.
                                            tab2.setCustomView(LayoutInflater.from(tab2.view.getContext()).inflate(layoutId, tab2.view, false));
                                            TabLayout.TabView tabView = tab2.view;
                                            if (tabView != null) {
                                                TabLayout.Tab attachedTab = tab2;
                                                boolean tabSelected;
                                                if (attachedTab != null) {
                                                    TabLayout parent = attachedTab.parent;
                                                    if (parent == null) {
                                                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                                    }
                                                    int selectedPosition = parent.getSelectedTabPosition();
                                                    tabSelected = selectedPosition != -1 && selectedPosition == attachedTab.getPosition();
                                                } else {
                                                    tabSelected = false;
                                                }
                                                tabView.setSelected(tabSelected);
                                            }
                                            TaskPagerAdapter taskPagerAdapter4 = libraryTaskListFragment.pagerAdapter;
                                            if (taskPagerAdapter4 != null) {
                                                List taskList2 = taskPagerAdapter4.items;
                                                LibraryTaskData taskDataAt2;
                                                String label;
                                                // This lookup uses get(position), not getOrNull. The
                                                // label is null when the adapter has no items list
                                                // or holds null at this position.
                                                if (taskList2 != null && (taskDataAt2 = (LibraryTaskData) taskList2.get(position)) != null) {
                                                    // The label follows the device's default language at
                                                    // the time of this rebuild, so a locale change shows
                                                    // only after the next rebuild.
                                                    String language = Locale.getDefault().getLanguage();
                                                    KotlinSupport.checkNotNullExpressionValue(language, "getLanguage(...)");
                                                    label = taskDataAt2.getLocalizedName(language);
                                                } else {
                                                    label = null;
                                                }
                                                // TextUtils.isEmpty(null) is always true, so the
                                                // content description is set whenever the label is
                                                // non-empty.
                                                if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(label)) {
                                                    tab2.view.setContentDescription(label);
                                                }
                                                tab2.setText(label);
                                                TabLayout.TabView tabView2 = tab2.view;
                                                if (tabView2 != null) {
                                                    TabLayout.Tab attachedTab2 = tab2;
                                                    boolean tabSelected2;
                                                    if (attachedTab2 != null) {
                                                        TabLayout parent2 = attachedTab2.parent;
                                                        if (parent2 == null) {
                                                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                                        }
                                                        int selectedPosition2 = parent2.getSelectedTabPosition();
                                                        tabSelected2 = selectedPosition2 != -1 && selectedPosition2 == attachedTab2.getPosition();
                                                    } else {
                                                        tabSelected2 = false;
                                                    }
                                                    tabView2.setSelected(tabSelected2);
                                                }
                                                TabLayout tabLayout7 = libraryTaskListFragment.tabLayout;
                                                if (tabLayout7 != null) {
                                                    // Passing false appends the tab without selecting
                                                    // it, so building tabs does not select one; position
                                                    // then moves on to the next item.
                                                    tabLayout7.addTab(tab2, false);
                                                    position++;
                                                } else {
                                                    KotlinSupport.throwUninitializedProperty("tabLayout");
                                                    throw null;
                                                }
                                            } else {
                                                KotlinSupport.throwUninitializedProperty("pagerAdapter");
                                                throw null;
                                            }
                                        } else {
                                            KotlinSupport.throwUninitializedProperty("tabLayout");
                                            throw null;
                                        }
                                    } else {
                                        KotlinSupport.throwUninitializedProperty("pagerAdapter");
                                        throw null;
                                    }
                                }
                            } else {
                                KotlinSupport.throwUninitializedProperty("pagerAdapter");
                                throw null;
                            }
                        } else {
                            KotlinSupport.throwUninitializedProperty("tabLayout");
                            throw null;
                        }
                    } else {
                        KotlinSupport.throwUninitializedProperty("tabLayout");
                        throw null;
                    }
                }
                return false;
        }
    }
}
