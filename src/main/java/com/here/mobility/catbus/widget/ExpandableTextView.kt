package com.here.mobility.catbus.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.TextView

import com.here.mobility.catbus.R

/**
 * A vertical layout wrapping an inner TextView that expands and collapses on tap
 * when its text has more lines than the collapsed maximum.
 * setText() is a redirect to innerTextView.setText()
 */
class ExpandableTextView : LinearLayout, View.OnClickListener {
    /**
     * maxCollapsedLines, animDuration and animAlphaStart are replaced from the styled attributes
     * in init().
     */
    private var maxCollapsedLines = MAX_COLLAPSED_LINES
    private var textHeightWithMaxLines: Int = 0
    protected lateinit var innerTextView: TextView
    private var isCollapsed: Boolean = false
    private var mListener: OnExpandStateChangeListener? = null

    private var isAnimating = false
    /**
     * Set by setText(). While true, every measure pass measures the full text again. onMeasure
     * clears it once the full height grows past an earlier measurement.
     */
    private var relayout: Boolean = false
    /**
     * True only when the full text has more lines than maxCollapsedLines. Taps are ignored
     * otherwise.
     */
    private var expandOnTap: Boolean = false
    private var animDuration: Int = 0
    private var animAlphaStart: Float = 0.toFloat()

    // Measured height of this layout while collapsed.
    private var collapsedHeight: Int = 0

    // Height of this layout not taken by the inner TextView; measured after layout.
    private var marginBetweenTxtAndBottom: Int = 0

