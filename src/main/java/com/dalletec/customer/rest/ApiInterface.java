/*
 * Declares the customer API endpoints as a Retrofit service interface. Retrofit generates the
 * implementation when create is called with this interface on a Retrofit built by ApiClient, which
 * supplies the base URL, the timeouts and the headers. Each method returns an unexecuted Call,
 * which the caller runs with execute or enqueue. Requests use one of three encodings: form fields,
 * multipart parts, or a JSON body written by the Gson converter. Most responses come back as a raw
 * JsonElement for the caller to read; getCountries and getUserDetail are mapped by Gson onto model
 * classes instead.
 */
package com.dalletec.customer.rest;

import com.google.gson.JsonElement;
import com.dalletec.customer.activity.others.model.ReportParameter;
import com.dalletec.customer.modelClass.check_service.CheckServiceParameter;
import com.dalletec.customer.modelClass.helper_info.HelperRatingRequest;
import com.dalletec.customer.modelClass.helper_info.HelperTipRequest;
import com.dalletec.customer.modelClass.move_request.BookMoveRequest;
import com.dalletec.customer.modelClass.move_request.EditDraftRequest;
import com.dalletec.customer.modelClass.signup.CountryResponse;
import com.dalletec.customer.modelClass.user_profile_data.UserProfileResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * By default Retrofit parses a method's annotations the first time that method is called.
 * ApiClient does not turn on eager validation, so a malformed annotation only surfaces when its
 * method is first used.
 */
public interface ApiInterface {
    /**
     * The three update-customer-profile methods post the same name, phone_num and email_id parts.
     * Each RequestBody carries its own media type, which the caller sets when creating it.
     */
    @Multipart
    @POST("update-customer-profile")
    Call<JsonElement> updateCustomerSocialProfile(@Part("name") RequestBody name,
                                                  @Part("phone_num") RequestBody phoneNum,
                                                  @Part("email_id") RequestBody emailId);

    @FormUrlEncoded
    @POST("update-customer-about-moveit")
    Call<JsonElement> updateCustomerAboutMoveIt(@Field("about_move_it") String aboutMoveIt);

    @Multipart
    @POST("update-customer-profile")
    Call<JsonElement> updateCustomerPhoneNumber(@Part("name") RequestBody name,
                                                @Part("phone_num") RequestBody phoneNum,
                                                @Part("email_id") RequestBody emailId);

    /**
     * The photo part has no name in its annotation because a MultipartBody.Part already holds its
     * own form name and filename. Retrofit rejects an annotation name for that parameter type.
     */
    @Multipart
    @POST("update-customer-profile")
    Call<JsonElement> updateCustomerPhoto(@Part("name") RequestBody name,
                                          @Part("phone_num") RequestBody phoneNum,
                                          @Part("email_id") RequestBody emailId,
                                          @Part MultipartBody.Part customer_photo);

    @POST("customer-sign-out")
    @FormUrlEncoded
    Call<JsonElement> logoutApi(@Field("device_type") String deviceType);

    @FormUrlEncoded
    @POST("send-customer-reset-password-code")
    Call<JsonElement> sendResetPasswordCode(@Field("email_id") String emailId);

    @FormUrlEncoded
    @POST("validate-customer-reset-password-code")
    Call<JsonElement> validateResetPasswordCode(@Field("forgot_pass_code") String resetCode);

    @FormUrlEncoded
    @POST("reset-customer-password")
    Call<JsonElement> resetCustomerPassword(@Field("password") String passwd);

    @FormUrlEncoded
    @POST("validate-promocode")
    Call<JsonElement> validatePromocode(@Field("promocode") String promocode);

    @GET("get-default-value")
    Call<JsonElement> getDefaultConfig();

    /**
     * This relative path has no leading slash, so it resolves against the base URL of whichever
     * Retrofit creates this interface. The three values are URL-encoded and appended as query
     * parameters after the "?"; a null value is left out. The key travels in the URL itself.
     */
    @GET("json?")
    Call<JsonElement> getDistance(
            @Query("origins") String origins,
            @Query("destinations") String destinations,
            @Query("key") String key);

