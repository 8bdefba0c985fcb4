/*
 * Wind chill, direction and speed of a channel, all kept as strings.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Wind implements Serializable {

  private static final long serialVersionUID = 1L;

  public String chill;
  public String direction;
  public String speed;

}
