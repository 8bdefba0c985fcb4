/*
 * Adds no fields to BaseModel and only gives contact replies a type of their own.
 */
package org.aldenex.model.contact;

import org.aldenex.model.BaseModel;

public class ContactResult extends BaseModel {

}
