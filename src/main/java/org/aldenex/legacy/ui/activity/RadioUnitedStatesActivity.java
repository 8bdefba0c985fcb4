package org.aldenex.legacy.ui.activity;

/**
 * The radio screen for the United States in English: the radio player of RadioActivity (stream
 * item radioType, volume keys, back to HomeActivity).
 */
public class RadioUnitedStatesActivity extends RadioActivity {
}
