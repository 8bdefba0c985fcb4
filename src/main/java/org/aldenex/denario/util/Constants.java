/*
 * Shared compile-time keys, codes and fixed values with no behaviour or state. Other classes
 * compare or pass these values, so changing one must be matched everywhere it is read.
 * BindingUtil.setImageLoadRounded, for example, switches on the IMAGE_*_TYPE codes.
 */
package org.aldenex.denario.util;

public class Constants {
    /**
     * Single tag string for log output.
     */
    public final static String TAG = "Denario";

    public static final String USER_ID = "userId";
    public static final String EMAIL = "email";
    public static final String GOOGLE_ID = "googleId";
    public static final String FACEBOOK_ID = "facebookId";
    public static final String PHONE = "phoneNumber";
    public static final String USER = "user";
    public static final String SEARCH = "search";

    public static final String TITLE = "title";
    public static final String SUB_TITLE = "subTitle";
    public static final String CATEGORY = "category";
    public static final String LOCATION = "location";
    public static final String COUNTRY = "country";

    public static final String PAYMENT_METHOD = "paymentMethod";
    public static final String IS_DEBIT = "isDebit";
    public static final String NUMBER_CREDIT_CARD = "numberCreditCard";
    public static final String NUMBER_CVV = "cvv";
    public static final String NUMBER_PIX = "numberPix";

    /**
     * Unlike the other keys, this value starts with a capital letter.
     */
    public static final String NUMBER_EXPIRATION = "Expiration";

    public static final String CREDIT_CARD = "creditCard";

    /**
     * Payment method codes 0 to 2 must stay distinct, because code that compares them cannot tell
     * equal values apart.
     */
    public static final int TICKET_METHOD = 0;
    public static final int CREDIT_CARD_METHOD = 1;
    public static final int PIX_METHOD = 2;

    public static final String TYPE_CARD_CREDIT = "CREDIT";
    public static final String TYPE_CARD_DEBIT = "DEBIT";

    public static final String DONATION = "donation";
    public static final String MAINTENANCE = "maintenance";
    public static final String CAMPAIGN = "campaign";
    public static final String DENARIO = "denario";
    public static final String ESTABILISHMENT = "estabilishment";
    public static final String INSTITUTE = "institute";

    /**
     * Campaign codes 3 and 4 continue after the institution codes 1 and 2, so all four type codes
     * are distinct.
     */
    public static final int CAMPAIGN_TYPE = 3;
    public static final int CAMPAIGN_VALUE_TYPE = 4;

    public static final int INSTITUTION_TYPE = 1;
    public static final int INSTITUTION_VALUE_TYPE = 2;

    public static final String FROM_IS_PROFILE = "fromProfile";

    public static final String UNIVERSAL_URL = "https://www.church-site.example";

    public static final String SHOW_URL = "showUrl";

    /**
     * Android returns a permission result with the code used in the request, so these three values
     * must differ for a callback to tell which request answered. PermissionUtils takes the code as
     * a parameter.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA = 999;  // arbitrary permission code
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 998; // arbitrary permission code
    public static final int PERMISSIONS_REQUEST_FINGERPRINT = 997;

    public static final String TRANSITION_VIEW_NAME_HEADER_IMAGE = "detail:header:image";

    public static final String ERROR_MESSAGE = "Message";

    public static final String URL = "url";

    /**
     * Four distinct status codes from 0 to 3.
     */
    public static final int STATUS_CODE_SUCCESS = 0;
    public static final int STATUS_CODE_ERROR = 1;
    public static final int STATUS_CODE_EXCEPTION_ERROR = 2;
    public static final int STATUS_CODE_NEUTRAL = 3;

    /**
     * Read by BindingUtil.setImageLoadRounded. A value outside 0 to 2 falls back to the user
     * placeholder there.
     */
    public static final int IMAGE_USER_TYPE = 0;
    public static final int IMAGE_INSTITUTE_TYPE = 1;
    public static final int IMAGE_CIRCLE_TYPE = 2;

    public static final String BARCODE = "barcode";
    public static final String QR_CODE = "qrCode";

    /**
     * Ends with "url=", so a document address is appended directly to form the viewer link.
     */
    public static final String GOOGLE_DOCS_URL = "https://docs.google.com/gview?embedded=true&url=";

    public static final String RECEIPT = "receipt";
    public static final String QRCODE = "qrCodeContent";
    public static final String TRANSACTION_ID = "transactionId";
    public static final String TICKET_CODE = "ticketCode";
    public static final String TICKET = "ticket";

    public static final int REQUEST_SIZE_DEFAULT = 15;

    public static final String ANONYMOUS = "anonymous";

    public static final int DELAY_DRAWER_LAYOUT = 300;

    /**
     * A MIME wildcard that matches any image subtype.
     */
    public static final String TYPE_MEDIA_IMAGE = "image/*";
}
