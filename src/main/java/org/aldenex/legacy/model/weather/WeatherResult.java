/*
 * Deprecated root of the weather model, holding one Query; it is not Serializable itself.
 */
package org.aldenex.legacy.model.weather;

@Deprecated
public class WeatherResult {

    public Query query;

}
