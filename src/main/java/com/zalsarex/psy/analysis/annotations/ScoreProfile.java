package com.zalsarex.psy.analysis.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * String constants for score bands from VERY_LOW to VERY_HIGH; SOURCE retention keeps no
 * annotation at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScoreProfile {
    String VERY_LOW = "VERY_LOW";
    String LOW = "LOW";
    String AVERAGE = "AVERAGE";
    String HIGH = "HIGH";
    String VERY_HIGH = "VERY_HIGH";
}
