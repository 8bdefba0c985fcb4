/*
 * Unit labels for distance, pressure, speed and temperature in the Channel.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Units implements Serializable {

  private static final long serialVersionUID = 1L;

  public String distance;
  public String pressure;
  public String speed;
  public String temperature;

}
