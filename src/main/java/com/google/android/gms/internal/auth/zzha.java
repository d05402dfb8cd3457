package com.google.android.gms.internal.auth;

final class zzha {
    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    static void access$23200(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws zzew {
        // Rejects a non-continuation byte, and through the shift test a lead byte and second byte
        // whose combined value is out of range.
        if (zze(byte2) || (byte1 << 28) + (byte2 + 112) >> 30 != 0 || zze(byte3) || zze(byte4)) {
            throw zzew.zzb();
        }
        // Example: F0 9F 98 80 gives 0x1F600.
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        // 55232 is 0xD800 minus 0x40, which subtracts 0x10000 before taking the high ten bits;
        // 0x1F600 gives 0xD83D.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        // Low surrogate is 0xDC00 plus the low ten bits; 0x1F600 gives 0xDE00.
        chars[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    // Decodes a two-byte UTF-8 sequence.
    static void access$25000(byte byte1, byte byte2, char[] chars, int index) throws zzew {
        // Lead bytes below -62 (0xC2) would encode overlong one-byte values.
        if (byte1 < -62 || zze(byte2)) {
            throw zzew.zzb();
        }
        chars[index] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
    static void access$30800(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws zzew {
        if (!zze(byte2)) {
            // After lead E0 the second byte must be at least A0, or the form is overlong.
            if (byte1 == -32) {
                if (byte2 < -96) {
                    throw zzew.zzb();
                }
                byte1 = -32;
            }
            if (byte1 == -19) {
                // After lead ED the second byte must be below A0, which keeps U+D800 to U+DFFF
                // out.
                if (byte2 >= -96) {
                    throw zzew.zzb();
                }
                byte1 = -19;
            }
            if (!zze(byte3)) {
                chars[index] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
                return;
            }
        }
        throw zzew.zzb();
    }

    // True for a single-byte (ASCII) character.
    static boolean access$32400(byte value) {
        return value >= 0;
    }

    // True if the byte is not a continuation byte.
    static boolean zze(byte b) {
        // Continuation bytes are 0x80 to 0xBF, signed -128 to -65.
        return b > -65;
    }
}
