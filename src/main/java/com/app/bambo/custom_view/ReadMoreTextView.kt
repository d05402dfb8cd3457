/*
 * Trims a long text to a few lines plus a read-more suffix after layout, and restores the full
 * text on tap. fullText keeps whatever callers set. The class writes its own trimmed or full text
 * through showOwn, so that its setText override does not take that text as new.
 */
package com.app.bambo.custom_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that shows a long text cut to [trimLines] lines ending in "… Read more", and the
 * whole text once tapped; another tap cuts it again. While the whole text shows, [getText] is
 * exactly the text that was set, which is how DealDetailsFragment knows to show its "read less"
 * label.
 */
class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var trimLines = 3

    private var fullText: CharSequence? = null
    private var expanded = false
    private var trimPending = false
    /**
     * True only while showOwn sets the text, which tells setText not to reset fullText or the
     * state.
     */
    private var settingOwnText = false

    init {
        // setText runs inside the super constructor, before these fields are initialised.
        fullText = text
        trimPending = true
        setOnClickListener {
            expanded = !expanded
            // Collapsing asks for a fresh trim on the next layout, which follows from putting the
            // full text back.
            trimPending = !expanded
            showOwn(fullText)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!settingOwnText) {
            fullText = text
            expanded = false
            trimPending = true
        }
        super.setText(text, type)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val full = fullText ?: return
        val layout = layout ?: return
        if (!trimPending || expanded) return
        trimPending = false
        if (layout.lineCount <= trimLines) return
        // Room for the suffix is taken from the end of the last kept line.
        val end = (layout.getLineEnd(trimLines - 1) - SUFFIX.length - 1).coerceIn(0, full.length)
        val cut = TextUtils.concat(full.subSequence(0, end).trimEnd(), SUFFIX)
        // Posted so it runs after this layout pass; it is dropped if the view was expanded or
        // given a new text in the meantime.
        post { if (!expanded && fullText === full) showOwn(cut) }
    }

    private fun showOwn(shown: CharSequence?) {
        settingOwnText = true
        text = shown
        settingOwnText = false
    }

    private companion object {
        const val SUFFIX = "… Read more"
    }
}
