/*
 * Makes a WebView a nested-scrolling child, so a scrolling parent can share its vertical drags. On
 * ACTION_DOWN, onTouchEvent starts a vertical nested scroll. On each ACTION_MOVE it offers the
 * drag to the parent first, lets the WebView scroll what is left, and reports any part the WebView
 * did not scroll. It stops the nested scroll on ACTION_UP or ACTION_CANCEL. mNestedOffsetY holds
 * the total distance the view has shifted in its window during the gesture, and every later event
 * is corrected by it. All the NestedScrollingChild methods forward to one
 * NestedScrollingChildHelper.
 */
package com.mimelin.amimir.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A simple NestedScrollview implementation with a nested WebView used
 * to simulate behavior without nesting WebViews inside NestedScrollviews.
 */

class NestedWebView : WebView, NestedScrollingChild {
    /**
     * Finger y of the previous event, in the view's own uncorrected coordinates, used to work out
     * each move's delta.
     */
    private var mLastY = 0
    /**
     * The helper fills this with how far the view moved in its window; index 1 is the vertical
     * part.
     */
    private val mScrollOffset = IntArray(2)
    /**
     * Index 1 receives the part of deltaY that the parent consumed during pre-scroll.
     */
    private val mScrollConsumed = IntArray(2)
    private var mNestedOffsetY = 0
    private val mChildHelper: NestedScrollingChildHelper

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.webViewStyle
    ) : super(context, attrs, defStyle) {
        mChildHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return mChildHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return mChildHelper.isNestedScrollingEnabled()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        var result = false
        // Works on a copy, so offsetLocation never changes the event the caller passed in.
        val trackedEvent = MotionEvent.obtain(ev)
        val action = trackedEvent.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedOffsetY = 0
        }
        // Read before the offset is applied, so mLastY compares raw finger positions.
        val y = trackedEvent.y.toInt()
        trackedEvent.offsetLocation(0f, mNestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                result = super.onTouchEvent(trackedEvent)
                mLastY = y
                // start NestedScroll
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up; for example, mLastY 500 and y 480 give a
                // delta of 20.
                var deltaY = mLastY - y
                mLastY = y
                // NestedPreScroll
                if (dispatchNestedPreScroll(
                        0, deltaY, mScrollConsumed,
                        mScrollOffset
                    )
                ) {
                    // If the parent consumed 15 of 20, only 5 is left for the WebView. The event
                    // and mLastY are shifted by the view's own movement so that this movement is
                    // not counted as finger travel.
                    deltaY -= mScrollConsumed[1]
                    mLastY = y - mScrollOffset[1]
                    trackedEvent.offsetLocation(0f, mScrollOffset[1].toFloat() * -1.0f)
                    mNestedOffsetY += mScrollOffset[1]
                }
                val oldScrollY = scrollY
                result = super.onTouchEvent(trackedEvent)
                // Actual WebView scroll. If the WebView is at its bottom and scrolls 0 of a delta
                // of 5, all 5 go to the parent as unconsumed.
                val scrolledDeltaY = scrollY - oldScrollY
                // NestedScroll
                if (dispatchNestedScroll(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, mScrollOffset)) {
                    trackedEvent.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedOffsetY += mScrollOffset[1]
                    mLastY -= mScrollOffset[1]
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                result = super.onTouchEvent(trackedEvent)
                // end NestedScroll
                stopNestedScroll()
            }
        }
        return result
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        mChildHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return mChildHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        mChildHelper.stopNestedScroll()
    }
}
