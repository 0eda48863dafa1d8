/*
 * Declares the app's HTTP calls to one server, each method describing a single request: its route,
 * whether it is a form post, multipart upload or GET, and the Java type its reply is decoded into.
 * Nothing runs here; callers invoke a method and receive the decoded reply through the
 * Continuation passed last. Most calls send the session string in a `token` field, which ties them
 * together. `checkCode` is the only call here whose reply type is `TokenModel`, and `getCode` and
 * `checkCode` are among the few calls that need no token. Replies are either wrapped in
 * `ApiResponse`, typed directly, or left as raw `JsonObject` trees.
 */
package app.melrivia.repository;

import app.melrivia.repository.model.AddDrugResult;
import app.melrivia.repository.model.AllInsurancesModel;
import app.melrivia.repository.model.AllMyDrugsModel;
import app.melrivia.repository.model.AnalyzeModel;
import app.melrivia.repository.model.AuthModel;
import app.melrivia.repository.model.BankLinkModel;
import app.melrivia.repository.model.BankResultModel;
import app.melrivia.repository.model.BaseModel;
import app.melrivia.repository.model.BookMarkModel;
import app.melrivia.repository.model.BoughtCouponModel;
import app.melrivia.repository.model.BusinessDetailModel;
import app.melrivia.repository.model.BusinessDetailProfileModel;
import app.melrivia.repository.model.BusinessInitialProfileModel;
import app.melrivia.repository.model.BuyCoinCouponModel;
import app.melrivia.repository.model.BuyCouponModel;
import app.melrivia.repository.model.CenterDetailModel;
import app.melrivia.repository.model.CheckCouponCodeModel;
import app.melrivia.repository.model.CoinCouponDetailModel;
import app.melrivia.repository.model.ConditionModel;
import app.melrivia.repository.model.CountryModel;
import app.melrivia.repository.model.CouponAllModel;
import app.melrivia.repository.model.CouponDetailForEditModel;
import app.melrivia.repository.model.CouponDetailModel;
import app.melrivia.repository.model.CouponGroupModel;
import app.melrivia.repository.model.DataOnMapModel;
import app.melrivia.repository.model.EditProfileModel;
import app.melrivia.repository.model.FilterOnMapModel;
import app.melrivia.repository.model.GetAllFiltersModel;
import app.melrivia.repository.model.GetCodeModel;
import app.melrivia.repository.model.GuideModel;
import app.melrivia.repository.model.IncomeDetailsModel;
import app.melrivia.repository.model.IncomeHistoryModel;
import app.melrivia.repository.model.IncomeResponseModel;
import app.melrivia.repository.model.PanelPasswordModel;
import app.melrivia.repository.model.ProfileModel;
import app.melrivia.repository.model.PurchaseProfileModel;
import app.melrivia.repository.model.RulesModel;
import app.melrivia.repository.model.SearchAllModel;
import app.melrivia.repository.model.SearchSuggestModel;
import app.melrivia.repository.model.Step;
import app.melrivia.repository.model.SuggestionModel;
import app.melrivia.repository.model.TokenModel;
import app.melrivia.repository.model.TransactionResponse;
import app.melrivia.repository.model.UploadImageModel;
import app.melrivia.repository.model.VipBannerList;
import app.melrivia.repository.model.VipMatch;
import app.melrivia.repository.model.WalkHistory;
import app.melrivia.repository.model.WorkPlanOptionsModel;

import com.google.gson.JsonObject;

import java.util.Map;

import unnamed.ActivityFieldsResponse;
import retrofit2.Response;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import unnamed.InformationModel;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import okhttp3.RequestBody;

/**
 * Form keys come only from the annotation strings, never from Java parameter names, so renaming a
 * parameter changes nothing on the wire but editing an annotation string does. Arguments are
 * matched by position, and many methods have several adjacent `String` parameters, so a caller
 * that swaps two of them still compiles and sends wrong values.
 */
public interface ApiService {
    /**
     * A multipart upload rather than a form post. `token` and `folder` are sent as parts named
     * `token` and `type`, and the file content goes in `requestBody`. The reply is decoded as
     * `UploadImageModel` inside the usual `ApiResponse` wrapper.
     */
    @Multipart
    @POST("index.php?route=app/data_customer/uploader")
    Object uploadImage(@Part("token") String token, @Part("type") String folder, @Part("file\"; filename=\"image.jpg") RequestBody requestBody, Continuation<? super Response<UploadImageModel>> continuation);

