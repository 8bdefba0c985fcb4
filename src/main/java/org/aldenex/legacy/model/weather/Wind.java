/*
 * Serializable wind reading with chill, direction and speed held as strings.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Wind implements Serializable {

	private static final long serialVersionUID = 1L;
	public String chill;
	public String direction;
	public String speed;
}