    /**
     * Gson maps this response straight onto CountryResponse instead of returning a JsonElement.
     */
    @GET("get-countries")
    Call<CountryResponse> getCountries();

    @GET("get-all-move-type")
    Call<JsonElement> getAllMoveType();

    @GET("get-move-type-by-id")
    Call<JsonElement> getMoveTypeById(@Query("move_type_id") String type_id);

    @GET("get-dropoff-services")
    Call<JsonElement> getDropoffServices(@Query("move_type_id") String type_id);

    /**
     * All three filters are strings. A null one is dropped from the query string, so a caller can
     * leave out helping_service_id or is_upcoming by passing null.
     */
    @GET("get-helping-services")
    Call<JsonElement> getHelpingServices(@Query("move_type_id") String type_id,
                                         @Query("helping_service_id") String service_id,
                                         @Query("is_upcoming") String isUPComing);

    @GET("get-items-category")
    Call<JsonElement> getItemsCategory();

    @FormUrlEncoded
    @POST("get-items-sub-category")
    Call<JsonElement> getItemsSubCategory(@Field("category_id") String category_id);

    @FormUrlEncoded
    @POST("search_items")
    Call<JsonElement> searchItems(@Field("serach_keyword") String keyword);

    /**
     * For JSON-body endpoints the converter serializes the parameter object with the shared Gson.
     * The JSON keys therefore follow the model's field names or its serialization annotations.
     */
    @Headers("Content-Type:application/json")
    @POST("check-service-available-by-lat-lng")
    Call<JsonElement> checkServiceAvailabilityByLatLng(@Body CheckServiceParameter obj);

    @FormUrlEncoded
    @POST("check-service-available")
    Call<JsonElement> checkServiceAvailability(@Field("pickup_zipcode") String pickupZipCode,
                                               @Field("dropoff_zipcode") String dropoffZipCode);

    @Headers("Content-Type:application/json")
    @POST("book-move")
    Call<JsonElement> bookMove(@Body BookMoveRequest obj);

    /**
     * Takes the same BookMoveRequest type as bookMove and editPendingMove, so one request object
     * can be priced and then booked.
     */
    @Headers("Content-Type:application/json")
    @POST("calculate-charges")
    Call<JsonElement> getChargesInfoByRequest(@Body BookMoveRequest obj);

    /**
     * saveMoveDraft and editMovevDraft take EditDraftRequest rather than BookMoveRequest.
     */
    @Headers("Content-Type:application/json")
    @POST("save-move-draft")
    Call<JsonElement> saveMoveDraft(@Body EditDraftRequest obj);

    @Headers("Content-Type:application/json")
    @POST("customer-edit-draft")
    Call<JsonElement> editMovevDraft(@Body EditDraftRequest obj);

    @Headers("Content-Type:application/json")
    @POST("customer-edit-move")
    Call<JsonElement> editPendingMove(@Body BookMoveRequest obj);

    /**
     * The email sign-up and the sign-in methods below send device details (type, token, name,
     * device and app versions) together with the customer's address, zip code and coordinates.
     * Every value is a form string, so the caller formats the coordinates.
     */
    @FormUrlEncoded
    @POST("customer-sign-up-via-email")
    Call<JsonElement> doSignupByEmail(@Field("name") String name,
                                      @Field("email_id") String email,
                                      @Field("password") String passwd,
                                      @Field("phone_num") String phoneNo,
                                      @Field("device_type") String deviceType,
                                      @Field("device_token") String deviceToken,
                                      @Field("device_name") String deviceName,
                                      @Field("device_version") String devVersion,
                                      @Field("app_version") String appVersion,
                                      @Field("customer_address") String cusAdd,
                                      @Field("customer_zipcode") String zipCode,
                                      @Field("customer_lat") String cusLat,
                                      @Field("customer_long") String cusLong);