    /**
     * Sends only the token, so the server picks whose business profile to return from the session
     * alone. There is no id parameter to ask for another account's profile.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getBusinessProfile")
    Object getBusinessDetailProfile(@Field("token") String token, Continuation<? super Response<BusinessDetailProfileModel>> continuation);

    /**
     * The reply is a raw `JsonObject` with no typed model, so callers read fields by name. A
     * missing or renamed key only shows up when it is read, not at decode time. `range`, `d1` and
     * `d2` are passed through as strings with no checks here. `kind` and `id` choose what the
     * buyer list is for.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getSoldBuyers")
    Object getSoldBuyers(
            @Field("token") String token,
            @Field("kind") String kind,
            @Field("id") String id,
            @Field("range") String range,
            @Field("d1") String d1,
            @Field("d2") String d2,
            Continuation<? super JsonObject> continuation
    );

    /**
     * Uses the same `range`, `d1` and `d2` trio as `getSoldBuyers` and `getBusinessAnalyse`, so
     * one date-range selection can feed all three calls unchanged. It sits under a different route
     * prefix from the other two and returns untyped JSON.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/coupon_sales/getStats")
    Object getCouponStats(
            @Field("token") String token,
            @Field("range") String range,
            @Field("d1") String d1,
            @Field("d2") String d2,
            Continuation<? super JsonObject> continuation
    );

    /**
     * Same date-range fields as `getCouponStats`, but the reply is decoded into `AnalyzeModel`. A
     * change in the server's field names therefore breaks decoding here rather than at a later
     * lookup.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getBusinessAnalyse")
    Object getBusinessAnalyse(
            @Field("token") String token,
            @Field("range") String range,
            @Field("d1") String d1,
            @Field("d2") String d2,
            Continuation<? super Response<AnalyzeModel>> continuation
    );

    /**
     * The write half of a pair with `getPurchaseProfile`. Only first and last name are sent, and
     * the reply is a bare `BaseModel`, so the stored profile has to be read back through
     * `getPurchaseProfile`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/savePurchaseProfile")
    Object savePurchaseProfile(@Field("token") String token,
                               @Field("firstname") String firstname,
                               @Field("lastname") String lastname,
                               Continuation<? super Response<BaseModel>> continuation);

    /**
     * Reads back what `savePurchaseProfile` stores, decoded into `PurchaseProfileModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getPurchaseProfile")
    Object getPurchaseProfile(@Field("token") String token,
                              Continuation<? super Response<PurchaseProfileModel>> continuation);


    //    index.php?route=app/data_customer/editBusinessProfile
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/editBusinessProfile")
    Object editBusinessProfile(@Field("token") String token,
                               @Field("firstname") String firstname,
                               @Field("lastname") String lastname,
                               @Field("telephone") String telephone,

                               @Field("gender") String gender,
                               @Field("nezam") String nezam,
                               @Field("email") String email,

                               @Field("education_level") String edu,
                               @Field("description") String description,
                               @Field("expertise_id") String expertise_id,
                               @Field("telegram") String telegram,
                               @Field("instagram") String instagram,
                               @Field("whatsapp") String whatsapp,
                               @Field("website") String website,
                               @Field("image") String image,

                               @Field("payment_type") String payment_type,

                               @Field("activity_field_id") int activity_field,
                               @Field("expertise_group_ids") String expertise_group_ids,

                               Continuation<? super Response<BaseModel>> continuation);

    /**
     * `with_fields` is an int flag sent as is. `saveBusinessInitialProfile` sends the same key, so
     * a caller should keep both calls' values consistent.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getBusinessInitialProfile")
    Object getBusinessInitialProfile(@Field("token") String token,
                                     @Field("with_fields") int withFields,
                                     Continuation<? super Response<BusinessInitialProfileModel>> continuation);

    /**
     * Go by the annotations here: the parameter named `message` is sent as `education_level`.
     * `activity_field_id` is a primitive int, so it can't be left out. The two id lists are plain
     * strings, whose formatting is the caller's job.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/saveBusinessInitialProfile")
    Object saveBusinessInitialProfile(@Field("token") String token,
                                      @Field("firstname") String firstname,
                                      @Field("lastname") String lastname,
                                      @Field("education_level") String message,

                                      @Field("activity_field_id") int activity_field,
                                      @Field("expertise_group_ids") String expertise_group_ids,
                                      @Field("expertise_id") String expertise_id,

                                      @Field("with_fields") int withFields,

                                      Continuation<? super Response<BaseModel>> continuation);

    /**
     * The reply uses the nested type `CouponDetailForEditModel.CoinAnswer`, the same one
     * `saveCoinCoupon` returns. The data loaded for editing and the reply after saving therefore
     * share one shape.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getCoinCouponEdit")
    Object getCoinCouponEdit(@Field("token") String token,
                             @Field("coin_coupon_id") String id,
                             Continuation<? super Response<CouponDetailForEditModel.CoinAnswer>> continuation);

    /**
     * The reply is decoded straight into `TransactionResponse`, not the `ApiResponse` wrapper most
     * calls use. Any status or message fields must be read from that type itself. `start` is the
     * only numeric field, and `used` is sent as a string.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getList")
    Object getTransactions(@Field("token") String token,
                           @Field("kind") String kind,
                           @Field("start") int start,
                           @Field("used") String used,
                           Continuation<? super TransactionResponse> continuation);

    /**
     * Token-only request returning untyped JSON. Callers parse the referral fields themselves.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getReferral")
    Object getReferral(@Field("token") String token,
                       Continuation<? super JsonObject> continuation);

    /**
     * Reads the coin-lock state as raw JSON. `addCoinLock` is the matching write call.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getCoinLock")
    Object getCoinLock(@Field("token") String token,
                       Continuation<? super JsonObject> continuation);

    /**
     * `coin` travels as a string, so no numeric range check happens on the client. `months` is a
     * primitive int and is always sent. The reply is raw JSON, so a failed lock has to be detected
     * from its content.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addCoinLock")
    Object addCoinLock(
            @Field("token") String token,
            @Field("coin") String coin,
            @Field("months") int months,
            Continuation<? super JsonObject> continuation);

    /**
     * Token-only wallet read. Like `getWalletPay`, it returns an untyped `JsonObject`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getWallet")
    Object getWallet(@Field("token") String token,
                     Continuation<? super JsonObject> continuation);

    /**
     * Separate route from `getWallet` but the same request and reply shape.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getWalletPay")
    Object getWalletPay(@Field("token") String token,
                        Continuation<? super JsonObject> continuation);

    /**
     * Sends the push token under `fcm_token`, the same key `fcmTokenRemove` uses. Removing a
     * registration should therefore pass the same value that was sent here. The reply here is
     * `ApiResponse<BaseModel>`, while removal returns raw JSON.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/fcmTokenUpdate")
    Object updateFcmToken(@Field("token") String token,
                          @Field("fcm_token") String fcm_token,
                          Continuation<? super Response<BaseModel>> continuation);

    /**
     * Only `payment_type` changes here. `editBusinessProfile` also carries `payment_type` among
     * many other fields.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/updatePaymentType")
    Object updatePaymentType(@Field("token") String token,
                             @Field("payment_type") String payment_type,
                             Continuation<? super Response<BaseModel>> continuation);

    /**
     * `mark_read` is an int flag sent with the list request. The list and any read-marking happen
     * in one call, so callers that only want to peek should send the value that leaves items
     * unread.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/notificationList")
    Object notificationList(
            @Field("token") String token,
            @Field("mark_read") int markRead,
            Continuation<? super JsonObject> continuation
    );

    /**
     * Token-only call returning raw JSON about unread notifications. It takes no `mark_read` flag.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/notificationUnread")
    Object notificationUnread(
            @Field("token") String token,
            Continuation<? super JsonObject> continuation
    );

    /**
     * The counterpart of `updateFcmToken`. It sends the same `fcm_token` key, but the reply comes
     * back untyped.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/fcmTokenRemove")
    Object fcmTokenRemove(
            @Field("token") String token,
            @Field("fcm_token") String fcmToken,
            Continuation<? super JsonObject> continuation
    );

    /**
     * `amount` is a string, so formatting and validation belong to the caller. `back_to` is
     * forwarded unchanged, and the top-up result arrives as raw JSON.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/walletTopup")
    Object walletTopup(@Field("token") String token,
                       @Field("amount") String amount,
                       @Field("back_to") String back_to,
                       Continuation<? super JsonObject> continuation);

    /**
     * Unlike almost every other method, the token is the second parameter and `customer_drugs_id`
     * the first. Both are `String`, so swapped arguments compile and send the id as the token.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/deleteMyDrugs")
    Object deleteDrug(@Field("customer_drugs_id") String customer_drugs_id,
                      @Field("token") String token,
                      Continuation<? super Response<BaseModel>> continuation);

    /**
     * All drug details are strings, including `period` and `time_start`, so the caller formats
     * them. The reply is `AddDrugResult` inside `ApiResponse`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addDrug")
    Object addDrug(@Field("token") String token,
                   @Field("name") String name,
                   @Field("description") String description,
                   @Field("period") String period,
                   @Field("time_start") String time_start,
                   Continuation<? super Response<AddDrugResult>> continuation);

    /**
     * Token-only read of the user's drug list into `AllMyDrugsModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getAllMydrugs")
    Object getAllMyDrugs(@Field("token") String token, Continuation<? super Response<AllMyDrugsModel>> continuation);

    /**
     * Sent to the `getAlldrugsList` route with a `filter_name` text. Results decode into
     * `SuggestionModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getAlldrugsList")
    Object getSuggestion(@Field("token") String token, @Field("filter_name") String filter_name, Continuation<? super Response<SuggestionModel>> continuation);


    /**
     * Looks up a payment outcome by `track_code`. The code must come from the caller, since no
     * call here hands one out directly.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getBankResult")
    Object getBankResult(@Field("token") String token, @Field("track_code") String track_code, Continuation<? super Response<BankResultModel>> continuation);


    /**
     * The Java name says income, but the request goes to the `get_list_withdrawal` route. Its
     * reply decodes as `IncomeHistoryModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/get_list_withdrawal")
    Object getIncomeHistory(@Field("token") String token, Continuation<? super Response<IncomeHistoryModel>> continuation);


    /**
     * Sent to the `get_withdrawal_info` route, decoded as `IncomeDetailsModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/get_withdrawal_info")
    Object getIncomeDetails(@Field("token") String token, Continuation<? super Response<IncomeDetailsModel>> continuation);


    /**
     * Posts to `add_withdrawal_request`. `amount` and `sheba` are sent as untouched strings, and
     * the reply is `IncomeResponseModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/add_withdrawal_request")
    Object sendIncomeRequest(@Field("token") String token,
                             @Field("amount") String amount,
                             @Field("sheba") String sheba,
                             Continuation<? super Response<IncomeResponseModel>> continuation);


    /**
     * `wallet` is an int flag sent next to the coupon id. The reply `BankLinkModel` carries
     * whatever link the server returns for that payment.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/get_bank_link")
    Object getBankLink(@Field("token") String token,
                       @Field("money_coupon_id") String money_coupon_id,
                       @Field("wallet") int wallet,
                       Continuation<? super Response<BankLinkModel>> continuation);

    /**
     * Sends only the token and the coupon id to `buyMoneyCoupon`. The reply is `BuyCouponModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/buyMoneyCoupon")
    Object buyCoupon(@Field("token") String token, @Field("money_coupon_id") String money_coupon_id, Continuation<? super Response<BuyCouponModel>> continuation);

    /**
     * Returns the user's bought money coupons as `BoughtCouponModel` from the
     * `getAllMyMoneyCoupon` route.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getAllMyMoneyCoupon")
    Object allMyCoupon(@Field("token") String token, Continuation<? super Response<BoughtCouponModel>> continuation);


    /**
     * Removes by `address_id`. The same key identifies the address in `editBusinessAddress`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/deleteBusinessAddress")
    Object deleteBusinessAddress(@Field("token") String token, @Field("address_id") String address_id, Continuation<? super Response<BaseModel>> continuation);


    /**
     * Token-only profile read from `getProfileDetail`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getProfileDetail")
    Object getProfile(@Field("token") String token, Continuation<? super Response<ProfileModel>> continuation);


    /**
     * Records a chosen search result. It sends the query text `q` with the chosen item's `kind`
     * and `id`, plus the int `field` that `searchSuggest` also sends.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/searchClick")
    Object searchClick(
            @Field("token") String token,
            @Field("q") String q,
            @Field("kind") String kind,
            @Field("id") String id,
            @Field("field") int field,
            Continuation<? super Response<BaseModel>> continuation
    );

    /**
     * The only search call without a token field, so it can run before login.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/searchSuggest")
    Object searchSuggest(
            @Field("q") String q,
            @Field("field") int field,
            Continuation<? super Response<SearchSuggestModel>> continuation
    );
    /**
     * A GET whose query string is built entirely from `params`. Keys and values in the map reach
     * the server as given, and an empty map sends no filters.
     */
    @GET("index.php?route=common/search/get_all")
    Object searchAll(@QueryMap Map<String,String> params,Continuation<? super Response<SearchAllModel>> continuation);

