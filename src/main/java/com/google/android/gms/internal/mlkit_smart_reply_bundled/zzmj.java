/*
 * Registered in zzlb with encoder zzgk.zza; equals and hashCode both throw NullPointerException
 * when called.
 */
package com.google.android.gms.internal.mlkit_smart_reply_bundled;

public final class zzmj {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