    @FormUrlEncoded
    @POST("customer-sign-in-via-email")
    Call<JsonElement> doLoginByEmail(@Field("email_id") String email,
                                     @Field("password") String passwd,
                                     @Field("device_type") String deviceType,
                                     @Field("device_token") String deviceToken,
                                     @Field("device_name") String deviceName,
                                     @Field("device_version") String devVersion,
                                     @Field("app_version") String appVersion,
                                     @Field("customer_address") String cusAdd,
                                     @Field("customer_zipcode") String zipCode,
                                     @Field("customer_lat") String cusLat,
                                     @Field("customer_long") String cusLong);

    /**
     * The Facebook and Google methods share one field list and differ only in path. Unlike email
     * sign-in, they send provider_key, name, phone_num and photo_url and no password.
     */
    @FormUrlEncoded
    @POST("customer-sign-in-via-facebook")
    Call<JsonElement> doSignViaFacebook(@Field("provider_key") String providerKey,
                                        @Field("name") String name,
                                        @Field("email_id") String email,
                                        @Field("phone_num") String phoneNo,
                                        @Field("photo_url") String socialImage,
                                        @Field("device_type") String deviceType,
                                        @Field("device_token") String deviceToken,
                                        @Field("device_name") String deviceName,
                                        @Field("device_version") String devVersion,
                                        @Field("app_version") String appVersion,
                                        @Field("customer_address") String cusAdd,
                                        @Field("customer_zipcode") String zipCode,
                                        @Field("customer_lat") String cusLat,
                                        @Field("customer_long") String cusLong);

    @FormUrlEncoded
    @POST("customer-sign-in-via-google")
    Call<JsonElement> doSignViaGoogle(@Field("provider_key") String providerKey,
                                      @Field("name") String name,
                                      @Field("email_id") String email,
                                      @Field("phone_num") String phoneNo,
                                      @Field("photo_url") String socialImage,
                                      @Field("device_type") String deviceType,
                                      @Field("device_token") String deviceToken,
                                      @Field("device_name") String deviceName,
                                      @Field("device_version") String devVersion,
                                      @Field("app_version") String appVersion,
                                      @Field("customer_address") String cusAdd,
                                      @Field("customer_zipcode") String zipCode,
                                      @Field("customer_lat") String cusLat,
                                      @Field("customer_long") String cusLong);

    @GET("get-about-moveit-list")
    Call<JsonElement> getAboutMoveitList();

    /**
     * The list endpoints page with page_no, sent as a string, and pass the caller's timezone next
     * to it.
     */
    @FormUrlEncoded
    @POST("get-customer-move-request")
    Call<JsonElement> getBookedMove(@Field("page_no") String pageNo,
                                    @Field("timezone") String timeZone);

    @FormUrlEncoded
    @POST("get-customer-pending-move")
    Call<JsonElement> getPendingMove(@Field("page_no") String pageNo,
                                     @Field("timezone") String timeZone);

    @FormUrlEncoded
    @POST("get-customer-draft")
    Call<JsonElement> getMoveDrafts(@Field("page_no") String pageNo,
                                    @Field("timezone") String timeZone);

    @FormUrlEncoded
    @POST("get-customer-completed-move")
    Call<JsonElement> getCompletedMoves(@Field("page_no") String pageNo,
                                        @Field("timezone") String timeZone);

    @FormUrlEncoded
    @POST("get-customer-move-detail-by-id")
    Call<JsonElement> getMoveDetailsViaId(@Field("request_id") String request_id,
                                          @Field("timezone") String timeZone);

    @FormUrlEncoded
    @POST("get-helper-edit-move-detail-by-id")
    Call<JsonElement> getEditHelperMoveDetailsViaId(@Field("request_id") String request_id,
                                                    @Field("timezone") String timeZone);

    @FormUrlEncoded
    @POST("get-customer-draft-by-id")
    Call<JsonElement> getDraftMoveInfoById(@Field("request_id") String request_id,
                                           @Field("timezone") String timeZone);

    /**
     * The value goes out under the form key single_use_payment_method_id, not under its parameter
     * name.
     */
    @FormUrlEncoded
    @POST("save-customer-payment-vault-id")
    Call<JsonElement> savePaymentVault(@Field("single_use_payment_method_id") String payToken);

