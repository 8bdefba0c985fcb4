/*
 * Weather item inside Channel: holds the current Condition, a list of ForecastItem days and a
 * Guid, with lat and pubDate left as strings.
 */
package org.aldenex.model.weather;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {

  private static final long serialVersionUID = 1L;

  public String title;
  public String lat;
  public String description;
  public String link;
  public String pubDate;
  public Condition condition;
  public List<ForecastItem> forecast;
  public Guid guid;

}