    /**
     * The four comment methods share one shape: text `txt`, a float `rate` and an id whose key
     * (`business_id`, `center_id`, `money_coupon_id`, `coin_coupon_id`) decides what is being
     * reviewed.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addBusinessComment")
    Object addBusinessComment(
            @Field("token") String token,
            @Field("business_id") String business_id,
            @Field("txt") String txt,
            @Field("rate") float rate,
            Continuation<? super Response<BaseModel>> continuation);

    /**
     * Same as `addBusinessComment`, but keyed by `center_id`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addCenterComment")
    Object addCenterComment(
            @Field("token") String token,
            @Field("center_id") String center_id,
            @Field("txt") String txt,
            @Field("rate") float rate,
            Continuation<? super Response<BaseModel>> continuation);

    /**
     * Comment on a money coupon. Note that the Java name drops "Money" while the route keeps it.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addMoneyCouponComment")
    Object addCouponComment(
            @Field("token") String token,
            @Field("money_coupon_id") String money_coupon_id,
            @Field("txt") String txt,
            @Field("rate") float rate,
            Continuation<? super Response<BaseModel>> continuation);


    /**
     * Comment on a coin coupon, keyed by `coin_coupon_id`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addCoinCouponComment")
    Object addCoinCouponComment(
            @Field("token") String token,
            @Field("coin_coupon_id") String coin_coupon_id,
            @Field("txt") String txt,
            @Field("rate") float rate,
            Continuation<? super Response<BaseModel>> continuation);

    /**
     * Loads a money coupon for editing from `getMoneyCouponDetailEdit`. It pairs with
     * `editCoupon`, which sends the full set of fields back.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getMoneyCouponDetailEdit")
    Object getCouponDetailForEdit(@Field("token") String token,
                                  @Field("money_coupon_id") String money_coupon_id,
                                  Continuation<? super Response<CouponDetailForEditModel>> continuation);


    /**
     * A long positional list, so argument order must match exactly. Several neighbouring `String`
     * fields would accept swapped values silently. The yes/no style fields `have_net`,
     * `need_code_call` and `card_reader` are `long`, and the coordinates `lat_e` and `long_e` are
     * `double`. `use_profile_source` is an int. Prices, percents and dates are plain strings.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addMoneyCoupon")
    Object addCoupon(
            @Field("token") String token,
            @Field("coupon_group_id") long coupon_group_id,
            @Field("money_coupon_title") String money_coupon_title,
            @Field("coupon_group_id") long coupon_group_id1,
            @Field("price") String price,
            @Field("percent") String percent,
            @Field("any_one_coupon") String any_one_coupon,
            @Field("date_start") String date_start,
            @Field("description") String description,
            @Field("address_show") String address_show,

            @Field("have_net") long have_net,
            @Field("days_hamahangi") String days_hamahangi,
            @Field("hours_pashokh") String hours_pashokh,
            @Field("hours_service") String hours_service,
            @Field("need_code_call") long need_code_call,
            @Field("card_reader") long card_reader,
            @Field("telephone") String telephone,
            @Field("lat_e") double lat_e,
            @Field("long_e") double long_e,
            @Field("address") String address,
            @Field("money_coupon_img") String money_coupon_img,
            @Field("business_address_id") long business_address_id,
            @Field("group_ids") String group_ids,
            @Field("subgroup_ids") String subgroup_ids,

            @Field("use_profile_source") int use_profile_source,

            Continuation<? super Response<BaseModel>> continuation);


    /**
     * Same fields in the same order as `addCoupon`, with `money_coupon_id` inserted as the second
     * parameter. A change to one of the two lists usually has to be mirrored in the other.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/editMoneyCoupon")
    Object editCoupon(@Field("token") String token,
                      @Field("money_coupon_id") String money_coupon_id,
                      @Field("coupon_group_id") long coupon_group_id,
                      @Field("money_coupon_title") String money_coupon_title,
                      @Field("coupon_group_id") long coupon_group_id1,
                      @Field("price") String price,
                      @Field("percent") String percent,
                      @Field("any_one_coupon") String any_one_coupon,
                      @Field("date_start") String date_start,
                      @Field("description") String description,
                      @Field("address_show") String address_show,

                      @Field("have_net") long have_net,
                      @Field("days_hamahangi") String days_hamahangi,
                      @Field("hours_pashokh") String hours_pashokh,
                      @Field("hours_service") String hours_service,
                      @Field("need_code_call") long need_code_call,
                      @Field("card_reader") long card_reader,
                      @Field("telephone") String telephone,
                      @Field("lat_e") double lat_e,
                      @Field("long_e") double long_e,
                      @Field("address") String address,
                      @Field("money_coupon_img") String money_coupon_img,
                      @Field("business_address_id") long business_address_id,
                      @Field("group_ids") String group_ids,
                      @Field("subgroup_ids") String subgroup_ids,

                      @Field("use_profile_source") int use_profile_source,

                      Continuation<? super Response<BaseModel>> continuation);


    /**
     * Buys a coin coupon. The reply decodes directly into `BuyCoinCouponModel` without the
     * `ApiResponse` wrapper.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/buyCoinCoupon")
    Object buy(@Field("token") String token,
               @Field("coin_coupon_id") String coin_coupon_id,
               Continuation<? super BuyCoinCouponModel> continuation);

    /**
     * Validates a code against the `checkMoneyCouponCode` route. `coin_card` is an int flag sent
     * with every check.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/checkMoneyCouponCode")
    Object checkCouponCode(@Field("token") String token,
                           @Field("code") String code,
                           @Field("coin_card") int coin_card,
                           Continuation<? super Response<CheckCouponCodeModel>> continuation);

    /**
     * `page_report_type` and `id` together say what is being reported. The report body goes in
     * `text`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/report")
    Object sendReport(@Field("token") String token,
                      @Field("text") String text,
                      @Field("page_report_type") String page_report_type,
                      @Field("id") String id,
                      Continuation<? super Response<BaseModel>> continuation);

    /**
     * Both `password` and `confirm` are sent as typed, with no matching done here. `info` is an
     * int flag, and the reply is `PanelPasswordModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/setPanelPassword")
    Object setPanelPassword(@Field("token") String token,
                            @Field("password") String password,
                            @Field("confirm") String confirm,
                            @Field("info") int info,
                            Continuation<? super Response<PanelPasswordModel>> continuation);


    /**
     * `count_view` is sent as a string with the coupon id. The reply decodes straight into
     * `CoinCouponDetailModel`, not into `ApiResponse`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getCoinCouponDetail")
    Object getCoinCoupon(@Field("token") String token,
                         @Field("coin_coupon_id") String id,
                         @Field("count_view") String count_view,
                         Continuation<? super CoinCouponDetailModel> continuation);

    /**
     * The whole form comes from `map`, including the token. Nothing is added here, so a key left
     * out of the map is simply not sent, and an empty map posts an empty form.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/saveCoinCoupon")
    Object saveCoinCoupon(@FieldMap Map<String, String> map,
                          Continuation<? super Response<CouponDetailForEditModel.CoinAnswer>> continuation);

    /**
     * `kind` and `id` pick the coupon, and `available` is an int switch. The reply is a bare
     * `BaseModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/setCouponAvailable")
    Object setCouponAvailable(@Field("token") String token,
                              @Field("kind") String kind,
                              @Field("id") String id,
                              @Field("available") int available,
                              Continuation<? super BaseModel> continuation);

    /**
     * GET on the `common/home/dataOnMap` route with free query parameters. The reply is
     * `DataOnMapModel.List`, unlike `getDataOnMap`, which posts to a different route and returns
     * `DataOnMapModel`.
     */
    @GET("index.php?route=common/home/dataOnMap")
    Object getBusinessesOnMap(@QueryMap Map<String, String> params, Continuation<? super Response<DataOnMapModel.List>> continuation);


