/*
 * One weather channel, grouping units, location, astronomy, wind, atmosphere, image and the
 * current item; ttl and lastBuildDate stay strings rather than numbers or dates.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Channel implements Serializable {

  private static final long serialVersionUID = 1L;

  public Units units;
  public String title;
  public String link;
  public String description;
  public String language;
  public String lastBuildDate;
  public String ttl;
  public Location location;
  public Astronomy astronomy;
  public Wind wind;
  public Atmosphere atmosphere;
  public Image image;
  public Item item;

}
