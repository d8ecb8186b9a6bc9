/*
 * Sits between a Query and a caller's listener. Cancellations go straight through, while the first
 * data change detaches this adapter before it is forwarded.
 */
package com.google.firebase.database;

// Forwards a single value to the wrapped listener, then unregisters itself.
final class zzp implements ValueEventListener {
    private Query zzmxh;
    private ValueEventListener zzmxg;

    zzp(Query q, ValueEventListener listener) {
        this.zzmxh = q;
        this.zzmxg = listener;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        this.zzmxg.onCancelled(error);
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Removal comes before forwarding, so the adapter is detached even if the wrapped callback
        // throws.
        this.zzmxh.removeEventListener(this);
        this.zzmxg.onDataChange(snapshot);
    }
}
