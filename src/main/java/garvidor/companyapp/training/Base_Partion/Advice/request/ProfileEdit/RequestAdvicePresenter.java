/*
 * Sends the advice request and the logout request through the Retrofit API interface as RxJava
 * streams, and reports each outcome to a view. Each call runs on the io scheduler and delivers its
 * callbacks on the Android main thread. Every subscription goes into one shared
 * CompositeDisposable, so onDestroy stops both kinds of call together. submit reports only to
 * requestAdviceView, and Logout only to unauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Advice.request.ProfileEdit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class RequestAdvicePresenter {
private RequestAdviceView requestAdviceView;
private UnauthorizedView unauthorizedView;
private RetrofitApiInterface retrofitApiInterface;
/**
 * Holds the subscriptions of every submit and Logout call until onDestroy disposes them.
 */
private CompositeDisposable disposable;

public RequestAdvicePresenter(RetrofitApiInterface retrofitApiInterface, RequestAdviceView requestAdviceView) {
    // Leaves unauthorizedView null, so a presenter built this way must not call Logout, which uses
    // that view without a check.
    this(retrofitApiInterface, requestAdviceView, null);
}

public RequestAdvicePresenter(RetrofitApiInterface retrofitApiInterface, RequestAdviceView requestAdviceView, UnauthorizedView unauthorizedView) {
    this.retrofitApiInterface = retrofitApiInterface;
    this.requestAdviceView = requestAdviceView;
    this.unauthorizedView = unauthorizedView;
    this.disposable = new CompositeDisposable();
}

public void onDestroy() {
    // A disposed CompositeDisposable at once disposes anything added later, so a call made after
    // this gets no view callbacks.
    disposable.dispose();
}

public void submit(String api, String uuid, int input_type) {
    // The wait indicator is shown before subscribing, and every path through onNext or onError
    // removes it.
    requestAdviceView.showWait();

    retrofitApiInterface
            .requestAdvice(api, uuid, input_type, 16)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Registering the subscription here lets onDestroy cancel a request that is
                    // still running.
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Submit_Payment> value) {
                    requestAdviceView.removeWait();
                    // Only 200 counts as success; 203 passes the response message text to
                    // onFailure, and any other code, such as 500, passes the body to
                    // onServerFailure.
                    if (value.code() == 200)
                        requestAdviceView.Response(value.body());
                    else if (value.code() == 203)
                        requestAdviceView.onFailure(value.message());
                    else
                        requestAdviceView.onServerFailure(value.body());
                }

                @Override
                public void onError(Throwable e) {
                    requestAdviceView.removeWait();
                    // Transport and parsing errors arrive here rather than in onNext, and only the
                    // exception message reaches the view.
                    requestAdviceView.onFailure(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
}


public void Logout(String auth, String uuid, String terminal_model, String fcm_token, int input_type) {
    // Uses the logout-specific wait and result methods, so its progress display is separate from
    // submit's.
    unauthorizedView.showWait_logout();

    retrofitApiInterface
            .logout(auth, uuid, terminal_model, fcm_token, input_type, 16)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Response<Ser_Status_Change>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Status_Change> value) {
                    unauthorizedView.removeWait_logout();
                    // Here success is 201 rather than 200, and a 401 triggers SetLogOut with no
                    // body passed.
                    if (value.code() == 201)
                        unauthorizedView.Responce_logout(value.body());
                    else if (value.code() == 401)
                        unauthorizedView.SetLogOut();
                    else
                        unauthorizedView.onServerFailure_logout(value.body());
                }

                @Override
                public void onError(Throwable e) {
                    unauthorizedView.removeWait_logout();
                    unauthorizedView.onFailure_logout(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
}


}
