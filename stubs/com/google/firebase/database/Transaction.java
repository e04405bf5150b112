// Stand-in for the Firebase Realtime Database (com.google.firebase.database.Transaction).
package com.google.firebase.database;

public class Transaction {

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;
        private final MutableData data;

        private Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }

        boolean isSuccess() {
            return success;
        }

        MutableData getData() {
            return data;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(true, resultData);
    }

    /**
     * Package-private in this stub, unlike Firebase, where doTransaction may return it to abort.
     */
    static Result abort() {
        return new Result(false, null);
    }
}
