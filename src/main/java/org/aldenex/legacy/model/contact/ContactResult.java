/*
 * Typed result of a contact request; it adds nothing to what BaseModel already provides.
 */
package org.aldenex.legacy.model.contact;

import org.aldenex.legacy.model.BaseModel;

public class ContactResult extends BaseModel {
}
