/*
 * Envelope under WeatherResult: result count, creation time and language, with results holding the
 * channel.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Query implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  public int count;
  public String created;
  public String lang;
  public Results results;
  
}
