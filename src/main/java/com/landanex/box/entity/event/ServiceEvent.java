/*
 * Carries no data, so receivers can learn only from its class.
 */
package com.landanex.box.entity.event;

public class ServiceEvent {
}
