/*
 * Serializable current condition whose code, temperature and text are each kept as an unparsed
 * string.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Condition implements Serializable {

	private static final long serialVersionUID = 1L;
	public String code;
	public String temperature;
	public String text;
}
