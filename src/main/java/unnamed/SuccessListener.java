package unnamed;

/** Play services OnSuccessListener (renamed library internal). */
public interface SuccessListener {
    void onSuccess(Object result);
}
