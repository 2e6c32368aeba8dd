/*
 * Declares the two form-encoded POST calls the app makes. Each returns an Observable of the whole
 * Retrofit Response, so callers can read the HTTP status as well as the parsed body.
 */
package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app's API. The session token goes in a header; code is the fixed value that the app sends.
 */
public interface RetrofitApiInterface {

    /**
     * Against the local test server, a new request answers 200, the same token and form again 203,
     * and an unknown token 401.
     */
    @FormUrlEncoded
    @POST("request_advice")
    Observable<Response<Ser_Submit_Payment>> requestAdvice(@Header("Authorization") String api,
            @Field("uuid") String uuid, @Field("input_type") int input_type, @Field("code") int code);

    /**
     * A known token is signed out with 201 and forgotten, so a second logout with it answers 401.
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Header("Authorization") String auth,
            @Field("uuid") String uuid, @Field("terminal_model") String terminal_model,
            @Field("fcm_token") String fcm_token, @Field("input_type") int input_type, @Field("code") int code);
}
