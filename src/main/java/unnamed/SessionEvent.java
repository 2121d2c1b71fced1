package unnamed;

/** Firebase Sessions SessionEvent (renamed library internal). */
public class SessionEvent {
}
