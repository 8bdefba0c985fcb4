/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit turns into a
 * working client. Each method maps one request: a path relative to the base URL, query parameters
 * or a serialized body, and the response model. Most methods return a Call, which sends nothing
 * until the caller executes or enqueues it. The three methods that return an RxJava Single need an
 * RxJava call adapter on the Retrofit instance, and their request runs on subscription. Many
 * methods are overloads or siblings on one path that differ only in which query parameters they
 * add.
 */
package org.aldenex.legacy.retrofit.helper;

import io.reactivex.Single;

import java.util.List;

import org.aldenex.legacy.model.blog.BlogInfo;
import org.aldenex.legacy.model.blog.BlogPost;
import org.aldenex.legacy.model.city.Cities;
import org.aldenex.legacy.model.contact.Contact;
import org.aldenex.legacy.model.contact.ContactResult;
import org.aldenex.legacy.model.countries.Countries;
import org.aldenex.legacy.model.hallelujahNetwork.RadioResponseBody;
import org.aldenex.legacy.model.hymnal.HymnalDetailResponse;
import org.aldenex.legacy.model.hymnal.HymnalResponse;
import org.aldenex.legacy.model.maps.Maps;
import org.aldenex.legacy.model.message_notification.MessageDetail;
import org.aldenex.legacy.model.message_notification.Messages;
import org.aldenex.legacy.model.phone.PhoneList;
import org.aldenex.legacy.model.podcast.PodcastList;
import org.aldenex.legacy.model.province.Provinces;
import org.aldenex.legacy.model.report.Address;
import org.aldenex.legacy.model.report.IncorrectTimes;
import org.aldenex.legacy.model.report.Location;
import org.aldenex.legacy.model.report.Name;
import org.aldenex.legacy.model.report.NonExistent;
import org.aldenex.legacy.model.report.Phone;
import org.aldenex.legacy.model.report.Photo;
import org.aldenex.legacy.model.report.SpecialCults;
import org.aldenex.legacy.model.report.Type;
import org.aldenex.legacy.model.stream.StreamList;
import org.aldenex.legacy.model.youtube.Youtube;
import org.aldenex.model.domain.addresses.AddChurch;
import org.aldenex.model.domain.addresses.ChurchDetail;
import org.aldenex.model.domain.addresses.GetAddressesResponseResult;
import org.aldenex.model.domain.addresses.ResultChurch;
import org.aldenex.model.domain.addresses.search.SearchChurches;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Interface para a requisição de dados
 **/
public interface WsInterface {

    /**
     * Only the body type and the path are declared here; the body is serialized by whatever
     * converter the Retrofit instance was built with.
     */
    @POST("api/church/register")
    Call<ResultChurch> addChurch(@Body AddChurch addChurch);

    /**
     * The trailing "?" leaves an empty query string in the path, and language and page are
     * appended after it, so the request matches the overloads below that use the plain path.
     */
    @GET("api/blog/posts?")
    Call<BlogPost> blog(@Query("language") String language, @Query("page") int page);

    /**
     * The categories go out as one "categories" parameter per entry.
     */
    @GET("api/blog/posts")
    Call<BlogPost> blog(@Query("language") String language, @Query("page") int page,
                        @Query("categories") List<String> categories);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null search sends the same
     * request as the overload above.
     */
    @GET("api/blog/posts")
    Call<BlogPost> blog(@Query("language") String language, @Query("page") int page,
                        @Query("categories") List<String> categories,
                        @Query("search") String search);

    /**
     * The blogs themselves (the filter list), not their posts.
     */
    @GET("api/blog/blogs")
    Call<BlogPost> blogs();

    /**
     * Returns BlogInfo rather than BlogPost: one post, picked by its numeric id and requested in
     * the given language.
     */
    @GET("api/blog/posts/info?")
    Call<BlogInfo> blogDetail(@Query("language") String language, @Query("id") int id);

    /**
     * The coordinates are boxed Doubles, so null values are dropped from the URL; the id travels
     * as a string.
     */
    @GET("api/church/getbyid")
    Call<ChurchDetail> fetchChurchById(@Query("latitude") Double lat,
                                       @Query("longitude") Double lng,
                                       @Query("id") String id);

