package unnamed;

/** Firebase Sessions SessionEvent. */
public class SessionEvent {
}
