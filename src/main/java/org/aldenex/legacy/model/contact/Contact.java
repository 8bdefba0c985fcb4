/*
 * Plain holder for a contact form submission: sender details, message text and a type string. The
 * five-argument constructor leaves language null and both numeric ids at zero until they are
 * assigned directly.
 */
package org.aldenex.legacy.model.contact;

public class Contact {

    public static final String TYPE_RADIO = "radio";

    public String name;
    public String email;
    public String phone;
    public String message;
    public String type;
    public String language;
    public int frequencyId;
    public int subjectId;

    public Contact() {
    }

    public Contact(String name, String email, String phone, String message, String type) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.message = message;
        this.type = type;
    }
}
