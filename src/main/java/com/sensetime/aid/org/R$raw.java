/*
 * Holds the int identifier for one raw resource, and no instances can be created.
 */
package com.sensetime.aid.org;

public final class R$raw {
    public static final int wuwuwu = 2131820545;

    private R$raw() {
    }
}
