/*
 * A Throwable with no message or cause, told apart from others only by its type.
 */
package org.aldenex.denario.model.exception

class CodeInvalidFirebaseAuthException: Throwable()
