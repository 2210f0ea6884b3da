/*
 * Declares an empty class with no fields, constructor logic or methods.
 */
package com.zenrovik.wudihealth.event;

public class AddressEvent {

}
