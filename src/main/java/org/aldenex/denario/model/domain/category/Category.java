/*
 * Holds an int id and a name, with no accessors on the class.
 */
package org.aldenex.denario.model.domain.category;

public class Category {

    private int id;

    private String name;
}
