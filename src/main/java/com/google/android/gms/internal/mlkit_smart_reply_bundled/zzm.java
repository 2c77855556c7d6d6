/*
 * Adapts a zzo list for zzf: the constructor passes the list's size and the given index to zzf,
 * and zza(i) returns element i through get.
 */
package com.google.android.gms.internal.mlkit_smart_reply_bundled;

final class zzm extends zzf {
    private final zzo zza;

    zzm(zzo list, int i) {
        super(list.size(), i);
        this.zza = list;
    }

    @Override // com.google.android.gms.internal.mlkit_smart_reply_bundled.zzf
    protected final Object zza(int i) {
        return this.zza.get(i);
    }
}
