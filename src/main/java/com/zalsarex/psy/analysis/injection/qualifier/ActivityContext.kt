package com.zalsarex.psy.analysis.injection.qualifier

import javax.inject.Qualifier

// Dependency qualifier annotation class
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
