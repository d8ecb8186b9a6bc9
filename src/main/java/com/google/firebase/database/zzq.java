/*
 * Runnable holding a query and an event registration. When run, it passes the registration to the
 * query's zzmwt.zze.
 */
package com.google.firebase.database;

import com.google.android.gms.internal.zzegr;

final class zzq implements Runnable {
    private Query zzmxh;
    private zzegr zzmxi;

    zzq(Query query, zzegr eventRegistration) {
        this.zzmxh = query;
        this.zzmxi = eventRegistration;
    }

    @Override
    public final void run() {
        this.zzmxh.zzmwt.zze(this.zzmxi);
    }
}
