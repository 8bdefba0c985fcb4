/*
 * Serializable pair of sunrise and sunset times, kept as raw strings.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Astronomy implements Serializable {

	private static final long serialVersionUID = 1L;
	public String sunrise;
	public String sunset;

}
