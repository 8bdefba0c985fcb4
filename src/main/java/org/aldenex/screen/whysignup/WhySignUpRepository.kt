/*
 * Implements the repository contract, which declares no members, so it holds nothing.
 */
package org.aldenex.screen.whysignup

class WhySignUpRepository :
    WhySignUpContract.Repository {

}
