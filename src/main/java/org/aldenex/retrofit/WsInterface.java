package org.aldenex.retrofit;

import org.aldenex.model.blog.BlogInfo;
import org.aldenex.model.blog.BlogPost;
import org.aldenex.model.churches.AddChurch;
import org.aldenex.model.churches.ChurchDetail;
import org.aldenex.model.churches.Churchers;
import org.aldenex.model.churches.ResultChurch;
import org.aldenex.model.churches.search.SearchChurches;
import org.aldenex.model.city.Cities;
import org.aldenex.model.contact.Contact;
import org.aldenex.model.contact.ContactResult;
import org.aldenex.model.countries.Countries;
import org.aldenex.model.message_notification.MessageDetail;
import org.aldenex.model.message_notification.Messages;
import org.aldenex.model.phone.PhoneList;
import org.aldenex.model.podcast.PodcastList;
import org.aldenex.model.province.Provinces;
import org.aldenex.model.report.Address;
import org.aldenex.model.report.Location;
import org.aldenex.model.report.Name;
import org.aldenex.model.report.NonExistent;
import org.aldenex.model.report.Phone;
import org.aldenex.model.report.Photo;
import org.aldenex.model.report.Type;
import org.aldenex.model.stream.StreamList;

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

    @GET("api/blog/posts?")
    Call<BlogPost> blog(@Query("language") String language, @Query("page") int page);

    @GET("api/blog/posts/info?")
    Call<BlogInfo> blogDetail(@Query("language") String language, @Query("id") int id);

    @GET("api/church/getbyid")
    Call<ChurchDetail> fetchChurchById(@Query("latitude") double lat,
                                       @Query("longitude") double lng,
                                       @Query("id") String id);

    /**
     * This overload and the next call the same endpoint; this one sends no latitude or longitude.
     */
    @GET("api/church/nationals")
    Call<Churchers> fetchChurchesNacionals();

    @GET("api/church/nationals")
    Call<Churchers> fetchChurchesNacionals(@Query("latitude") double lat,
                                           @Query("longitude") double lng);

    @GET("api/church/proximity")
    Call<Churchers> fetchChurchesProximity(@Query("latitude") double lat,
                                           @Query("longitude") double lng,
                                           @Query("page") Integer page);

    @GET("api/church/proximitymap")
    Call<Churchers> fetchChurchesProximityMap(@Query("latitude") double lat,
                                           @Query("longitude") double lng);

    /**
     * The argument named city is sent under the query name "province".
     */
    @GET("api/church/regionals")
    Call<Churchers> fetchChurchesRegionais(@Query("page") Integer page,
                                           @Query("province") String city,
                                           @Query("latitude") double lat,
                                           @Query("longitude") double lng);

    /**
     * The argument named face is sent as "countryCode".
     */
    @GET("api/church/regionalsbycountry")
    Call<Churchers> fetchChurchesRegionaisCountry(@Query("page") Integer page,
                                                  @Query("countryCode") String face,
                                                  @Query("latitude") double lat,
                                                  @Query("longitude") double lng);

    /**
     * The argument named state is sent under the query name "country".
     */
    @GET("api/church/state")
    Call<Churchers> fetchChurchesStates(@Query("page") Integer page,
                                        @Query("country") String state);

    @GET("api/city/getbyprovince")
    Call<Cities> fetchCities(@Query("province") int provinceId);

    @GET("api/country")
    Call<Countries> fetchCountries();

    @GET("api/message/info")
    Call<MessageDetail> fetchMessage(@Query("language") String language, @Query("id") int id);

    /**
     * The leading slash makes this path absolute against the base URL host, so any path segment in
     * the base URL is dropped, unlike the relative paths elsewhere.
     */
    @GET("/api/province/getbycountry")
    Call<Provinces> fetchProvinces(@Query("country") int countryId);

    /**
     * The join date goes out as the string the caller passes; no format is applied here.
     */
    @GET("api/message/notifications")
    Call<Messages> loadMessages(@Query("language") String language, @Query("joindate") String date);

    @GET("api/phone/getall?")
    Call<PhoneList> phoneList(@Query("language") String language);

    @GET("api/podcast/list")
    Call<PodcastList> podcastList(@Query("language") String language, @Query("joindate") String date);

    @GET("api/stream/radio?")
    Call<StreamList> radioList(@Query("language") String language);

    /**
     * All report methods post to this same endpoint; only the body type tells the requests apart.
     */
    @POST("api/church/report")
    Call<ResultChurch> reportAddress(@Body Address address);

    @POST("api/church/report")
    Call<ResultChurch> reportLocation(@Body Location location);

    @POST("api/church/report")
    Call<ResultChurch> reportName(@Body Name name);

    @POST("api/church/report")
    Call<ResultChurch> reportNonexistent(@Body NonExistent nonExistent);

    @POST("api/church/report")
    Call<ResultChurch> reportPhone(@Body Phone phone);

    @POST("api/church/report")
    Call<ResultChurch> reportPhoto(@Body Photo photo);

    @POST("api/church/report")
    Call<ResultChurch> reportType(@Body Type type);

    /**
     * The search text is sent as "text" together with the caller's coordinates.
     */
    @GET("api/church/search")
    Call<SearchChurches> searchChurches(@Query("latitude") double lat,
                                        @Query("longitude") double lng,
                                        @Query("text") String query);

    @POST("api/contact/send")
    Call<ContactResult> sendContact(@Body Contact contact);

    @GET("api/stream/tv?")
    Call<StreamList> tvList(@Query("language") String language);

}
