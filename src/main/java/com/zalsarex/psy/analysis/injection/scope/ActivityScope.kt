package com.zalsarex.psy.analysis.injection.scope

import javax.inject.Scope

/**
 * Scope annotation that specifies dependencies live for the lifetime of an activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
