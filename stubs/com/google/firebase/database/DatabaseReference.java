// Stand-in for the Firebase Realtime Database (com.google.firebase.database.DatabaseReference):
// a path into the in-memory tree of the FirebaseDatabase stand-in.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    private String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Writes the node (null removes it). */
    public void setValue(Object value) {
        database.write(path, value);
    }

    /**
     * Runs the handler over a copy of the node and commits what it returns, then reports the
     * committed node. Both happen on the main thread, as the real client delivers them.
     */
    public void runTransaction(final Transaction.Handler handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MutableData data = new MutableData(database.read(path));
            Transaction.Result result;
            try {
                result = handler.doTransaction(data);
            } catch (RuntimeException e) {
                result = Transaction.abort();
            }
            if (result.isSuccess()) {
                database.write(path, result.getData().getValue());
            }
            handler.onComplete(null, result.isSuccess(), new DataSnapshot(key(), database.read(path)));
        });
    }
}
