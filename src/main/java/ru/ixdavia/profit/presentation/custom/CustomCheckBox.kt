/*
 * Compound view that draws a checkbox as two views, inActiveCheckBox and activeCheckBox, with one
 * visible at a time. Tapping either view flips isChecked, tells the delegate, and swaps which view
 * shows. Setting state from code updates both views without calling the delegate. onErrorMessage
 * flashes a warning background, and taps on the link text go to delegate.onClickLink.
 */
package ru.ixdavia.profit.presentation.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.CustomCheckBoxBinding

class CustomCheckBox : LinearLayout, View.OnClickListener, ICheckBox {
  private var binding: CustomCheckBoxBinding? = null
  private var isChecked: Boolean = false
  /**
   * Read at tap time, so it can be set after inflation; with no delegate, taps still toggle the
   * box but nothing is notified.
   */
  var delegate: ICheckBoxChange? = null

  constructor(context: Context) : super(context) {
    if (!isInEditMode) {
      init(context)
    }
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    if (!isInEditMode) {
      init(context)
      parseAttributes(context, attributeSet)
    }
  }

  constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
      context, attributeSet, defStyleAttr) {
    if (!isInEditMode) {
      init(context)
      parseAttributes(context, attributeSet)
    }
  }

  override fun onErrorMessage() {
    binding?.inActiveCheckBox?.background =
        ContextCompat.getDrawable(context, R.drawable.warn_background)
    // The warning is removed by a task posted to the main looper 3000 ms later.
    Handler(Looper.getMainLooper())
        .postDelayed({ binding?.inActiveCheckBox?.background = null }, 3000)
  }

  private fun init(context: Context) {
    val view = LayoutInflater.from(context).inflate(R.layout.custom_check_box, this, true)
    val inputRoot = view.findViewById<View>(R.id.inputRoot)
    binding = CustomCheckBoxBinding.bind(inputRoot)

    binding?.run {
      inActiveCheckBox?.setOnClickListener(this@CustomCheckBox)
      activeCheckBox?.setOnClickListener(this@CustomCheckBox)
      linkText?.setOnClickListener { delegate?.onClickLink() }
    }
  }

  private fun parseAttributes(context: Context, attributeSet: AttributeSet) {
    val array = context.obtainStyledAttributes(attributeSet, R.styleable.CustomCheckBox)
    array.recycle()
  }

  override var state: Boolean
    get() = isChecked
    set(state) {
    this.isChecked = state
    if (state) {
      reShowElements(GONE, VISIBLE)
    } else {
      reShowElements(VISIBLE, GONE)
    }
  }

  override fun onClick(v: View?) {
    isChecked = !isChecked
    delegate?.onChange(isChecked)
    if (v?.id == R.id.inActiveCheckBox) {
      reShowElements(GONE, VISIBLE)
    } else if (v?.id == R.id.activeCheckBox) {
      reShowElements(VISIBLE, GONE)
    }
  }

  /**
   * The first argument is the unchecked view's visibility and the second the checked view's;
   * callers pass GONE, VISIBLE to show checked and VISIBLE, GONE to show unchecked.
   */
  private fun reShowElements(visibilityFirst: Int, visibilitySecond: Int) {
    binding?.inActiveCheckBox?.visibility = visibilityFirst
    binding?.activeCheckBox?.visibility = visibilitySecond
  }

  interface ICheckBoxChange {
    fun onClickLink()
    fun onChange(isCheck: Boolean)
  }
}
