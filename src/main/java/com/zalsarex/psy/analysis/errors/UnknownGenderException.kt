package com.zalsarex.psy.analysis.errors

/**
 * Error for when a gender string is not recognised
 */
class UnknownGenderException(gender: String) : RuntimeException("Unknown gender string - $gender")
