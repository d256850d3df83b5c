/*
 * Stand-in for Getui (com.igexin.sdk), a host push service not served here: the receipt of a
 * push command (the stand-in sends none).
 */
package com.igexin.sdk.message;

/**
 * Empty in this stub, unlike the SDK's class, which carries the command's fields.
 */
public class GTCmdMessage {
}
