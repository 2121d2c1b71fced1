/*
 * Sign-up outcomes; RegisterFragment shows an error toast for USER_ERROR.
 */
package unnamed;

public enum RegistrationStatus {
    USER_CREATED,
    USER_ERROR
}
