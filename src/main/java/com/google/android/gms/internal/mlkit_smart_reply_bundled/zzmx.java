/*
 * Four constants, each carrying a fixed integer code from 0 to 3, which zza returns through the
 * zzaf interface.
 */
package com.google.android.gms.internal.mlkit_smart_reply_bundled;

public enum zzmx implements zzaf {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int zzf;

    zzmx(int i) {
        this.zzf = i;
    }

    @Override // com.google.android.gms.internal.mlkit_smart_reply_bundled.zzaf
    public final int zza() {
        return this.zzf;
    }
}
