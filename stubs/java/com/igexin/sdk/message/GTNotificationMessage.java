/*
 * Stand-in for Getui (com.igexin.sdk), a host push service not served here: a notification
 * message shown by the push service (the stand-in shows none).
 */
package com.igexin.sdk.message;

/**
 * Empty in this stub, unlike the SDK's class, which carries the title and content.
 */
public class GTNotificationMessage {
}
