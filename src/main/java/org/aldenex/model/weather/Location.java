/*
 * City, country and region of a weather channel, all kept as strings.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Location implements Serializable {

  private static final long serialVersionUID = 1L;

  public String city;
  public String country;
  public String region;
}
