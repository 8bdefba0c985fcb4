/*
 * Serializable pair of sunrise and sunset values, kept as plain strings.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Astronomy implements Serializable {

  private static final long serialVersionUID = 1L;

  public String sunrise;
  public String sunset;

}
