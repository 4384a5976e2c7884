/*
 * Has no fields, so its class alone is the whole message.
 */
package com.landanex.box.entity.event;

public class UpdateInfoEvent {
}
