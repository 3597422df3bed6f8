package com.zalsarex.psy.analysis;

/**
 * Binding variable ids; 0 is the only id and matches sKeys[0] in DataBinderMapper.
 */
public class BR {
  public static final int _all = 0;
}
