/*
 * Wraps a single Condition; unlike the other weather classes, it is not Serializable.
 */
package org.aldenex.legacy.model.weather;

public class CurrentObservation {

	public Condition condition;

}
