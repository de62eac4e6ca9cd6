package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.BadgeListFragment
import com.ixvonix.lib.BadgeQuestCollectedFragment
import com.ixvonix.lib.BadgeQuestPageListener
import com.ixvonix.lib.BadgeQuestUpdater
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.ViewIds2

/**
 * The badge quests: two pages, every quest and the badges collected (the second first when the
 * intent's "show_collection" asks), with the user's ad tickets counted in the header.
 */
class BadgeQuestActivity : AppCompatActivity() {
    lateinit var tvAdTicketCount: AppCompatTextView
    private lateinit var tabAll: View
    private lateinit var tabCollected: View
    private lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.fragment_badge_quest)
        findViewById<View>(ViewIds2.iv_back).setOnClickListener { finish() }
        tvAdTicketCount = findViewById(ViewIds2.tv_ad_ticket_count)
        tabAll = findViewById(ViewIds2.tv_tab_all)
        tabCollected = findViewById(ViewIds2.tv_tab_collected)
        pager = findViewById(ViewIds2.view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) BadgeListFragment() else BadgeQuestCollectedFragment()
        }
        pager.registerOnPageChangeCallback(BadgeQuestPageListener(this))
        tabAll.setOnClickListener { pager.currentItem = 0 }
        tabCollected.setOnClickListener { pager.currentItem = 1 }
        val start = if (intent.getBooleanExtra(EXTRA_SHOW_COLLECTION, false)) 1 else 0
        pager.setCurrentItem(start, false)
        updateTabSelection(start)

        val tickets = ViewModelProvider(this, AdTicketViewModelFactory(application))[AdTicketViewModel::class.java]
        val counter = BadgeQuestUpdater(this, 0)
        tickets.ticketCount.observe(this) { counter.invoke(it) }
    }

    /** Marks the tab of the page at [position] as the selected one. */
    fun updateTabSelection(position: Int) {
        tabAll.isSelected = position == 0
        tabCollected.isSelected = position == 1
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** The request code the badge quest page is opened with for a result. */
        @JvmField
        val REQUEST_CODE = 115

        const val EXTRA_SHOW_COLLECTION = "show_collection"

        /** Opens the badge quests, on the collected badges when [showCollection]. */
        @JvmStatic
        fun createIntent(context: Context, showCollection: Boolean): Intent =
            Intent(context, BadgeQuestActivity::class.java).putExtra(EXTRA_SHOW_COLLECTION, showCollection)
    }
}
