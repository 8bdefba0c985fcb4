/*
 * Gson model of one notification message, plus numeric screen ids that the internalLink string can
 * carry. Two factory methods build messages whose only set field is internalLink, holding one of
 * those ids as text. Equality and hashing both use only id, so collections treat messages with the
 * same id as duplicates.
 */
package org.aldenex.legacy.model.message_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Message model
 */

public class Message implements Serializable {

  /**
   * Screen ids are not in declaration order: RADIO_SCREEN_ID is 11 while the next,
   * ADDRESSES_SCREEN_ID, is 10, and no constant here takes 9.
   */
  public static final int PROMISE_BOX_SCREEN_ID = 0;
  public static final int ARCA_CENTER_SCREEN_ID = 1;
  public static final int CONTACT_PHONES_SCREEN_ID = 2;
  public static final int CONTACT_EMAIL_SCREEN_ID = 3;
  public static final int VIDEOS_SCREEN_ID = 4;
  public static final int BLOG_SCREEN_ID = 5;
  public static final int PASTOR_ONLINE_SCREEN_ID = 6;
  public static final int BIBLE_SCREEN_ID = 7;
  public static final int UNIVER_SCREEN_ID = 8;
  public static final int RADIO_SCREEN_ID = 11;
  public static final int ADDRESSES_SCREEN_ID = 10;
  public static final int HYMNAL_SCREEN_ID = 12;
  public static final int DONATIONS_SCREEN_ID = 13;
  public static final int TV_SCREEN_ID = 14;
  public static final int PODCAST_SCREEN_ID = 15;
  public static final int PODCAST_BISPO_MACEDO_SCREEN_ID = 16;
  public static final int PODCAST_RENATO_CARDOSO_SCREEN_ID = 17;
  public static final int PODCAST_CRISTIANE_CARDOSO_SCREEN_ID = 18;
  public static final int PODCAST_SCHOOL_OF_LOVE_SCREEN_ID = 19;
  public static final int PODCAST_VIVIANE_FREITAS_SCREEN_ID = 20;
  public static final int PROFILE_REGISTER = 21;
  public static final int PROFILE_PROFILE = 22;
  public static final int KEY_PAY_SCREEN_ID = 23;
  public static final int NEWS_ID = 24;
  @SerializedName("id")
  @Expose
  public int id;
  @SerializedName("link")
  @Expose
  public String link;
  @SerializedName("text")
  @Expose
  public String text;
  @SerializedName("title")
  @Expose
  public String title;
  @SerializedName("created_at")
  @Expose
  public String createdAt;

  @SerializedName("priestPhoto")
  @Expose
  public String priestPhoto;

  @SerializedName("priestName")
  @Expose
  public String priestName = "";

  public String internalLink;
  public String buttonLabel;
  public int deleted;
  public int read;

  /**
   * Only id is compared, so two messages with different titles or text but the same id are equal.
   * This matches hashCode, which returns id.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Message message = (Message) o;

    return id == message.id;
  }

  /**
   * Returns a message whose internalLink is "8" and whose other fields are defaults. Its id is 0,
   * so it equals any other message with id 0, including the one from keyPayLink.
   */
  public static Message univerLink() {
    Message message = new Message();
    message.internalLink = String.valueOf(UNIVER_SCREEN_ID);

    return message;
  }

  /**
   * Same as univerLink, but internalLink is "23".
   */
  public static Message keyPayLink() {
    Message message = new Message();
    message.internalLink = String.valueOf(KEY_PAY_SCREEN_ID);

    return message;
  }

  @Override public int hashCode() {
    return id;
  }
}
