/*
 * Wraps the single Channel reached through Query.results.
 */
package org.aldenex.model.weather;

import java.io.Serializable;

public class Results implements Serializable {

  private static final long serialVersionUID = 1L;

  public Channel channel;

}
