/*
 * Callbacks the presenter uses to drive this screen: wait indicator on and off, then one outcome
 * per request.
 */
package garvidor.companyapp.training.Base_Partion.Advice.request.ProfileEdit;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;

public interface RequestAdviceView {
    void showWait();
    void removeWait();
    void onFailure(String msg);
    void onServerFailure(Ser_Submit_Payment response);
    void Response(Ser_Submit_Payment response);
}
