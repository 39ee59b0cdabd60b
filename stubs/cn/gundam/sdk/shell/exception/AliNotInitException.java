// Stand-in for the UC game SDK (a sign-in and billing service that no registry serves).
package cn.gundam.sdk.shell.exception;

/** Thrown when an SDK call comes before a successful initSdk. */
public class AliNotInitException extends Exception {
    public AliNotInitException() {
        super("sdk is not initialized");
    }
}
