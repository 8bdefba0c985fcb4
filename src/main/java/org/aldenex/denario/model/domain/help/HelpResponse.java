/*
 * Holds a help text as a single public string field.
 */
package org.aldenex.denario.model.domain.help;

public class HelpResponse {

    public String text;

}
