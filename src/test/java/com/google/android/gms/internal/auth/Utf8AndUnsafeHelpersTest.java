/*
 * Tests two helpers through their observable effects. zzha's handlers are expected to write
 * decoded chars into an array at a given offset, or to throw zzew on a malformed UTF-8 sequence.
 * zzgw is expected to write primitive fields through Unsafe field offsets and read them back.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;
import sun.misc.Unsafe;

public class Utf8AndUnsafeHelpersTest {
    static class Holder {
        double d;
        float f;
        boolean flag;
        boolean neighbour = true;
        byte last = 0x5a;
    }

    @Test
    public void zzhaDecodesTwoThreeAndFourByteSequences() throws Exception {
        // The offsets trace the widths. The two- and three-byte calls each fill one char (0 and
        // 1), the four-byte call fills two (2 and 3), and the last call fills 4, so five chars in
        // all.
        char[] chars = new char[5];
        zzha.handleTwoBytes((byte) 0xC3, (byte) 0xA9, chars, 0);
        zzha.handleThreeBytes((byte) 0xE2, (byte) 0x82, (byte) 0xAC, chars, 1);
        zzha.handleFourBytes((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, chars, 2);
        zzha.handleThreeBytes((byte) 0xED, (byte) 0x9F, (byte) 0xBF, chars, 4);
        assertEquals("\u00e9\u20ac\ud83d\ude00\ud7ff", new String(chars));
    }

    @Test
    public void zzhaRejectsOverlongSurrogateAndBrokenSequences() {
        char[] chars = new char[2];
        // Each case breaks a different UTF-8 rule: overlong forms (C1, E0 9F, F0 8F), a surrogate
        // (ED A0), a code point beyond U+10FFFF (F4 90), and a second byte that is not a
        // continuation byte (41).
        assertThrows(zzew.class, () -> zzha.handleTwoBytes((byte) 0xC1, (byte) 0xBF, chars, 0));
        assertThrows(zzew.class, () -> zzha.handleThreeBytes((byte) 0xE0, (byte) 0x9F, (byte) 0xBF, chars, 0));
        assertThrows(zzew.class, () -> zzha.handleThreeBytes((byte) 0xED, (byte) 0xA0, (byte) 0x80, chars, 0));
        assertThrows(zzew.class,
                () -> zzha.handleFourBytes((byte) 0xF0, (byte) 0x8F, (byte) 0xBF, (byte) 0xBF, chars, 0));
        assertThrows(zzew.class,
                () -> zzha.handleFourBytes((byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80, chars, 0));
        assertThrows(zzew.class, () -> zzha.handleTwoBytes((byte) 0xC3, (byte) 0x41, chars, 0));
        // A char array starts at 0, so this shows that none of the rejected calls wrote into index
        // 0 before throwing.
        assertEquals(0, chars[0]);
    }

    @Test
    public void zzgwReadsBackWhatItWroteIntoTheFields() throws Exception {
        // Unsafe.getUnsafe refuses ordinary callers, so the singleton field is read by reflection.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        zzgw access = new zzgw(unsafe);
        Holder holder = new Holder();
        long d = unsafe.objectFieldOffset(Holder.class.getDeclaredField("d"));
        long f = unsafe.objectFieldOffset(Holder.class.getDeclaredField("f"));
        long flag = unsafe.objectFieldOffset(Holder.class.getDeclaredField("flag"));

        // -0.0 is compared by raw bits because a delta-based assertEquals would count it equal to
        // 0.0.
        access.zzd(holder, d, -0.0);
        access.zze(holder, f, 2.5f);
        access.zzc(holder, flag, true);
        assertEquals(Double.doubleToRawLongBits(-0.0), Double.doubleToRawLongBits(holder.d));
        assertEquals(2.5f, holder.f, 0f);
        assertTrue(holder.flag);
        assertEquals(Double.doubleToRawLongBits(-0.0), Double.doubleToRawLongBits(access.zza(holder, d)));
        assertEquals(2.5f, access.zzb(holder, f), 0f);
        assertTrue(access.zzf(holder, flag));

        // Writing false after true and then checking neighbour and last shows that the boolean
        // write touches only its own field.
        access.zzc(holder, flag, false);
        assertFalse(holder.flag);
        assertFalse(access.zzf(holder, flag));
        assertTrue(holder.neighbour);
        assertEquals(0x5a, holder.last);
    }
}