    /**
     * This POST has no parameters, so Retrofit sends an empty request body and the call carries
     * only the client's headers.
     */
    @POST("get-customer-stripe-client-secret-id")
    Call<JsonElement> callGetClientSecretKey();

    /**
     * Both move deletions send request_id, action and reason. deleteDraftById below sends no
     * reason.
     */
    @FormUrlEncoded
    @POST("delete-upcoming-move")
    Call<JsonElement> deleteUpcomingMoveById(@Field("request_id") String request_id,
                                             @Field("action") String action,
                                             @Field("reason") String reason);

    @FormUrlEncoded
    @POST("customer-delete-move-by-id")
    Call<JsonElement> deleteMoveById(@Field("request_id") String request_id,
                                     @Field("action") String action,
                                     @Field("reason") String reason);

    @FormUrlEncoded
    @POST("delete-draft-by-id")
    Call<JsonElement> deleteDraftById(@Field("request_id") String request_id,
                                      @Field("action") String action);

    @FormUrlEncoded
    @POST("save-customer-query")
    Call<JsonElement> saveCustomerQuery(@Field("description") String description);

    @FormUrlEncoded
    @POST("get-customer-last-job-status")
    Call<JsonElement> getCustomerJobRatingStatus(@Field("timezone") String timeZone);

    /**
     * Multipart upload of one file part plus a folder_name text part. The file part's form name
     * and filename come from the MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("upload-helper-vehicle-image")
    Call<JsonElement> uploadItemsPhoto(@Part MultipartBody.Part items_photos,
                                       @Part("folder_name") RequestBody folderName);

    @FormUrlEncoded
    @POST("get-near-by-helper")
    Call<JsonElement> getNearByAvailableHelper(@Field("request_id") String requestId);

    /**
     * Here helper_id is an int, which Retrofit turns into its decimal text. submitHelperRating
     * takes helper_id as a String, so both send the same form text.
     */
    @FormUrlEncoded
    @POST("get-helper-detail-by-id")
    Call<JsonElement> getHelperDetailById(@Field("request_id") String requestId,
                                          @Field("helper_id") int helperId,
                                          @Field("sent_by") String sentBy);

    @FormUrlEncoded
    @POST("get-move-helper-info")
    Call<JsonElement> getMoveHelperInfo(@Field("request_id") String requestId);

    @FormUrlEncoded
    @POST("customer-update-device-token")
    Call<JsonElement> callUpdateDeviceToken(@Field("device_type") String deviceType,
                                            @Field("device_token") String deviceToken,
                                            @Field("device_name") String deviceName,
                                            @Field("device_version") String devVersion,
                                            @Field("app_version") String appVersion);

    //==================================  Admin Chat ========================================//
    @GET("get-admin-chat-count")
    Call<JsonElement> getAdminChatCount();

    /**
     * Unlike the count request above, which is a plain GET, this call is a form POST with paging
     * and timezone fields.
     */
    @FormUrlEncoded
    @POST("get-admin-chat")
    Call<JsonElement> getAdminChatMessage(@Field("page_no") String page_no, @Field("timezone") String timezone);

    /**
     * A message is sent with msg_type, message and image_url all as form strings. A null image_url
     * is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("send-message-to-admin")
    Call<JsonElement> sendAdminMessage(@Field("msg_type") String msgType,
                                       @Field("message") String message_txt,
                                       @Field("image_url") String imgUrl,
                                       @Field("timezone") String timeZone);

    //==================================== Edit Move Helper Changes ==========================//
    @FormUrlEncoded
    @POST("get-helper-edit-move-list")
    Call<JsonElement> getHelperEditMoveRequest(@Field("timezone") String timeZone);

    @FormUrlEncoded
    @POST("customer-confirm-move")
    Call<JsonElement> saveEditMoveHelper(@Field("request_id") String requestId,
                                         @Field("confirm_status") String status);

    /**
     * Sends rating, review and tip together as form fields. submitHelperRatingByMove and
     * submitHelperTipByMove instead post the rating and the tip separately as JSON bodies.
     */
    @FormUrlEncoded
    @POST("submit-helper-rating")
    Call<JsonElement> submitHelperRating(@Field("request_id") String requestId,
                                         @Field("helper_id") String helperId,
                                         @Field("review_description") String review_description,
                                         @Field("rating") String rating,
                                         @Field("tip_amount") String tipAmount);

