/*
 * Reads and writes double, float and boolean values at raw offsets inside an object, using an
 * Unsafe passed to the superclass. Doubles and floats are converted to and from their long and int
 * bit patterns, which go through the inherited zzj, zzi, zzn and zzm. Boolean access picks one of
 * two static helpers on zzgz according to the zzgz.zza flag.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzgx extends zzgy {
    zzgx(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double zza(Object target, long offset) {
        // For example, stored bits 0x3FF0000000000000 come back as 1.0.
        return Double.longBitsToDouble(zzj(target, offset));
    }

    @Override
    public final float zzb(Object target, long offset) {
        return Float.intBitsToFloat(zzi(target, offset));
    }

    @Override
    public final void zzc(Object target, long offset, boolean value) {
        // Either helper receives the same target, offset and value.
        if (zzgz.zza) {
            zzgz.access$25000(target, offset, value);
        } else {
            zzgz.access$30800(target, offset, value);
        }
    }

    @Override
    public final void zzd(Object target, long offset, double value) {
        zzn(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void zze(Object target, long offset, float value) {
        // Float.floatToIntBits maps every NaN to one canonical pattern, so NaN payloads are not
        // kept on write.
        zzm(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean zzf(Object target, long offset) {
        return zzgz.zza ? zzgz.access$32400(target, offset) : zzgz.access$34400(target, offset);
    }
}
