/*
 * Runnable holding a query and an event registration. When run, it passes the registration to the
 * query's zzmwt.zzf.
 */
package com.google.firebase.database;

import com.google.android.gms.internal.zzegr;

final class zzr implements Runnable {
    private Query zzmxh;
    private zzegr zzmxj;

    zzr(Query query, zzegr eventRegistration) {
        this.zzmxh = query;
        this.zzmxj = eventRegistration;
    }

    @Override
    public final void run() {
        this.zzmxh.zzmwt.zzf(this.zzmxj);
    }
}
