/*
 * Inherits all push service behavior from the igexin SDK's PushService and adds nothing.
 */
package com.norvero.wordapp.service;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
