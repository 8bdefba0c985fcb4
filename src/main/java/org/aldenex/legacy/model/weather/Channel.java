/*
 * Serializable weather channel that ties the astronomy, atmosphere, location, units, wind and item
 * parts to feed metadata; ttl and lastBuildDate stay strings, not numbers or dates.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Channel implements Serializable {

	private static final long serialVersionUID = 1L;
	public Astronomy astronomy;
	public Atmosphere atmosphere;
	public String description;
	public Image image;
	public Item item;
	public String language;
	public String lastBuildDate;
	public String link;
	public Location location;
	public String title;
	public String ttl;
	public Units units;
	public Wind wind;
}
