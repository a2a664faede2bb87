/*
 * Stand-in (stubs/java) for the static helpers that zzgw and zzgx call: the served play-services
 * jar holds an unrelated class under this name. A boolean is one byte at its offset; it is read
 * and written through the aligned 4-byte word that holds it, and zza says which byte of that word
 * it is (true on a big-endian machine, where the lowest address holds the highest byte).
 */
package com.google.android.gms.internal.auth;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

final class zzgz {
    static final boolean zza = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static final Unsafe UNSAFE = unsafe();

    private zzgz() {}

    static void putBooleanBigEndian(Object target, long offset, boolean value) {
        putByte(target, offset, value, (int) (3 - (offset & 3)) << 3);
    }

    static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        putByte(target, offset, value, (int) (offset & 3) << 3);
    }

    static boolean getBooleanBigEndian(Object target, long offset) {
        return (UNSAFE.getInt(target, offset & ~3L) >>> ((int) (3 - (offset & 3)) << 3) & 0xff) != 0;
    }

    static boolean getBooleanLittleEndian(Object target, long offset) {
        return (UNSAFE.getInt(target, offset & ~3L) >>> ((int) (offset & 3) << 3) & 0xff) != 0;
    }

    private static void putByte(Object target, long offset, boolean value, int shift) {
        int word = UNSAFE.getInt(target, offset & ~3L);
        word = (word & ~(0xff << shift)) | (value ? 1 : 0) << shift;
        UNSAFE.putInt(target, offset & ~3L, word);
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
