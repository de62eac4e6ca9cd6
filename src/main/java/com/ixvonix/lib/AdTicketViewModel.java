package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's ad tickets: each one unlocks a task in place of watching a rewarded ad. Rewards add
 * them; using one takes one away. The count is kept where the saved-game ad ticket data keeps it
 * ("prefAdTicketCount" in "misc_prefs"), so every screen's view model and later runs see the same
 * number; ticketCount (also named count) publishes it. ticketHidden tells the screens to hide the floating ticket badge;
 * adProcess is true while a screen's watch-ad-to-unlock flow runs. Some screens read the count as
 * ticketCounter and the hidden flag as liveData or ticketLiveData.
 */
public final class AdTicketViewModel extends AndroidViewModel {
    private static final String PREFS = Prefs.NAME;
    private static final String KEY_COUNT = "prefAdTicketCount";

    public final MutableLiveData<Integer> ticketCount;
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<Boolean> ticketHidden = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> adProcess = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Integer> ticketCounter;
    public final MutableLiveData<Boolean> liveData = ticketHidden;
    public final MutableLiveData<Boolean> ticketLiveData = ticketHidden;

    public AdTicketViewModel(@NonNull Application application) {
        super(application);
        this.ticketCount = new MutableLiveData<>(prefs().getInt(KEY_COUNT, 0));
        this.count = this.ticketCount;
        this.ticketCounter = this.ticketCount;
    }

    private SharedPreferences prefs() {
        return getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private synchronized int current() {
        return prefs().getInt(KEY_COUNT, 0);
    }

    private synchronized void store(int tickets) {
        prefs().edit().putInt(KEY_COUNT, tickets).apply();
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            ticketCount.setValue(tickets);
        } else {
            ticketCount.postValue(tickets);
        }
    }

    public boolean hasTicket() {
        return current() > 0;
    }

    public boolean hasTickets() {
        return hasTicket();
    }

    public boolean isTicketAvailable() {
        return hasTicket();
    }

    /** Takes one ticket; false (and nothing taken) when the user has none. */
    public synchronized boolean useTicket() {
        int tickets = current();
        if (tickets <= 0) {
            return false;
        }
        store(tickets - 1);
        return true;
    }

    public boolean tryUseTicket() {
        return useTicket();
    }

    public boolean consume() {
        return useTicket();
    }

    /** Adds tickets that a reward gave; a count below 1 adds nothing. */
    public synchronized void addTickets(int tickets) {
        if (tickets <= 0) {
            return;
        }
        store(current() + tickets);
    }

    public void add(int tickets) {
        addTickets(tickets);
    }

    /** A paying user needs no ad tickets: the screens hide the ticket badge while premium. */
    public void setPremium(boolean premium) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            ticketHidden.setValue(premium);
        } else {
            ticketHidden.postValue(premium);
        }
    }
}
