/*
 * The composable has no children. Its measure policy only picks a size, and a drawBehind modifier
 * paints the cards into that size. The number of cards drawn therefore follows the measured
 * height, not CARDS.
 */
package com.mimelin.amimir.ui.booking.hotellist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp

private val CARD_COLOR = Color(0xFFF0F0F0)
private val PLACEHOLDER_COLOR = Color(0xFFDCDCDC)
private val CARD_HEIGHT = 140.dp
private val MARGIN = 16.dp
private const val CARDS = 6

/**
 * Grey placeholder hotel cards shown while the hotel list loads: an image block and three text
 * lines per card. It fills the given height, or takes the height of all cards when unbounded.
 */
@Composable
fun HotelListSkeleton() {
    Layout(content = {}, modifier = Modifier.drawBehind {
        val margin = MARGIN.toPx()
        val cardHeight = CARD_HEIGHT.toPx()
        val cardWidth = size.width - 2 * margin
        val corner = CornerRadius(8.dp.toPx())
        // The image is a square inset one margin from the card's top and bottom: with a 140 dp
        // card and 16 dp margin it is 108 dp.
        val image = cardHeight - 2 * margin
        val textLeft = 2 * margin + image + margin
        // Three margins are removed: left of the image, between image and text, and right of the
        // text. At 360 dp width: 328 − 108 − 48 = 172 dp.
        val textWidth = cardWidth - image - 3 * margin
        var top = margin
        // A width too narrow for any text leaves textWidth at or below zero, and nothing is drawn.
        while (top < size.height && textWidth > 0) {
            drawRoundRect(CARD_COLOR, Offset(margin, top), Size(cardWidth, cardHeight), corner)
            drawRoundRect(PLACEHOLDER_COLOR, Offset(2 * margin, top + margin), Size(image, image), corner)
            // Each bar starts 1.5 margins below the previous one and is 0.8 margins tall.
            listOf(1f, 0.6f, 0.4f).forEachIndexed { line, fraction ->
                drawRoundRect(PLACEHOLDER_COLOR, Offset(textLeft, top + margin + line * 1.5f * margin),
                    Size(textWidth * fraction, 0.8f * margin), CornerRadius(0.4f * margin))
            }
            top += cardHeight + margin
        }
    }) { _, constraints ->
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else ((CARD_HEIGHT + MARGIN) * CARDS + MARGIN).roundToPx()
        layout(constraints.maxWidth, height) {}
    }
}
