package com.zalsarex.psy.analysis.scoring

import java.io.Serializable

/**
 * The person's details and, once the last page is submitted, the chosen option index per question.
 */
data class UserInput(var name: String?,
                     var gender: String?,
                     var age: Int,
                     var answers: List<Int>? = null) : Serializable
