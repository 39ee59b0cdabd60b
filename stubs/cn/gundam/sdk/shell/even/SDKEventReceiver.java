// Stand-in for the UC game SDK (a sign-in and billing service that no registry serves).
package cn.gundam.sdk.shell.even;

/**
 * Base of the objects that a game registers with the SDK. The SDK calls each of its methods that
 * carries {@link Subscribe} when that event happens.
 */
public abstract class SDKEventReceiver {
}
