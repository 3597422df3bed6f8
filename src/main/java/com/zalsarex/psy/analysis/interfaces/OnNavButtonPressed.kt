package com.zalsarex.psy.analysis.interfaces

/**
 * Receives forward and back navigation requests.
 */
interface OnNavButtonPressed {
  /**
   * The last flag is passed by the caller alongside the forward press.
   */
  fun onNextPressed(last: Boolean)
  fun onPrevPressed()
}
