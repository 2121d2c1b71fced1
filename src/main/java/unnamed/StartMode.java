package unnamed;

/** How a coroutine starts (CoroutineStart). */
public enum StartMode {
    DEFAULT,
    UNDISPATCHED
}
