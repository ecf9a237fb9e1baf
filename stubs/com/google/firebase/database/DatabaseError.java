// Stand-in for Firebase Realtime Database's DatabaseError. The in-memory tree never fails, so
// nothing here creates one; it exists for the callers' onCancelled/onComplete signatures.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
