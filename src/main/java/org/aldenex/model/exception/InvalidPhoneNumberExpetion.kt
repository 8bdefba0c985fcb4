/*
 * Declares a throwable type with no message, cause or extra fields.
 */
package org.aldenex.model.exception

class InvalidPhoneNumberExpetion : Throwable()
