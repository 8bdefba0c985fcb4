/*
 * Plain holder of contact form values: text fields plus numeric subject and frequency ids.
 */
package org.aldenex.model.contact;

public class Contact {
    public String name;
    public String email;
    public String phone;
    public String message;
    public int subjectId;
    public int frequencyId;
    public String language;
}