    /**
     * Ids and coordinates use boxed `Long` and `Double`, so callers may pass null, while
     * `slot_duration` is a primitive int that is always sent. The address text goes under
     * `address_1` and longitude under `long`. `schedule_json`, `insurance_ids` and
     * `installment_ids` are strings the caller must format.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/editBusinessAddress")
    Object editBusinessAddress(
            @Field("token") String token,
            @Field("place_type") String place_type,
            @Field("name") String name,
            @Field("center_id") Long center_id,
            @Field("address_1") String address,
            @Field("address_id") String address_id,
            @Field("lat") Double lat,
            @Field("long") Double lng,
            @Field("telephone") String telephone,
            @Field("telephone2") String telephone2,
            @Field("times") String times,
            @Field("schedule_json") String schedule_json,
            @Field("slot_duration") int slot_duration,
            @Field("country_id") Long country_id,
            @Field("zone_id") Long zone_id,
            @Field("region_name") String region_name,
            @Field("region_id") Long region_id,
            @Field("vizit") String vizit,
            @Field("insurance_ids") String insurance_ids,
            @Field("installment_ids") String installment_ids,
            Continuation<? super Response<BaseModel>> continuation
    );


    /**
     * Same fields as `editBusinessAddress` without `address_id`. Keep the two lists aligned when
     * adding a field.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addBusinessAddress")
    Object addBusinessAddress(
            @Field("token") String token,
            @Field("place_type") String place_type,
            @Field("name") String name,
            @Field("center_id") Long center_id,
            @Field("address_1") String address,
            @Field("lat") Double lat,
            @Field("long") Double lng,
            @Field("telephone") String telephone,
            @Field("telephone2") String telephone2,
            @Field("times") String times,
            @Field("schedule_json") String schedule_json,
            @Field("slot_duration") int slot_duration,
            @Field("country_id") Long country_id,
            @Field("zone_id") Long zone_id,
            @Field("region_name") String region_name,
            @Field("region_id") Long region_id,
            @Field("vizit") String vizit,
            @Field("insurance_ids") String insurance_ids,
            @Field("installment_ids") String installment_ids,
            Continuation<? super Response<BaseModel>> continuation
    );


    /**
     * Business detail by `business_id`, decoded as `BusinessDetailModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getBusinessDetail")
    Object getBusinessDetail(@Field("token") String token,
                             @Field("business_id") String business_id,
                             Continuation<? super Response<BusinessDetailModel>> continuation
    );

    /**
     * Center detail by `center_id`. It uses the same id key as `addCenterComment` and
     * `toggleCenterBookMark`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getCenterDetail")
    Object getCenterDetail(@Field("token") String token,
                           @Field("center_id") String center_id,
                           Continuation<? super Response<CenterDetailModel>> continuation
    );


    /**
     * The reply is only a `BaseModel`, so the updated bookmark list has to be fetched through
     * `getBookMarks`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/toggleBookmarkBusiness")
    Object toggleBusinessBookMark(@Field("token") String token,
                                  @Field("business_id") String business_id,
                                  Continuation<? super Response<BaseModel>> continuation);

    /**
     * Center counterpart of `toggleBusinessBookMark`, keyed by `center_id`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/toggleBookmarkCenter")
    Object toggleCenterBookMark(@Field("token") String token,
                                @Field("center_id") String center_id,
                                Continuation<? super Response<BaseModel>> continuation);

    /**
     * Posts to the `getALLbookmark` route and decodes `BookMarkModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getALLbookmark")
    Object getBookMarks(@Field("token") String token,
                        Continuation<? super Response<BookMarkModel>> continuation);

    /**
     * Detail view by `money_coupon_id`. The edit form uses `getCouponDetailForEdit` instead.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getMoneyCouponDetail")
    Object getCouponDetail(@Field("token") String token,
                           @Field("money_coupon_id") String money_coupon_id,
                           Continuation<? super Response<CouponDetailModel>> continuation);

    /**
     * A GET whose filters all come from `params`. The reply is `CouponAllModel`.
     */
    @GET("index.php?route=common/coupon_list/getAllMoneyCoupon")
    Object getCouponPage(@QueryMap Map<String, String> params, Continuation<? super Response<CouponAllModel>> continuation);

