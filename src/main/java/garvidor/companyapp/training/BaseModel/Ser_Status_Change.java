package garvidor.companyapp.training.BaseModel;

/**
 * The logout answer's body; nothing reads a field of it yet.
 */
public class Ser_Status_Change {
}
