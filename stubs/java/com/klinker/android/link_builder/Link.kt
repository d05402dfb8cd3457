// Stand-in for com.klinker.android.link_builder (Link, TextView.applyLinks; not served): each link
// text becomes a clickable span wherever it occurs in the TextView, calling back on a click.
package com.klinker.android.link_builder

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Only a plain text match, a colour and a click listener are offered; the real Link also takes a
 * regex pattern, a long-click listener, underline and bold settings and a highlight alpha.
 */
class Link(internal val text: String) {
    internal var color = 0
    internal var listener: OnClickListener? = null

    /** 0 keeps the TextView's link colour. */
    fun setTextColor(textColor: Int): Link = apply { color = textColor }

    fun setOnClickListener(clickListener: OnClickListener): Link = apply { listener = clickListener }

    fun interface OnClickListener {
        fun onClick(clickedText: String)
    }
}

/** Spans every occurrence of each link's text (underlined, in its colour) and makes them clickable. */
fun TextView.applyLinks(vararg links: Link) {
    val spannable = SpannableString(text)
    for (link in links) {
        if (link.text.isEmpty()) continue
        var start = spannable.indexOf(link.text)
        while (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    link.listener?.onClick(link.text)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (link.color != 0) ds.color = link.color
                }
            }, start, start + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = spannable.indexOf(link.text, start + link.text.length)
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    text = spannable
}
