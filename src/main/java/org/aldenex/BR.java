/*
 * Integer ids for the data-binding variables and bindable properties of the app's layouts. A
 * binding's setVariable and an observable's notifyPropertyChanged take one of these ids to name
 * the value that was set or changed. Ids run from 0 to 33 in alphabetical order of name.
 */
package org.aldenex;

/** Binding variable ids (the data-binding compiler would generate this class). */
public class BR {
  /**
   * Id 0 means every property at once: notifyChange on a BaseObservable reports this id, so each
   * binding on it refreshes all its values.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int address = 2;
  public static final int audio = 3;
  public static final int campaign = 4;
  public static final int changed = 5;
  public static final int checked = 6;
  public static final int creditCard = 7;
  public static final int donation = 8;
  public static final int email = 9;
  public static final int evaluation = 10;
  public static final int hour = 11;
  public static final int institute = 12;
  public static final int instituteName = 13;
  public static final int isDebit = 14;
  public static final int isMaintainer = 15;
  public static final int isTicket = 16;
  public static final int item = 17;
  public static final int keyPix = 18;
  public static final int listener = 19;
  public static final int maintenance = 20;
  public static final int podcast = 21;
  public static final int qrCode = 22;
  public static final int receipt = 23;
  public static final int station = 24;
  public static final int text = 25;
  public static final int ticketCode = 26;
  public static final int totalCampaigns = 27;
  public static final int totalReceipts = 28;
  public static final int transactionId = 29;
  public static final int universalId = 30;
  public static final int urlImage = 31;
  public static final int value = 32;
  public static final int youtube = 33;
}
