/*
 * Root of the weather response; values are reached through query, then results, channel and item.
 */
package org.aldenex.model.weather;

/**
 * 
 * 
 * Wheather classes
 * 
 * 
 *
 */

public class WeatherResult {

  public Query query;

}
