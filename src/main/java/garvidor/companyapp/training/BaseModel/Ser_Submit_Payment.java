/*
 * Body of the request_advice answer; message carries the server's text.
 */
package garvidor.companyapp.training.BaseModel;

public class Ser_Submit_Payment {
    private String message;

    public String getMessage() {
        return message;
    }
}
