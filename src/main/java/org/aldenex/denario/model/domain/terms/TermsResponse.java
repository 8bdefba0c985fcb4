package org.aldenex.denario.model.domain.terms;

/**
 * Holds a terms text as a single public string field.
 */
public class TermsResponse {

    public String text;

}