    /**
     * `path` is sent as a single query value, and the reply payload is untyped `JsonObject` inside
     * `ApiResponse`.
     */
    @GET("index.php?route=app/data_customer/openLink")
    Object openLink(@Query("path") String path, Continuation<? super Response<JsonObject>> continuation);


    /**
     * Reports a step count for one `walk_date` and `slot`. `step` and `slot` are primitive ints,
     * so both are always sent. The reply is an unwrapped `BaseModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/addWalkStep")
    Object addWalk(
            @Field("token") String token,
            @Field("step") int step,
            @Field("walk_date") String walk_date,
            @Field("slot") int slot,
            Continuation<? super BaseModel> continuation);


    /**
     * Token-only read decoded straight into `WalkHistory`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getWalkHistory")
    Object getWalkHistory(
            @Field("token") String token,
            Continuation<? super WalkHistory> continuation);

    /**
     * The route is spelled `geyWalkPageData`. Coordinates are primitive doubles sent under `lat`
     * and `long`. `coin_coupon_near` is an int flag, and the reply decodes directly into `Step`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/geyWalkPageData")
    Object getSteps(
            @Field("token") String token,
            @Field("coin_coupon_near") int coin_coupon_near,
            @Field("lat") double lat,
            @Field("long") double lng,
            Continuation<? super Step> continuation
    );


    /**
     * Sends only `information_id`, with no token.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getInformation")
    Object getInformation(
            @Field("information_id") int info,
            Continuation<? super Response<InformationModel>> continuation
    );

    /**
     * Posts with no fields at all, so no form encoding is declared.
     */
    @POST("index.php?route=app/data_customer/getAllCountry")
    Object getAllCountries(Continuation<? super Response<CountryModel>> continuation);

