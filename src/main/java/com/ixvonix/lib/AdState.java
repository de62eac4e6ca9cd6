package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.Achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * The achievement list that the achievement screen and the task list's red dot observe: load
 * publishes the achievements the app knows (AchievementTypes), in their listed order, as a
 * successful Resource; refresh publishes them again after an achievement changed.
 */
public final class AdState {
    /** Set by its creator (AdSpaceConfigSupplier) before load runs. */
    public MutableLiveData liveData;

    @SuppressWarnings("unchecked")
    public void load() {
        List<Achievement> achievements = new ArrayList<>(AchievementTypes.types.values());
        liveData.postValue(Resource.of(ResultStatus.SUCCESS, achievements, null));
    }

    public void refresh() {
        load();
    }
}
