package com.zalsarex.psy.analysis.model

import android.support.annotation.DrawableRes

/**
 * Card data, with drawableId holding a drawable resource id.
 */
class HomeCard(var title: String?,
               @field:DrawableRes var drawableId: Int,
               var type: String?)
