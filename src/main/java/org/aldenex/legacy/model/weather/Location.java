/*
 * Serializable place name split into city, region and country strings.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Location implements Serializable {

	private static final long serialVersionUID = 1L;
	public String city;
	public String country;
	public String region;

}
