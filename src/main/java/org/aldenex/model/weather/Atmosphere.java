/*
 * Serializable atmosphere readings: humidity, pressure, rising and visibility, all held as
 * unparsed strings.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Atmosphere implements Serializable {

  private static final long serialVersionUID = 1L;

  public String humidity;
  public String pressure;
  public String rising;
  public String visibility;

}
