/*
 * Serializable weather item that links the current Condition, a list of Forecast entries and a
 * Guid with text fields; lat is a string and has no paired longitude field.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {

	private static final long serialVersionUID = 1L;
	public Condition condition;
	public String description;
	public List<Forecast> forecast;
	public Guid guid;
	public String lat;
	public String link;
	public String pubDate;
	public String title;

}
