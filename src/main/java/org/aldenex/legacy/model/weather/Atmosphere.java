/*
 * Serializable group of atmospheric readings, each stored as an unparsed string with no unit
 * attached.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Atmosphere implements Serializable {

	private static final long serialVersionUID = 1L;
	public String humidity;
	public String pressure;
	public String rising;
	public String visibility;

}
