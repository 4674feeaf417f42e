/*
 * Stand-in for SimplifySpan (com.github.iwgang:SimplifySpan, served only by JitPack, not by the registry):
 * builds a styled text from plain parts and coloured, clickable units, with Android's own spans.
 */
package cn.iwgang.simplifyspan

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

class SimplifySpanBuild {
    private val text = SpannableStringBuilder()

    fun append(part: String) = apply { text.append(part) }

    fun append(unit: SpecialTextUnit) = apply {
        val start = text.length
        text.append(unit.text)
        text.setSpan(ForegroundColorSpan(unit.color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        unit.clickableUnit?.let { clickable ->
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = clickable.listener.onClick(clickable.textView, this)
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun build(): SpannableStringBuilder = text
}
