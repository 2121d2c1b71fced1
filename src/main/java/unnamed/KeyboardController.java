package unnamed;

/** AndroidX SoftwareKeyboardControllerCompat. */
public class KeyboardController {
}
