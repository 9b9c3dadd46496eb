/*
 * Holds fourteen HashSets plus one xv, all taken from a kl builder when the object is built. The
 * fields refer to the builder's own sets and are not copies, so later changes made through the
 * builder also show here.
 */
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public final class ll {
    /**
     * This field is not filled from the builder and stays null until something assigns it.
     */
    public Gj p = null;
    public final HashSet a;
    public final HashSet b;
    public final HashSet d;
    public final HashSet e;
    public final HashSet c;
    public final HashSet f;
    public final HashSet g;
    public final HashSet h;
    public final HashSet i;
    public final HashSet j;
    public final HashSet k;
    public final HashSet l;
    public final xv o;
    public final HashSet m;
    public final HashSet n;

    /**
     * Fields do not match the builder by letter: a takes c, c takes e, g takes a, n takes b, and
     * so on. Check both sides when adding or moving a set.
     */
    public ll(kl builder) {
        this.a = builder.c;
        this.b = builder.d;
        this.d = builder.f;
        this.e = builder.g;
        this.c = builder.e;
        this.f = builder.h;
        this.g = builder.a;
        this.h = builder.i;
        this.i = builder.l;
        this.j = builder.j;
        this.k = builder.k;
        this.l = builder.m;
        this.o = builder.o;
        this.m = builder.n;
        this.n = builder.b;
    }
}
