package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * Callbacks for one logout request, called by the presenter on the main thread.
 */
public interface UnauthorizedView {
    void showWait_logout();
    void removeWait_logout();
    void Responce_logout(Ser_Status_Change response);
    void SetLogOut();
    void onServerFailure_logout(Ser_Status_Change response);
    void onFailure_logout(String msg);
}
