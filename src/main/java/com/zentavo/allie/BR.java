/*
 * Integer ids for data-binding properties, turned back into names by DataBinderMapperImpl.
 */
package com.zentavo.allie;

public class BR {
    public static final int _all = 0;
    public static final int vm = 1;
}
