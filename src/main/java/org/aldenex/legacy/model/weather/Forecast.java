/*
 * Serializable one-day forecast entry; date, high and low are raw strings, so any comparison or
 * arithmetic needs parsing first.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Forecast implements Serializable {

	private static final long serialVersionUID = 1L;
	public String code;
	public String date;
	public String day;
	public String high;
	public String low;
	public String text;

}
