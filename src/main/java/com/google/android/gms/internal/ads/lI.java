/*
 * Reads and writes raw memory and object fields through the Unsafe kept in field n and through
 * libcore's Memory peek calls. Every address given to Memory is narrowed to int first. Doubles and
 * floats are stored as their long and int bit patterns. For byte and boolean fields the code calls
 * oI.c, oI.d, oI.t or oI.u, chosen by the flag oI.h.
 */
package com.google.android.gms.internal.ads;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class lI extends nI {
    @Override
    public final byte L(long address) {
        // Casting the address to int keeps only its low 32 bits.
        return Memory.peekByte((int) address);
    }

    @Override
    public final double O(long offset, Object target) {
        // getLong reads the 8 bytes at the offset, and longBitsToDouble reinterprets them
        // unchanged. A value written by X therefore reads back bit for bit, NaN payloads included.
        return Double.longBitsToDouble(((Unsafe) this.n).getLong(target, offset));
    }

    @Override
    public final float Q(long offset, Object target) {
        return Float.intBitsToFloat(((Unsafe) this.n).getInt(target, offset));
    }

    @Override
    public final void T(long address, byte[] bytes, long index, long length) {
        // Copies length bytes from the native address into bytes, starting at index. All three
        // long arguments are narrowed to int.
        Memory.peekByteArray((int) address, bytes, (int) index, (int) length);
    }

    @Override
    public final void U(Object target, long offset, boolean value) {
        // true is written as the byte 1 and false as 0, through the same oI.h choice that V uses.
        if (oI.h) {
            oI.c(target, offset, value ? (byte) 1 : 0);
        } else {
            oI.d(target, offset, value ? (byte) 1 : 0);
        }
    }

    @Override
    public final void V(Object target, long offset, byte b) {
        if (oI.h) {
            oI.c(target, offset, b);
        } else {
            oI.d(target, offset, b);
        }
    }

    @Override
    public final void X(Object target, long offset, double value) {
        ((Unsafe) this.n).putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void Y(Object target, long offset, float f) {
        ((Unsafe) this.n).putInt(target, offset, Float.floatToIntBits(f));
    }

    /**
     * The argument order here is offset then target, which is the reverse of the setters.
     */
    @Override
    public final boolean Z(long offset, Object target) {
        if (oI.h) {
            return oI.t(offset, target);
        }
        return oI.u(offset, target);
    }

    public lI(Unsafe unsafe) {
        super(unsafe);
    }
}
