package com.zenronix.commonlib;

/** Hand-written BR of the commonlib module (its layouts bind no variables). */
public class BR {
  public static final int _all = 0;
}