    /**
     * `country_id` and `zone_id` are primitive longs here, so they can't be null, unlike the boxed
     * ids in the address methods. `query` carries the search text.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getWorkPlanRegions")
    Object getWorkPlanRegions(
            @Field("token") String token,
            @Field("country_id") long countryId,
            @Field("zone_id") long zoneId,
            @Field("query") String query,
            Continuation<? super Response<WorkPlanOptionsModel>> continuation
    );

    /**
     * `center_group_id` is a boxed `Long` and may be null. The reply type is the same
     * `WorkPlanOptionsModel` as `getWorkPlanRegions`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getWorkPlanCenters")
    Object getWorkPlanCenters(
            @Field("token") String token,
            @Field("center_group_id") Long centerGroupId,
            @Field("query") String query,
            Continuation<? super Response<WorkPlanOptionsModel>> continuation
    );

    /**
     * Token-only read decoded into `AuthModel` from the `getAuthenticatedData` route.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getAuthenticatedData")
    Object getAuthenticationData(@Field("token") String token,
                                 Continuation<? super Response<AuthModel>> continuation
    );

    /**
     * The education value goes under `edu` here, while the business profile calls use
     * `education_level`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/editProfile")
    Object editProfile(
            @Field("token") String token,
            @Field("email") String email,
            @Field("gender") String gender,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("edu") String edu,
            Continuation<? super Response<EditProfileModel>> continuation
    );


    /**
     * Posts to `editBusinessDocument`. All document values are form strings, unlike `uploadImage`,
     * which sends a request body.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/editBusinessDocument")
    Object submitAuthDocs(
            @Field("token") String token,
            @Field("nezam_number") String nezam_number,
            @Field("cart_meli") String cart_meli,
            @Field("page_one") String page_one,
            @Field("nezam_document") String nezam_document,
            @Field("edu") String edu,
            Continuation<? super Response<BaseModel>> continuation
    );


    /**
     * A plain GET with no token. It returns `ActivityFieldsResponse`.
     */
    @GET("index.php?route=app/data_customer/getCategories")
    Object getCategories(Continuation<? super Response<ActivityFieldsResponse>> continuation);

