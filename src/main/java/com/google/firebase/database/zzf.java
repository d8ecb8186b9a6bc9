/*
 * Wraps a transaction request as a Runnable so it can run later. When run, it passes the
 * reference's zzmxa, the handler and the flag to zzmwt.zza.
 */
package com.google.firebase.database;

final class zzf implements Runnable {
    private DatabaseReference zzmwj;
    private Transaction.Handler zzmwn;
    /**
     * Passed through unchanged as the last argument of zza.
     */
    private boolean zzmwo;

    zzf(DatabaseReference dbRef, Transaction.Handler handler, boolean applyLocally) {
        this.zzmwj = dbRef;
        this.zzmwn = handler;
        this.zzmwo = applyLocally;
    }

    @Override
    public final void run() {
        this.zzmwj.zzmwt.zza(this.zzmwj.zzmxa, this.zzmwn, this.zzmwo);
    }
}
