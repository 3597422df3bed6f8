package com.zalsarex.psy.analysis.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is gone after compilation; only the string constants
 * remain at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QuestionnaireType {
    String NEO_FFI = "NEO_FFI";
    String EYSENCK = "EYSENCK";
    String DASS = "DASS";
}
