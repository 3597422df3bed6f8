package com.zalsarex.psy.analysis.model

/**
 * One question text with its answer options.
 */
class Question(var question: String,
               var options: ArrayList<String>)