    /**
     * This overload and the next call the same endpoint; this one sends no latitude or longitude.
     */
    @GET("api/church/nationals")
    Call<GetAddressesResponseResult> fetchChurchesNacionals();

    /**
     * Primitive doubles are always sent, so a missing position has to be sent as some real value,
     * for example 0.0 becomes "0.0".
     */
    @GET("api/church/nationals")
    Call<GetAddressesResponseResult> fetchChurchesNacionals(@Query("latitude") double lat,
                                           @Query("longitude") double lng);

    /**
     * Same path again, adding language and page to the coordinates.
     */
    @GET("api/church/nationals")
    Call<GetAddressesResponseResult> fetchChurchesNacionals(@Query("language") String language,
                                                            @Query("latitude") double lat,
                                                            @Query("longitude") double lng,
                                                            @Query("page") int page);

    /**
     * The page is a boxed Integer, so passing null omits it; latitude and longitude are always
     * present.
     */
    @GET("api/church/proximity")
    Call<GetAddressesResponseResult> fetchChurchesProximity(@Query("latitude") double lat,
                                           @Query("longitude") double lng,
                                           @Query("page") Integer page,
                                           @Query("language") String language);

    /**
     * Same two coordinates as the proximity call, on a separate path and with no page or language.
     */
    @GET("api/church/proximitymap")
    Call<GetAddressesResponseResult> fetchChurchesProximityMap(@Query("latitude") double lat,
                                           @Query("longitude") double lng);

    /**
     * The argument named city is sent under the query name "province".
     */
    @GET("api/church/regionals")
    Call<GetAddressesResponseResult> fetchChurchesRegionais(@Query("page") Integer page,
                                           @Query("province") String city,
                                           @Query("latitude") double lat,
                                           @Query("longitude") double lng);

    /**
     * The country goes out as "countryCode", unlike fetchChurchesStates, which names its parameter
     * "country".
     */
    @GET("api/church/regionalsbycountry")
    Call<GetAddressesResponseResult> fetchChurchesRegionaisCountry(@Query("page") Integer page,
                                                  @Query("countryCode") String countryCode,
                                                  @Query("latitude") double lat,
                                                  @Query("longitude") double lng);

    /**
     * The argument named state is sent under the query name "country".
     */
    @GET("api/church/state")
    Call<GetAddressesResponseResult> fetchChurchesStates(@Query("page") Integer page,
                                        @Query("country") String state,
                                        @Query("language") String language,
                                        @Query("latitude") double lat,
                                        @Query("longitude") double lng);

    /**
     * The province goes out as a numeric id here, while fetchChurchesRegionais sends "province" as
     * a string.
     */
    @GET("api/city/getbyprovince")
    Call<Cities> fetchCities(@Query("province") int provinceId);

    /**
     * Takes no parameters, so the country list does not depend on language or position.
     */
    @GET("api/country")
    Call<Countries> fetchCountries();

    /**
     * Emits exactly one MessageDetail or an error instead of returning a Call.
     */
    @GET("api/message/info")
    Single<MessageDetail> fetchMessage(@Query("language") String language, @Query("id") int id);

    /**
     * The country is an int here, while fetchChurchesStates sends "country" as a string.
     */
    @GET("api/province/getbycountry")
    Call<Provinces> fetchProvinces(@Query("country") int countryId);

    /**
     * The join date goes out as the string the caller passes; no format is applied here.
     */
    @GET("api/message/notifications")
    Call<Messages> loadMessages(@Query("language") String language, @Query("joindate") String date);

    /**
     * Like radioList and tvList, it uses the trailing-"?" form of the path, with language added as
     * the only parameter.
     */
    @GET("api/phone/getall?")
    Call<PhoneList> phoneList(@Query("language") String language);

    /**
     * Uses the same "joindate" parameter as loadMessages, also passed through as the caller's
     * string.
     */
    @GET("api/podcast/list")
    Call<PodcastList> podcastList(@Query("language") String language, @Query("joindate") String date);

