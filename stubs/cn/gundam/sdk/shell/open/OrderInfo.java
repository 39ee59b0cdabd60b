// Stand-in for the UC game SDK (a sign-in and billing service that no registry serves).
package cn.gundam.sdk.shell.open;

/** The order that a pay event reports. The adapter reads none of its members. */
public class OrderInfo {
}