    /**
     * Token-only read of map filter options into `FilterOnMapModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getMapFilter")
    Object getOnMapFilter(@Field("token") String token, Continuation<? super Response<FilterOnMapModel>> continuation);

    /**
     * Token-only read of every filter into `GetAllFiltersModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getAllFilters")
    Object getAllFilters(@Field("token") String token, Continuation<? super Response<GetAllFiltersModel>> continuation);

    /**
     * The insurance list a caller can pick from when building the `insurance_ids` string for the
     * address methods.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getAllInsurance")
    Object getAllInsurances(@Field("token") String token, Continuation<? super Response<AllInsurancesModel>> continuation);

    /**
     * Needs no token. The int parameter `inc` is sent as `type`, and `sms_hash` and `ref` are
     * forwarded unchanged. `checkCode` takes the same `mobile`, plus the code the user received.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/login/getRandcode")
    Object getCode(
            @Field("mobile") String mobile,
            @Field("type") int inc,
            @Field("sms_hash") String sms_hash,
            @Field("ref") String ref,
            Continuation<? super Response<GetCodeModel>> continuation
    );


    /**
     * The three int parameters map by key, not by name: `condition1` is sent as `center`,
     * `condition2` as `business` and `condition3` as `drugstore`. The group ids are strings.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/dataOnMap")
    Object getDataOnMap(
            @Field("token") String token,
            @Field("lat") double lat,
            @Field("long") double lng,
            @Field("center") int condition1,
            @Field("business") int condition2,
            @Field("drugstore") int condition3,
            @Field("center_group_id") String center_group_id,
            @Field("expertise_group_id") String expertise_group_id,
            Continuation<? super Response<DataOnMapModel>> continuation
    );

    /**
     * Posts to the `getFaqs` route and decodes `GuideModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getFaqs")
    Object getGuides(@Field("token") String token, Continuation<? super Response<GuideModel>> continuation);

    /**
     * Sends the mobile, code, push token and referral value with no session token. The reply
     * decodes as `TokenModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/login/checkCode")
    Object checkCode(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("fcm") String fcm,
            @Field("ref") String ref,
            Continuation<? super Response<TokenModel>> continuation
    );


    /**
     * Sends a referral `code` with the session token. The result is untyped JSON.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/applyReferralCode")
    Object applyReferralCode(
            @Field("token") String token,
            @Field("code") String code,
            Continuation<? super JsonObject> continuation
    );


    /**
     * Uses the same route as `getRules` but sends no token and decodes into `ConditionModel`. The
     * two calls read one endpoint through different models.
     */
    @POST("index.php?route=app/data_customer/getConditionsAndRules")
    Object getConditions(Continuation<? super Response<ConditionModel>> continuation);

