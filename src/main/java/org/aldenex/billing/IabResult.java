/*
 * Wraps a billing response code with a readable message. A code of 0 counts as success and any
 * other code as failure. The message always ends with or consists of IabHelper's description of
 * the code.
 */
package org.aldenex.billing;

public class IabResult {
   int mResponse;
   String mMessage;

   public IabResult(int response, String message) {
      mResponse = response;
      if(message != null && message.trim().length() != 0) {
         mMessage = message + " (response: " + org.aldenex.billing.IabHelper.getResponseDesc(response) + ")";
      } else {
         mMessage = org.aldenex.billing.IabHelper.getResponseDesc(response);
      }

   }

   public int getResponse() {
      return mResponse;
   }

   public String getMessage() {
      return mMessage;
   }

   public boolean isSuccess() {
      return mResponse == 0;
   }

   public boolean isFailure() {
      return !isSuccess();
   }

   public String toString() {
      return "IabResult: " + getMessage();
   }
}
