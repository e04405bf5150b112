// Stand-in for the Firebase Realtime Database (com.google.firebase.database.DatabaseError). The
// in-memory database never fails, so no instance is ever made; callers only name the type.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
