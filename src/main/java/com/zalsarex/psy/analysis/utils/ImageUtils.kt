package com.zalsarex.psy.analysis.utils

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import com.zalsarex.psy.analysis.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared singleton; it keeps no state between calls.
 */
@Singleton
class ImageUtils @Inject
constructor() {

    // Does nothing for a null view or a zero resource id, the value meaning no resource.
    fun load(drawableId: Int, imageView: ImageView?) {
        if (imageView == null || drawableId == 0) {
            return
        }

        // RippleDrawable needs API 21, so older devices get the plain image without touch
        // feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val context = imageView.context
            val rippleColor = ContextCompat.getColor(context, R.color.primary_light)
            val drawable = ContextCompat.getDrawable(context, drawableId)
            val rippledImage = RippleDrawable(
                    ColorStateList.valueOf(rippleColor),
                    drawable,
                    null)
            imageView.setImageDrawable(rippledImage)
        } else {
            imageView.setImageResource(drawableId)
        }
    }
}
