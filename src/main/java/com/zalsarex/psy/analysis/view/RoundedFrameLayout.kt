package com.zalsarex.psy.analysis.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalsarex.psy.analysis.R

class RoundedFrameLayout : FrameLayout {
    /**
     * -1 marks the radius as unset; it is replaced by the card_radius default at the first size
     * change.
     */
    private var mRadius: Float = -1f

    private val path = Path()
    private val rect = RectF()

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        extractParams(context, attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        extractParams(context, attrs)
    }

    private fun extractParams(context: Context, attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedLayout, 0, 0)
        mRadius = ta.getDimension(R.styleable.RoundedLayout_cornerRadius,
                resources.getDimension(R.dimen.card_radius))
        ta.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip path is rebuilt on every size change so its corners follow the new bounds.
        path.reset()
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        if (mRadius == -1f) {
            mRadius = resources.getDimension(R.dimen.card_radius)
        }

        path.addRoundRect(rect, mRadius, mRadius, Path.Direction.CW)
        path.close()
    }

    /**
     * Children are clipped to the rounded path; save and restoreToCount keep the clip from leaking
     * into later drawing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
