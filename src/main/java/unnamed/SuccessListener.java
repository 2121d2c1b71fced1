package unnamed;

/** Play services OnSuccessListener. */
public interface SuccessListener {
    void onSuccess(Object result);
}
