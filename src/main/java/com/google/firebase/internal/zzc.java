/*
 * Holds a nullable token string, and bases equality, hashing and toString on that token alone.
 */
package com.google.firebase.internal;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.zzbg;

import java.util.Arrays;

public final class zzc {
    private String zzeia;

    public zzc(@Nullable String token) {
        this.zzeia = token;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof zzc)) {
            return false;
        }
        zzc other = (zzc) obj;
        return zzbg.equal(this.zzeia, other.zzeia);
    }

    @Nullable
    public final String getToken() {
        return this.zzeia;
    }

    @Override
    public final int hashCode() {
        // A one-element array hashes to 31 plus the token's hash, or 31 when the token is null.
        return Arrays.hashCode(new Object[]{this.zzeia});
    }

    @Override
    public final String toString() {
        return zzbg.zzx(this).zzg("token", this.zzeia).toString();
    }
}
