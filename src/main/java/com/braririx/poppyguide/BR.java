/*
 * Declares a single integer constant, _all, whose value is zero.
 */
package com.braririx.poppyguide;

public class BR {
    public static final int _all = 0;
}