    /**
     * Token-only read of coupon groups into `CouponGroupModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getCouponGroup")
    Object getCouponGroup(@Field("token") String token, Continuation<? super Response<CouponGroupModel>> continuation);


    /**
     * Same route as `getConditions`, sent with a token and decoded as `RulesModel`.
     */
    @FormUrlEncoded
    @POST("index.php?route=app/data_customer/getConditionsAndRules")
    Object getRules(@Field("token") String token, Continuation<? super Response<RulesModel>> continuation);

    /**
     * The only method whose path is a full address rather than a route relative to the shared
     * base. Changing the base does not move this call. Its reply type is the same `RulesModel` as
     * `getRules`.
     */
    @FormUrlEncoded
    @POST("https://pwa.example/index.php?route=app/data_customer/getCouponBuildCondition")
    Object getCouponBuildCondition(@Field("token") String token, Continuation<? super Response<RulesModel>> continuation);


    /**
     * A GET with no parameters, decoded into `VipBannerList`.
     */
    @GET("index.php?route=common/vip_banner/data")
    Object vipBanners(Continuation<? super Response<VipBannerList>> continuation);

    /**
     * The Java parameter `commands` is sent as query key `q`. The reply decodes as `VipMatch`.
     */
    @GET("index.php?route=common/vip_banner/match")
    Object vipMatch(@Query("q") String commands, Continuation<? super Response<VipMatch>> continuation);


}
