/*
 * Extension helpers for Android views: running code after layout, switching visibility and enabled
 * state, fading and sliding views with property animators, showing or hiding the soft keyboard,
 * drawing a view into a bitmap, tinting backgrounds on old and new platform levels, and attaching
 * click handlers and clickable spans. The functions stand alone. The few links are the private
 * input-manager lookup shared by both keyboard helpers and getAlphaAnimation, which
 * startAlphaAnimation builds on. The layout helpers may run their action later, from a one-shot
 * listener, instead of at call time.
 */
package com.here.mobility.catbus.core.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import com.here.mobility.catbus.core.utils.AndroidVersion

fun View.doOnLayout(action: (view: View) -> Unit) {
  // The action runs at once only when the view has been laid out and no new layout is pending;
  // otherwise it waits for the next layout pass, so it sees final sizes.
  if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
    action(this)
  } else {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        // The listener removes itself before calling the action, so the action runs once even if
        // the view is laid out again later.
        view.removeOnLayoutChangeListener(this)
        action(view)
      }
    })
  }
}

/**
 * Unlike doOnLayout, this always waits for the next layout pass, even when the view is already
 * laid out.
 */
fun View.doOnNextLayout(action: (view: View) -> Unit) {
  addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
    override fun onLayoutChange(
      view: View,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      oldLeft: Int,
      oldTop: Int,
      oldRight: Int,
      oldBottom: Int
    ) {
      view.removeOnLayoutChangeListener(this)
      action(view)
    }
  })
}

/**
 * Only page selection reaches the action; scroll and scroll-state callbacks are ignored, and the
 * listener stays registered.
 */
fun ViewPager.addOnPageChanged(action: (position: Int) -> Unit) =
  addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = action(position)
  })

// Disabled views are also dimmed.
var View.enabledState: Boolean
  get() = isEnabled
  set(value) {
    isEnabled = value
    // Disabled views get alpha 0.4 and enabled views 1.0, which overwrites any alpha set
    // elsewhere, such as by a fade.
    alpha = if (value) 1.0f else 0.4f
  }

fun enableViews(vararg views: View) = views.forEach { view ->
  view.enabledState = true
}

fun disableViews(vararg views: View) = views.forEach { view ->
  view.enabledState = false
}

val View.isVisible
  get() = visibility == View.VISIBLE

val View.isNotVisible: Boolean
  get() = !isVisible

fun View.setVisible() {
  visibility = View.VISIBLE
}

infix fun View.setVisibleOrGone(isVisible: Boolean) {
  visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setGone() {
  visibility = View.GONE
}

fun View.setInvisible() {
  visibility = View.INVISIBLE
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
  visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun Collection<View>.setVisible() {
  forEach(View::setVisible)
}

fun Collection<View>.setGone() {
  forEach(View::setGone)
}

fun Collection<View>.setInvisible() {
  forEach(View::setInvisible)
}

fun View.showSoftKeyboard() {
  requestFocus()
  context.getInputManager().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftKeyboard() {
  clearFocus()
  context.getInputManager().hideSoftInputFromWindow(windowToken, 0)
}

fun Toolbar.hideHomeIcon() {
  navigationIcon = null
}

fun ViewSwitcher.switchTo(id: Int) {
  // If the current child's id differs, showNext flips to the other child; an id matching neither
  // child still causes one flip.
  if (currentView.id != id) showNext()
}

fun ViewSwitcher.switchTo(view: View) {
  switchTo(view.id)
}

fun View.toolbarSize(): Int {
  val value = TypedValue()
  context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)
  // Resolves the theme's action bar height attribute, then converts that complex dimension to
  // pixels for this display.
  return TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
}

fun View.getAlphaAnimation(
  start: Float = 0f,
  end: Float = 1f,
  isInfinite: Boolean = false
) = ObjectAnimator.ofFloat(this, View.ALPHA, start, end).apply {
  // Each pass takes 650 ms. With isInfinite the fade runs back and forth, for example 0 to 1 to 0,
  // until it is cancelled.
  duration = 650L
  if (isInfinite) {
    repeatCount = ValueAnimator.INFINITE
    repeatMode = ValueAnimator.REVERSE
  }
}

fun View.getTranslationYAnimation(start: Float, end: Float, hide: Boolean = false): ObjectAnimator =
  ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, start, end).apply {
    // The view is shown when the slide starts, and when hide is true it is made invisible once the
    // slide ends.
    addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator?) {
        setVisible()
      }

      override fun onAnimationEnd(animation: Animator?) {
        if (hide) {
          setInvisible()
        }
      }
    })
  }

