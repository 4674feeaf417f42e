/*
 * Stand-in for SimplifySpan's units (see SimplifySpanBuild): a coloured part of a text, which may be
 * clickable in its TextView.
 */
package cn.iwgang.simplifyspan.unit

import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

class SpecialTextUnit(val text: String, val color: Int) {
    var clickableUnit: SpecialClickableUnit? = null
        private set

    fun setClickableUnit(unit: SpecialClickableUnit) = apply { clickableUnit = unit }
}

class SpecialClickableUnit(val textView: TextView, val listener: OnClickableSpanListener) {
    init {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun interface OnClickableSpanListener {
        fun onClick(textView: TextView, span: ClickableSpan)
    }
}
