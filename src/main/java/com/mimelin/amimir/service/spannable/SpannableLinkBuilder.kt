/*
 * Turns text marked with link start and end tags into a SpannableStringBuilder whose marked ranges
 * are clickable. Each tag removal records that link's range and shifts ranges recorded before it.
 * Afterwards, one ClickableSpan per range calls the listener at the same position in the list.
 */
package com.mimelin.amimir.service.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View

/**
 * Crea un texto estilo spannable
 */
object SpannableLinkBuilder {

    /**
     * The double-@ pair runs first because the single-@ tags also match inside it and would leave
     * stray @ characters.
     */
    private val LINK_TAGS = arrayOf(
        "@@link_start@@" to "@@link_end@@",
        "@link_start@" to "@link_end@"
    )


    @JvmStatic
    fun addLink(
        originalText: String?,
        spannableLinkListeners: List<SpannableLinkListener>
    ): SpannableStringBuilder {
        val style = SpannableStringBuilder()

        // Null or blank text yields an empty builder.
        if(originalText.isNullOrBlank()) return style

        val indexes = mutableListOf<Pair<Int, Int>>()

        val cleanedTextMutable = LINK_TAGS.fold(originalText) { acc, (openTag, closeTag) ->
            var cleanedText = acc

            // Tags are removed leftmost first, so a link recorded earlier in this pass keeps its
            // offsets; links from an earlier pass are shifted past the removed tags.
            while (cleanedText.contains(openTag) && cleanedText.contains(closeTag)) {
                val start = cleanedText.indexOf(openTag)
                // End is measured with the open tag already gone. For "Ver
                // @link_start@aquí@link_end@ ya", start is 4 and end is 8, so the span covers
                // "aquí".
                val end = cleanedText.replaceFirst(openTag, "").indexOf(closeTag)

                cleanedText = cleanedText.replaceFirst(openTag, "")
                cleanedText = cleanedText.replaceFirst(closeTag, "")

                for (i in indexes.indices) {
                    val (s, e) = indexes[i]
                    indexes[i] = Pair(
                        shift(shift(s, start, openTag.length), end, closeTag.length),
                        shift(shift(e, start, openTag.length), end, closeTag.length)
                    )
                }

                indexes.add(Pair(start, end))
            }

            cleanedText
        }

        style.append(cleanedTextMutable)

        // Links are numbered in recording order, with all double-@ links first; a link without a
        // listener does nothing on click.
        indexes.forEachIndexed { index, pair ->
            val (start, end) = pair
            style.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        spannableLinkListeners.getOrNull(index)?.onClickLink()
                    }
                },
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return style
    }

    /**
     * Moves a position left only if it lies after the removal point.
     */
    private fun shift(position: Int, at: Int, length: Int): Int =
        if (position > at) position - length else position
}
