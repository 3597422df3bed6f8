package com.zalsarex.psy.analysis.errors

/**
 * Error for when a questionnaire is not implemented
 */
class UnknownQuestionnaireExeption : RuntimeException("This questionnaire is not implemented yet")
