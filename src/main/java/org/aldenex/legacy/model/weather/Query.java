/*
 * Serializable query envelope where count is the only int field; results leads down through
 * Results to the Channel.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Query implements Serializable {

	private static final long serialVersionUID = 1L;
	public int count;
	public String created;
	public String lang;
	public Results results;
}
