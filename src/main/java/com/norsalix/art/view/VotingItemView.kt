/*
 * Custom ConstraintLayout that shows one voting option. It reads three XML attributes, inflates
 * the item layout into itself, then fills in the preview and name. Callers set selectionIndex and
 * listener and update countText and topImage. A vote click passes selectionIndex and type to the
 * listener.
 */
package com.norsalix.art.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsalix.art.R.styleable
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

/**
 * A voting item.
 */
@SuppressLint("CustomViewStyleable")
class VotingItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passes DEFAULT_STATE as defStyleAttr, so no theme default style applies. XML inflation uses
     * this constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STATE)

    /**
     * Assigned by the owner and sent as onVote's index; stays 0 until set.
     */
    @JvmField
    var selectionIndex = 0

    var type = ""

    @JvmField
    var previewResId = 0
    @JvmField
    var nameResId = 0

    @JvmField
    val topImage: AppCompatImageView
    @JvmField
    val countText: AppCompatTextView
    @JvmField
    val voteButton: AppCompatTextView

    /**
     * Triggered when user vote.
     */
    interface OnVoteListener {
        /**
         * Called when the vote button is clicked.
         * @param index The index of voting item.
         * @param optionId The id of voting item.
         */
        fun onVote(index: Int, optionId: String?)
    }
    var listener: OnVoteListener? = null


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        if (1 == 0) {
            setMeasuredDimension(0,0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    init {
        // Attribute indices: 0 is the name string resource, 1 the preview drawable and 2 the type
        // string.
        context.obtainStyledAttributes(attrs, styleable.VotingItemView).run {
            try {
                // A missing or empty type attribute becomes "".
                type = getString(2).run {
                    if (isNullOrEmpty()) {
                        ""
                    } else {
                        this
                    }
                }
                previewResId = getResourceId(1, 0)
                nameResId = getResourceId(0, 0)
            } finally {
                // Placed in finally so the TypedArray is recycled even if a read throws.
                recycle()
            }
        }
        // attachToRoot true makes the inflated views children of this view, which the findViewById
        // calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_voting_item, this, true);

        val preview: AppCompatImageView = findViewById(R.id.iv_voting_item_preview)
        topImage = findViewById(R.id.iv_voting_top_1)
        val name: AppCompatTextView = findViewById(R.id.tv_voting_item_name)
        countText = findViewById(R.id.tv_voting_item_count)
        voteButton = findViewById(R.id.tv_voting_item_vote)

        preview.setImageResource(previewResId)
        // nameResId must name a string resource; with the default 0, getString throws
        // Resources.NotFoundException.
        name.text = context.getString(nameResId)
        voteButton.setOnClickListener {
            // With no listener set, a click does nothing. The item reports its shown count and its
            // type, which the vote is sent under.
            listener?.onVote(selectionIndex, type)
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?) : Boolean  {
        // Reports each event before normal dispatch, whose result alone is returned.
        DetectTouchUtils.viewOnTouch("bolts",this,ev)
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
