/*
 * A checkable rating option that inflates its own name and image, reads their starting values from
 * XML, and reflects the checked flag in three places: the drawable state, the text color and the
 * image's selected state. setChecked is the path that updates all three. The flag survives
 * configuration changes through a custom SavedState parceled together with the superclass state.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.R

class RateItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Backing field for Checkable; it starts false so that the constructor's isChecked = true
     * counts as a change.
     */
    private var mChecked = false

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    init {
        initViews(context)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.RateItem
            )
            val rateItemName = findViewById<TextView>(R.id.rate_item_name)
            rateItemName.text = typedArray.getString(R.styleable.RateItem_rateItemName)

            // A resource id of 0 means the attribute was absent, so the layout's own image is
            // kept.
            val image = typedArray.getResourceId(R.styleable.RateItem_rateItemImage, 0)
            if (image != 0) {
                val rateItemImage = findViewById<ImageView>(R.id.rate_item_image)
                rateItemImage.setImageResource(image)
            }
            typedArray.recycle()
        }

        // Items start checked; since mChecked is still false here, this goes through setChecked
        // and paints the checked colors on the views inflated above.
        isChecked = true
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.widget_rate_item, this)
        isClickable = true
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room to append state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state not produced by this view's onSaveInstanceState is handed to the superclass
        // unchanged.
        if (state !is RateItemView.SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        isChecked = state.checked
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Falls back to an empty base state so SavedState is always given a non-null parent state.
        val superState = super.onSaveInstanceState() ?: BaseSavedState(AbsSavedState.EMPTY_STATE)
        val ss = SavedState(superState)
        ss.checked = mChecked

        return ss
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again does nothing and skips the redraw.
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
            refreshUi()
        }

    }

    override fun toggle() {
        isChecked = !mChecked
    }

    private fun refreshUi() {
        val rateItemName = findViewById<TextView>(R.id.rate_item_name)
        val rateItemImage = findViewById<ImageView>(R.id.rate_item_image)

        val colorRes = if (isChecked) R.color.colorRateItemTextSelected else R.color.colorRateItemText
        rateItemName.setTextColor(ContextCompat.getColor(context, colorRes))
        rateItemImage.isSelected = isChecked
    }

    private class SavedState : BaseSavedState {
        var checked: Boolean = false

        constructor(superState: Parcelable) : super(superState)
        private constructor(inParcel: Parcel) : super(inParcel) {
            // Read order must mirror writeToParcel: superclass data first, then one int where 1
            // means checked.
            checked = inParcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (checked) 1 else 0)
        }

        /**
         * Named CREATOR because Parcelable looks up a static field of that name to rebuild
         * instances.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(inParcel: Parcel): SavedState {
                return SavedState(inParcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
