/*
 * Read-only pair of a person code and a name, each with a getter.
 */
package org.aldenex.denario.model.domain.person;

public class Person {

    private String personCode, name;

    public String getPersonCode() {
        return personCode;
    }

    public String getName() {
        return name;
    }
}