// Keeps a running animator; otherwise starts a new fade unless the view already has the target alpha.
fun View.startAlphaAnimation(
  currentAnimator: ObjectAnimator?,
  showView: Boolean = true
): ObjectAnimator? {
  // For example, showView false gives a fade from 1f to 0f, whatever the view's current alpha.
  val (from, to) = if (showView) 0f to 1f else 1f to 0f
  if (currentAnimator?.isRunning == true) {
    return currentAnimator
  }
  // A hidden view is made visible at alpha 0 first, so a fade-in starts from transparent.
  if (showView && isNotVisible) {
    alpha = 0f
    setVisible()
  }
  // If alpha already equals the target, for example a visible view at 1f asked to show, no
  // animator starts and the given animator, possibly null, is returned.
  return if (alpha == to) currentAnimator else {
    getAlphaAnimation(from, to).apply {
      start()
    }
  }
}

fun ImageView.setImageResourceWithTag(@DrawableRes drawableId: Int) {
  setImageResource(drawableId)
  // The resource id is stored as a string tag so it can be read back later.
  tag = drawableId.toString()
}

fun TextView.setTextAndContentDescription(textValue: String) {
  setText(textValue)
  contentDescription = textValue
}

private fun Context.getInputManager() =
  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun View.toBitmap(): Bitmap {
  // The same UNSPECIFIED spec for width and height lets the view measure at its wanted size with
  // no limit; it is then laid out at the origin with that size.
  val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
  measure(specWidth, specWidth)
  val measuredWidth = measuredWidth
  val measuredHeight = measuredHeight
  layout(0, 0, measuredWidth, measuredHeight)
  val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
  // Clearing to fully transparent keeps the areas the view does not paint see-through.
  bitmap.eraseColor(0x00000000)
  val canvas = Canvas(bitmap)
  draw(canvas)
  return bitmap
}

fun View.backgroundTint(
  colorStateList: ColorStateList?,
  mode: PorterDuff.Mode = PorterDuff.Mode.MULTIPLY
) {
  // Before Marshmallow only the list's default colour is applied, as a color filter, so state
  // colours are dropped and a null list changes nothing; later versions set backgroundTintList,
  // where null is stored as is.
  if (AndroidVersion.isBelowMarshmallow()) {
    colorStateList?.let {
      background.setColorFilter(it.defaultColor, mode)
    }
  } else {
    backgroundTintList = colorStateList
  }
}

fun View.setOnDelayClickListener(interval: Long = 300L, onClick: (view: View) -> Unit) {
  // The view that OnDelayClickListener passes on is asserted non-null before onClick gets it.
  setOnClickListener(OnDelayClickListener(interval) { onClick(it!!) })
}

fun SpannableString.withUrlSpan(
  clickablePart: String,
  url: String = "",
  withUnderline: Boolean = false,
  onClickListener: ((url: String) -> Unit)? = null
): SpannableString {
  // withUnderline picks ClickableUrlSpan, otherwise ClickableUrlSpanWithoutUnderline.
  val span: ClickableUrlSpan =
    if (withUnderline) ClickableUrlSpan(url, onClickListener)
    else ClickableUrlSpanWithoutUnderline(url, onClickListener)
  // Only the first occurrence of clickablePart gets the span; the same string is returned so calls
  // can be chained.
  val start = indexOf(clickablePart)
  setSpan(span, start, start + clickablePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}
