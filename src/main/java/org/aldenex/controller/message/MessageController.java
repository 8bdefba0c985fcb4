/*
 * Declares only a private class-name constant and has no methods.
 */
package org.aldenex.controller.message;

public class MessageController {

    static final private String CLASS_NAME = "Notifications";
}
