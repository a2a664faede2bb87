/*
 * Stand-in (stubs/java) for the helper base class that zzgw and zzgx extend: the served
 * play-services jar holds an unrelated class under this name. Field access at a raw offset
 * through sun.misc.Unsafe; the subclasses build the double, float and boolean accessors on the
 * int and long ones here.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

abstract class zzgy {
    private final Unsafe unsafe;

    zzgy(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract double zza(Object obj, long offset);

    public abstract float zzb(Object obj, long offset);

    public abstract void zzc(Object obj, long offset, boolean value);

    public abstract void zzd(Object obj, long offset, double value);

    public abstract void zze(Object obj, long offset, float value);

    public abstract boolean zzf(Object obj, long offset);

    public final int zzi(Object obj, long offset) {
        return unsafe.getInt(obj, offset);
    }

    public final long zzj(Object obj, long offset) {
        return unsafe.getLong(obj, offset);
    }

    public final void zzm(Object obj, long offset, int value) {
        unsafe.putInt(obj, offset, value);
    }

    public final void zzn(Object obj, long offset, long value) {
        unsafe.putLong(obj, offset, value);
    }
}
