/*
 * Serializable set of unit labels, as strings, for distance, pressure, speed and temperature
 * readings.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Units implements Serializable {

	private static final long serialVersionUID = 1L;
	public String distance;
	public String pressure;
	public String speed;
	public String temperature;
}
