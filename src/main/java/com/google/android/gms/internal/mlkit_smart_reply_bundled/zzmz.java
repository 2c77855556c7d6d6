/*
 * Fluent builder: the setters zzc through zzg each store one value and return this so calls can be
 * chained, and zzh then passes the builder itself to a new zznb. The static readers zza, zzb, zzi,
 * zzj and zzk return the stored fields, and any field left unset is still null when read.
 */
package com.google.android.gms.internal.mlkit_smart_reply_bundled;

public final class zzmz {
    private zzmx zzc;
    private zzmy zzb;
    private zzpt zzd;
    private zzqi zze;
    private zzqu zza;

    static zzmx zza(zzmz builder) {
        return builder.zzc;
    }

    static zzmy zzb(zzmz builder) {
        return builder.zzb;
    }

    static zzpt zzi(zzmz builder) {
        return builder.zzd;
    }

    static zzqi zzj(zzmz builder) {
        return builder.zze;
    }

    static zzqu zzk(zzmz builder) {
        return builder.zza;
    }

    public final zzmz zzc(zzmx modelType) {
        this.zzc = modelType;
        return this;
    }

    public final zzmz zzd(zzmy mode) {
        this.zzb = mode;
        return this;
    }

    public final zzmz zze(zzpt options) {
        this.zzd = options;
        return this;
    }

    public final zzmz zzf(zzqi config) {
        this.zze = config;
        return this;
    }

    public final zzmz zzg(zzqu source) {
        this.zza = source;
        return this;
    }

    public final zznb zzh() {
        return new zznb(this, null);
    }
}
