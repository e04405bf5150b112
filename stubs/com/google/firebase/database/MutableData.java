// Stand-in for the Firebase Realtime Database (com.google.firebase.database.MutableData): the copy
// of a node that a transaction works on.
package com.google.firebase.database;

public class MutableData {

    private final Object value;

    MutableData(Object value) {
        this.value = value;
    }

    Object getValue() {
        return value;
    }
}
