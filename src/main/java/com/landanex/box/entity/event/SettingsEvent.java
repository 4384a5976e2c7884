/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.landanex.box.entity.event;

public class SettingsEvent {
}
