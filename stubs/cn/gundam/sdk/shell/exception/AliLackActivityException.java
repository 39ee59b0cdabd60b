// Stand-in for the UC game SDK (a sign-in and billing service that no registry serves).
package cn.gundam.sdk.shell.exception;

/** Thrown when an SDK call is given no activity. */
public class AliLackActivityException extends Exception {
    public AliLackActivityException() {
        super("activity is null");
    }
}
