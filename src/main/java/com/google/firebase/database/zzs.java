/*
 * Runnable that passes the query's zzbvi() result and a stored flag to zzmwt.zza.
 */
package com.google.firebase.database;

final class zzs implements Runnable {
    private Query zzmxh;
    private boolean zzmxk;

    zzs(Query query, boolean keepSynced) {
        this.zzmxh = query;
        this.zzmxk = keepSynced;
    }

    @Override
    public final void run() {
        // zzbvi() is evaluated when the task runs, not when it is built.
        this.zzmxh.zzmwt.zza(this.zzmxh.zzbvi(), this.zzmxk);
    }
}