    val text: CharSequence?
        get() = innerTextView.text

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Starts collapsed, so the first measure of new text applies the line limit.
        isCollapsed = true
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        isCollapsed = true
        init(attrs)
    }

    private fun applyMaxLinesIfNeeded() {
        if (isCollapsed) {
            innerTextView.maxLines = maxCollapsedLines
        }
    }

    private fun findViews() {
        // The layout must contain a TextView with this id. This runs from onFinishInflate, before
        // any setText() call can reach innerTextView.
        innerTextView = findViewById<TextView>(R.id.expdandableInnerText)
        innerTextView.setOnClickListener(this)

        // re-apply the inflated text so visibility and measuring are updated
        setText(innerTextView.text)
    }

    private fun getRealTextViewHeight(textView: TextView): Int {
        // Needs textView.layout, so this is only valid after a measure pass. getLineTop(lineCount)
        // is the bottom of the last line. For example, 10 lines of 20px plus 8px top and bottom
        // padding gives 216.
        val textHeight = textView.layout.getLineTop(textView.lineCount)
        val padding = textView.compoundPaddingTop + textView.compoundPaddingBottom
        return textHeight + padding
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        maxCollapsedLines = typedArray.getInt(2, MAX_COLLAPSED_LINES)

        animDuration = typedArray.getInt(1,
                DEFAULT_ANIM_DURATION)

        animAlphaStart = typedArray.getFloat(0, DEFAULT_ANIM_ALPHA_START)
        typedArray.recycle()

        orientation = LinearLayout.VERTICAL
    }

    override fun onClick(view: View) {
        if (!isEnabled || !expandOnTap) {
            return
        }
        // Toggle the collapsed state
        isAnimating = true
        isCollapsed = !isCollapsed
        // Dims the text, which then fades back to 1 over animDuration. The expanded target adds
        // the hidden part of the text: a 300px layout with a 160px text view and 400px of full
        // text gives 300 + 400 - 160 = 540.
        innerTextView.alpha = animAlphaStart

        // Calculate the desired current height based on collapsed state
        val animation = ExpandCollapseAnimation(
                this,
                height,
                if (isCollapsed) collapsedHeight else height.plus(textHeightWithMaxLines).minus(innerTextView.height))

        // The final height is kept until onAnimationEnd clears the animation.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                clearAnimation()
                isAnimating = false

                // notify the listener
                mListener?.onExpandStateChanged(innerTextView, !isCollapsed)
                // The line limit comes back only after a collapse has finished, so the text is not
                // cut to maxCollapsedLines while still shrinking.
                applyMaxLinesIfNeeded()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        animation.interpolator = AccelerateDecelerateInterpolator()
        // Stops any running height animation so two never size the view at once.
        clearAnimation()
        startAnimation(animation)
        innerTextView.animate()
                .alpha(1f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(animDuration.toLong())
                .start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViews()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While animating, every touch is kept from the inner TextView, so a tap cannot toggle the
        // state mid-animation.
        return if (isAnimating) true else false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only re-evaluate the text after it changed and while the view is shown.
        if (!relayout || visibility == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Remove the line limit so the full text gets measured.
        innerTextView.maxLines = java.lang.Integer.MAX_VALUE

        // Perform standard text measuring as normal for this full text
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Set whether we need to be collapsable based on whether we have more lines than not (as compared to max).
        expandOnTap = innerTextView.lineCount > maxCollapsedLines

        // Short text keeps the unlimited line count from above and is measured only once.
        if (!expandOnTap) {
            return
        }

        // Remember the previous full text height before measuring the new one.
        val prevTextHeightWithMaxLines = textHeightWithMaxLines

        // Taken from the unlimited layout, before the collapsed limit is applied again.
        textHeightWithMaxLines = getRealTextViewHeight(innerTextView)

        // When expanded, the limit stays off and the second measure uses the full text.
        applyMaxLinesIfNeeded()

        // Measure again with the collapsed line limit applied.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Stop re-measuring once the full text height has grown past an earlier measurement.
        val heightHasChanged = prevTextHeightWithMaxLines > 0 && textHeightWithMaxLines > prevTextHeightWithMaxLines
        if (heightHasChanged) {
            // Don't allow further calls to resize along this pass.
            relayout = false
        }
        if (isCollapsed) {
            // Posted because height is only updated after layout. The animation subtracts this gap
            // to size the text view.
            innerTextView.post {
                marginBetweenTxtAndBottom = height - innerTextView.height
            }
            // The measured height with the line limit applied becomes the target when collapsing.
            collapsedHeight = this.measuredHeight
        }
    }

    fun setOnExpandStateChangeListener(listener: OnExpandStateChangeListener?) {
        mListener = listener
    }

    fun setText(text: CharSequence?) {
        relayout = true
        innerTextView.text = text
        // Null or empty text hides the whole layout. onMeasure then skips re-evaluation, so
        // relayout stays true until the view is shown again.
        visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    inner class ExpandCollapseAnimation
    /**
     * Animation that either expands or collapses a view by sizing it from
     * [startHeight] to [endHeight].
     *
     * @param mTargetView the view to animate.
     * @param startHeight the height that the view should start from.
     * @param endHeight the height that the view should end at.
     */
    (
            private val mTargetView: View, startHeight: Int, endHeight: Int) : Animation() {

        private val mStartHeight: Int
        private val mEndHeight: Int

        init {

            this.mStartHeight = startHeight
            this.mEndHeight = endHeight
            duration = animDuration.toLong()
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Linear between the two heights. From 300 to 540 at 0.5, this gives 420, and the text
            // view is capped at 420 minus marginBetweenTxtAndBottom.
            val newHeight = interpolatedTime * (mEndHeight - mStartHeight) + mStartHeight
            val animTvHeight = (newHeight.toInt() - marginBetweenTxtAndBottom).toInt()
            innerTextView.maxHeight = animTvHeight
            mTargetView.layoutParams.height = newHeight.toInt()
            mTargetView.requestLayout()
        }

        // Reports that the view's size changes each frame.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    /**
     * Simple listener that communicates changes in expand state
     */
    interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished
         *
         * @param textView - TextView being expanded/collapsed
         * @param isExpanded - true if the TextView has been expanded
         */
        fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean)
    }

    companion object {
        private var DEFAULT_ANIM_DURATION = 200
        private var DEFAULT_ANIM_ALPHA_START = 0.7f

        private var MAX_COLLAPSED_LINES = 8
    }
}