    /**
     * Returns the same StreamList model as tvList; only the path separates radio from TV streams.
     */
    @GET("api/stream/radio?")
    Call<StreamList> radioList(@Query("language") String language);

    /**
     * All report methods post to this same endpoint; only the body type tells the requests apart.
     */
    @POST("api/church/report")
    Call<ResultChurch> reportAddress(@Body Address address);

    /**
     * Answers with ResultChurch, the same model that addChurch returns.
     */
    @POST("api/church/report")
    Call<ResultChurch> reportIncorrectTimes(@Body IncorrectTimes incorrectTimes);

    @POST("api/church/report")
    Call<ResultChurch> reportSpecialCults(@Body SpecialCults specialCults);

    @POST("api/church/report")
    Call<ResultChurch> reportLocation(@Body Location location);

    @POST("api/church/report")
    Call<ResultChurch> reportName(@Body Name name);

    @POST("api/church/report")
    Call<ResultChurch> reportNonexistent(@Body NonExistent nonExistent);

    @POST("api/church/report")
    Call<ResultChurch> reportPhone(@Body Phone phone);

    /**
     * The photo report is sent as a serialized body; no multipart upload is declared.
     */
    @POST("api/church/report")
    Call<ResultChurch> reportPhoto(@Body Photo photo);

    /**
     * This Type is the report model imported from org.aldenex.legacy.model.report, not
     * java.lang.reflect.Type.
     */
    @POST("api/church/report")
    Call<ResultChurch> reportType(@Body Type type);

    /**
     * The search text is sent as "text" together with the caller's coordinates.
     */
    @GET("api/church/search")
    Call<SearchChurches> searchChurches(@Query("latitude") double lat,
                                        @Query("longitude") double lng,
                                        @Query("text") String query);

    /**
     * Takes the same Contact body as sendMessage but goes to a different path and returns a Call.
     */
    @POST("api/contact/send")
    Call<ContactResult> sendContact(@Body Contact contact);

    /**
     * Uses the same model and language parameter as radioList, on the TV path.
     */
    @GET("api/stream/tv?")
    Call<StreamList> tvList(@Query("language") String language);

    /**
     * A boolean query value is sent as "true" or "false", so passing false still adds the
     * parameter.
     */
    @GET("api/hymnal/list")
    Call<HymnalResponse> fetchAllHymnals(@Query("all") boolean all,
                                         @Query("language") String language);

    /**
     * Shares its path with fetchAllHymnals; a null term or search is left out of the request.
     */
    @GET("api/hymnal/list")
    Call<HymnalResponse> fetchHymnals(@Query("page") int page, @Query("term") String term,
                                      @Query("search") String search,
                                      @Query("language") String language);

    /**
     * Sends no language, only the hymn id.
     */
    @GET("api/hymnal/info")
    Call<HymnalDetailResponse> fetchHymnalDetail(@Query("id") int id);

    /**
     * Hallelujah network stations of a language.
     */
    @GET("api/radio/stations")
    Single<RadioResponseBody> getStations(@Query("language") String language);

    /**
     * Reuses the Contact body of sendContact and returns a Single of ContactResult.
     */
    @POST("api/radio/message")
    Single<ContactResult> sendMessage(@Body Contact contact);

    /**
     * Google geocoding, on the maps base URL.
     */
    @GET("maps/api/geocode/json")
    Call<Maps> mapsAddress(@Query("latlng") String latLng, @Query("sensor") boolean sensor);

    /**
     * YouTube Data API, on its base URL: 40 items of a playlist per page.
     */
    @GET("playlistItems?part=snippet&maxResults=40")
    Call<Youtube> playlist(@Query("pageToken") String pageToken,
                           @Query("playlistId") String playlistId,
                           @Query("key") String apiKey);

    /**
     * Sends only pageToken, so a null token leaves it out and asks for the first page; there is no
     * key or id parameter, unlike playlist.
     */
    @GET("videos?part=snippet&maxResults=40")
    Call<Youtube> videos(@Query("pageToken") String pageToken);

}
