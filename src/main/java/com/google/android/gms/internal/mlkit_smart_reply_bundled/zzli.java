/*
 * Has no fields or methods; zzlb registers zzfg.zza as its encoder.
 */
package com.google.android.gms.internal.mlkit_smart_reply_bundled;

public final class zzli {
}
