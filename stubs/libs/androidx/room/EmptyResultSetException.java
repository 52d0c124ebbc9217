// Stand-in for room-rxjava2's EmptyResultSetException (androidx.room:room-rxjava2), which is not
// served in the version that matches the served room-runtime: a query for one row found none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
