/*
 * Runs a small confirmation screen for requesting advice. When the device reports a connection, OK
 * asks RequestAdvicePresenter to submit the stored API token and uuid, and the presenter answers
 * through the RequestAdviceView methods here. While a request is in flight the OK button is hidden
 * and a loading view is shown, so it cannot be pressed again. A successful reply shows the
 * server's message and closes the screen. Failures only show a toast, so the user can retry or
 * cancel.
 */
package garvidor.companyapp.training.Base_Partion.Advice.request.ProfileEdit;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Dialog_RequestAdvice extends AppCompatActivity implements RequestAdviceView {
@BindView(R.id.btn_dialog_ok)
public View btn_dialog_ok;
@BindView(R.id.vLoading)
public View vLoading;
private Context context;
@Inject
public RetrofitApiInterface retrofitApiInterface;
private RequestAdvicePresenter presenter;
private ClsSharedPreference sharedPreference;

@Override
public void attachBaseContext(Context newBase) {
    // Sends view inflation through ViewPump's interceptors; this must happen here, before any
    // layout is inflated.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
}

@OnClick(R.id.btn_dialog_cancel)
public void btn_dialog_cancel() {
    finish();
}

@OnClick(R.id.btn_dialog_ok)
public void btn_dialog_ok() {
    // With no connection nothing is sent and the loading view never appears.
    if (Global.NetworkConnection())
        presenter.submit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
    else
        Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT).show();
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_request_advice);
    ButterKnife.bind(this);
    context = this;
    sharedPreference = new ClsSharedPreference(this);
    // Portrait is forced only below Android O; on O and later the orientation is left as it is.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    Global global = (Global) getApplication();
    // Injection must come before the presenter is built, or retrofitApiInterface would still be
    // null when passed to it.
    global.getGitHubComponent().inject_request_advice(this);
    presenter = new RequestAdvicePresenter(retrofitApiInterface, this);
}

@Override
public void onDestroy() {
    // Disposes pending requests so no callback reaches this activity after it is destroyed.
    presenter.onDestroy();
    super.onDestroy();
}

@Override
public void showWait() {
    btn_dialog_ok.setVisibility(View.INVISIBLE);
    vLoading.setVisibility(View.VISIBLE);
}

@Override
public void removeWait() {
    vLoading.setVisibility(View.GONE);
    btn_dialog_ok.setVisibility(View.VISIBLE);
}

@Override
public void onFailure(String msg) {
    // msg is not shown, so every transport error and every 203 reply gets the same generic toast.
    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
}

@Override
public void onServerFailure(Ser_Submit_Payment response) {
    Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
}

@Override
public void Response(Ser_Submit_Payment response) {
    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
    finish();
}
}
