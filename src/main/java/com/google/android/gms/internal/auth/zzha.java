/*
 * Decodes one multi-byte UTF-8 sequence at a time into UTF-16 chars at a given index, throwing
 * zzew.zzb() when a byte breaks the encoding rules.
 */
package com.google.android.gms.internal.auth;

final class zzha {
    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws zzew {
        // The shift test requires the plane in the lead and second bytes to be 1 through 16,
        // rejecting overlong forms and values above U+10FFFF.
        if (zze(byte2) || (byte1 << 28) + (byte2 + 112) >> 30 != 0 || zze(byte3) || zze(byte4)) {
            throw zzew.zzb();
        }
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        // 55232 is 0xD800 minus 0x10000>>10; e.g. U+1F600 gives 0x7D+0xD7C0 = 0xD83D, then low
        // 0x200+0xDC00 = 0xDE00.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        chars[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    // Decodes a two-byte UTF-8 sequence.
    static void handleTwoBytes(byte byte1, byte byte2, char[] chars, int index) throws zzew {
        // Anything below 0xC2 is rejected; 0xC0 and 0xC1 would only give overlong ASCII.
        if (byte1 < -62 || zze(byte2)) {
            throw zzew.zzb();
        }
        chars[index] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
    static void handleThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws zzew {
        if (!zze(byte2)) {
            // After 0xE0 a second byte below 0xA0 would be overlong (below U+0800).
            if (byte1 == -32) {
                if (byte2 < -96) {
                    throw zzew.zzb();
                }
            }
            // After 0xED, 0xA0 or higher would encode a surrogate, U+D800 through U+DFFF.
            if (byte1 == -19) {
                if (byte2 >= -96) {
                    throw zzew.zzb();
                }
            }
            if (!zze(byte3)) {
                chars[index] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
                return;
            }
        }
        throw zzew.zzb();
    }

    static boolean isOneByte(byte b) {
        return b >= 0;
    }

    static boolean zze(byte b) {
        // True for non-continuation bytes; continuation bytes 0x80..0xBF are -128..-65 signed.
        return b > -65;
    }
}
