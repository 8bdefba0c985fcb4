/*
 * Declares no methods; StripeHelperImpl is its only shown implementation.
 */
package org.aldenex.denario.helper.stripe;

public interface StripeHelper {

}
