/*
 * Reads and writes double, float and boolean values at raw object offsets using the Unsafe given
 * to zzgy. Floating-point values are stored and loaded as their exact int or long bit patterns
 * through the parent's accessors. Boolean access is routed to the big- or little-endian zzgz
 * helper, chosen by zzgz.zza each time.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzgx extends zzgy {
    zzgx(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double zza(Object obj, long offset) {
        // longBitsToDouble keeps every bit, so a value written by zzd reads back identical.
        return Double.longBitsToDouble(zzj(obj, offset));
    }

    @Override
    public final float zzb(Object obj, long offset) {
        return Float.intBitsToFloat(zzi(obj, offset));
    }

    @Override
    public final boolean zzf(Object target, long offset) {
        if (zzgz.zza) {
            return zzgz.getBooleanBigEndian(target, offset);
        }
        return zzgz.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void zzc(Object target, long offset, boolean value) {
        // The same flag decides the byte order for both reads and writes.
        if (zzgz.zza) {
            zzgz.putBooleanBigEndian(target, offset, value);
        } else {
            zzgz.putBooleanLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void zzd(Object target, long offset, double value) {
        zzn(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void zze(Object target, long offset, float value) {
        zzm(target, offset, Float.floatToIntBits(value));
    }
}