    /**
     * The GET and the POST below share the customer-app-rating path. The GET puts move_id in the
     * query string and the POST puts it in the form body.
     */
    @GET("customer-app-rating")
    Call<JsonElement> getCustomerAppRating(@Query("move_id") String move_id);

    @FormUrlEncoded
    @POST("customer-app-rating")
    Call<JsonElement> setCustomerAppRating(@Field("move_id") String move_id,
                                           @Field("rating") String rating,
                                           @Field("review") String review);

    //============================= Notification List ==========================//
    @FormUrlEncoded
    @POST("get-customer-notification-count")
    Call<JsonElement> getNotificationCount(@Field("page_no") String pageNo,
                                           @Field("timezone") String timeZone);

    /**
     * The value of the isActive parameter is sent under the form key notification_type.
     */
    @FormUrlEncoded
    @POST("get-customer-notification-list")
    Call<JsonElement> getAlertNotifications(@Field("page_no") String pageNo,
                                            @Field("timezone") String timeZone,
                                            @Field("notification_type") String isActive);

    /**
     * The delivery and read flags are strings here, so the caller chooses their text form.
     */
    @FormUrlEncoded
    @POST("update-notification-status")
    Call<JsonElement> updateAlertNotificationStatus(@Field("notification_id") String notificationId,
                                                    @Field("is_delivered") String isDelivered,
                                                    @Field("is_read") String isRead);

    @FormUrlEncoded
    @POST("get-all-chat")
    Call<JsonElement> getAllChats(@Field("page_no") String pageNo,
                                  @Field("timezone") String timeZone,
                                  @Field("user_type") String userType);

    @FormUrlEncoded
    @POST("get-customer-notification")
    Call<JsonElement> getAllNotifications(@Field("page_no") String pageNo,
                                          @Field("timezone") String timeZone);

    @FormUrlEncoded
    @POST("update-customer-notification")
    Call<JsonElement> updateCustomerNotifications(@Field("request_id") String requestId);

    /**
     * Gson maps this response onto UserProfileResponseModel. For a non-2xx status Retrofit leaves
     * body() null, and the payload is in errorBody().
     */
    @GET("get-customer-profile")
    Call<UserProfileResponseModel> getUserDetail();

    /**
     * Here chat_id is an int and to_user a String, while sendMessage below takes to_user as an
     * int.
     */
    @FormUrlEncoded
    @POST("get-chat-message")
    Call<JsonElement> getChatMessage(@Field("page_no") String pageNo,
                                     @Field("timezone") String timeZone,
                                     @Field("user_type") String user_type,
                                     @Field("chat_id") int chat_id,
                                     @Field("request_id") String requestId,
                                     @Field("to_user") String to_user);

    @FormUrlEncoded
    @POST("send-message")
    Call<JsonElement> sendMessage(@Field("msg_type") String type,
                                  @Field("sent_by") String sent_by,
                                  @Field("message") String message,
                                  @Field("image_url") String imgUrl,
                                  @Field("to_user") int to_user,
                                  @Field("timezone") String timeZone,
                                  @Field("request_id") String requestId);

    @Headers("Content-Type:application/json")
    @POST("customer-rating-to-helper")
    Call<JsonElement> submitHelperRatingByMove(@Body HelperRatingRequest obj);

    @Headers("Content-Type:application/json")
    @POST("customer-tip-to-helper")
    Call<JsonElement> submitHelperTipByMove(@Body HelperTipRequest obj);

    /**
     * POST without parameters: an empty body is sent, and the request carries nothing but the
     * client's headers.
     */
    @POST("delete-account")
    Call<JsonElement> deleteAccount();

    @POST("customer-report")
    Call<JsonElement> saveReportedProblem(@Body ReportParameter parameters);
}
